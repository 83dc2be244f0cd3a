// API stand-in.
package org.bukkit.plugin.java;

import java.util.Properties;
import org.bukkit.Server;

public class JavaPlugin {
  private Server server;

  public Server getServer() { return server; }
  public void onEnable() { }

  public static void load(Server server) throws Exception {
    Properties yml = new Properties();
    // Parses plugin.yml as Java properties, not as YAML like Bukkit.
    yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
    plugin.server = server;
    plugin.onEnable();
  }
}

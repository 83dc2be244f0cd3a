// Stand-in server: loads the plug-in and fires one cannon's events.
package example;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Example {
  protected Server server = new Server();
  protected World world = new World();
  protected Block sign = world.getBlockAt(0, 0, 0);
  protected Player player = player("redstonecannon.create", "redstonecannon.use");

  public Example() throws Exception {
    JavaPlugin.load(server);
    sign.setType(Material.SIGN_POST);
    sign.getRelative(0, 1, 0).setType(Material.SPONGE);
  }

  protected Player player(String... permissions) { return new Player(new Location(world, 0.5, 2, 0.5, new Vector(0, 0, 1)), permissions); }
  protected <T> T fire(T event) throws Exception { return server.getPluginManager().callEvent(event); }

  protected static void write(Block block, String... lines) {
    Sign state = block.getState();
    for (int i = 0; i < lines.length; i++) state.setLine(i, lines[i]);
    state.update();
  }

  protected Vector jump(Player who, double up) throws Exception {
    // Subtracting a negative y raises the destination by up blocks.
    fire(new PlayerMoveEvent(who, who.getLocation(), who.getLocation().subtract(0, -up, 0)));
    return who.getVelocity();
  }

  public static void main(String[] args) throws Exception {
    new Example().run(args);
  }

  void run(String[] lines) throws Exception {
    if (fire(new SignChangeEvent(player, lines)).isCancelled()) return;
    write(sign, lines);
    sign.setPower(15);
    fire(new BlockRedstoneEvent(sign, 0, 15));
    System.out.println("sign: " + sign.getState().getLine(0));
    System.out.println("velocity: " + jump(player, 1));
    EntityDamageEvent fall = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL);
    System.out.println("fall cancelled: " + fire(fall).isCancelled());
  }
}

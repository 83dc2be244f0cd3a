// API stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Player {
  private Location location;
  private String[] permissions;
  private Vector velocity = new Vector(0, 0, 0);

  public Player(Location location, String... permissions) { this.location = location; this.permissions = permissions; }

  /**
   * Only the listed names count; Bukkit also applies permission defaults and operator status.
   */
  public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
  public void sendMessage(String message) { System.out.println(message); }
  public Location getLocation() { return location; }
  public World getWorld() { return location.getWorld(); }
  public Vector getVelocity() { return velocity; }
  public void setVelocity(Vector velocity) { this.velocity = velocity; }
}

// API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
  private World world;
  private double x, y, z;
  private Vector direction;

  public Location(World world, double x, double y, double z, Vector direction) { this.world = world; this.x = x; this.y = y; this.z = z; this.direction = direction; }

  public World getWorld() { return world; }
  public int getBlockY() { return (int) Math.floor(y); }
  public Block getBlock() { return world.getBlockAt((int) Math.floor(x), getBlockY(), (int) Math.floor(z)); }
  public Vector getDirection() { return direction; }
  /**
   * Returns a new Location; Bukkit's subtract changes this one and returns it.
   */
  public Location subtract(double x, double y, double z) { return new Location(world, this.x - x, this.y - y, this.z - z, direction); }
}

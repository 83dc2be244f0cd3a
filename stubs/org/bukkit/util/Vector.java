// API stand-in.
package org.bukkit.util;

public class Vector {
  private double x, y, z;

  public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public double getX() { return x; }
  public double getZ() { return z; }
  /**
   * Returns a new Vector; Bukkit's setY and multiply change this one.
   */
  public Vector setY(double y) { return new Vector(x, y, z); }
  public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
  public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}

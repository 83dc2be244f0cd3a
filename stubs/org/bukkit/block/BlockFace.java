// API stand-in.
package org.bukkit.block;

public enum BlockFace {
  /**
   * Only DOWN exists here, unlike Bukkit's full set of faces.
   */
  DOWN(0, -1, 0);

  int x, y, z;

  BlockFace(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
}

// API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
  private World world;
  private int x, y, z;
  private Material type = Material.AIR;
  private int power;
  String[] lines = {"", "", "", ""};

  public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

  public Material getType() { return type; }
  public void setType(Material type) { this.type = type; }
  public boolean isBlockPowered() { return power > 0; }
  public void setPower(int power) { this.power = power; }
  /**
   * Always gives a Sign whatever the block type; Bukkit's state matches the block's type.
   */
  public Sign getState() { return new Sign(this); }
  public Block getRelative(int x, int y, int z) { return world.getBlockAt(this.x + x, this.y + y, this.z + z); }
  public Block getRelative(BlockFace face) { return getRelative(face.x, face.y, face.z); }
}

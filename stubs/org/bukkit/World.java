// API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
  private Map<String, Block> blocks = new HashMap<>();

  public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z)); }
  /**
   * Does nothing here, unlike Bukkit, which plays the sound.
   */
  public void playSound(Location at, Sound sound, float volume, float pitch) { }
  public void playEffect(Location at, Effect effect, int data, int radius) { }
}

// API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockRedstoneEvent {
  private Block block;
  private int oldCurrent, newCurrent;

  public BlockRedstoneEvent(Block block, int oldCurrent, int newCurrent) { this.block = block; this.oldCurrent = oldCurrent; this.newCurrent = newCurrent; }

  public Block getBlock() { return block; }
  public int getOldCurrent() { return oldCurrent; }
  /**
   * No setNewCurrent here, unlike Bukkit, where listeners may change the new current.
   */
  public int getNewCurrent() { return newCurrent; }
}

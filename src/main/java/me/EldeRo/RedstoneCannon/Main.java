/*
 * Turns signs into player launchers. A sign whose first line reads "[cannon]" is relabelled in red
 * when it is created. Redstone current turning on or off next to the sign switches that label
 * between red and green. A player who crosses a block height while standing on sponge, with a
 * powered green cannon sign two blocks below their feet, is launched. Launched players go into the
 * shared static list so that onDamage can cancel their next fall damage.
 */
package me.EldeRo.RedstoneCannon;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
   /**
    * Written by onJump and read by onDamage. A player launched twice before landing is listed
    * twice, and each cancelled fall removes only one entry.
    */
   public static ArrayList<Player> players = new ArrayList<>();   
   public void onEnable() {                
       // Without this registration none of the handlers below run.
       getServer().getPluginManager().registerEvents(this, this); 
   }   
 
  @EventHandler
  public void onSignPlace(SignChangeEvent event) {
    // The trigger is case-insensitive, so "[CANNON]" also works.
    if(!event.getLine(0).equalsIgnoreCase("[cannon]")){
        return;
    }
    if(!event.getPlayer().hasPermission("redstonecannon.create")){
        event.getPlayer().sendMessage(ChatColor.RED + "You don't have the permission to create a cannon!");
        // Cancelling the event stops the typed text from being applied to the sign.
        event.setCancelled(true);
        return;
    }
    if(!event.getLine(1).isEmpty() && event.getLine(1) != null || !event.getLine(2).isEmpty() && event.getLine(2) != null){
    event.setLine(0, ChatColor.RED + "[Cannon]");
    } else {
    event.getPlayer().sendMessage(ChatColor.RED + "Arguments are missing!");
        event.setCancelled(true);
        return;
    }
  }  @EventHandler
  public void onRedstone(BlockRedstoneEvent event) {
    
    // Only on/off transitions change a sign: 0 to positive turns red to green, and positive to 0
    // turns it back. A change such as 5 to 10 leaves the sign as it is.
    int newCurrent = event.getNewCurrent();
    int oldCurrent = event.getOldCurrent();
    
    // Checks the 27 blocks around the redstone block, including the block itself.
    for (Block block : getRelative(event.getBlock(), 1)) {
      if (block.getType() == Material.SIGN || block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN){
          if(oldCurrent == 0){
              if(newCurrent >= 1){
                   Sign sign = (Sign)block.getState();
                  // The color code is part of the match, so a sign whose label has no red prefix
                  // is never armed.
                  if(sign.getLine(0).equalsIgnoreCase(ChatColor.RED + "[Cannon]") ){
                      sign.setLine(0, ChatColor.GREEN + "[Cannon]");
                      // The state is a snapshot, and update() writes the new text back into the
                      // world.
                      sign.update();
                  }
              }
          } else if(oldCurrent >= 1){
              if(newCurrent == 0){
                  Sign sign = (Sign)block.getState();
                  // equalsIgnoreCase makes the lowercase "[cannon]" match the green label written
                  // above.
                  if(sign.getLine(0).equalsIgnoreCase(ChatColor.GREEN + "[cannon]") ){
                      sign.setLine(0, ChatColor.RED + "[Cannon]");
                      sign.update();
                  }
              }
          }
      }
    }
  }

  /**
   * Returns a cube of (2r+1)^3 blocks centred on center. Radius 1 gives 27 blocks, and radius 0
   * gives only the center.
   */
  public List<Block> getRelative(Block center, int radius) {

    List<Block> blocks = new ArrayList<Block>()  ;
    for (int x = -radius; x <= radius; x++) {
      for (int y = -radius; y <= radius; y++) {
        for (int z = -radius; z <= radius; z++) {
          blocks.add(center.getRelative(x,y,z));
        }
      }
    }
    return blocks;
  }@EventHandler
  public void onJump(PlayerMoveEvent event){
      Player player = event.getPlayer();
      if(!player.hasPermission("redstonecannon.use")){
          return;
      }
      // Moves that stay at the same block Y, such as walking on flat ground, are ignored. Jumping,
      // stepping up or falling across a block boundary passes this check.
      if(event.getFrom().getBlockY() == event.getTo().getBlockY()){
          return;
      }
      // The sponge must be directly under the player's feet.
      if(!(player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.SPONGE)){
          return;
      }
      // The block two below must be powered. The checks below then require that same block to be a
      // sign.
      if(!player.getLocation().subtract(0, 2, 0).getBlock().isBlockPowered()){
          return;
      }
          if(player.getLocation().getBlock().getRelative(BlockFace.DOWN).getRelative(BlockFace.DOWN).getType().equals(Material.SIGN_POST)
                  || player.getLocation().getBlock().getRelative(BlockFace.DOWN).getRelative(BlockFace.DOWN).getType().equals(Material.SIGN)
                  || player.getLocation().getBlock().getRelative(BlockFace.DOWN).getRelative(BlockFace.DOWN).getType().equals(Material.WALL_SIGN)){
              Sign sign = (Sign)player.getLocation().getBlock().getRelative(BlockFace.DOWN).getRelative(BlockFace.DOWN).getState();
              // Only a green sign launches, and onRedstone makes a sign green while it has
              // current.
              if(sign.getLine(0).equalsIgnoreCase(ChatColor.GREEN + "[Cannon]")){
                  // Line 1 alone launches straight up and keeps horizontal speed. Line 2 alone
                  // throws along the look direction with Y fixed at 1. With both, line 2 scales
                  // the direction and line 1 sets Y: looking (0,0,1) with line 1 "0.5" and line 2
                  // "3" gives (0, 0.5, 3). Text that is not a number launches nothing.
                  try {
                  if(sign.getLine(2).isEmpty() || sign.getLine(2) == null){
                      Double height = Double.parseDouble(sign.getLine(1));
                      player.setVelocity(new Vector(player.getVelocity().getX(), height, player.getVelocity().getZ()));
                      player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2, 1);
                      player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 30, 30);
                      // Recorded so that the fall damage on landing is cancelled.
                      players.add(player);
                  } else {
                      if(sign.getLine(1).isEmpty() || sign.getLine(1) == null){
                          Double speed = Double.parseDouble(sign.getLine(2));
                          player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2, 1);
                          player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 30, 30);
                          // setY replaces the vertical part after the multiply, so speed affects
                          // only horizontal travel.
                          player.setVelocity(player.getLocation().getDirection().multiply(speed).setY(1));
                          players.add(player);
                      } else {
                        Double speed = Double.parseDouble(sign.getLine(2));
                        Double height = Double.parseDouble(sign.getLine(1));
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_WITHER_SPAWN, 2, 1);
                        player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 30, 30);
                        player.setVelocity(player.getLocation().getDirection().multiply(speed).setY(height));
                        players.add(player);
                      }
                  }
                  } catch (NumberFormatException e) {
                  }
              }
          }
  }
  @EventHandler
  public void onDamage(EntityDamageEvent event){
      // Only players are ever added to the list, so other entities are skipped early.
      if(!(event.getEntity() instanceof Player)){
          return;
      }
      // Other damage to a launched player still applies.
      if(!event.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
          return;
      }
      if(players.contains(event.getEntity())){
          event.setCancelled(true);
          // The entry is removed after one cancelled fall, so later falls hurt as normal.
          players.remove(event.getEntity());
      }
  }

}

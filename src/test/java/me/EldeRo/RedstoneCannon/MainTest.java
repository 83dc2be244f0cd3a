/*
 * Tests the cannon plug-in by firing events through Example's server and reading back sign text,
 * cancel flags and velocity. Redstone power turns the red tag green; only a green sign launches a
 * jumping player, whose next fall damage is then cancelled once.
 */
package me.EldeRo.RedstoneCannon;

import static org.junit.Assert.*;

import example.Example;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.*;
import org.bukkit.util.Vector;
import org.junit.Test;

public class MainTest extends Example {
  private static final String RED = ChatColor.RED + "[Cannon]", GREEN = ChatColor.GREEN + "[Cannon]";

  public MainTest() throws Exception {
    // Main.players is static while JUnit builds a new instance for each test, so clearing it keeps
    // one test's launches from changing another test's fall damage.
    Main.players.clear();
    sign.setPower(15);
  }

  private String launch(Player who, double up, String... lines) throws Exception {
    write(sign, lines);
    // A known horizontal motion of (2, 0, 1) shows which launches replace the velocity and which
    // leave it as it was.
    who.setVelocity(new Vector(2, 0, 1));
    return jump(who, up).toString();
  }

  @Test
  public void cannonSign() throws Exception {
    // The tag matches in any case and is rewritten red; a player without create permission, or a
    // non-number third line, gets the change cancelled.
    assertEquals(RED, fire(new SignChangeEvent(player, "[CanNon]", "", "3")).getLine(0));
    assertTrue(fire(new SignChangeEvent(player("redstonecannon.use"), "[cannon]", "1")).isCancelled());
    assertTrue(fire(new SignChangeEvent(player, "[cannon]", "", "", "x")).isCancelled());
  }

  @Test
  public void armAndDisarm() throws Exception {
    Block far = world.getBlockAt(3, 1, 1), corner = world.getBlockAt(1, 1, 1);
    far.setType(Material.WALL_SIGN);
    write(sign, RED);
    write(far, RED);
    fire(new BlockRedstoneEvent(corner, 0, 15));
    assertEquals(GREEN, sign.getState().getLine(0));
    assertEquals(RED, far.getState().getLine(0));
    fire(new BlockRedstoneEvent(corner, 15, 0));
    assertEquals(RED, sign.getState().getLine(0));
  }

  @Test
  public void launch() throws Exception {
    assertEquals("(2.0, 0.5, 1.0)", launch(player, 1, GREEN, "0.5", ""));
    assertEquals("(0.0, 1.0, 3.0)", launch(player, 1, GREEN, "", "3"));
    assertEquals("(0.0, 0.5, 3.0)", launch(player, 1, GREEN, "0.5", "3"));
    String still = "(2.0, 0.0, 1.0)";
    // A non-number line, a half-block jump, a player without use permission or a red tag each
    // leave the velocity unchanged.
    assertEquals(still, launch(player, 1, GREEN, "x", ""));
    assertEquals(still, launch(player, 0.5));
    assertEquals(still, launch(player("redstonecannon.create"), 1));
    assertEquals(still, launch(player, 1, RED));
  }

  @Test
  public void fallDamage() throws Exception {
    launch(player, 1, GREEN, "1");
    assertFalse(fire(new EntityDamageEvent(player, DamageCause.LAVA)).isCancelled());
    assertTrue(fire(new EntityDamageEvent(player, DamageCause.FALL)).isCancelled());
    assertFalse(fire(new EntityDamageEvent(player, DamageCause.FALL)).isCancelled());
  }
}

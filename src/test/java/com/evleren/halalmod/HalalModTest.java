/*
 * Drives the item-use and end-of-tick listeners through the stub server. It then checks what, if
 * anything, killed the player 32 ticks after eating, which bolts spawned, and what every player
 * was told.
 */
package com.evleren.halalmod;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class HalalModTest {
  MinecraftServer server = new MinecraftServer();
  class_3222 eater = new class_3222(server, "Steve");

  // What killed the eater at tick 32, not 31, after it used ITEM
  String eat(String item, int before, int after) {
    server.useItem(eater, item, before);
    eater.foodLevel = after;
    server.tick(31);
    assertNull(eater.killedBy);
    server.tick(1);
    return eater.killedBy;
  }

  @Test
  public void punishesAPorkEater() {
    // Sets the position at which all 20 bolts are expected.
    eater.method_24203(12.5, 64, -7.5);
    assertEquals("halalmod:divine_retribution", eat("porkchop", 10, 14));
    var bolts = server.entities.stream().map(e -> List.of(e.x, e.y, e.z)).toList();
    assertEquals(Collections.nCopies(20, List.of(12.5, 64.0, -7.5)), bolts);
  }

  @Test
  public void punishesOnlyARiseAfterPork() {
    assertNull(eat("porkchop", 10, 10));
    assertNull(eat("porkchop", 2, 14));
    assertNull(eat("apple", 10, 14));
    // With field_9236 set, even the 10-to-14 porkchop case must neither kill the player nor spawn
    // anything.
    server.field_9236 = true;
    assertNull(eat("porkchop", 10, 14));
    assertEquals(List.of(), server.entities);
  }

  @Test
  public void fallsBackToAGenericKill() {
    new class_3222(server, "Alex");
    // The platform loader cannot see the test's divine_retribution JSON, so the stub lookup throws
    // and the kill must fall back to the generic one.
    server.dataPacks = ClassLoader.getPlatformClassLoader();
    assertEquals("minecraft:generic_kill", eat("cooked_porkchop", 10, 14));
    for (var player : server.players.values()) {
      assertEquals(List.of("Steve has received divine retribution for haram acts"), player.messages);
    }
  }
}

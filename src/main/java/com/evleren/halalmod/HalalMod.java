/*
 * Tracks, on the server, players who use one of the two checked items while their food level is
 * above 2, storing that level, the current server tick and their world. At the end of every server
 * tick it revisits each stored player once 32 ticks have passed, drops the record, and if the food
 * level has risen, spawns 20 lightning entities at the player and deals Float.MAX_VALUE damage.
 * Both handlers share the eatingPlayers map. The use callback returns the same result on every
 * path, so it never changes how the item use itself proceeds.
 */
package com.evleren.halalmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * The Halal Mod
 */
public class HalalMod implements ModInitializer {
  /**
   * The tick handler looks this key up and falls back to a generic damage source if that lookup
   * throws.
   */
  private static final class_5321<class_8110> DIVINE_RETRIBUTION = class_5321.method_29179(
      class_7924.field_42534,
      class_2960.method_60655("halalmod", "divine_retribution"));

  /**
   * Keyed by player UUID, so a second use before 32 ticks pass replaces the record and restarts
   * the window with the newer food level.
   */
  private final Map<UUID, PorkEatingData> eatingPlayers = new HashMap<>();

  @Override
  public void onInitialize() {
    UseItemCallback.EVENT.register((player, world, hand) -> {
      // Client-side calls are skipped so tracking and punishment happen only on the server.
      if (world.field_9236) {
        return class_1269.field_5811;
      }

      class_1799 stack = player.method_5998(hand);

      // Check if item is porkchop or cooked porkchop
      if (stack.method_31574(class_1802.field_8389) || stack.method_31574(class_1802.field_8261)) {
        if (player instanceof class_3222) {
          class_3222 serverPlayer = (class_3222) player;
          int currentFoodLevel = serverPlayer.method_7344().method_7586();
          UUID playerId = serverPlayer.method_5667();

          // Only track players whose food level is above 2
          if (currentFoodLevel > 2) {
            eatingPlayers.put(playerId, new PorkEatingData(
                currentFoodLevel,
                world.method_8503().method_3780(),
                serverPlayer.method_51469()));
          }
        }
      }

      return class_1269.field_5811;
    });

    // The map is copied before iterating so the removal inside the loop does not throw
    // ConcurrentModificationException.
    ServerTickEvents.END_SERVER_TICK.register(server -> {
      // Check all players who recently started eating porkchop
      new HashMap<>(eatingPlayers).forEach((playerId, data) -> {
        // When this lookup gives null the entry is kept and retried every tick.
        class_3222 player = server.method_3760().method_14602(playerId);

        // Check if 32 ticks have passed
        if (player != null && server.method_3780() - data.startTick >= 32) {
          eatingPlayers.remove(playerId);

          // Example: level 18 recorded at tick 1000; at tick 1032 a level of 20 triggers the
          // punishment, while 18 only drops the entry.
          int newFoodLevel = player.method_7344().method_7586();

          // Check if food bar increased
          if (newFoodLevel > data.initialFoodLevel) {
            // Punishment: spawn 20 lightning bolts
            class_3218 world = data.world;
            for (int i = 0; i < 20; i++) {
              var lightning = class_1299.field_6112.method_5883(world, class_3730.field_16461);
              lightning.method_24203(player.method_23317(), player.method_23318(), player.method_23321());
              world.method_8649(lightning);
            }

            // Try to kill with the custom damage type, fall back to generic kill damage and a broadcast message
            try {
              var damageSource = world.method_48963()
                  .method_48795(DIVINE_RETRIBUTION);
              player.method_64397(world, damageSource, Float.MAX_VALUE);
            } catch (Exception e) {
              // The fallback also sends the death message to every player in the stored world.
              player.method_64397(world, world.method_48963().method_51847(), Float.MAX_VALUE);
              String deathMsg = player.method_5477().getString() + " has received divine retribution for haram acts";
              var text = class_2561.method_43470(deathMsg);
              for (class_3222 p : world.method_18456()) {
                p.method_64398(text);
              }
            }
          }
        }
      });
    });
  }

  /**
   * Internal class to track porkchop eating data
   */
  private static class PorkEatingData {
    final int initialFoodLevel;
    final long startTick;
    /**
     * Captured at use time, so lightning spawns in this world at the player's current coordinates.
     */
    final class_3218 world;

    PorkEatingData(int initialFoodLevel, long startTick, class_3218 world) {
      this.initialFoodLevel = initialFoodLevel;
      this.startTick = startTick;
      this.world = world;
    }
  }
}

// Stand-in: Minecraft's MinecraftServer, its one world, and the game.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

/**
 * Unlike Minecraft, the server here is also its only world.
 */
public class MinecraftServer extends class_3218 {
  long ticks;

  static { // Fabric Loader's part
    // Like Fabric Loader, this initializes the mod named first under "main" in fabric.mod.json,
    // once, when the class loads.
    String main = new Scanner(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))
        .findWithinHorizon("(?<=\"main\":\\[\")[^\"]+", 0);
    try {
      ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    } catch (ReflectiveOperationException e) {
      throw new Error(e);
    }
  }

  public long method_3780() { return ticks; }
  public MinecraftServer method_3760() { return this; }
  public class_3222 method_14602(UUID id) { return players.get(id); }

  public void useItem(class_3222 player, String item, int foodLevel) {
    player.stack = new class_1799(item);
    player.foodLevel = foodLevel;
    UseItemCallback.EVENT.forEach(l -> l.interact(player, this, class_1268.field_5808));
  }

  public void tick(int count) {
    while (count-- > 0) {
      ticks++;
      ServerTickEvents.END_SERVER_TICK.forEach(l -> l.onEndTick(this));
    }
  }

  public static void main(String[] args) {
    var server = new MinecraftServer();
    var player = new class_3222(server, "Steve");
    player.method_24203(12.5, 64, -7.5);
    server.useItem(player, args[0], Integer.parseInt(args[1]));
    player.foodLevel = Integer.parseInt(args[2]);
    server.tick(32);
    server.entities.forEach(e -> System.out.println("bolt at " + e.x + ", " + e.y + ", " + e.z));
    System.out.println(player.name + (player.killedBy == null ? " lives" : " killed by " + player.killedBy)
        + ", told " + player.messages);
  }
}

// Stand-in: Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1297 {
  public String name;
  UUID uuid = UUID.randomUUID();
  public class_3218 world;
  public class_1799 stack;
  public int foodLevel;
  public String killedBy;
  public List<String> messages = new ArrayList<>();

  public class_3222(class_3218 world, String name) { this.name = name; this.world = world; world.players.put(uuid, this); }
  /**
   * Ignores the hand; each player holds one stack.
   */
  public class_1799 method_5998(class_1268 hand) { return stack; }
  public class_3222 method_7344() { return this; }
  public int method_7586() { return foodLevel; }
  public class_3218 method_51469() { return world; }
  public UUID method_5667() { return uuid; }
  public class_2561 method_5477() { return new class_2561(name); }
  /**
   * Any amount counts as a kill here.
   */
  public void method_64397(class_3218 world, class_2960 source, float amount) { killedBy = source.id(); }
  public void method_64398(class_2561 text) { messages.add(text.getString()); }
}

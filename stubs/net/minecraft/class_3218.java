// Stand-in: Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 {
  public boolean field_9236;
  public ClassLoader dataPacks = getClass().getClassLoader();
  public List<class_1297> entities = new ArrayList<>();
  public Map<UUID, class_3222> players = new HashMap<>();

  public MinecraftServer method_8503() { return (MinecraftServer) this; }
  public void method_8649(class_1297 entity) { entities.add(entity); }
  public Collection<class_3222> method_18456() { return players.values(); }
  public class_3218 method_48963() { return this; }
  public class_2960 method_51847() { return new class_2960("minecraft:generic_kill"); }

  public class_2960 method_48795(class_5321<class_8110> key) {
    // Looks for data/namespace/registry/path.json through dataPacks, not in a registry.
    if (dataPacks.getResource("data/" + key.id().id().replace(":", "/" + key.registry() + "/") + ".json") == null) {
      throw new IllegalStateException();
    }
    return key.id();
  }
}

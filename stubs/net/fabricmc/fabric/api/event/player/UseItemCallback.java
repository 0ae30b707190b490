// Stand-in: Fabric API's UseItemCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface UseItemCallback {
  Event<UseItemCallback> EVENT = new Event<>();

  /**
   * Fabric API takes PlayerEntity and World here.
   */
  class_1269 interact(class_3222 player, class_3218 world, class_1268 hand);
}

// Stand-in: Minecraft's EntityType.
package net.minecraft;

public enum class_1299 {
  field_6112;

  /**
   * Ignores both arguments and returns a bare Entity.
   */
  public class_1297 method_5883(class_3218 world, class_3730 reason) { return new class_1297(); }
}

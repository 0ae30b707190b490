// Stand-in: Minecraft's Items.
package net.minecraft;

public interface class_1802 {
  String field_8389 = "porkchop", field_8261 = "cooked_porkchop";
}

// Stand-in: Minecraft's RegistryKeys.
package net.minecraft;

public interface class_7924 {
  String field_42534 = "damage_type";
}

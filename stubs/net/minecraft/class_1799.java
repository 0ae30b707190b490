// Stand-in: Minecraft's ItemStack.
package net.minecraft;

public record class_1799(String item) {
  /**
   * Compares item names as strings.
   */
  public boolean method_31574(String other) { return item.equals(other); }
}

// Stand-in: Minecraft's DamageType.
package net.minecraft;

public interface class_8110 {}

// Stand-in for Minecraft's Fluid, reduced to whether it is still.
package net.minecraft;

public record class_3611(boolean still) {}

package net.minecraft.world.level.levelgen.presets;

/** Stand-in: Minecraft's world preset. */
public class WorldPreset {}

package net.minecraft.world.level.levelgen.presets;

/** Stand-in: Minecraft's world preset, a key type. */
public class WorldPreset {}

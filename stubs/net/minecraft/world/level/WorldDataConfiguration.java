package net.minecraft.world.level;

/** Stand-in: Minecraft's data pack configuration. */
public record WorldDataConfiguration(java.util.List<String> dataPacks) {}

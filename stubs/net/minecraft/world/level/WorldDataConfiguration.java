package net.minecraft.world.level;

/** Stand-in: Minecraft's data configuration, its data packs. */
public record WorldDataConfiguration(java.util.List<String> dataPacks) {}

package net.minecraft.resources;

/** Stand-in: Minecraft's registry key. */
public record ResourceKey<T>(String location) {}

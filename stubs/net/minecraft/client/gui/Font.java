package net.minecraft.client.gui;

/** Stand-in: Minecraft's font. */
public class Font {}

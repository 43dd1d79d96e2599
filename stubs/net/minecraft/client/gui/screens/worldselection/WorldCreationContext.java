package net.minecraft.client.gui.screens.worldselection;

/** Stand-in: Minecraft's world creation context. */
public record WorldCreationContext(net.minecraft.world.level.WorldDataConfiguration f_243842_) {}

/*
 * Difficulty levels naming their translation keys.
 */
package net.minecraft.world;

import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's difficulty. */
public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public Component m_19033_() { return Component.m_237115_("options.difficulty." + name().toLowerCase()); }
}

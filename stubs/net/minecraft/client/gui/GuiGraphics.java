package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's drawing context; it prints. */
public record GuiGraphics(java.io.PrintStream out) {
    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { out.println(x + "," + y + " " + text.getString()); }
}

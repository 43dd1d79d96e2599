package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's drawing context; it prints. */
public record GuiGraphics(java.io.PrintStream out) {
    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { out.println(x + "," + y + " " + text.getString()); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { m_280614_(font, text, x - text.getString().length() * 3, y, color, true); }
}

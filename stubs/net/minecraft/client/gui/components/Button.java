package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's button. */
public class Button extends AbstractWidget {
    private final OnPress onPress;

    public Button(int x, int y, int w, int h, Component message, OnPress onPress) { super(x, y, w, h, message); this.onPress = onPress; }
    public void m_5691_() { onPress.m_93750_(this); }
    public void m_5716_(double x, double y) { m_5691_(); }

    public interface OnPress { void m_93750_(Button button); }
}

package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.*;

/** Stand-in: Minecraft's widget, drawn as [message]. */
public abstract class AbstractWidget {
    public int f_93620_, f_93621_, f_93618_, f_93619_;
    public boolean f_93623_ = true, f_93624_ = true;
    private Component message;

    public AbstractWidget(int x, int y, int w, int h, Component message) { f_93620_ = x; f_93621_ = y; f_93618_ = w; f_93619_ = h; this.message = message; }
    public void m_93666_(Component message) { this.message = message; }
    public Component m_6035_() { return message; }
    protected String text() { return message.getString(); }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        if (f_93624_) g.m_280614_(null, Component.m_237113_("[" + text() + "]" + (f_93623_ ? "" : " inactive")), f_93620_, f_93621_, -1, false);
    }
    public boolean m_6375_(double x, double y, int button) {
        boolean hit = f_93623_ && f_93624_ && x >= f_93620_ && y >= f_93621_ && x < f_93620_ + f_93618_ && y < f_93621_ + f_93619_;
        if (hit) m_5716_(x, y);
        return hit;
    }
    public void m_5716_(double x, double y) {}
    protected MutableComponent m_5646_() { return Component.m_237119_().m_7220_(message); }
    public String narration() { return m_5646_().getString(); }
    public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
    public boolean m_5534_(char c, int modifiers) { return false; }
}

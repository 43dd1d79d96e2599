package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's screen. */
public class Screen {
    public Minecraft f_96541_;
    public Font f_96547_;
    public final Component f_96539_;
    public int f_96543_, f_96544_;
    public AbstractWidget focused;
    private final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();

    protected Screen(Component title) { f_96539_ = title; }
    public void m_6575_(Minecraft minecraft, int w, int h) { f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = w; f_96544_ = h; m_232761_(); }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics g, int x, int y, float delta) { renderables.forEach(w -> w.m_88315_(g, x, y, delta)); }
    public void m_280273_(GuiGraphics g) {}
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256) m_7379_();
        return key == 256 || focused != null && focused.m_7933_(key, scanCode, modifiers);
    }
    public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }
    public boolean m_6375_(double x, double y, int button) {
        for (AbstractWidget w : children) if (w.m_6375_(x, y, button)) { focused = children.contains(w) ? w : null; return true; }
        return false;
    }
    public void m_86600_() {}
    public void m_7379_() { f_96541_.m_91152_(null); }
    public void m_6574_(Minecraft minecraft, int w, int h) { m_6575_(minecraft, w, h); }
    protected void m_232761_() { m_169413_(); focused = null; m_7856_(); }
    protected void m_169413_() { children.clear(); renderables.clear(); }
    protected <T extends AbstractWidget> T m_142416_(T w) { renderables.add(w); return m_7787_(w); }
    protected <T extends AbstractWidget> T m_7787_(T w) { children.add(w); return w; }
    protected void m_264313_(AbstractWidget w) { focused = w; }
    public List<AbstractWidget> m_6702_() { return children; }
}

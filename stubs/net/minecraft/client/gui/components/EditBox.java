package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** Stand-in: Minecraft's text field; its cursor blinks each tick. */
public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder = value -> {};
    private int frame;

    public EditBox(Font font, int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }
    public void m_94144_(String value) { this.value = value; responder.accept(value); }
    public String m_94155_() { return value; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public void m_94194_(boolean visible) { f_93624_ = visible; }
    public void m_94120_() { frame++; }
    protected String text() { return value + (frame % 2 == 1 ? "_" : ""); }
    public boolean m_5534_(char c, int modifiers) {
        if (f_93624_) m_94144_(value + c);
        return f_93624_;
    }
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        boolean delete = key == 259 && f_93624_ && !value.isEmpty();
        if (delete) m_94144_(value.substring(0, value.length() - 1));
        return delete;
    }
}

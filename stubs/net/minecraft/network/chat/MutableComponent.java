package net.minecraft.network.chat;

/** Stand-in: Minecraft's appendable text. */
public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) { this.text = text; }
    /**
     * Copies the sibling's text at call time, whereas Minecraft keeps the sibling component
     * itself.
     */
    public MutableComponent m_7220_(Component sibling) { return m_130946_(sibling.getString()); }
    public MutableComponent m_130946_(String more) { text += more; return this; }
    public String getString() { return text; }
}

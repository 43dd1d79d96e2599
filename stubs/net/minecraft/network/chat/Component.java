package net.minecraft.network.chat;

/** Stand-in: Minecraft's text; with no language files, a key reads as itself. */
public interface Component {
    String getString();
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237119_() { return new MutableComponent(""); }
}

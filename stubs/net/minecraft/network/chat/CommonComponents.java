/*
 * Fixed shared option and button texts, plus helpers that join texts.
 */
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.stream.Collectors;

/** Stand-in: Minecraft's common texts. */
public class CommonComponents {
    public static final Component f_130653_ = Component.m_237115_("options.on"), f_130654_ = Component.m_237115_("options.off"),
            f_130655_ = Component.m_237115_("gui.done"), f_130656_ = Component.m_237115_("gui.cancel");

    public static MutableComponent m_267603_(Component... parts) { return Component.m_237113_(Arrays.stream(parts).map(Component::getString).collect(Collectors.joining(". "))); }
    public static MutableComponent m_178393_(Component name, Component value) { return Component.m_237119_().m_7220_(name).m_130946_(": ").m_7220_(value); }
}

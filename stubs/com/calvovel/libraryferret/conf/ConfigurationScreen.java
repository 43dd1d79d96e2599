package com.calvovel.libraryferret.conf;

import java.io.*;
import java.util.Properties;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.*;

/** Stand-in: libraryferret's config screen; Done saves config/<id>.properties. */
public class ConfigurationScreen extends Screen {
    private final Screen parent;
    private final String id;
    private final Properties conf;

    public ConfigurationScreen(Screen parent, String id, Properties conf) { super(Component.m_237113_(id)); this.parent = parent; this.id = id; this.conf = conf; }

    protected void m_7856_() {
        int y = 40;
        for (String option : conf.stringPropertyNames()) {
            m_142416_(new Button(f_96543_ / 2 - 100, y += 24, 200, 20, Component.m_237113_(option + ": " + conf.getProperty(option)), b -> {
                conf.setProperty(option, "" + !Boolean.parseBoolean(conf.getProperty(option)));
                m_232761_();
            }));
        }
        m_142416_(new Button(f_96543_ / 2 - 100, f_96544_ - 28, 200, 20, CommonComponents.f_130655_, b -> {
            new File("config").mkdirs();
            try (Writer writer = new FileWriter("config/" + id + ".properties")) {
                conf.store(writer, null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            f_96541_.m_91152_(parent);
        }));
    }
}

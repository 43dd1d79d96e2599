package com.calvovel.disablenewworldscreen;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class Main {
    public static final Properties CONF = new Properties();

    static {
        CONF.setProperty("disableNewMenu", "true");
        try (FileReader reader = new FileReader("config/disable_new_world_screen.properties")) {
            CONF.load(reader);
        } catch (IOException ignored) {
        }
    }

    public static boolean isDisabledNewMenu() {
        return Boolean.parseBoolean(CONF.getProperty("disableNewMenu"));
    }
}

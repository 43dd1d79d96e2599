package com.terraformersmc.modmenu.api;

import java.util.Map;

/** Stand-in: Mod Menu's entrypoint, the config screens a mod gives. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
    Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories();
}

package com.terraformersmc.modmenu.api;

import java.util.Map;

/** Stand-in: Mod Menu's entrypoint. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
    Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories();
}

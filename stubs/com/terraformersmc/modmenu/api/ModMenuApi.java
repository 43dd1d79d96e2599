package com.terraformersmc.modmenu.api;

import java.util.Map;

/** Stand-in: Mod Menu's entrypoint, the config screens a mod gives. */
public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
    default Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories() { return Map.of(); }
}

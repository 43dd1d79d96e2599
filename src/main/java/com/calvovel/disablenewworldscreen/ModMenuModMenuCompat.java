/*
 * Connects this mod to Mod Menu so that its settings open in a ConfigurationScreen built over
 * Main.CONF, from its own entry and also from the libraryferret entry.
 */
package com.calvovel.disablenewworldscreen;

import com.google.common.collect.ImmutableMap;
import com.calvovel.libraryferret.conf.ConfigurationScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Map;

public class ModMenuModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a new screen, and parent is the screen that was open when it was
        // requested.
        return parent -> new ConfigurationScreen(parent, "disable_new_world_screen", Main.CONF);
    }

    // Also registers this mod's config screen under the libraryferret entry
    @Override
    public Map<String, ConfigScreenFactory<?>> getProvidedConfigScreenFactories() {
        // The map's key is the mod id of the entry that gets this screen.
        return ImmutableMap.of("libraryferret", parent -> new ConfigurationScreen(parent, "disable_new_world_screen", Main.CONF));
    }
}

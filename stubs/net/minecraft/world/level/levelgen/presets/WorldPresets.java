/*
 * Two preset keys as strings.
 */
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.resources.ResourceKey;

/** Stand-in: Minecraft's world preset keys. */
public class WorldPresets {
    public static final ResourceKey<WorldPreset> f_226437_ = new ResourceKey<>("minecraft:normal"), f_226442_ = new ResourceKey<>("minecraft:debug_all_block_states");
}

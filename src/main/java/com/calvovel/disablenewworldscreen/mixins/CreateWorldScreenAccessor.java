/*
 * Exposes CreateWorldScreen's openExperimentsScreen through a Mixin invoker, so other code can
 * call it by casting the screen to this interface.
 */
package com.calvovel.disablenewworldscreen.mixins;

import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.world.level.WorldDataConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(CreateWorldScreen.class)
public interface CreateWorldScreenAccessor {
    @Invoker("openExperimentsScreen")
    void invokeOpenExperimentsScreen(WorldDataConfiguration dataConfiguration);
}

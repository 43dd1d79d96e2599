package com.calvovel.disablenewworldscreen.gui;

import com.calvovel.disablenewworldscreen.mixins.CreateWorldScreenAccessor;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState.WorldTypeEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

/**
 * More World Options page of the old New World Menu
 */
public class MoreOptionsDialog {
    public List<AbstractWidget> drawable = List.of();
    public List<AbstractWidget> selectable = List.of();
    private final CreateWorldScreen screen;
    private EditBox seedField;
    private MyCycleButton<Boolean> bonusItemsButton;

    public MoreOptionsDialog(CreateWorldScreen screen, Optional<ResourceKey<WorldPreset>> defaultWorldType) {
        this.screen = screen;
        defaultWorldType.ifPresent(preset -> screen.m_267748_().m_267576_(new WorldTypeEntry(preset)));
    }

    public void init(Minecraft client, Font font) {
        WorldCreationUiState uiState = this.screen.m_267748_();
        int leftX = this.screen.f_96543_ / 2 - 155;
        int rightX = this.screen.f_96543_ / 2 + 5;
        this.seedField = new EditBox(font, leftX + 55, 60, 200, 20, Component.m_237115_("selectWorld.enterSeed"));
        this.seedField.m_94144_(uiState.m_267707_());
        this.seedField.m_94151_(uiState::m_267759_);
        this.bonusItemsButton = MyCycleButton.onOffBuilder(uiState.m_267593_()).create(leftX, 151, 150, 20, Component.m_237115_("selectWorld.bonusItems"), (button, bonusChest) -> uiState.m_267666_(bonusChest));
        this.selectable = List.of(this.seedField);
        this.drawable = List.of(
                MyCycleButton.onOffBuilder(uiState.m_267615_()).create(leftX, 100, 150, 20, Component.m_237115_("selectWorld.mapFeatures"), (button, structures) -> uiState.m_267770_(structures)),
                MyCycleButton.builder(WorldTypeEntry::m_267572_).withValues(Stream.concat(uiState.m_267815_().stream(), uiState.m_267674_().stream()).toArray(WorldTypeEntry[]::new)).withInitialValue(uiState.m_267828_()).create(rightX, 100, 150, 20, Component.m_237115_("selectWorld.mapType"), (button, worldType) -> uiState.m_267576_(worldType)),
                this.bonusItemsButton,
                MyButton.builder(Component.m_237115_("selectWorld.experiments"), button -> ((CreateWorldScreenAccessor) this.screen).invokeOpenExperimentsScreen(uiState.m_267573_().f_243842_())).bounds(rightX, 151, 150, 20).build());
        this.setVisible(false);
    }

    public void m_88315_(GuiGraphics ctx, int mouseX, int mouseY, float delta) {
        this.seedField.m_88315_(ctx, mouseX, mouseY, delta);
    }

    public void tick() {
        this.seedField.m_94120_();
    }

    public void setVisible(boolean visible) {
        this.seedField.m_94194_(visible);
        this.drawable.forEach(widget -> widget.f_93624_ = visible);
    }

    public void enableBonusItems(boolean enabled) {
        this.bonusItemsButton.f_93623_ = enabled;
        if (!enabled) {
            this.screen.m_267748_().m_267666_(false);
            this.bonusItemsButton.setValue(false);
        }
    }
}

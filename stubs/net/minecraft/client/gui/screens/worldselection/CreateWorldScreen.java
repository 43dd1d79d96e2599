package net.minecraft.client.gui.screens.worldselection;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

/** Stand-in: Minecraft's tabbed Create New World screen; creating prints the world. */
public class CreateWorldScreen extends Screen {
    private final Screen parent;
    final WorldCreationUiState f_267389_;

    public CreateWorldScreen(Minecraft minecraft, Screen parent, WorldCreationContext context, Optional<ResourceKey<WorldPreset>> preset, OptionalLong seed) {
        super(Component.m_237115_("selectWorld.create"));
        this.parent = parent;
        f_267389_ = new WorldCreationUiState(context);
    }

    public WorldCreationUiState m_267748_() { return f_267389_; }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics g, int x, int y, float delta) {
        g.m_280614_(f_96547_, Component.m_237115_("createWorld.tab.game.title"), f_96543_ / 2 - 140, 8, -1, true);
    }
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (super.m_7933_(key, scanCode, modifiers)) return true;
        if (key == 257) m_100972_();
        return key == 257;
    }
    public void m_86600_() {}
    public void m_7379_() { m_100967_(); }
    public void m_100967_() { f_96541_.m_91152_(parent); }
    private void m_100972_() {
        WorldCreationUiState u = f_267389_;
        f_96541_.out.println("Created " + new World(u.m_267597_(), u.m_275837_(), u.m_267761_(), u.m_267816_(), u.m_267823_(), u.m_267707_(), u.m_267615_(), u.m_267593_(),
                u.m_267828_().preset().location(), u.m_267721_()));
        f_96541_.m_91152_(null);
    }
    record World(String name, String folder, Object gameMode, Object difficulty, boolean allowCheats, String seed, boolean structures, boolean bonusChest, String worldType, Object gameRules) {}
    void m_267734_(WorldDataConfiguration configuration) { open("dataPack.title", configuration); }
    void m_269545_(WorldDataConfiguration configuration) { open("selectWorld.experiments", configuration); }

    private void open(String title, WorldDataConfiguration configuration) {
        f_96541_.m_91152_(new Screen(Component.m_237113_(title + " " + configuration.dataPacks())) {
            protected void m_7856_() { m_142416_(new Button(f_96543_ / 2 - 75, f_96544_ - 28, 150, 20, CommonComponents.f_130655_, b -> f_96541_.m_91152_(CreateWorldScreen.this))); }
        });
    }
}

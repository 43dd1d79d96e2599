package net.minecraft.client.gui.screens.worldselection;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.GameRules;

/** Stand-in: Minecraft's game rules screen. */
public class EditGameRulesScreen extends Screen {
    private final GameRules rules;
    private final Consumer<Optional<GameRules>> exit;

    public EditGameRulesScreen(GameRules rules, Consumer<Optional<GameRules>> exit) { super(Component.m_237115_("editGamerule.title")); this.rules = rules; this.exit = exit; }

    protected void m_7856_() {
        m_142416_(new Button(f_96543_ / 2 - 100, 64, 200, 20, Component.m_237113_("keepInventory: " + rules.keepInventory), b -> {
            rules.keepInventory ^= true;
            m_232761_();
        }));
        m_142416_(new Button(f_96543_ / 2 - 155, f_96544_ - 28, 150, 20, CommonComponents.f_130655_, b -> exit.accept(Optional.of(rules))));
        m_142416_(new Button(f_96543_ / 2 + 5, f_96544_ - 28, 150, 20, CommonComponents.f_130656_, b -> exit.accept(Optional.empty())));
    }
}

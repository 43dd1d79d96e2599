package net.minecraft.client.gui.screens.worldselection;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.levelgen.presets.*;

/** Stand-in: Minecraft's Create New World settings. */
public class WorldCreationUiState {
    private final WorldCreationContext settings;
    private String name = "New World", seed = "";
    private SelectedGameMode mode = SelectedGameMode.SURVIVAL;
    private Difficulty difficulty = Difficulty.NORMAL;
    private boolean cheats, structures = true, bonusChest;
    private WorldTypeEntry type = new WorldTypeEntry(WorldPresets.f_226437_);
    private GameRules rules = new GameRules();

    public WorldCreationUiState(WorldCreationContext settings) { this.settings = settings; }
    public String m_267597_() { return name; }
    public void m_267649_(String name) { this.name = name; }
    public String m_275837_() { return name.isBlank() ? "World" : name; }
    public SelectedGameMode m_267761_() { return mode; }
    public void m_267616_(SelectedGameMode mode) { this.mode = mode; }
    public Difficulty m_267816_() { return difficulty; }
    public void m_267754_(Difficulty difficulty) { this.difficulty = difficulty; }
    public boolean m_267823_() { return cheats; }
    public void m_267601_(boolean cheats) { this.cheats = cheats; }
    public boolean m_267790_() { return mode == SelectedGameMode.HARDCORE; }
    public boolean m_267735_() { return type.preset().equals(WorldPresets.f_226442_); }
    public String m_267707_() { return seed; }
    public void m_267759_(String seed) { this.seed = seed; }
    public boolean m_267615_() { return structures; }
    public void m_267770_(boolean structures) { this.structures = structures; }
    public boolean m_267593_() { return bonusChest; }
    public void m_267666_(boolean bonusChest) { this.bonusChest = bonusChest; }
    public WorldTypeEntry m_267828_() { return type; }
    public void m_267576_(WorldTypeEntry type) { this.type = type; }
    public List<WorldTypeEntry> m_267815_() { return List.of(new WorldTypeEntry(WorldPresets.f_226437_), new WorldTypeEntry(new ResourceKey<>("minecraft:flat"))); }
    public List<WorldTypeEntry> m_267674_() { return List.of(new WorldTypeEntry(WorldPresets.f_226442_)); }
    public WorldCreationContext m_267573_() { return settings; }
    public GameRules m_267721_() { return rules; }
    public void m_267656_(GameRules rules) { this.rules = rules; }
    public void m_267758_() {}

    public enum SelectedGameMode {
        SURVIVAL, HARDCORE, CREATIVE, DEBUG;
        public final Component f_267396_ = Component.m_237115_("selectWorld.gameMode." + (name().equals("DEBUG") ? "spectator" : name().toLowerCase()));
    }

    public record WorldTypeEntry(ResourceKey<WorldPreset> preset) {
        public Component m_267572_() { return Component.m_237115_("generator." + preset.location().replace(':', '.')); }
    }
}

package net.minecraft.world.level;

import java.util.*;

/** Stand-in: Minecraft's game rules, a few named on/off rules. */
public class GameRules {
    public final Map<String, Boolean> rules = new LinkedHashMap<>();

    public GameRules() { rules.put("doDaylightCycle", true); rules.put("keepInventory", false); }
    public GameRules m_46202_() { GameRules copy = new GameRules(); copy.rules.putAll(rules); return copy; }
}

package net.minecraft.world.level;

/** Stand-in: Minecraft's game rules, one on/off rule. */
public class GameRules {
    public boolean keepInventory;

    public GameRules m_46202_() { GameRules copy = new GameRules(); copy.keepInventory = keepInventory; return copy; }
    public String toString() { return "keepInventory=" + keepInventory; }
}

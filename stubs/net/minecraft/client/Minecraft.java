package net.minecraft.client;

import com.calvovel.disablenewworldscreen.ModMenuModMenuCompat;
import java.io.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.presets.WorldPresets;

/** Stand-in for the game: it runs typed commands and prints the screen after each. */
public class Minecraft implements BiConsumer<BufferedReader, PrintStream> {
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public PrintStream out;

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 400, 240);
    }

    public void accept(BufferedReader in, PrintStream out) {
        this.out = out;
        in.lines().forEach(line -> {
            try {
                run(line.split(" ")[0], line.substring(line.indexOf(' ') + 1), f_91080_);
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
            Screen s = f_91080_;
            out.println("== " + (s == null ? "title screen" : s.f_96539_.getString()) + " ==");
            if (s != null) s.m_88315_(new GuiGraphics(out), 0, 0, 0);
            if (s != null && s.focused != null) out.println("narration: " + s.focused.narration());
        });
    }

    private void run(String command, String arg, Screen s) {
        switch (command) {
            case "create" -> m_91152_(new CreateWorldScreen(this, s, new WorldCreationContext(new WorldDataConfiguration(List.of("vanilla"))), Optional.of(WorldPresets.f_226437_), OptionalLong.empty()));
            case "modmenu" -> m_91152_((arg.equals("disable_new_world_screen") ? new ModMenuModMenuCompat().getModConfigScreenFactory() : new ModMenuModMenuCompat().getProvidedConfigScreenFactories().get(arg)).create(s));
            case "click" -> {
                AbstractWidget w = s.m_6702_().stream().filter(c -> c.f_93624_ && c.m_6035_().getString().contains(arg)).findFirst().orElseThrow();
                s.m_6375_(w.f_93620_ + 1, w.f_93621_ + 1, 0);
            }
            case "type" -> arg.chars().forEach(c -> s.m_5534_((char) c, 0));
            case "key" -> s.m_7933_(Integer.parseInt(arg), 0, 0);
            case "tick" -> s.m_86600_();
            case "resize" -> s.m_6574_(this, Integer.parseInt(arg.split(" ")[0]), Integer.parseInt(arg.split(" ")[1]));
            default -> throw new IllegalArgumentException(command);
        }
    }
}

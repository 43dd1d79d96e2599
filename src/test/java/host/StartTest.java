package host;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each job typed into the start: commands (a ; between two, *N repeats one, / starts anew), texts printed in that order, patterns the last screen lacks. */
class StartTest {
    @BeforeEach
    void defaultOption() { new File("config/disable_new_world_screen.properties").delete(); }

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        old layout | create | 100,47 selectWorld.enterName;Folder New World;[New World];survival.line1;survival.line2;allowCommands.info;[selectWorld.gameMode:;[options.difficulty:;[selectWorld.allowCommands:;dataPacks];gameRules];moreWorldOptions];[selectWorld.create];cancel] | tab
        world name | create;type 2;key 259*10;type A | [New World2];[New Worl];Folder World;create] inactive;Folder A | inactive
        game mode | create;click gameMode*3 | hardcore.line1;hard] inactive;off] inactive;creative.line2;normal];on];survival.line1 | inactive
        hardcore locks | create;click moreW;click bonus;click done;click gameMode;click moreW;click done;click difficulty;key 257 | bonusItems: options.on];bonusItems: options.off] inactive;HARDCORE, difficulty=HARD, allowCheats=false, seed=random, structures=true, bonusChest=false |
        difficulty and cheats | create;click difficulty;click allowCommands;click create | difficulty=HARD, allowCheats=true |
        data packs | create;type X;click gameMode;click dataPacks;click done | == dataPack.title [vanilla];[New WorldX];hardcore] |
        game rules | create;click gameRules;click keep;click done;click gameRules;click doDaylight;click cancel;key 257 | keepInventory: options.on;doDaylightCycle: options.off;{doDaylightCycle=true, keepInventory=true} |
        more options page | create;click moreW | enterSeed;seedInfo;100,60 [];mapFeatures: options.on;minecraft.normal;bonusItems: options.off;experiments];[gui.done] | gameMode;difficulty;allowCommands;dataPacks;gameRules;enterName
        done and escape | create;click moreW;key 256;click moreW;click done | [gui.done];enterName;[gui.done];enterName;gameRules] | enterSeed
        options reach the world | create;click moreW;click mapF;click mapType;click bonus;click enterSeed;type 123;key 257 | seed=123, structures=false, bonusChest=true, worldType=minecraft:flat |
        word seed | create;click moreW;click enterSeed;type abc;key 257 | seed=96354, |
        debug world type | create;click gameMode*2;click moreW;click mapType*5;click done | spectator.line1;creative] inactive | allowCommands;dataPacks
        debug restores | create;click gameMode*2;click moreW;click mapType*5;click done;click moreW;click mapType;click done | spectator.line1;creative.line1;allowCommands: options.on];dataPacks] | inactive
        experiments | create;click moreW;click experiments;click done | == selectWorld.experiments [vanilla];seedInfo;experiments] | gameMode
        cancel and escape | modmenu libraryferret;create;click cancel;create;key 256 | == selectWorld;== disable;== selectWorld;== disable |
        resize | create;type X;click gameMode;resize 500 300 | [New WorldX];95,100 [selectWorld.gameMode: selectWorld.gameMode.hardcore];255,100 [options.difficulty: options.difficulty.hard] inactive;95,272 [selectWorld.create] | Rules(?s).*Rules
        narration | create;click allowCommands | narration: selectWorld.enterName. selectWorld.resultFolder New World;narration: selectWorld.allowCommands: options.on. selectWorld.allowCommands.info |
        tick | create;click moreW;click enterSeed;type 5;tick | [5];[5_] |
        create | create;type 2;click create;create;key 257 | [New World2];name=New World2, folder=New World2, gameMode=SURVIVAL, difficulty=NORMAL, allowCheats=false;title screen;name=New World, |
        flag off | modmenu disable_new_world_screen;click disable;click done;create;tick;resize 500 300 | createWorld.tab;95,272 [selectWorld.create] | enterName
        flag off keys | modmenu disable_new_world_screen;click disable;click done;create;key 257;create;key 256 | Created world;createWorld.tab;title screen |
        mod menu entry | create;modmenu disable_new_world_screen;click disable;click done;create;modmenu disable_new_world_screen;click disable;click done;create | [disableNewMenu: true];[disableNewMenu: false];== selectWorld;createWorld.tab;[disableNewMenu: true];[New World] | tab
        libraryferret entry | modmenu libraryferret;click disable;click done;create | [disableNewMenu: false];createWorld.tab |
        option outlives a restart | modmenu libraryferret;click disable;click done / create | title screen;createWorld.tab |
        """)
    void job(String job, String commands, String shown, String lacked) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String start : commands.split(" / ")) {
            String typed = Pattern.compile("([^;]*)\\*(\\d+)").matcher(start).replaceAll(m -> (m.group(1) + ";").repeat(Integer.parseInt(m.group(2))));
            Host.start(new BufferedReader(new StringReader(typed.replace(';', '\n'))), new PrintStream(out));
        }
        String printed = out.toString();
        int at = 0;
        for (String text : shown.split(";")) assertTrue((at = printed.indexOf(text, at)) >= 0, text + " not printed in order in\n" + printed);
        for (String pattern : lacked == null ? new String[0] : lacked.split(";")) assertFalse(Pattern.compile(pattern).matcher(printed.substring(printed.lastIndexOf("== "))).find(), pattern);
    }
}

package host;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Per job: commands (*N repeats, / restarts), texts printed in order, patterns not printed ([^=]*: one screen). */
class StartTest {
    @BeforeEach
    void defaultOption() { new File("config/disable_new_world_screen.properties").delete(); }

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        old layout, narration | create | 100,47 selectWorld.enterName;Folder New World;[New World];survival.line1;survival.line2;allowCommands.info;[selectWorld.gameMode:;[options.difficulty:;[selectWorld.allowCommands:;dataPacks];gameRules];moreWorldOptions];[selectWorld.create];cancel];narration: selectWorld.enterName. selectWorld.resultFolder New World | tab
        world name | create;type 2;key 259*10;type A | [New World2];[New Worl];Folder World;create] inactive;Folder A | A[^=]*inactive
        game mode, hardcore locks | create;click moreW;click bonus;click done;click gameMode;click moreW;click done;click gameMode*3 | bonusItems: options.on;hardcore.line1;hard] inactive;off] inactive;bonusItems: options.off] inactive;creative.line2;normal];on];survival.line1 | survival.line1[^=]*inactive
        data packs | create;type X;click gameMode;click dataPacks;click done | == dataPack.title [vanilla];[New WorldX];hardcore] |
        game rules | create;click gameRules;click keep;click done;click gameRules;click keep;click cancel;key 257 | true;false;keepInventory=true |
        more options page | create;click moreW;key 256;click moreW;click done | enterSeed;seedInfo;60 [];mapFeatures;mapType;bonusItems;experiments];[gui.done];enterName;[gui.done];enterName;gameRules] | 'seedInfo[^=]*(gameMode|difficulty|allowCommands|dataPacks|gameRules|enterName);enterName[^=]*enterSeed'
        options reach the world, tick | create;click moreW;click mapF;click mapType;click bonus;click enterSeed;type 123;tick;key 257 | [123];[123_];seed=123, structures=false, bonusChest=true, worldType=minecraft:flat |
        debug world type | create;click gameMode*2;click moreW;click mapType*2;click done;click gameRules;click done;click moreW;click mapType;click done;click gameMode;click moreW;key 257 | spectator.line1;creative] inactive;creative.line1;on];dataPacks];=SURVIVAL | 'spectator.line2[^=]*(allowCommands|dataPacks);creative.line1[^=]*inactive'
        experiments | create;click moreW;click experiments;click done | == selectWorld.experiments [vanilla];seedInfo;experiments] | seedInfo[^=]*gameMode
        cancel and escape | modmenu libraryferret;create;click cancel;create;key 256 | == selectWorld;== disable;== selectWorld;== disable |
        resize | create;type X;click gameMode;resize 500 300 | [New WorldX];95,100 [selectWorld.gameMode;hardcore];255,100 [options.difficulty;hard] inactive;95,272 | Rules[^=]*Rules
        create, difficulty, cheats | create;type 2;click difficulty;click allowCommands;click create;create;key 257 | [New World2];narration: selectWorld.allowCommands: options.on. selectWorld.allowCommands.info;name=New World2, folder=New World2, gameMode=SURVIVAL, difficulty=HARD, allowCheats=true;title screen;name=New World, |
        flag off | modmenu libraryferret;click disable;click done;create;tick;resize 500 300;key 257;create;key 256 | 110,8 createWorld.tab;name=New World;createWorld.tab;title screen |
        mod menu entry | create;modmenu disable_new_world_screen;click disable;click done;create;modmenu disable_new_world_screen;click disable;click done;create | true];false];== selectWorld;createWorld.tab;true];[New World] |
        libraryferret entry, restart | modmenu libraryferret;click disable;click done;create / create | false];createWorld.tab;createWorld.tab |
        """)
    void job(String job, String commands, String shown, String lacked) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String start : commands.split(" / ")) {
            String typed = Pattern.compile("([^;]*)\\*(\\d+)").matcher(start).replaceAll(m -> (m.group(1) + ";").repeat(Integer.parseInt(m.group(2))));
            Host.start(new BufferedReader(new StringReader(typed.replace(';', '\n'))), new PrintStream(out));
        }
        String printed = out.toString();
        int at = 0;
        for (String text : shown.split(";")) assertTrue((at = printed.indexOf(text, at)) >= 0, text + " not in order in\n" + printed);
        for (String pattern : lacked == null ? new String[0] : lacked.split(";")) assertFalse(Pattern.compile(pattern).matcher(printed).find(), pattern);
    }
}

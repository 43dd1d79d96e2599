/*
 * Swaps the create-world screen for a single-page layout, plus a second page of extra world
 * options, whenever Main.isDisabledNewMenu() is true. When it is false, the init, render, key,
 * tick and close hooks return without cancelling, and resize defers to the superclass. The
 * constructor hook builds a MoreOptionsDialog. initOldMenu then creates the name field and
 * buttons, adds the dialog's widgets and applies the current page. Every control reads from and
 * writes to the shadowed WorldCreationUiState f_267389_, so a rebuild on resize keeps the name and
 * game mode. setMoreOptionsOpen switches pages by flipping widget flags, and tweakDefaultsTo ties
 * cheats, difficulty and bonus items to the game mode; both need the buttons from initOldMenu to
 * exist already.
 */
package com.calvovel.disablenewworldscreen.mixins;

import com.calvovel.disablenewworldscreen.Main;
import com.calvovel.disablenewworldscreen.gui.MoreOptionsDialog;
import com.calvovel.disablenewworldscreen.gui.MyButton;
import com.calvovel.disablenewworldscreen.gui.MyCycleButton;

import java.util.Optional;
import java.util.OptionalLong;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.EditGameRulesScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationContext;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin extends Screen {

    /**
     * from CreateWorldScreen
     */
    @Final
    @Shadow
    WorldCreationUiState f_267389_;

    /**
     * Shadow stubs whose bodies are never used; calls go to CreateWorldScreen's own methods.
     * m_267734_ serves the data packs button, m_100967_ serves close and the cancel button, and
     * m_100972_ serves the create button and the key handler.
     */
    @Shadow
    void m_267734_(WorldDataConfiguration dataConfiguration) {
    }

    @Shadow
    public void m_100967_() {
    }

    @Shadow
    private void m_100972_() {
    }


    /**
     * Translation keys for the labels that render draws itself, as opposed to the labels carried
     * by the widgets.
     */
    private static final Component GAME_MODE_TEXT = Component.m_237115_("selectWorld.gameMode");
    private static final Component ENTER_SEED_TEXT = Component.m_237115_("selectWorld.enterSeed");
    private static final Component SEED_INFO_TEXT = Component.m_237115_("selectWorld.seedInfo");
    private static final Component ENTER_NAME_TEXT = Component.m_237115_("selectWorld.enterName");
    private static final Component RESULT_FOLDER_TEXT = Component.m_237115_("selectWorld.resultFolder");
    private static final Component ALLOW_COMMANDS_INFO_TEXT = Component.m_237115_("selectWorld.allowCommands.info");

    /**
     * Built once in the constructor hook and reused across every initOldMenu rebuild, so the
     * dialog keeps its own state when the window is resized.
     */
    public MoreOptionsDialog moreOptionsDialog;
    private EditBox levelNameField;
    private MyButton createLevelButton;
    private MyButton moreOptionsButton;
    private MyButton dataPacksButton;
    private MyButton gameRulesButton;
    private MyCycleButton<WorldCreationUiState.SelectedGameMode> gameModeSwitchButton;
    private MyCycleButton<Difficulty> difficultyButton;
    private MyCycleButton<Boolean> enableCheatsButton;
    private Component firstGameModeDescriptionLine;
    private Component secondGameModeDescriptionLine;
    /**
     * Tells which page is showing; initOldMenu re-applies it, so a resize does not jump back to
     * the first page.
     */
    private boolean moreOptionsOpen = false;
    /**
     * Holds the game mode from before DEBUG was forced, and is null whenever no such mode is
     * waiting to be restored.
     */
    @Nullable
    private WorldCreationUiState.SelectedGameMode lastMode;

    public CreateWorldScreenMixin(Component pTitle) {
        super(pTitle);
    }

    /**
     * inject constructor of CreateWorldScreen
     * Initialize MoreOptionsDialog
     */
    @Inject(method = "<init>(Lnet/minecraft/client/Minecraft;Lnet/minecraft/client/gui/screens/Screen;Lnet/minecraft/client/gui/screens/worldselection/WorldCreationContext;Ljava/util/Optional;Ljava/util/OptionalLong;)V", at = @At("TAIL"))
    public void CreateWorldScreen(Minecraft client, @Nullable Screen parent, WorldCreationContext generatorOptionsHolder, Optional<ResourceKey<WorldPreset>> defaultWorldType, OptionalLong seed, CallbackInfo info) {
        // Runs at the tail of the constructor, so the dialog exists before any init or render hook
        // uses it. The cast through Object is the usual Mixin way to refer to the target instance.
        this.moreOptionsDialog = new MoreOptionsDialog((CreateWorldScreen) (Object) this, defaultWorldType);
    }

    /**
     * inject init of CreateWorldScreen
     * Replace it with old New World Menu
     */
    @Inject(at = @At("HEAD"), method = "init()V", cancellable = true)
    protected void init(CallbackInfo info) {
        // With the flag off, the method returns without cancelling, and the original init builds
        // the standard screen.
        if (!Main.isDisabledNewMenu()) return;

        this.initOldMenu();
        info.cancel();
    }

    /**
     * inject render of CreateWorldScreen
     * Replace it with old New World Menu
     */
    @Inject(at = @At("HEAD"), method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", cancellable = true)
    public void render(GuiGraphics ctx, int mouseX, int mouseY, float delta, CallbackInfo info) {
        if (!Main.isDisabledNewMenu()) return;

        // Draws m_280273_ and the centred title, then the labels for whichever page is open; the
        // widgets themselves come from Screen's render at the end.
        this.m_280273_(ctx);
        ctx.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, -1);

        if (this.moreOptionsOpen) {
            ctx.m_280614_(this.f_96547_, ENTER_SEED_TEXT, this.f_96543_ / 2 - 100, 47, -6250336, true);
            ctx.m_280614_(this.f_96547_, SEED_INFO_TEXT, this.f_96543_ / 2 - 100, 85, -6250336, true);
            this.moreOptionsDialog.m_88315_(ctx, mouseX, mouseY, delta);
        } else {
            ctx.m_280614_(this.f_96547_, ENTER_NAME_TEXT, this.f_96543_ / 2 - 100, 47, -6250336, true);
            // Same text the name field's narration uses: the result-folder label, a space, then
            // the value of f_267389_.m_275837_().
            ctx.m_280614_(this.f_96547_, Component.m_237119_().m_7220_(RESULT_FOLDER_TEXT).m_130946_(" ").m_130946_(this.f_267389_.m_275837_()), this.f_96543_ / 2 - 100, 85, -6250336, true);
            this.levelNameField.m_88315_(ctx, mouseX, mouseY, delta);
            ctx.m_280614_(this.f_96547_, this.firstGameModeDescriptionLine, this.f_96543_ / 2 - 150, 122, -6250336, true);
            ctx.m_280614_(this.f_96547_, this.secondGameModeDescriptionLine, this.f_96543_ / 2 - 150, 134, -6250336, true);
            // This is the flag that setMoreOptionsOpen clears on the second page and in debug
            // mode, so the commands hint appears only while the cheats button is shown.
            if (this.enableCheatsButton.f_93624_) {
                ctx.m_280614_(this.f_96547_, ALLOW_COMMANDS_INFO_TEXT, this.f_96543_ / 2 - 150, 172, -6250336, true);
            }
        }

        // Screen's render draws the registered widgets. Cancelling skips CreateWorldScreen's own
        // render body, so the original layout is never drawn on top.
        super.m_88315_(ctx, mouseX, mouseY, delta);
        info.cancel();
    }

    /**
     * inject keyPressed of CreateWorldScreen
     * old New World Menu support
     */
    @Inject(at = @At("HEAD"), method = "keyPressed(III)Z", cancellable = true)
    public void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> info) {
        if (Main.isDisabledNewMenu()) {
            // Screen's handling comes first. Only a key it leaves unconsumed, and whose code is
            // one of the two listed, runs m_100972_; any other key reports false.
            if (super.m_7933_(keyCode, scanCode, modifiers)) {
                info.setReturnValue(true);
            } else if (keyCode == 257 || keyCode == 335) {
                this.m_100972_();
                info.setReturnValue(true);
            } else {
                info.setReturnValue(false);
            }
            info.cancel();
        }
    }

    /**
     * inject tick of CreateWorldScreen
     * old New World Menu support
     */
    @Inject(at = @At("HEAD"), method = "tick()V", cancellable = true)
    public void tick(CallbackInfo info) {
        if (Main.isDisabledNewMenu()) {
            // Ticks the base Screen and the dialog in place of CreateWorldScreen's own tick.
            super.m_86600_();
            this.moreOptionsDialog.tick();
            info.cancel();
        }
    }

    /**
     * inject close of CreateWorldScreen
     * old New World Menu support
     */
    @Inject(at = @At("HEAD"), method = "onClose()V", cancellable = true)
    public void close(CallbackInfo info) {
        if (Main.isDisabledNewMenu()) {
            // Closing the second page only returns to the first. A second close, from the first
            // page, runs m_100967_, the same action as the cancel button.
            if (this.moreOptionsOpen) {
                this.setMoreOptionsOpen(false);
            } else {
                this.m_100967_();
            }

            info.cancel();
        }
    }

    /**
     * override resize of CreateWorldScreen
     * Replace it with old New World Menu
     */
    @Override
    public void m_6574_(@NotNull Minecraft client, int w, int h) {
        if (Main.isDisabledNewMenu()) {
            // Stores the new size first, because initOldMenu computes every position from f_96543_
            // and f_96544_. initOldMenu then rebuilds all widgets, re-reading their values from
            // f_267389_.
            this.f_96543_ = w;
            this.f_96544_ = h;
            this.m_169413_();
            this.initOldMenu();
        } else {
            super.m_6574_(client, w, h);
        }
    }

    /**
     * Init Old New World Menu
     */
    private void initOldMenu() {
        // The overridden m_5646_ adds the result-folder text and the value of
        // f_267389_.m_275837_() to the field's narration.
        this.levelNameField = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, 60, 200, 20, Component.m_237115_("selectWorld.enterName")) {
            @Override
            @NotNull
            protected MutableComponent m_5646_() {
                return CommonComponents.m_267603_(new Component[]{super.m_5646_(), Component.m_237115_("selectWorld.resultFolder")}).m_130946_(" ").m_130946_(CreateWorldScreenMixin.this.f_267389_.m_275837_());
            }
        };
        // The value is seeded before any responder is attached, so the responder below never runs
        // before createLevelButton exists.
        this.levelNameField.m_94144_(this.f_267389_.m_267597_());
        this.levelNameField.m_94151_(this.f_267389_::m_267649_);
        // On each edit, the responder writes the name into the state and enables the create button
        // only while the text is non-empty.
        this.levelNameField.m_94151_((levelName) -> {
            this.f_267389_.m_267649_(levelName);
            this.createLevelButton.f_93623_ = !this.levelNameField.m_94155_().isEmpty();
        });
        // Added with m_7787_ rather than m_142416_; render draws the field itself, and only on the
        // first page.
        this.m_7787_(this.levelNameField);

        // Two 150-wide columns with a 10-pixel gap, centred on the screen. For width 400:
        // leftX = 45 spans 45 to 195, and rightX = 205 spans 205 to 355.
        int leftX = this.f_96543_ / 2 - 155;
        int rightX = this.f_96543_ / 2 + 5;
        // Cycles only SURVIVAL, HARDCORE and CREATIVE. DEBUG is never offered here and is set only
        // by setMoreOptionsOpen. Each change goes through tweakDefaultsTo, which also resets
        // cheats and difficulty.
        this.gameModeSwitchButton = this.m_142416_(MyCycleButton.builder((WorldCreationUiState.SelectedGameMode gameMode) -> gameMode.f_267396_).withValues(WorldCreationUiState.SelectedGameMode.SURVIVAL, WorldCreationUiState.SelectedGameMode.HARDCORE, WorldCreationUiState.SelectedGameMode.CREATIVE).withInitialValue(this.f_267389_.m_267761_()).create(leftX, 100, 150, 20, GAME_MODE_TEXT, (ignoredButton, mode) -> this.tweakDefaultsTo(mode)));
        this.difficultyButton = this.m_142416_(MyCycleButton.builder(Difficulty::m_19033_).withValues(Difficulty.values()).withInitialValue(this.f_267389_.m_267816_()).create(rightX, 100, 150, 20, Component.m_237115_("options.difficulty"), (ignoredButton, difficulty) -> this.f_267389_.m_267754_(difficulty)));
        // Cheats start on only when m_267823_() is true and m_267790_() is false. The narration
        // appends the same commands hint that render draws below the button.
        this.enableCheatsButton = this.m_142416_(MyCycleButton.onOffBuilder(this.f_267389_.m_267823_() && !this.f_267389_.m_267790_()).withCustomNarration((button) -> CommonComponents.m_267603_(new Component[]{button.createDefaultNarrationMessage(), Component.m_237115_("selectWorld.allowCommands.info")})).create(leftX, 151, 150, 20, Component.m_237115_("selectWorld.allowCommands"), (button, cheatsEnabled) -> this.f_267389_.m_267601_(cheatsEnabled)));
        this.dataPacksButton = this.m_142416_(MyButton.builder(Component.m_237115_("selectWorld.dataPacks"), (ignoredButton) -> this.m_267734_(this.f_267389_.m_267573_().f_243842_())).bounds(rightX, 151, 150, 20).build());
        this.gameRulesButton = this.m_142416_(MyButton.builder(Component.m_237115_("selectWorld.gameRules"), (ignoredButton) -> {
            if (this.f_96541_ != null) {
                // The callback switches back to this screen and stores the edited rules only if
                // the Optional holds a value; an empty result leaves the state's rules unchanged.
                this.f_96541_.m_91152_(new EditGameRulesScreen(this.f_267389_.m_267721_().m_46202_(), (optionalGameRules) -> {
                    this.f_96541_.m_91152_(this);
                    optionalGameRules.ifPresent(this.f_267389_::m_267656_);
                }));
            }
        }).bounds(leftX, 185, 150, 20).build());

        // The dialog must be initialised before its widget lists are read. Its drawables are
        // registered through m_142416_, its selectables only through m_7787_.
        this.moreOptionsDialog.init(this.f_96541_, this.f_96547_);
        this.moreOptionsDialog.drawable.forEach(drawableChild -> this.m_142416_(drawableChild));
        this.moreOptionsDialog.selectable.forEach(selectableChild -> this.m_7787_(selectableChild));

        this.moreOptionsButton = this.m_142416_(MyButton.builder(Component.m_237115_("selectWorld.moreWorldOptions"), (button) -> this.setMoreOptionsOpen(!this.moreOptionsOpen)).bounds(rightX, 185, 150, 20).build());
        // Create and cancel sit 28 pixels above the bottom edge; for a height of 240 both are at y
        // = 212.
        this.createLevelButton = this.m_142416_(MyButton.builder(Component.m_237115_("selectWorld.create"), (ignoredButton) -> this.m_100972_()).bounds(leftX, this.f_96544_ - 28, 150, 20).build());
        // Seeds the create button's flag directly, because the name field's responder has not
        // fired yet.
        this.createLevelButton.f_93623_ = !this.f_267389_.m_267597_().isEmpty();
        this.m_142416_(MyButton.builder(CommonComponents.f_130656_, (ignoredButton) -> this.m_100967_()).bounds(rightX, this.f_96544_ - 28, 150, 20).build());
        this.m_264313_(this.levelNameField);
        // Re-applies the current mode's defaults, so each rebuild resets cheats and difficulty.
        // For example, Survival with Hard chosen returns to Normal after a resize.
        this.tweakDefaultsTo(this.f_267389_.m_267761_());
        // Keep the page and the debug locks after a re-init.
        this.setMoreOptionsOpen(this.moreOptionsOpen);
        // Called only after all widgets and the page state are in place.
        this.f_267389_.m_267758_();
    }

    /**
     * Set More Options Open for Old New World Menu
     */
    private void setMoreOptionsOpen(boolean moreOptionsOpen) {
        this.moreOptionsOpen = moreOptionsOpen;
        this.gameModeSwitchButton.f_93624_ = !moreOptionsOpen;
        this.difficultyButton.f_93624_ = !moreOptionsOpen;
        // While m_267735_() is true, the mode is forced to DEBUG and the mode button's f_93623_ is
        // cleared. lastMode is saved only when empty, so repeated calls keep the real mode instead
        // of DEBUG. Example: Survival is chosen, then this branch runs, so lastMode becomes
        // SURVIVAL and the mode becomes DEBUG; once the condition is false, Survival is restored.
        if (this.f_267389_.m_267735_()) {
            this.dataPacksButton.f_93624_ = false;
            this.gameModeSwitchButton.f_93623_ = false;
            if (lastMode == null) {
                lastMode = this.f_267389_.m_267761_();
            }
            this.tweakDefaultsTo(WorldCreationUiState.SelectedGameMode.DEBUG);
            this.enableCheatsButton.f_93624_ = false;
        } else {
            this.gameModeSwitchButton.f_93623_ = true;
            // Restores the mode that was active before DEBUG was forced, then clears lastMode.
            if (lastMode != null) {
                this.tweakDefaultsTo(lastMode);
                lastMode = null;
            }
            // Outside debug mode, these two buttons follow the page like the others. In debug mode
            // they stay hidden on both pages.
            this.enableCheatsButton.f_93624_ = !moreOptionsOpen;
            this.dataPacksButton.f_93624_ = !moreOptionsOpen;
        }

        this.moreOptionsDialog.setVisible(moreOptionsOpen);
        this.levelNameField.m_94194_(!moreOptionsOpen);
        if (moreOptionsOpen) {
            // On the second page the toggle button shows CommonComponents.f_130655_ and acts as
            // the way back.
            this.moreOptionsButton.m_93666_(CommonComponents.f_130655_);
        } else {
            this.moreOptionsButton.m_93666_(Component.m_237115_("selectWorld.moreWorldOptions"));
        }

        this.gameRulesButton.f_93624_ = !moreOptionsOpen;
    }

    /**
     * Tweak Defaults for Old New World Menu
     */
    private void tweakDefaultsTo(WorldCreationUiState.SelectedGameMode mode) {
        // Hardcore locks cheats off and difficulty at HARD and disables bonus items. Creative
        // turns cheats on. The default case covers SURVIVAL and DEBUG: cheats off. Creative and
        // the default case both set Normal difficulty and leave it editable. Each case writes the
        // same value to the state and to the button, so the two stay in agreement.
        switch (mode) {
            case HARDCORE:
                this.moreOptionsDialog.enableBonusItems(false);
                this.enableCheatsButton.f_93623_ = false;
                this.f_267389_.m_267601_(false);
                this.enableCheatsButton.setValue(false);
                this.difficultyButton.f_93623_ = false;
                this.f_267389_.m_267754_(Difficulty.HARD);
                this.difficultyButton.setValue(Difficulty.HARD);
                break;
            case CREATIVE:
                this.moreOptionsDialog.enableBonusItems(true);
                this.enableCheatsButton.f_93623_ = true;
                this.f_267389_.m_267601_(true);
                this.enableCheatsButton.setValue(true);
                this.f_267389_.m_267754_(Difficulty.NORMAL);
                this.difficultyButton.setValue(Difficulty.NORMAL);
                this.difficultyButton.f_93623_ = true;
                break;
            default:
                this.moreOptionsDialog.enableBonusItems(true);
                this.enableCheatsButton.f_93623_ = true;
                this.f_267389_.m_267601_(false);
                this.enableCheatsButton.setValue(false);
                this.difficultyButton.f_93623_ = true;
                this.f_267389_.m_267754_(Difficulty.NORMAL);
                this.difficultyButton.setValue(Difficulty.NORMAL);
        }

        // The mode must reach the state before the description keys are built, because
        // gameModeTranslationSuffix reads the mode back from f_267389_.
        this.f_267389_.m_267616_(mode);
        this.firstGameModeDescriptionLine = Component.m_237115_("selectWorld.gameMode." + this.gameModeTranslationSuffix() + ".line1");
        this.secondGameModeDescriptionLine = Component.m_237115_("selectWorld.gameMode." + this.gameModeTranslationSuffix() + ".line2");
    }

    /**
     * Get Game Mode Translation Suffix for Old New World Menu
     */
    private String gameModeTranslationSuffix() {
        // Maps the state's current mode to a translation-key part; DEBUG uses the spectator texts.
        // Any other constant throws IncompatibleClassChangeError.
        switch (this.f_267389_.m_267761_()) {
            case HARDCORE:
                return "hardcore";
            case CREATIVE:
                return "creative";
            case SURVIVAL:
                return "survival";
            case DEBUG:
                return "spectator";
            default:
                throw new IncompatibleClassChangeError();
        }
    }
}

package com.calvovel.disablenewworldscreen.gui;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Button cycling through values, showing "name: value"; it is its own builder
 */
public class MyCycleButton<T> extends MyButton {
    private final Function<T, Component> valueToText;
    private List<T> values;
    private T value;
    private Component name;
    private BiConsumer<MyCycleButton<T>, T> onValueChange;
    private Function<MyCycleButton<T>, MutableComponent> narration;

    private MyCycleButton(Function<T, Component> valueToText) {
        super(null, null);
        this.valueToText = valueToText;
    }

    public static <T> MyCycleButton<T> builder(Function<T, Component> valueToText) {
        return new MyCycleButton<>(valueToText);
    }

    public static MyCycleButton<Boolean> onOffBuilder(boolean initialValue) {
        return MyCycleButton.<Boolean>builder(on -> on ? CommonComponents.f_130653_ : CommonComponents.f_130654_).withValues(true, false).withInitialValue(initialValue);
    }

    @SafeVarargs
    public final MyCycleButton<T> withValues(T... values) {
        this.values = List.of(values);
        return this;
    }

    public MyCycleButton<T> withInitialValue(T value) {
        this.value = value;
        return this;
    }

    public MyCycleButton<T> withCustomNarration(Function<MyCycleButton<T>, MutableComponent> narration) {
        this.narration = narration;
        return this;
    }

    public MyCycleButton<T> create(int x, int y, int width, int height, Component name, BiConsumer<MyCycleButton<T>, T> onValueChange) {
        this.bounds(x, y, width, height);
        this.name = name;
        this.onValueChange = onValueChange;
        this.setValue(this.value);
        return this;
    }

    @Override
    public void m_5691_() {
        this.setValue(this.values.get((this.values.indexOf(this.value) + 1) % this.values.size()));
        this.onValueChange.accept(this, this.value);
    }

    public void setValue(T value) {
        this.value = value;
        this.m_93666_(CommonComponents.m_178393_(this.name, this.valueToText.apply(value)));
    }

    public MutableComponent createDefaultNarrationMessage() {
        return super.m_5646_();
    }

    @Override
    protected MutableComponent m_5646_() {
        return this.narration == null ? this.createDefaultNarrationMessage() : this.narration.apply(this);
    }
}

package com.calvovel.disablenewworldscreen.gui;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Button of the old New World Menu that cycles through values, showing "name: value".
 * It is its own builder: builder(...).withValues(...).withInitialValue(...).create(...)
 */
public class MyCycleButton<T> extends Button {
    private final Function<T, Component> valueToText;
    private List<T> values;
    private T value;
    private Component name;
    private OnValueChange<T> onValueChange;
    private Function<MyCycleButton<T>, MutableComponent> narration;

    private MyCycleButton(Function<T, Component> valueToText) {
        super(0, 0, 0, 0, null, null);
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

    public MyCycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.name = name;
        this.onValueChange = onValueChange;
        this.setValue(this.value);
        return this;
    }

    /**
     * A click moves to the next value, after the last back to the first
     */
    @Override
    public void m_5691_() {
        this.setValue(this.values.get((this.values.indexOf(this.value) + 1) % this.values.size()));
        this.onValueChange.onValueChange(this, this.value);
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

    public interface OnValueChange<T> {
        void onValueChange(MyCycleButton<T> button, T value);
    }
}

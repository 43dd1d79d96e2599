package com.calvovel.disablenewworldscreen.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Button of the old New World Menu; it is its own builder
 */
public class MyButton extends Button {
    protected MyButton(Component message, OnPress onPress) {
        super(0, 0, 0, 0, message, onPress);
    }

    public static MyButton builder(Component message, OnPress onPress) {
        return new MyButton(message, onPress);
    }

    public MyButton bounds(int x, int y, int width, int height) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        return this;
    }

    public MyButton build() {
        return this;
    }
}

package com.teltefen.crm.di;

import android.widget.FrameLayout;

import dagger.internal.Factory;

/**
 * 动态布局的容器
 */
public final class FrameLayoutFactory implements Factory {
    private final ComponentModule component;

    public FrameLayoutFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    /**
     * Returns the layout from getFrameLayout each time get is called; this factory keeps no
     * copy of its own.
     */
    public FrameLayout provide() {
        return component.getFrameLayout();
    }

    public static Factory<FrameLayout> create(ComponentModule component) {
        return new FrameLayoutFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }

}

/*
 * Adapts ComponentModule.getGuide into a Dagger Factory of GuideContract.View2; create builds one,
 * and every get passes through provide to the module again, so this class never caches the
 * returned view.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.guide.GuideContract;

import dagger.internal.Factory;

/**
 * M:引导页
 */

public final class GuidePresenterFactory implements Factory {
    private final ComponentModule component;

    public GuidePresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public GuideContract.View2 provide() {
        return component.getGuide();
    }

    public static Factory<GuideContract.View2> create(ComponentModule component) {
        return new GuidePresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

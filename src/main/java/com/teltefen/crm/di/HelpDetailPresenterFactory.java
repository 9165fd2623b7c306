/*
 * Exposes ComponentModule.getHelpDetail as a Factory of HelpDatailContract.View2. get forwards to
 * provide, which calls the module on each request, so whether one view object is shared is decided
 * by the module alone.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.help.detail.HelpDatailContract;

import dagger.internal.Factory;

/**
 * M:帮助中心详情
 */

public final class HelpDetailPresenterFactory implements Factory {
    private final ComponentModule component;

    public HelpDetailPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public HelpDatailContract.View2 provide() {
        return component.getHelpDetail();
    }

    public static Factory<HelpDatailContract.View2> create(ComponentModule component) {
        return new HelpDetailPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

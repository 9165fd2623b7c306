package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.help.list.HelpListContract;

import dagger.internal.Factory;

/**
 * M:帮助中心列表
 */

public final class HelpListPresenterFactory implements Factory {
    private final ComponentModule component;

    public HelpListPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public HelpListContract.View2 provide() {
        return component.getHelpList();
    }

    /**
     * The class implements raw Factory, so only this method gives callers the
     * HelpListContract.View2 type. Values are not cached.
     */
    public static Factory<HelpListContract.View2> create(ComponentModule component) {
        return new HelpListPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

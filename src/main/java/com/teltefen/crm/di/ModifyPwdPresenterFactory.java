/*
 * Forwards every get to ComponentModule.getPasswordModify and returns the ModifypwdContract.View
 * it gives, so the view is fetched from the module each time rather than cached in this factory.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.password.modify.ModifypwdContract;

import dagger.internal.Factory;

/**
 * 修改密码
 */
public final class ModifyPwdPresenterFactory  implements Factory {
    private final ComponentModule component;

    public ModifyPwdPresenterFactory(ComponentModule component) {
        assert component!=null;
        this.component=component;
    }

    public ModifypwdContract.View provide() {
        return component.getPasswordModify();
    }

    public static Factory<ModifypwdContract.View> create(ComponentModule component){
        return new ModifyPwdPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

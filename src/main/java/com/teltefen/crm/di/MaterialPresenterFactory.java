/*
 * Provides MaterialContract.View by delegating each get to ComponentModule.getMaterial through
 * provide, keeping no copy; create returns it typed as Factory<MaterialContract.View>.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.material.MaterialContract;

import dagger.internal.Factory;

/**
 * 个人资料
 */
public final class MaterialPresenterFactory  implements Factory {
    private final ComponentModule component;

    public MaterialPresenterFactory(ComponentModule component) {
        // Being an assert, this lets a null module through when assertions are off.
        assert component!=null;
        this.component=component;
    }

    public MaterialContract.View provide() {
        return component.getMaterial();
    }

    public static Factory<MaterialContract.View> create(ComponentModule component) {
        return new MaterialPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }

}

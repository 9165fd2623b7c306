package com.teltefen.crm.di;

import com.teltefen.crm.business.workcircle.post.PostContract;

import dagger.internal.Factory;

/**
 * 工作圈-发动态
 */
public final class PostPresenterFactory  implements Factory {
    private final ComponentModule component;

    public PostPresenterFactory(ComponentModule component) {
        assert component!=null;
        this.component=component;
    }

    public PostContract.View2 provide() {
        return component.getWorkcirclePost();
    }

    /**
     * Gives a Factory of PostContract.View2; every get on it calls the module's getWorkcirclePost
     * again, and nothing is stored.
     */
    public static Factory<PostContract.View2> create(ComponentModule component){
        return new PostPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

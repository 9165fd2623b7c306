package com.teltefen.crm.di;

import com.teltefen.crm.business.log.detail.LogDetailContract;

import dagger.internal.Factory;

/**
 * M:状态日志-日志详情-详情
 */

public final class LogDetailPresenterFactory implements Factory {
    private final ComponentModule component;

    public LogDetailPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    /**
     * Called on every get; whether the same LogDetailContract.View2 comes back each time depends
     * only on getLogDetail.
     */
    public LogDetailContract.View2 provide() {
        return component.getLogDetail();
    }

    public static Factory<LogDetailContract.View2> create(ComponentModule component) {
        return new LogDetailPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

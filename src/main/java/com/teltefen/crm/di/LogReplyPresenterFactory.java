/*
 * Turns ComponentModule.getLogReply into a Factory of LogReplyContract.LogReplyView; the class
 * implements raw Factory, so get returns Object and the typed Factory comes only from create.
 * Nothing is stored between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.log.reply.LogReplyContract;

import dagger.internal.Factory;

/**
 * M:状态日志-日志详情-回复列表
 */

public final class LogReplyPresenterFactory implements Factory {
    private final ComponentModule component;

    public LogReplyPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public LogReplyContract.LogReplyView provide() {
        return component.getLogReply();
    }

    public static Factory<LogReplyContract.LogReplyView> create(ComponentModule component) {
        return new LogReplyPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}

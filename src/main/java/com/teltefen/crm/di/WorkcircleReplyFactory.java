/*
 * A Factory for WorkReplyListContract.View that forwards every get() to getWorkcircleReply on the
 * module given to create or the constructor, holding no state beyond that module reference.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.workcircle.reply.WorkReplyListContract.View;

import dagger.internal.Factory;

public final class WorkcircleReplyFactory implements Factory<View> {
  private final ComponentModule module;

  public WorkcircleReplyFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideWorkcircleReply();
  }

  public static Factory<View> create(ComponentModule module) {
    return new WorkcircleReplyFactory(module);
  }

  public View provideWorkcircleReply() {
    return module.getWorkcircleReply();
  }
}

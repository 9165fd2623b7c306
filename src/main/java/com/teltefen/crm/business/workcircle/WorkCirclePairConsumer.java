package com.teltefen.crm.business.workcircle;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;

final class WorkCirclePairConsumer implements b.a.d.e {

  private final WorkCircleFragment fragment;

  private WorkCirclePairConsumer(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static b.a.d.e create(WorkCircleFragment fragment) {
    return new WorkCirclePairConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object value) throws Exception {
    fragment.onCommentActionClick((Pair) value);
  }
}

package com.teltefen.crm.business.workcircle;

import java.lang.invoke.LambdaForm$Hidden;

final class WorkCircleIntegerConsumer implements b.a.d.e {

  private final WorkCircleFragment fragment;

  private WorkCircleIntegerConsumer(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static b.a.d.e create(WorkCircleFragment fragment) {
    return new WorkCircleIntegerConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object value) throws Exception {
    fragment.onFeedPositionSelected((Integer) value);
  }
}

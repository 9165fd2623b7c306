package com.teltefen.crm.business.workcircle;

import com.teltefen.crm.listener.LoadStateListener;

import java.lang.invoke.LambdaForm$Hidden;

final class WorkCircleStateListener implements LoadStateListener {

  private final WorkCircleFragment fragment;

  private WorkCircleStateListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static LoadStateListener create(WorkCircleFragment fragment) {
    return new WorkCircleStateListener(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void onStateChanged(boolean show, int position) {
    fragment.toggleCommentBox(show, position);
  }
}

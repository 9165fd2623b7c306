/*
 * LoadStateListener adapter that turns each state change into a call to the fragment's
 * toggleCommentBox, passing the show flag and the position unchanged.
 */
package com.teltefen.crm.business.workcircle;

import com.teltefen.crm.listener.LoadStateListener;

final class WorkCircleStateListener implements LoadStateListener {

  private final WorkCircleFragment fragment;

  private WorkCircleStateListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static LoadStateListener create(WorkCircleFragment fragment) {
    return new WorkCircleStateListener(fragment);
  }

  @Override
  public void onStateChanged(boolean show, int position) {
    fragment.toggleCommentBox(show, position);
  }
}

/*
 * Click listener that forwards each click, with the clicked view, to the fragment's
 * onCommentSubmit, so all comment submission handling stays in the fragment.
 */
package com.teltefen.crm.business.workcircle;

import android.view.View;

final class WorkCircleViewClickListener implements View.OnClickListener {

  private final WorkCircleFragment fragment;

  private WorkCircleViewClickListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WorkCircleFragment fragment) {
    return new WorkCircleViewClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentSubmit(view);
  }
}

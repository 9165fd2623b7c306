/*
 * Click listener that forwards every click, with the clicked view, to the fragment's
 * onNotifyClick.
 */
package com.teltefen.crm.business.workcircle;

import android.view.View;

final class WorkCircleClickListener implements View.OnClickListener {

  private final WorkCircleFragment fragment;

  private WorkCircleClickListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WorkCircleFragment fragment) {
    return new WorkCircleClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onNotifyClick(view);
  }
}

/*
 * AppBarLayout offset listener that passes every offset change, with the layout and the vertical
 * offset, to the fragment's onAppBarOffsetChanged without changing either value.
 */
package com.teltefen.crm.business.workcircle;

import android.support.design.widget.AppBarLayout;

final class WorkCircleOffsetListener implements AppBarLayout.OnOffsetChangedListener {

  private final WorkCircleFragment fragment;

  private WorkCircleOffsetListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static AppBarLayout.OnOffsetChangedListener create(WorkCircleFragment fragment) {
    return new WorkCircleOffsetListener(fragment);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset);
  }
}

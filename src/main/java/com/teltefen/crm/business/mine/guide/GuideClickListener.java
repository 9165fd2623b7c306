/*
 * Click listener on the last guide page that forwards the click to the adapter's onFinishClick,
 * which ends the guide through the presenter.
 */
package com.teltefen.crm.business.mine.guide;

import android.view.View;

final class GuideClickListener implements View.OnClickListener {
  private final GuideActivity.GuidePagerAdapter adapter;

  private GuideClickListener(GuideActivity.GuidePagerAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(GuideActivity.GuidePagerAdapter adapter) {
    return new GuideClickListener(adapter);
  }

  @Override
  public void onClick(View view) {
    adapter.onFinishClick(view);
  }
}

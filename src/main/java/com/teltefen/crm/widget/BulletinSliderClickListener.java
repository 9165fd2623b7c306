/*
 * Forwards each click on the slider page to the owning BulletinSliderView, which passes it on to
 * the slider's click listener.
 */
package com.teltefen.crm.widget;

import android.view.View;

final class BulletinSliderClickListener implements View.OnClickListener {
  private final BulletinSliderView target;

  private BulletinSliderClickListener(BulletinSliderView target) {
    this.target = target;
  }

  public static View.OnClickListener create(BulletinSliderView target) {
    return new BulletinSliderClickListener(target);
  }

  @Override
  public void onClick(View p0) {
    target.onSliderClicked(p0);
  }
}

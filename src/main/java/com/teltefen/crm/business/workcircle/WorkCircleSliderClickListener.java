/*
 * Slider click listener that passes the clicked slider view directly to the fragment's
 * onBulletinSliderClick, so all handling of bulletin slider taps happens in the fragment.
 */
package com.teltefen.crm.business.workcircle;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

final class WorkCircleSliderClickListener implements BaseSliderView.OnSliderClickListener {

  private final WorkCircleFragment fragment;

  private WorkCircleSliderClickListener(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseSliderView.OnSliderClickListener create(WorkCircleFragment fragment) {
    return new WorkCircleSliderClickListener(fragment);
  }

  @Override
  public void onSliderClick(BaseSliderView slider) {
    fragment.onBulletinSliderClick(slider);
  }
}

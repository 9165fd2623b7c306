/*
 * Binds GuideActivity's pager and dot group to the inflated layout with ButterKnife, and unbind
 * clears both fields and the target.
 */
package com.teltefen.crm.business.mine.guide;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewpagerGuide = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'mViewpagerGuide'", ViewPager.class);
    target.mRadioGuide = Utils.findRequiredViewAsType(source, R.id.radio_guide, "field 'mRadioGuide'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mViewpagerGuide = null;
    target.mRadioGuide = null;
    target = null;
  }
}

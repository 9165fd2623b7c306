/*
 * ButterKnife binding that finds the pager, indicator group and root layout in the source view and
 * assigns them to the activity's fields. unbind nulls those fields and its own target reference.
 */
package com.teltefen.crm.business.workcircle.big;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.teltefen.crm.R;

public class ImageGalleryActivity_ViewBinding<T extends ImageGalleryActivity> implements Unbinder {
  protected T target;

  public ImageGalleryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mPagerGallery = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager_gallery, "field 'mPagerGallery'", ViewPager.class);
    target.mIconGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon_group, "field 'mIconGroup'", RadioGroup.class);
    target.mLayRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lay_root, "field 'mLayRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerGallery = null;
    target.mIconGroup = null;
    target.mLayRoot = null;
  }
}

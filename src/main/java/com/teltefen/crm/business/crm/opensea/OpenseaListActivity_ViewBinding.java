/*
 * Looks up the activity's toolbar, tab strip and view pager by id in the source view and stores
 * them in its fields; unbind sets them back to null.
 */
package com.teltefen.crm.business.crm.opensea;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class OpenseaListActivity_ViewBinding<T extends OpenseaListActivity> implements Unbinder {
  protected T target;

  public OpenseaListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is of another class, and the
    // message names the field being bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabOpensea = Utils.findRequiredViewAsType(source, R.id.tab_opensea, "field 'mTabOpensea'", TabLayout.class);
    target.mViewpagerOpensea = Utils.findRequiredViewAsType(source, R.id.viewpager_opensea, "field 'mViewpagerOpensea'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTabOpensea = null;
    target.mViewpagerOpensea = null;

    this.target = null;
  }
}

/*
 * Adapts the fragment's toolbar menu clicks to MineHomeFragment.onSettingClick, passing its
 * boolean back so the toolbar knows whether the item was handled.
 */
package com.teltefen.crm.business.mine;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class MineHomeMenuListener implements Toolbar.OnMenuItemClickListener {
  private final MineHomeFragment fragment;

  private MineHomeMenuListener(MineHomeFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(MineHomeFragment fragment) {
    return new MineHomeMenuListener(fragment);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return fragment.onSettingClick(item);
  }
}

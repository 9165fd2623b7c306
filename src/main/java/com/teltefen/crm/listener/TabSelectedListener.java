package com.teltefen.crm.listener;

import android.support.design.widget.TabLayout;

/**
 * A tab listener that does nothing, so callers override only the callback they need.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

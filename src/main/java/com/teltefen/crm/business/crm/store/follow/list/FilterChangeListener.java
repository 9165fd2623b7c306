/*
 * Routes RadioGroup check changes to FollowListFragment.onFilterChanged, which maps the checked
 * button id to a follow type and swaps the displayed list or fetches it.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.widget.RadioGroup;

final class FilterChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final FollowListFragment fragment;

    private FilterChangeListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(FollowListFragment fragment) {
        return new FilterChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.onFilterChanged(group, checkedId);
    }
}

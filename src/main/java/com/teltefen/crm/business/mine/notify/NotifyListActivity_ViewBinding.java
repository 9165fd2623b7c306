package com.teltefen.crm.business.mine.notify;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class NotifyListActivity_ViewBinding<T extends NotifyListActivity> implements Unbinder {
    protected T target;

    public NotifyListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTabNotify = Utils.findRequiredViewAsType(source, R.id.tab_notify, "field 'mTabNotify'", TabLayout.class);
        target.mViewpagerNotify = Utils.findRequiredViewAsType(source, R.id.viewpager_notify, "field 'mViewpagerNotify'", ViewPager.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTabNotify = null;
        target.mViewpagerNotify = null;
        target = null;
    }
}

/*
 * Binds the fragment's view fields from its root view and wires the add-follow and reply buttons
 * to FollowListFragment.onClick through debouncing listeners. Both clickable views are also kept
 * in fields so unbind can detach their listeners before it nulls every bound field and the target.
 * All lookups use the required variants, so a layout missing any of these ids fails at bind time.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FollowListFragment_ViewBinding<T extends FollowListFragment> implements Unbinder {

    protected T target;

    /**
     * Held only so unbind can remove the click listener set in the constructor.
     */
    private View addFollowView;

    private View replyView;

    @UiThread
    public FollowListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRadioFollow = Utils.findRequiredViewAsType(source, R.id.radio_follow,
                "field 'mRadioFollow'", RadioGroup.class);
        target.mRecyclerFollow = Utils.findRequiredViewAsType(source, R.id.recycler_follow,
                "field 'mRecyclerFollow'", RecyclerView.class);
        target.mRefreshFollow = Utils.findRequiredViewAsType(source, R.id.refresh_follow,
                "field 'mRefreshFollow'", SwipeRefreshLayout.class);
        target.mScrollviewFollw = Utils.findRequiredViewAsType(source, R.id.scrollview_follow,
                "field 'mScrollviewFollw'", NestedScrollView.class);
        target.mBtnAll = Utils.findRequiredViewAsType(source, R.id.btn_all,
                "field 'mBtnAll'", RadioButton.class);
        target.mBtnSales = Utils.findRequiredViewAsType(source, R.id.btn_sales,
                "field 'mBtnSales'", RadioButton.class);
        target.mBtnService = Utils.findRequiredViewAsType(source, R.id.btn_service,
                "field 'mBtnService'", RadioButton.class);

        // 添加跟进按钮
        addFollowView = Utils.findRequiredView(source, R.id.btn_addfollow,
                "field 'mBtnAddfollow' and method 'onClick'");
        target.mBtnAddfollow = Utils.castView(addFollowView,
                R.id.btn_addfollow,
                "field 'mBtnAddfollow'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap does not call onClick twice.
        addFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment,
                "field 'mEditComment'", AppCompatEditText.class);

        // 回复按钮
        replyView = Utils.findRequiredView(source, R.id.btn_replay,
                "field 'mBtnReplay' and method 'onClick'");
        target.mBtnReplay =  Utils.castView(replyView,
                R.id.btn_replay,
                "field 'mBtnReplay'", TextView.class);
        // Same routing as for add-follow; onClick tells the two buttons apart by view id, so both
        // listeners can share it.
        replyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment,
                "field 'mLayoutComment'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is cleared at the end of the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRadioFollow = null;
        target.mRecyclerFollow = null;
        target.mRefreshFollow = null;
        target.mScrollviewFollw = null;
        target.mBtnAll = null;
        target.mBtnSales = null;
        target.mBtnService = null;
        target.mBtnAddfollow = null;
        // Listeners are detached before the view references are dropped, so no click can reach the
        // fragment after unbinding.
        addFollowView.setOnClickListener(null);
        addFollowView = null;
        target.mEditComment = null;
        target.mBtnReplay = null;
        replyView.setOnClickListener(null);
        replyView = null;
        target.mLayoutComment = null;

        this.target = null;
    }
}

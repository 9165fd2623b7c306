/*
 * Wires the fragment's list, refresh layout, empty text, scroll view and three buttons to its
 * fields. Clicks on the month, quarter and filter buttons are routed to its single onClick method.
 * The three button views are kept in fields so unbind can detach their listeners after nulling
 * every view field on the fragment. A second unbind throws because target is already null.
 */
package com.teltefen.crm.business.agents.commission;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsCommissionFragment_ViewBinding<T extends AgentsCommissionFragment>
        implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View monthButton;

    private View quarterButton;

    private View filterButton;

    public AgentsCommissionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
        target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
        // Found first as a plain View because it serves as both the mBtnFilter field and the click
        // source; castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'onClick'");
        target.mBtnFilter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFilter'", TextView.class);
        filterButton = view;
        // The debouncing listener drops further clicks until the main thread runs its re-enable
        // step, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_month, "field 'mBtnMonth' and method 'onClick'");
        target.mBtnMonth = Utils.castView(view, R.id.btn_month, "field 'mBtnMonth'", TextView.class);
        monthButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quarter, "field 'mBtnQuarter' and method 'onClick'");
        target.mBtnQuarter = Utils.castView(view, R.id.btn_quarter, "field 'mBtnQuarter'", TextView.class);
        quarterButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerFeatures = null;
        target.mImgEmpty = null;
        target.mRefreshFeatures = null;
        target.mBtnFilter = null;
        target.mScrollView = null;
        target.mBtnMonth = null;
        target.mBtnQuarter = null;

        // Without removing these listeners, the button views would keep a reference to the
        // fragment through the anonymous classes after unbind.
        monthButton.setOnClickListener(null);
        monthButton = null;
        quarterButton.setOnClickListener(null);
        quarterButton = null;
        filterButton.setOnClickListener(null);
        filterButton = null;

        this.target = null;
    }
}

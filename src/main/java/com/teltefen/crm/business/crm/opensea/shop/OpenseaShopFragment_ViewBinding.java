/*
 * Binds the fragment's view fields to views in its inflated layout by id, and routes clicks on the
 * type text, the "all" text, the type icon and the filter button to the fragment's onClick through
 * debounced listeners. Every lookup is required, so a missing id fails at bind time with the named
 * field or method in the message. unbind reverses the work and can run only once.
 */
package com.teltefen.crm.business.crm.opensea.shop;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class OpenseaShopFragment_ViewBinding<T extends OpenseaShopFragment> implements Unbinder {
    protected T target;

    /**
     * Views kept only so that unbind can detach their click listeners.
     */
    private View imgTypeView;
    private View btnFilterView;
    private View textTypeView;
    private View textAllView;

    public OpenseaShopFragment_ViewBinding(final T target, View view) {
        this.target = target;

        target.mRecyclerFeatures = Utils.findRequiredViewAsType(view, R.id.recycler_features, "field 'mRecyclerFeatures'",
                RecyclerView.class);
        target.mTextEmpty = Utils.findRequiredViewAsType(view, R.id.img_empty, "field 'mTextEmpty'", TextView.class);
        target.mLayFilter = Utils.findRequiredViewAsType(view, R.id.btn_type, "field 'mLayFilter'", LinearLayout
                .class);
        View v;
        // text_type is both the mTextCount field and a click source, so it is looked up once,
        // cast, and then given a listener.
        v = Utils.findRequiredView(view, R.id.text_type, "field 'mTextCount' and method 'onClick'");
        target.mTextCount = Utils.castView(v, R.id.text_type, "field 'mTextCount'", TextView.class);
        textTypeView = v;
        textTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });


        v = Utils.findRequiredView(view, R.id.text_all, "field 'mTextAll' and method 'onClick'");
        target.mTextAll = Utils.castView(v, R.id.text_all, "field 'mTextAll'", TextView.class);
        textAllView = v;
        textAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });

        target.mRefreshFeatures = Utils.findRequiredViewAsType(view, R.id.refresh_features, "field " +
                "'mRefreshFeatures'", SwipeRefreshLayout.class);
        target.mScrollViewOpensea = Utils.findRequiredViewAsType(view, R.id.scrollView_opensea, "field " +
                "'mScrollViewOpensea'", NestedScrollView.class);
        target.mRecyclerFilter = Utils.findRequiredViewAsType(view, R.id.recycler_filter, "field 'mRecyclerFilter'",
                RecyclerView.class);
        // The icon and the filter button are click sources only and have no field in the fragment.
        v = Utils.findRequiredView(view, R.id.img_type, "method 'onClick'");

        imgTypeView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        v = Utils.findRequiredView(view, R.id.btn_firter, "method 'onClick'");


        btnFilterView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    /**
     * A second call throws, because target is set to null at the end. Listeners are detached and
     * every field is nulled so the views and this binding no longer refer to the fragment.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        target.mRecyclerFeatures = null;
        target.mTextEmpty = null;
        target.mLayFilter = null;
        target.mTextCount = null;
        target.mTextAll = null;
        target.mRefreshFeatures = null;
        target.mScrollViewOpensea = null;
        target.mRecyclerFilter = null;
        textTypeView.setOnClickListener(null);
        textTypeView = null;
        textAllView.setOnClickListener(null);
        textAllView = null;
        imgTypeView.setOnClickListener(null);
        imgTypeView = null;
        btnFilterView.setOnClickListener(null);
        btnFilterView = null;

        this.target = null;
    }
}

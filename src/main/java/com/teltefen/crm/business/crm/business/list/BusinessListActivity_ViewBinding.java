/*
 * Binds BusinessListActivity's view fields and routes clicks on four views to its onClick. Views
 * that are both a field and a click source are first found as plain views and kept in the private
 * fields, so unbind can detach their listeners; they are then cast into the target's field. unbind
 * clears the target's fields, removes every listener it added and drops the held views, and it
 * throws if called twice.
 */
package com.teltefen.crm.business.crm.business.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {

    /**
     * Held only so unbind can remove the listeners set on these views.
     */
    private View typeView, allView, imgTypeView, filterView;
    protected T target;

    public BusinessListActivity_ViewBinding(T target, View view) {

        this.target = target;

        target.mLayFilter = Utils.findRequiredViewAsType(view, R.id.btn_type, "field 'mLayFilter'", LinearLayout.class);
        // The description names both the field and onClick, so a missing id reports both uses.
        typeView = Utils.findRequiredView(view, R.id.text_type, "field 'mTextCount' and method 'onClick'");
        target.mTextCount = Utils.castView(typeView, R.id.text_type, "field 'mTextCount'", TextView.class);
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // debounced, which keeps a double tap from opening and closing the type popup in one go.
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTextEmpty = Utils.findRequiredViewAsType(view, R.id.img_empty, "field 'mTextEmpty'", TextView.class);
        allView = Utils.findRequiredView(view, R.id.text_all, "field 'mTextAll' and method 'onClick'");
        target.mTextAll = Utils.castView(allView, R.id.text_all, "field 'mTextAll'", TextView.class);
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mRecycleBusiness = Utils.findRequiredViewAsType(view, R.id.recycle_business, "field 'mRecycleBusiness'", RecyclerView.class);
        target.mRefreshBusiness = Utils.findRequiredViewAsType(view, R.id.refresh_business, "field 'mRefreshBusiness'", SwipeRefreshLayout.class);
        target.mRecyclerFeatures = Utils.findRequiredViewAsType(view, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
        // img_type only triggers onClick and has no field in the activity.
        imgTypeView = Utils.findRequiredView(view, R.id.img_type, "method 'onClick'");
        imgTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btn_firter goes to the branch of onClick that asks the presenter for filters.
        filterView = Utils.findRequiredView(view, R.id.btn_firter, "method 'onClick'");
        filterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayFilter = null;
    target.mTextCount = null;
    target.mTextEmpty = null;
    target.mTextAll = null;
    target.mRecycleBusiness = null;
    target.mRefreshBusiness = null;
    target.mRecyclerFeatures = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    typeView.setOnClickListener(null);
    typeView = null;
    allView.setOnClickListener(null);
    allView = null;
    imgTypeView.setOnClickListener(null);
    imgTypeView = null;
    filterView.setOnClickListener(null);
    filterView = null;

    this.target = null;
  }
}

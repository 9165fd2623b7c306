/*
 * Binds VisitWaitActivity's three view fields by looking up their ids in the source view. The
 * constructor assigns them, and unbind clears them along with its own reference to the target.
 */
package com.teltefen.crm.business.crm.visit.wait;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class VisitWaitActivity_ViewBinding<T extends VisitWaitActivity> implements Unbinder {

    protected T target;

    public VisitWaitActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description is used in the error when the id is missing or the view has
        // another type.
        target.mBtnFirter = Utils.findRequiredViewAsType(source, R.id.btn_firter, "field 'mBtnFirter'", LinearLayout.class);
        target.mRecyclerVisit = Utils.findRequiredViewAsType(source, R.id.recycler_visit, "field 'mRecyclerVisit'", RecyclerView.class);
        target.mRefreshVisit = Utils.findRequiredViewAsType(source, R.id.refresh_visit, "field 'mRefreshVisit'", SwipeRefreshLayout.class);

    }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnFirter = null;
    target.mRecyclerVisit = null;
    target.mRefreshVisit = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding whose constructor finds each required view by ID under the given root,
 * stores it into the activity's fields, and wires clicks on four views to the activity's single
 * onClick. It keeps references to those clickable views so unbind can detach their listeners, then
 * nulls every bound field and finally the target. Construction needs a root that already contains
 * all these IDs, and unbind may run only once per binding.
 */
package com.teltefen.crm.business.crm.store.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreListActivity_ViewBinding<T extends StoreListActivity>
    implements Unbinder {
  /**
   * Set to null at the end of unbind; a second unbind then sees null and throws
   * IllegalStateException.
   */
  protected T target;

  private View textTypeView;

  private View textAllView;

  private View imgTypeView;

  private View btnFilterView;

  public StoreListActivity_ViewBinding(final T target, View view) {
    this.target = target;

    target.mRecyclerStore = Utils.findRequiredViewAsType(view, R.id.recycler_store, "field 'mRecyclerStore'", RecyclerView.class);
    target.mRefreshStore = Utils.findRequiredViewAsType(view, R.id.refresh_store, "field 'mRefreshStore'", SwipeRefreshLayout.class);
    // The field mLayFilter takes the view with ID btn_type, and mImgEmpty is typed TextView.
    // findRequiredViewAsType fails if the ID is missing or the view is not of the given class.
    target.mLayFilter = Utils.findRequiredViewAsType(view, R.id.btn_type, "field 'mLayFilter'", LinearLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(view, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    // text_type both fills mTextType and gets a click handler, so it is looked up once as a plain
    // View, cast for the field, and kept in textTypeView for unbind.
    View view2 = Utils.findRequiredView(view, R.id.text_type, "field 'mTextType' and method 'onClick'");
    target.mTextType = Utils.castView(view2, R.id.text_type, "field 'mTextType'", TextView.class);
    textTypeView = view2;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // its posted re-enable runs on the main thread, so a quick double tap reaches onClick once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.text_all, "field 'mTextAll' and method 'onClick'");
    target.mTextAll = Utils.castView(view3, R.id.text_all, "field 'mTextAll'", TextView.class);
    textAllView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTextStorage = Utils.findRequiredViewAsType(view, R.id.text_storage, "field 'mTextStorage'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayTitle = Utils.findRequiredViewAsType(view, R.id.lay_title, "field 'mLayTitle'", LinearLayout.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(view, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    // img_type and btn_firter are kept only for their click handlers, and no activity field holds
    // them. The ID btn_firter must match the layout's spelling exactly, or findRequiredView fails.
    View view4 = Utils.findRequiredView(view, R.id.img_type, "method 'onClick'");
    imgTypeView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.btn_firter, "method 'onClick'");
    btnFilterView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerStore = null;
    target.mRefreshStore = null;
    target.mLayFilter = null;
    target.mImgEmpty = null;
    target.mTextType = null;
    target.mTextAll = null;
    target.mTvToolbarTitle = null;
    target.mTextStorage = null;
    target.mToolbar = null;
    target.mLayTitle = null;
    target.mRecyclerFeatures = null;
    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the target activity.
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

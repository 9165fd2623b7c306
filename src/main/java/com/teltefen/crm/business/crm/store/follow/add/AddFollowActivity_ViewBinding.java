/*
 * Connects AddFollowActivity to its inflated layout. The constructor looks up the text field and
 * the picture grid into the activity's fields and hooks both picture buttons to the activity's
 * onClick; unbind reverses all of it. The button views are kept so unbind can detach their
 * listeners.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AddFollowActivity_ViewBinding<T extends AddFollowActivity> implements Unbinder {
  protected T target;

  private View btnImgView;

  private View btnTakeView;

  public AddFollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or has the wrong type, naming the field in
    // the message.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'onClick'");
    btnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take, "method 'onClick'");
    btnTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEditContent = null;
    target.mRecyclerFeatures = null;
    btnImgView.setOnClickListener(null);
    btnImgView = null;
    btnTakeView.setOnClickListener(null);
    btnTakeView = null;
    this.target = null;
  }
}

/*
 * Binds the activity's views and click handlers. The constructor looks up the edit text and the
 * recycler by id and stores them in the activity's fields. It then attaches listeners to the two
 * buttons that forward to onClick. unbind undoes all of this and may be called only once.
 */
package com.teltefen.crm.business.agents.follow.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AddFollowAgentsActivity_ViewBinding<T extends AddFollowAgentsActivity> implements Unbinder {
  protected T target;

  private View btnImgView;

  private View btnTakeView;

  public AddFollowAgentsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and puts the
    // given field name in the error message.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'onClick'");
    btnImgView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take, "method 'onClick'");
    btnTakeView = view;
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
    // A second unbind throws, because the first one clears target at its end.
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

/*
 * Binds PostdynamicActivity's views and click handlers to a given root view, and can undo that
 * binding. The constructor looks up the text field, the grid and three buttons, stores them on the
 * target, and sends each button's clicks to target.onClick through a debouncing listener. It keeps
 * the button views so that unbind can detach their listeners. unbind may run once: it clears the
 * target's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.teltefen.crm.business.workcircle.post;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

/**
 * Provides unbinding from instances of {@link PostdynamicActivity}.
 */
public class PostdynamicActivity_ViewBinding<T extends PostdynamicActivity> implements Unbinder {
  protected T target;

  private View btnNotifyView;

  private View btnImgView;

  private View btnTakeView;

  public PostdynamicActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // The findRequired lookups throw if the id is absent or the view has the wrong type; the
    // quoted text names the field or method in that error message.
    target.mEditContent = Utils.findRequiredViewAsType(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(view, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_notify, "field 'mBtnNotify' and method 'onClick'");
    target.mBtnNotify = Utils.castView(view1, R.id.btn_notify, "field 'mBtnNotify'", TextView.class);
    btnNotifyView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_img, "method 'onClick'");
    btnImgView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_take, "method 'onClick'");
    btnTakeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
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
    // Clearing target first is what makes a second unbind call fail the null check above.
    this.target = null;

    target.mEditContent = null;
    target.mRecyclerFeatures = null;
    target.mBtnNotify = null;

    this.btnNotifyView.setOnClickListener(null);
    this.btnNotifyView = null;
    this.btnImgView.setOnClickListener(null);
    this.btnImgView = null;
    this.btnTakeView.setOnClickListener(null);
    this.btnTakeView = null;
  }
}

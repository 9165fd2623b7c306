/*
 * Wires a ReceivedListFragment to its layout. It finds nine views by id, assigns them to the
 * fragment's fields, and attaches click listeners to four of them that all call the fragment's
 * single onClick. The four clickable views are also kept here so unbind can detach their listeners
 * after clearing the fragment fields. The binding can be unbound only once; a second call throws.
 */
package com.teltefen.crm.business.log.received;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceivedListFragment_ViewBinding<T extends ReceivedListFragment> implements Unbinder {
  protected T target;

  private View viewBtnFirter;

  private View viewBtnRemove;

  private View viewImgAvatar;

  private View viewBtnSubordinate;

  public ReceivedListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_firter, "field 'mBtnFirter' and method 'onClick'");
    target.mBtnFirter = Utils.castView(view, R.id.btn_firter, "field 'mBtnFirter'", LinearLayout.class);
    // Kept so unbind can remove the listener without the fragment field, which unbind nulls first.
    viewBtnFirter = view;
    // DebouncingOnClickListener drops rapid repeated clicks, and doClick passes the view on so
    // onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerLog = Utils.findRequiredViewAsType(source, R.id.recycler_receivedlog, "field 'mRecyclerLog'", RecyclerView.class);
    target.mRefreshReceivedlog = Utils.findRequiredViewAsType(source, R.id.refresh_receivedlog, "field 'mRefreshReceivedlog'", SwipeRefreshLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mBtnRemove' and method 'onClick'");
    target.mBtnRemove = Utils.castView(view, R.id.btn_remove, "field 'mBtnRemove'", ImageView.class);
    viewBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The avatar and the subordinate label both reach the same onClick case, which opens
    // subordinate selection.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'onClick'");
    target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    viewImgAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subordinate, "field 'mBtnSubordinate' and method 'onClick'");
    target.mBtnSubordinate = Utils.castView(view, R.id.btn_subordinate, "field 'mBtnSubordinate'", TextView.class);
    viewBtnSubordinate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first makes a repeated unbind fail at once instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFirter = null;
    target.mRecyclerLog = null;
    target.mRefreshReceivedlog = null;
    target.mImgEmpty = null;
    target.mTextCount = null;
    target.mTextType = null;
    target.mBtnRemove = null;
    target.mImgAvatar = null;
    target.mBtnSubordinate = null;

    // The listeners are removed so the detached views no longer hold references to the fragment.
    viewBtnFirter.setOnClickListener(null);
    viewBtnFirter = null;
    viewBtnRemove.setOnClickListener(null);
    viewBtnRemove = null;
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewBtnSubordinate.setOnClickListener(null);
    viewBtnSubordinate = null;
  }
}

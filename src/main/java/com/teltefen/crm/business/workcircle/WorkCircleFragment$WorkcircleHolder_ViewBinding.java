/*
 * Connects the nine child views of a feed row to the fields of a WorkcircleHolder. The constructor
 * finds each view in the source view by id and casts it to its widget type. unbind later sets
 * every field to null so the holder no longer holds the views. Each lookup is required, so a
 * missing id or a wrong widget type fails when the binding is built, before any field is used. The
 * binding keeps its target until unbind, which may run only once.
 */
package com.teltefen.crm.business.workcircle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class WorkCircleFragment$WorkcircleHolder_ViewBinding<T extends WorkCircleFragment.WorkcircleHolder> implements Unbinder {
  protected T target;

  public WorkCircleFragment$WorkcircleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", ImageView.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnDel'", ImageView.class);
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    target.mBtnIgnore = Utils.findRequiredViewAsType(source, R.id.btn_ignore, "field 'mBtnIgnore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target field also works as the unbound flag: null means unbind already ran, and calling
    // it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextContent = null;
    target.mRecyclerImg = null;
    target.mBtnComment = null;
    target.mBtnDel = null;
    target.mRecyclerComment = null;
    target.mBtnIgnore = null;

    this.target = null;
  }
}

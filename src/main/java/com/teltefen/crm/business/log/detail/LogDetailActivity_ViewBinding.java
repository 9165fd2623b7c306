/*
 * Butter Knife binding for LogDetailActivity. The constructor looks up each required view by id in
 * the source hierarchy, stores it in the activity's fields and sends the reply button's clicks to
 * the activity's onClick. unbind reverses this: it nulls every bound field and detaches the click
 * listener. A binding can be unbound once, and a second call throws.
 */
package com.teltefen.crm.business.log.detail;

import android.support.v7.widget.AppCompatEditText;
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

public class LogDetailActivity_ViewBinding<T extends LogDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Kept apart from target.mBtnReplay because unbind nulls that field before it detaches the
   * listener, so the listener is removed through this reference.
   */
  private View viewBtnReplay;

  public LogDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class. The quoted text only labels the field in that error.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextFirstTitle = Utils.findRequiredViewAsType(source, R.id.text_first_title, "field 'mTextFirstTitle'", TextView.class);
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.mTextFirstContent = Utils.findRequiredViewAsType(source, R.id.text_first_content, "field 'mTextFirstContent'", TextView.class);
    target.mTextSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_second_title, "field 'mTextSecondTitle'", TextView.class);
    target.mTextSecondContent = Utils.findRequiredViewAsType(source, R.id.text_second_content, "field 'mTextSecondContent'", TextView.class);
    target.mTextRemote = Utils.findRequiredViewAsType(source, R.id.text_remote, "field 'mTextRemote'", TextView.class);
    target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    target.mRecyclerPeople = Utils.findRequiredViewAsType(source, R.id.recycler_people, "field 'mRecyclerPeople'", RecyclerView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'mTextComment'", TextView.class);
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", AppCompatEditText.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
    View view;
    // Looked up once as a plain View so the same reference can be cast for the field and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_replay, "field 'mBtnReplay' and method 'onClick'");
    target.mBtnReplay = Utils.castView(view, R.id.btn_replay, "field 'mBtnReplay'", TextView.class);
    viewBtnReplay = view;
    // The debouncing wrapper ignores further clicks until the main thread runs the reset it posts
    // after the first one. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Lookups run in this order, so when several ids are missing, the first one that fails is the
    // one reported.
    target.mRecyclerAnnex = Utils.findRequiredViewAsType(source, R.id.recycler_annex, "field 'mRecyclerAnnex'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextFirstTitle = null;
    target.mImgTag = null;
    target.mImgStatus = null;
    target.mTextFirstContent = null;
    target.mTextSecondTitle = null;
    target.mTextSecondContent = null;
    target.mTextRemote = null;
    target.mRecyclerImg = null;
    target.mRecyclerPeople = null;
    target.mTextComment = null;
    target.mRecyclerComment = null;
    target.mEditComment = null;
    target.mLayoutComment = null;
    target.mBtnReplay = null;
    target.mRecyclerAnnex = null;

    // Removing the listener drops the anonymous class's captured reference to the target activity.
    viewBtnReplay.setOnClickListener(null);
    viewBtnReplay = null;

    this.target = null;
  }
}

/*
 * Binds the activity's view fields to views found under a given root and sends taps on five
 * clickable views to the activity's onClick. The constructor looks up each id, failing when a
 * required view is missing or of the wrong class, and keeps every clickable view so unbind can
 * detach its listener. unbind clears the fields, the listeners and last the target, so a second
 * call throws IllegalStateException.
 */
package com.teltefen.crm.business.crm.visit.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class VisitDetailActivity_ViewBinding<T extends VisitDetailActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run; unbind checks it to reject a repeat.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View signClickView;

    private View postSignClickView;

    private View addFollowClickView;

    private View storeClickView;

    private View locationClickView;

    public VisitDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
        target.mTextStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'mTextStoreName'", TextView.class);
        target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
        View view;
        // The sign view is both a bound field and a click source, so it is found once and then
        // cast, and the error text names both uses.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onClick'");
        target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", LinearLayout.class);
        signClickView = view;
        // The debouncing listener drops a tap that arrives right behind one already being handled,
        // so a fast double tap reaches onClick once.
        signClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.mTextAdress = Utils.findRequiredViewAsType(source, R.id.text_adress, "field 'mTextAdress'", TextView.class);
        target.mTextVisitname = Utils.findRequiredViewAsType(source, R.id.text_visitname, "field 'mTextVisitname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_postsign, "field 'mBtnpostsign' and method 'onClick'");
        target.mBtnpostsign = Utils.castView(view, R.id.btn_postsign, "field 'mBtnpostsign'", TextView.class);
        postSignClickView = view;
        postSignClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.mLayLocation = Utils.findRequiredViewAsType(source, R.id.lay_location, "field 'mLayLocation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_addfollow, "field 'mBtnAddFollow' and method 'onClick'");
        target.mBtnAddFollow = Utils.castView(view, R.id.btn_addfollow, "field 'mBtnAddFollow'", TextView.class);
        addFollowClickView = view;
        addFollowClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        // The store and location buttons have no field, only a click handler, so just the view
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.btn_store, "method 'onClick'");
        storeClickView = view;
        storeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_location, "method 'onClick'");
        locationClickView = view;
        locationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is cleared last, so this check also catches a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextName = null;
    target.mTextTime = null;
    target.mTextStatus = null;
    target.mTextStoreName = null;
    target.mTextDate = null;
    target.mBtnSign = null;
    target.mTextAdress = null;
    target.mTextVisitname = null;
    target.mBtnpostsign = null;
    target.mLayLocation = null;
    target.mBtnAddFollow = null;

    // Removing the listeners stops the views holding the activity through the anonymous listeners
    // that reference target.
    signClickView.setOnClickListener(null);
    signClickView = null;
    postSignClickView.setOnClickListener(null);
    postSignClickView = null;
    addFollowClickView.setOnClickListener(null);
    addFollowClickView = null;
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;

    this.target = null;
  }
}

/*
 * Binds MaterialActivity's five display views and attaches debouncing click listeners to the
 * avatar and bind-phone buttons, both routed to MaterialActivity.onClick. The two clickable views
 * are kept so unbind can detach their listeners. unbind then nulls the target, and a second call
 * throws IllegalStateException.
 */
package com.teltefen.crm.business.mine.material;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaterialActivity_ViewBinding<T extends MaterialActivity> implements Unbinder {
    protected T target;

    private View viewAvatar;
    private View viewBindPhone;

    public MaterialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type, so
        // activity_my_info must hold all five views with these types.
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'mTextPosition'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_avatar, "method 'onClick'");
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The buttons are only click sources, not fields on the activity, so they are found as
        // plain Views.
        view = Utils.findRequiredView(source, R.id.btn_bindphone, "method 'onClick'");
        viewBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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

        target.mTextName = null;
        target.mTextPosition = null;
        target.mTextTime = null;
        target.mTextPhone = null;
        target.mImgAvatar = null;

        // Listeners are cleared before the references are dropped, so no click can reach an
        // activity whose fields are already null.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewBindPhone.setOnClickListener(null);
        viewBindPhone = null;
        this.target = null;
    }
}

/*
 * Looks up each of the activity's view fields by id in a source view and assigns it, throwing when
 * a required view is missing or has the wrong type. It also routes clicks on the phone button to
 * the activity's onClick. unbind reverses this: it nulls every bound field, detaches the click
 * listener and drops the target.
 */
package com.teltefen.crm.business.agents.detail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentsDetailActivity_ViewBinding<T extends AgentsDetailActivity> implements Unbinder {

    protected T target;

    private View phoneView;

    public AgentsDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImgAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'",
                CircleImageView.class);
        target.mTextName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextEndagents = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_endagents, "field 'mTextEndagents'",
                TextView.class);
        target.mTextPrincipal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_principal, "field 'mTextPrincipal'",
                TextView.class);
        target.mTextArea = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_area, "field 'mTextArea'", TextView.class);
        target.mTabAgents = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_agents, "field 'mTabAgents'", TabLayout.class);
        target.mPagerAgents = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager_agents, "field 'mPagerAgents'",
                ViewPager.class);
        // The phone view is both bound to a field and given a listener, so it is also kept in
        // phoneView, letting unbind detach the listener after the target's field is cleared.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_phone, "field 'mBtnPhone' and method 'onClick'");
        target.mBtnPhone = butterknife.internal.Utils.castView(view, R.id.btn_phone, "field 'mBtnPhone'",
                ImageView.class);
        phoneView = view;
        // The debouncing listener filters out repeated clicks that arrive in quick succession
        // before it calls doClick.
        phoneView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mTextCompanyName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_companyname, "field 'mTextCompanyName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is null only after unbind, so a second unbind fails
        // fast instead of dereferencing the cleared phoneView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mImgAvatar = null;
        target.mTextName = null;
        target.mTextEndagents = null;
        target.mTextPrincipal = null;
        target.mTextArea = null;
        target.mTabAgents = null;
        target.mPagerAgents = null;
        target.mBtnPhone = null;
        target.mTextCompanyName = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        target = null;
    }
}

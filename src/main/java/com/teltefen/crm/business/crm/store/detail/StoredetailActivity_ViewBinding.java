/*
 * Binds StoredetailActivity's annotated views from the inflated layout and routes five button
 * clicks to its onClick. The constructor looks up each required view by id, and keeps the
 * clickable views so that unbind can detach their listeners. unbind may run once: it nulls the
 * activity's fields, clears the listeners and drops the target.
 */
package com.teltefen.crm.business.crm.store.detail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoredetailActivity_ViewBinding<T extends StoredetailActivity> implements Unbinder {
    protected T target;

    /**
     * These are held only so unbind can remove the listeners set here; the location and shop views
     * have no matching field in the activity.
     */
    private View btnPickView;
    private View btnVipView;
    private View btnPhoneView;
    private View btnLocationView;
    private View btnShopView;

    public StoredetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // If the id is missing from the layout or the view has another type, the lookup throws
        // IllegalStateException, and the quoted field name appears in the message.
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'",
                CircleImageView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'",
                TextView.class);
        target.mTextTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'mTextTag'",
                TextView.class);
        target.mImgSaleAvatar = Utils.findRequiredViewAsType(source, R.id.img_sale_avatar,
                "field 'mImgSaleAvatar'", CircleImageView.class);
        target.mTextSaleName = Utils.findRequiredViewAsType(source, R.id.text_sale_name,
                "field 'mTextSaleName'", TextView.class);
        target.mImgServiceAvatar = Utils.findRequiredViewAsType(source, R.id.img_service_avatar,
                "field 'mImgServiceAvatar'", CircleImageView.class);
        target.mTextServiceName = Utils.findRequiredViewAsType(source, R.id.text_service_name,
                "field 'mTextServiceName'", TextView.class);
        target.mTabStore = Utils.findRequiredViewAsType(source, R.id.tab_store, "field 'mTabStore'",
                TabLayout.class);
        target.mPagerStore = Utils.findRequiredViewAsType(source, R.id.pager_store, "field 'mPagerStore'",
                ViewPager.class);
        // Views that are both fields and click targets are found once and then cast, so the field
        // and the listener share the same view.
        btnPickView = Utils.findRequiredView(source, R.id.btn_pick, "field 'mBtnPick' and method 'onClick'");
        target.mBtnPick = Utils.castView(btnPickView, R.id.btn_pick, "field 'mBtnPick'", TextView.class);
        // DebouncingOnClickListener drops further clicks until the main thread runs its posted
        // re-enable, so a quick double tap reaches onClick once.
        btnPickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.mLayPrincipal = Utils.findRequiredView(source, R.id.lay_principal, "field 'mLayPrincipal'");
        target.mLayBusiness = Utils.findRequiredView(source, R.id.lay_business, "field 'mLayBusiness'");
        btnVipView = Utils.findRequiredView(source, R.id.btn_vip, "field 'mBtnVip' and method 'onClick'");
        target.mBtnVip = Utils.castView(btnVipView, R.id.btn_vip, "field 'mBtnVip'", TextView.class);
        btnVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) {
                target.onClick(source);
            }
        });
        btnPhoneView = Utils.findRequiredView(source, R.id.btn_phone, "field 'mBtnPhone' and method 'onClick'");
        // btn_phone is stored as a plain View, so no cast is needed.
        target.mBtnPhone = btnPhoneView;
        btnPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) {
                target.onClick(source);
            }
        });
        // Bound only for clicks; like the other buttons, they go to the single onClick, which
        // switches on the view id.
        btnLocationView = Utils.findRequiredView(source, R.id.btn_location, "method 'onClick'");
        btnLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) {
                target.onClick(source);
            }
        });
        btnShopView = Utils.findRequiredView(source, R.id.btn_shop, "method 'onClick'");
        btnShopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // After these assignments the activity no longer holds any of the bound views.
        target.mImgAvatar = null;
        target.mTextName = null;
        target.mTextTag = null;
        target.mImgSaleAvatar = null;
        target.mTextSaleName = null;
        target.mImgServiceAvatar = null;
        target.mTextServiceName = null;
        target.mTabStore = null;
        target.mPagerStore = null;
        target.mBtnPick = null;
        target.mLayPrincipal = null;
        target.mLayBusiness = null;
        target.mBtnVip = null;
        target.mBtnPhone = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity through the anonymous listeners.
        btnPickView.setOnClickListener(null);
        btnPickView = null;
        btnVipView.setOnClickListener(null);
        btnVipView = null;
        btnPhoneView.setOnClickListener(null);
        btnPhoneView = null;
        btnLocationView.setOnClickListener(null);
        btnLocationView = null;
        btnShopView.setOnClickListener(null);
        btnShopView = null;

        this.target = null;
    }
}

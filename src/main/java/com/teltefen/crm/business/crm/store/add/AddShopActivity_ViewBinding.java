/*
 * Connects AddShopActivity's view fields and click handler to the inflated layout for ButterKnife.
 * The constructor looks up each id in the source view, casts it to the field's type, and assigns
 * it to the target. Four views (region field, shop type, maturity, location button) also get click
 * listeners that forward to the target's onClick. unbind reverses this and may run only once.
 */
package com.teltefen.crm.business.crm.store.add;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

/**
 * T may be AddShopActivity or a subclass; target is cleared by unbind and doubles as the
 * already-unbound marker.
 */
public class AddShopActivity_ViewBinding<T extends AddShopActivity> implements Unbinder {
    protected T target;
    /**
     * The four clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View addressView;
    private View shopTypeView;
    private View maturityView;
    private View locationButtonView;
    
    /**
     * Every lookup is required: a missing id or a view of the wrong type makes construction fail,
     * naming the field in the message.
     */
    public AddShopActivity_ViewBinding(final T target, final View source) {
        this.target = target;
        target.mEditName = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", TextInputEditText.class);
        target.mEditUser = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'mEditUser'", TextInputEditText.class);
        target.mEditCard = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'mEditCard'", TextInputEditText.class);
        target.mEditEmail = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", TextInputEditText.class);
        target.mEditPhone = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", TextInputEditText.class);
        // Looked up first as a plain View so the same instance can be both cast into the field and
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.edit_adress, "field 'mEditAdress' and method 'onClick'");
        target.mEditAdress = (TextInputEditText)Utils.castView(view, R.id.edit_adress, "field 'mEditAdress'", TextInputEditText.class);
        this.addressView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, so a
        // double tap reaches onClick once.
        view.setOnClickListener((View.OnClickListener)new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onClick(v);
            }
        });
        target.mEditLocation = (TextInputEditText)Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'mEditLocation'", TextInputEditText.class);
        target.mTextLicense = (TextView)Utils.findRequiredViewAsType(source, R.id.text_license, "field 'mTextLicense'", TextView.class);
        target.mRecyclerLicense = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recycler_license, "field 'mRecyclerLicense'", RecyclerView.class);
        target.mTextShop = (TextView)Utils.findRequiredViewAsType(source, R.id.text_shop, "field 'mTextShop'", TextView.class);
        target.mRecyclerShop = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
        target.mTextOther = (TextView)Utils.findRequiredViewAsType(source, R.id.text_other, "field 'mTextOther'", TextView.class);
        target.mRecyclerOther = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
        // Shop type label: bound and wired to onClick the same way as the region field.
        View view2 = Utils.findRequiredView(source, R.id.text_shoptype, "field 'mTextShoptype' and method 'onClick'");
        target.mTextShoptype = (TextView)Utils.castView(view2, R.id.text_shoptype, "field 'mTextShoptype'", TextView.class);
        this.shopTypeView = view2;
        view2.setOnClickListener((View.OnClickListener)new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onClick(v);
            }
        });
        // Maturity label, wired to onClick so a tap opens the level picker.
        View view3 = Utils.findRequiredView(source, R.id.text_maturity, "field 'mTextMaturity' and method 'onClick'");
        target.mTextMaturity = (TextView)Utils.castView(view3, R.id.text_maturity, "field 'mTextMaturity'", TextView.class);
        this.maturityView = view3;
        view3.setOnClickListener((View.OnClickListener)new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onClick(v);
            }
        });
        // Bound but given no listener.
        target.mLayPay = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'mLayPay'", LinearLayout.class);
        // Location button: its click runs the field checks in AddShopActivity.onClick.
        View view4 = Utils.findRequiredView(source, R.id.btn_location, "field 'mBtnLocation' and method 'onClick'");
        target.mBtnLocation = (ImageView)Utils.castView(view4, R.id.btn_location, "field 'mBtnLocation'", ImageView.class);
        this.locationButtonView = view4;
        view4.setOnClickListener((View.OnClickListener)new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onClick(v);
            }
        });
    }
    
    @Override
    public void unbind() {
        // Read into a local so the null check and all clearing use one reference.
        final T target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this point every bound field on the activity is null, so view methods such as
        // showPhotos must not run after unbind.
        target.mEditName = null;
        target.mEditUser = null;
        target.mEditCard = null;
        target.mEditEmail = null;
        target.mEditPhone = null;
        target.mEditAdress = null;
        target.mEditLocation = null;
        target.mTextLicense = null;
        target.mRecyclerLicense = null;
        target.mTextShop = null;
        target.mRecyclerShop = null;
        target.mTextOther = null;
        target.mRecyclerOther = null;
        target.mTextShoptype = null;
        target.mTextMaturity = null;
        target.mLayPay = null;
        target.mBtnLocation = null;
        // Listeners are removed before the references are dropped so the views no longer point
        // back to the activity.
        this.addressView.setOnClickListener((View.OnClickListener)null);
        this.addressView = null;
        this.shopTypeView.setOnClickListener((View.OnClickListener)null);
        this.shopTypeView = null;
        this.maturityView.setOnClickListener((View.OnClickListener)null);
        this.maturityView = null;
        this.locationButtonView.setOnClickListener((View.OnClickListener)null);
        this.locationButtonView = null;
        this.target = null;
    }
}

/*
 * Links StoreInfoFragment's view fields to an inflated layout. The constructor looks up ten views
 * by id and assigns each to its field, and unbind sets them all back to null. The target reference
 * is the only state. unbind works once per binding, because it clears target and a second call
 * throws.
 */
package com.teltefen.crm.business.crm.store.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreInfoFragment_ViewBinding<T extends StoreInfoFragment> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails if an id is missing from view or has the wrong type. The quoted
     * field name goes into that error message.
     */
    public StoreInfoFragment_ViewBinding(T t, View view) {
        this.target = t;
        t.mTextShopname = Utils.findRequiredViewAsType(view, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
        t.mTextShoptype = Utils.findRequiredViewAsType(view, R.id.text_shoptype, "field 'mTextShoptype'", TextView.class);
        t.mTextUser = Utils.findRequiredViewAsType(view, R.id.text_user, "field 'mTextUser'", TextView.class);
        t.mTextCard = Utils.findRequiredViewAsType(view, R.id.text_card, "field 'mTextCard'", TextView.class);
        t.mTextPhone = Utils.findRequiredViewAsType(view, R.id.text_phone, "field 'mTextPhone'", TextView.class);
        t.mTextAdress = Utils.findRequiredViewAsType(view, R.id.text_adress, "field 'mTextAdress'", TextView.class);
        t.mTextEmail = Utils.findRequiredViewAsType(view, R.id.text_email, "field 'mTextEmail'", TextView.class);
        t.mTextMaturity = Utils.findRequiredViewAsType(view, R.id.text_maturity, "field 'mTextMaturity'", TextView.class);
        t.mRecyclerImg = Utils.findRequiredViewAsType(view, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
        t.mRecyclerLicense = Utils.findRequiredViewAsType(view, R.id.recycler_license, "field 'mRecyclerLicense'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextShopname = null;
        target.mTextShoptype = null;
        target.mTextUser = null;
        target.mTextCard = null;
        target.mTextPhone = null;
        target.mTextAdress = null;
        target.mTextEmail = null;
        target.mTextMaturity = null;
        target.mRecyclerImg = null;
        target.mRecyclerLicense = null;
        // Dropping the reference marks this binding as used and releases the fragment.
        this.target = null;
    }
}

/*
 * Connects BusinessInfoFragment's view fields to the inflated layout. The constructor looks up
 * each view by id and assigns it to the target, and unbind later clears those fields so the
 * fragment stops holding the views. Each binding instance can be unbound only once.
 */
package com.teltefen.crm.business.crm.business.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BusinessInfoFragment_ViewBinding<T extends BusinessInfoFragment> implements Unbinder {

    protected T target;

    public BusinessInfoFragment_ViewBinding(T target, View source) {

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all seven ids.
        target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
        target.mTextShoptype = Utils.findRequiredViewAsType(source, R.id.text_shoptype, "field 'mTextShoptype'", TextView.class);
        target.mTextUser = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'mTextUser'", TextView.class);
        target.mTextCard = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'mTextCard'", TextView.class);
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
        target.mTextAdress = Utils.findRequiredViewAsType(source, R.id.text_adress, "field 'mTextAdress'", TextView.class);
        target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled last, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextShopname = null;
    target.mTextShoptype = null;
    target.mTextUser = null;
    target.mTextCard = null;
    target.mTextPhone = null;
    target.mTextAdress = null;
    target.mRecyclerImg = null;

    this.target = null;
  }
}

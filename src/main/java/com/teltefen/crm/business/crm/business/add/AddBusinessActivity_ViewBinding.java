/*
 * ButterKnife binding for AddBusinessActivity: the constructor finds each bound id in the source
 * view, casts it and stores it in the activity's fields, and gives the three @OnClick views
 * listeners that all call target.onClick. unbind reverses this by nulling the fields and detaching
 * the listeners, and it can only succeed once.
 */
package com.teltefen.crm.business.crm.business.add;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AddBusinessActivity_ViewBinding<T extends AddBusinessActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View editAdressView;

    private View shopTypeView;

    private View locationButtonView;

    public AddBusinessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", TextInputEditText.class);
        target.mEditUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'mEditUser'", TextInputEditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", TextInputEditText.class);
        target.mEditLocation =
            Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'mEditLocation'", TextInputEditText.class);
        target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
        // This id backs both a field and the click handler, so the view is looked up once, cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.edit_adress, "field 'mEditAdress' and method 'onClick'");
        target.mEditAdress = Utils.castView(view, R.id.edit_adress, "field 'mEditAdress'", TextInputEditText.class);
        editAdressView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
        // double tap does not open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_shoptype, "field 'mEditType' and method 'onClick'");
        target.mEditType = Utils.castView(view, R.id.text_shoptype, "field 'mEditType'", TextInputEditText.class);
        shopTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_location, "field 'mBtnLocation' and method 'onClick'");
        target.mBtnLocation = Utils.castView(view, R.id.btn_location, "field 'mBtnLocation'", ImageView.class);
        locationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        target.mTextShop = Utils.findRequiredViewAsType(source, R.id.text_shop, "field 'mTextShop'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditName = null;
        target.mEditUser = null;
        target.mEditPhone = null;
        target.mEditAdress = null;
        target.mEditType = null;
        target.mEditLocation = null;
        target.mRecyclerShop = null;
        target.mTextShop = null;
        target.mBtnLocation = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the anonymous listeners.
        editAdressView.setOnClickListener(null);
        editAdressView = null;
        shopTypeView.setOnClickListener(null);
        shopTypeView = null;
        locationButtonView.setOnClickListener(null);
        locationButtonView = null;

        this.target = null;
    }
}

/*
 * Screen for creating or editing a shop contact. It binds four text inputs and forwards the shop
 * field's click and the menu's submit action to an injected AddContactsPresenterImpl. It renders
 * whatever the presenter pushes back through showContacts and showShopName. loadData builds a
 * CrmComponent whose module gets this activity as the view, and that fills the presenter field;
 * the presenter must be injected before any click, menu or result callback reaches it. The shop
 * picker's answer comes back through onActivityResult and is handed to the presenter, which then
 * shows the shop name in the first field.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import javax.inject.Inject;

@Route(path = "/business/crm/store/contacts/add")
public class AddContactsActivity extends BaseActivity implements AddContactsContract.ContactsView {

    @Inject
    AddContactsPresenterImpl presenter;

    @BindView(R.id.btn_shopname)
    TextInputEditText mBtnShopName;
    @BindView(R.id.edit_user)
    TextInputEditText mEditUser;
    @BindView(R.id.edit_phone)
    TextInputEditText mEditPhone;
    @BindView(R.id.edit_duties)
    TextInputEditText mEditDuties;

    @OnClick(R.id.btn_shopname)
    public void onClick() {
        presenter.pickShop();
    }

    /**
     * Shop name, phone and user name must be non-blank. Duties is optional and is passed as it is,
     * possibly as an empty string.
     */
    private void submit() {
        if (areFieldsFilled(mBtnShopName,
                mEditPhone, mEditUser)) {
            presenter.save(mEditUser.getText().toString(), mEditPhone.getText().toString(),
                    mEditDuties.getText().toString());
        } else {
            showToast("请将*号内容填写完整");
        }
    }


    /**
     * Returns false at the first view whose text is empty after trimming, so a field holding only
     * spaces counts as unfilled; with no views it returns true.
     */
    private boolean areFieldsFilled(TextView... views) {
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void showContacts(ShopContact contact) {
        mEditUser.setText(contact.getContacterName());
        mEditPhone.setText(contact.getContacterPhone());
        mEditDuties.setText(contact.getContacterRole());
    }

    @Override
    public Presenter getPresenter() {
        return getContactsPresenter();
    }

    @Override
    public void showShopName(String shopName) {
        mBtnShopName.setText(shopName);
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStoreContactsAdd(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    public AddContactsContract.ContactsPresenter getContactsPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the shop picker that pickShop opens.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // The picker returns the chosen Shop as a Parcelable under external_entity, and data
            // is read only after RESULT_OK.
            Shop shop = data.getParcelableExtra("external_entity");
            presenter.setShop(shop);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        switch (item.getItemId()) {
            case R.id.action_submit:
                // The submit item is reported as handled even when validation fails and only a
                // toast is shown.
                status = true;
                submit();
                break;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }

        return status;
    }
}

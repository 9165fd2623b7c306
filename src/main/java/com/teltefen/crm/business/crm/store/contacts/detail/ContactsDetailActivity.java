/*
 * Read-only screen for one shop contact. The injected ContactsDetailPresenterImpl pushes a contact
 * through showContacts, which fills six text views. The edit menu item asks the presenter to open
 * the add-contact screen for a result with request code 123. When that screen reports RESULT_OK,
 * onActivityResult tells the presenter to reload the contact. loadData builds a CrmComponent with
 * this activity as the view in order to inject the presenter.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

@Route(path = "/business/crm/store/contacts/detail")
public class ContactsDetailActivity extends BaseActivity implements ContactsDetailContract.ContactsDetailView {

    @Inject
    ContactsDetailPresenterImpl presenter;

    @BindView(R.id.text_user)
    TextView mTextUser;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_shopname)
    TextView mTextShopname;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.text_role)
    TextView mTextRole;

    @Override
    public void showContacts(ShopContact contact) {
        mTextUser.setText(contact.getCreateName());
        // String.format places the time, formatted by UiHelper, after the fixed label.
        mTextTime.setText(String.format("创建于%s", UiHelper.formatDateTime(contact.getCreateTime())));
        mTextPhone.setText(contact.getContacterPhone());
        mTextRole.setText(contact.getContacterRole());
        mTextShopname.setText(contact.getShopName());
        mTextName.setText(contact.getContacterName());
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStoreContactsDetail(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_detail;
    }

    @Override
    public Presenter getPresenter() {
        return getDetailPresenter();
    }

    /**
     * Exposes the same presenter as getPresenter, typed to the detail contract.
     */
    public ContactsDetailContract.ContactsDetailPresenter getDetailPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code that editContact uses, so only a successful edit triggers a
        // reload; a cancelled edit leaves the shown contact as it is.
        if (resultCode == RESULT_OK && requestCode == 123) {
            presenter.updateContact();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_edit, menu);
        return true;
    }

    /**
     * Only the edit item is handled here; the presenter's canEdit flag decides whether it
     * navigates or shows a toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        switch (item.getItemId()) {
            case R.id.action_edit:
                status = true;
                presenter.editContact();
                break;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }

        return status;
    }

}

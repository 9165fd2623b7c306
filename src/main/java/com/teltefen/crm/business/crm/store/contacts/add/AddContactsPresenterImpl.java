/*
 * Drives the add/edit contact form. start reads an existing contact and a preset shop from the
 * host activity's intent; it locks shop picking when a shop came in and switches to edit mode when
 * a contact came in. save copies the shop and the form values into the contact and sends it
 * through DataRepository, using the update call in edit mode and the create call otherwise. On
 * completion it marks the activity RESULT_OK and shows a dialog. pickShop opens the shop picker
 * for a result, and setShop receives the answer back from the activity.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddContactsPresenterImpl extends BasePresenter implements AddContactsContract.ContactsPresenter {

    private AddContactsContract.ContactsView view;

    private DataRepository repository;

    private ShopContact contact;

    /**
     * The shop the contact belongs to, taken from the intent or the picker. save reads its id and
     * name, so it must be set before save runs.
     */
    private Shop otherContact;

    // the shop can only be picked when none was passed in
    private boolean canPick = Boolean.TRUE;

    // an existing contact was passed in, so it is updated instead of created
    private boolean isEditing = Boolean.FALSE;

    @Inject
    AddContactsPresenterImpl(AddContactsContract.ContactsView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        Intent intent = view.getHostActivity().getIntent();
        contact = intent.getParcelableExtra("external_entity");
        otherContact = intent.getParcelableExtra("external_other");
        if (otherContact != null) {
            canPick = Boolean.FALSE;
            view.showShopName(otherContact.getShopBase().getName());
        }
        if (contact != null) {
            isEditing = Boolean.TRUE;
            view.showContacts(contact);
        }

    }

    public void save(String contacterName, String contacterPhone, String contacterRole) {
        // When editing, the passed-in contact is reused so its contact id and other fields carry
        // over into the update; otherwise a new ShopContact is started.
        if (contact == null) {
            contact = new ShopContact();
        }

        contact.setShopId(otherContact.getId());
        contact.setShopName(otherContact.getShopBase().getName());
        contact.setContacterName(contacterName);
        contact.setContacterPhone(contacterPhone);
        contact.setContacterRole(contacterRole);

        // Both branches hand their subscription to addDisposable as soon as it starts, and each
        // finishes through finishWithMessage with its own success text.
        if (isEditing) {
            repository.shopcontacters(contact.getContactId(), contact)
                    .subscribe(new RequestObserver(view) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            addDisposable(disposable);
                        }

                        @Override
                        protected String getSuccessMessage() {
                            return "修改联系人成功";
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            finishWithMessage("修改联系人成功");
                        }
                    });
        } else {
            repository.shopcontacters(contact)
                    .subscribe(new RequestObserver(view) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            addDisposable(disposable);
                        }

                        @Override
                        protected String getSuccessMessage() {
                            return "新增联系人成功";
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            finishWithMessage("新增联系人成功");
                        }
                    });
        }

    }

    private void finishWithMessage(String msg) {
        // RESULT_OK is set before the dialog so the caller's onActivityResult sees success; the
        // detail screen uses that to reload the contact.
        view.getHostActivity().setResult(Activity.RESULT_OK);
        DialogUtils.showDialog(view.getHostActivity(), msg);
    }


    /**
     * Called from the activity after the picker returns; replaces the shop and refreshes the shop
     * field.
     */
    public void setShop(Shop shop) {
        otherContact = shop;
        view.showShopName(otherContact.getShopBase().getName());
    }

    /**
     * Does nothing when start received a preset shop. Request code 111 is the value the activity's
     * onActivityResult matches to route the result to setShop.
     */
    public void pickShop() {
        if (canPick) {
            ARouter.getInstance().build("/business/crm/store/pick")
                    .navigation(view.getHostActivity(), 111);
        }
    }
}

/*
 * Backs the contact detail screen. start reads the contact, its shop and an edit permission flag
 * from the host activity's intent, then shows the contact. editContact forwards the contact and
 * shop to the add-contact screen for a result, or shows a no-permission toast. After a successful
 * edit, updateContact refetches the contact by id, shows it and passes it back to the caller in
 * the result intent.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.data.source.DataRepository;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactsDetailPresenterImpl extends BasePresenter implements ContactsDetailContract.ContactsDetailPresenter {

    private ContactsDetailContract.ContactsDetailView view;

    private ShopContact contact;

    private Shop otherContact;

    private DataRepository repository;

    private boolean canEdit = Boolean.FALSE;

    @Inject
    ContactsDetailPresenterImpl(DataRepository repository, ContactsDetailContract.ContactsDetailView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        Intent intent = view.getHostActivity().getIntent();
        contact = intent.getParcelableExtra("external_entity");
        otherContact = intent.getParcelableExtra("external_other");
        // When external_type is absent, the default allows editing, so start always replaces the
        // initial false.
        canEdit = intent.getBooleanExtra("external_type", Boolean.TRUE);

        view.showContacts(contact);
    }

    public void editContact() {
        if (canEdit) {
            // The add-contact screen receives the contact as external_entity and the shop as
            // external_other. When both are non-null, this puts that screen in edit mode with the
            // shop locked.
            ARouter.getInstance().build("/business/crm/store/contacts/add")
                    .withParcelable("external_entity", contact)
                    .withParcelable("external_other", otherContact)
                    .navigation(view.getHostActivity(), 123);
        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void updateContact() {
        repository.shopcontacter(contact.getContactId())
                .subscribe(new ResponseObserver<ShopContact>(view) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ShopContact shopContact) {
                        super.onNext(shopContact);
                        // The fetched copy replaces the cached one so that a later edit starts
                        // from it. The result intent lets this screen's own caller pick up the
                        // change.
                        contact = shopContact;
                        Intent intent = new Intent();
                        intent.putExtra("external_entity", contact);
                        view.getHostActivity().setResult(Activity.RESULT_OK, intent);
                        view.showContacts(contact);
                    }
                });
    }
}

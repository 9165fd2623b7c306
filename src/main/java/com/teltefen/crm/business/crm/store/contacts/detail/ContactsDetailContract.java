/*
 * Pairs the contact detail view, which renders one ShopContact, with a presenter that adds nothing
 * to Presenter.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.data.model.ShopContact;

/**
 * 联系人详细
 *
 */

public interface ContactsDetailContract {

    interface ContactsDetailView extends DataView {

        void showContacts(ShopContact contact);
    }

    interface ContactsDetailPresenter extends Presenter {

    }

}

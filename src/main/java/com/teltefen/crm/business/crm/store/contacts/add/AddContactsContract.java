/*
 * Pairs the add-contact view, which fills the form from a contact and shows a shop name, with a
 * presenter that adds nothing to Presenter.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.data.model.ShopContact;

/**
 * 正在添加联系人
 *
 */

public interface AddContactsContract {

    interface ContactsPresenter extends Presenter {


    }

    interface ContactsView extends DataView {

        void showContacts(ShopContact contact);

        void showShopName(String shopName);

    }

}

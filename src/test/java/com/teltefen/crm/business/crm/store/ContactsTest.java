/*
 * Tests store contacts through StoreDetailBase helpers that open a store detail for a login,
 * switch tabs, read a tab's text and press menus and dialogs. The first test, as the seller on
 * store s1, adds a contact, opens and edits it, and adds one with no duty. It then adds one
 * through the route path with no shop, choosing the shop from the store picker. The second test
 * checks that name and phone are required, that the owner's own row opens nothing, and that a
 * manager who does not own s1 sees no add button.
 */
package com.teltefen.crm.business.crm.store;

import android.content.DialogInterface;
import android.view.View;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsActivity;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailActivity;
import com.teltefen.crm.business.crm.store.contacts.list.ContactsListFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.pick.StorePickActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: store contacts, added from the store detail, then opened and edited. */
public class ContactsTest extends StoreDetailBase {

    @Test
    public void addOpenAndEditContact() {
        String name = "联系人" + System.nanoTime();
        StoredetailActivity d = detail("13800000003", "seller123", "s1");
        tab(d, 2, ContactsListFragment.class);
        click(d, R.id.btn_addcontacts);
        AddContactsActivity add = next(AddContactsActivity.class);
        // Opened from s1's detail, the form comes with that store's name filled in.
        assertEquals("西湖火锅店|", texts(add.findViewById(R.id.btn_shopname)));
        type(add, R.id.edit_user, name);
        type(add, R.id.edit_phone, "13712345678");
        type(add, R.id.edit_duties, "店长");
        menu(add, R.id.action_submit);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("新增联系人成功"));
        back(d, add);
        // Rows read name, duty and phone in that order, each followed by a separator.
        assertTrue(tab(d, 2, ContactsListFragment.class).contains(name + "|店长|13712345678|"));

        clickRow(d, R.id.recycler_contacts, name);
        ContactsDetailActivity detail = next(ContactsDetailActivity.class);
        // android.R.id.content is the root of the activity's own layout.
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(name) && shown.contains("13712345678") && shown.contains("店长")
                && shown.contains("西湖火锅店") && shown.contains("王销售"));

        menu(detail, R.id.action_edit);
        AddContactsActivity edit = next(AddContactsActivity.class);
        type(edit, R.id.edit_duties, "经理");
        menu(edit, R.id.action_submit);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("修改联系人成功"));
        back(detail, edit);
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("经理"));
        back(d, detail);
        // The list reloads on return and shows the edited duty.
        assertTrue(tab(d, 2, ContactsListFragment.class).contains(name + "|经理|"));

        // one with no duty, listed first after the reload, shows none in the row that showed 经理
        click(d, R.id.btn_addcontacts);
        add = next(AddContactsActivity.class);
        type(add, R.id.edit_user, name + "乙");
        type(add, R.id.edit_phone, "13712345679");
        menu(add, R.id.action_submit);
        dialog(DialogInterface.BUTTON_POSITIVE);
        back(d, add);
        // With no duty the duty text is empty, hence two separators together; the row reused from
        // 经理 must not keep that text.
        assertTrue(tab(d, 2, ContactsListFragment.class).contains(name + "乙||13712345679|"));

        // opened with no shop, it takes the one picked from the store list
        add = open(d, "/business/crm/store/contacts/add", AddContactsActivity.class);
        click(add, R.id.btn_shopname);
        StorePickActivity pick = next(StorePickActivity.class);
        tapRow(pick.getWindow().getDecorView(), R.id.recycler_features, "西湖火锅店");
        backTo(add, pick);
        assertEquals("西湖火锅店|", texts(add.findViewById(R.id.btn_shopname)));
        type(add, R.id.edit_user, name + "丙");
        type(add, R.id.edit_phone, "13712345670");
        menu(add, R.id.action_submit);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("新增联系人成功"));
        // A fresh detail of s1 is opened because this form was not started from d.
        assertTrue(tab(detail("13800000003", "seller123", "s1"), 2, ContactsListFragment.class).contains(name + "丙||13712345670|"));
    }

    @Test
    public void contactNeedsNameAndPhoneAndOwnerRights() {
        StoredetailActivity d = detail("13800000003", "seller123", "s1");
        tab(d, 2, ContactsListFragment.class);
        click(d, R.id.btn_addcontacts);
        AddContactsActivity add = next(AddContactsActivity.class);
        type(add, R.id.edit_user, "无电话");
        menu(add, R.id.action_submit);
        assertEquals("请将*号内容填写完整", toast());
        // The form stays open after the rejected submit.
        assertFalse(add.isFinishing());

        // the owner's own row opens nothing; a user who does not own the shop cannot add
        clickRow(d, R.id.recycler_contacts, "店老板");
        // No activity is started for the owner's row.
        assertNull(shadowOf(app).getNextStartedActivity());
        StoredetailActivity other = detail("13800000002", "manager123", "s1");
        tab(other, 2, ContactsListFragment.class);
        // The manager does not own s1, so the add button is gone.
        assertEquals(View.GONE, other.findViewById(R.id.btn_addcontacts).getVisibility());
    }
}

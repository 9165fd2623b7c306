/*
 * Walks contracts through add, billing, payment, listing, editing and refusal cases. addContract
 * logs in as the second agent's admin, reaches the add form from 浦东超市's store detail, and keeps
 * the main screen for later navigation; small helpers wrap the price dialog, date picker, photo
 * grids and menu items. After each save a bill screen opens whose confirm pays from the agent's
 * balance, so the first test's 2999 bill passes and the third test's 4999 one asks for a recharge.
 * The second test seeds a store and contract through DataRepository and checks which entry points
 * may edit it.
 */
package com.teltefen.crm.business.crm.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.contract.add.AddContractActivity;
import com.teltefen.crm.business.crm.contract.bill.BillDetailActivity;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailActivity;
import com.teltefen.crm.business.crm.contract.list.ContractListActivity;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.finacial.recharge.RechargeActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: contracts: add, bill and pay from the agent's balance, list, detail with annexes and payment. */
public class ContractTest extends AppTestBase {

    /**
     * Set by addContract or at the start of a test; storeContract and the contract list navigation
     * use it, so it must be assigned first.
     */
    private MainActivity main;

    /** As the admin of the second agent (balance 3000.00), opens adding a contract to its store. */
    private AddContractActivity addContract() {
        main = home("13800000005", "agent123");
        click(main, R.id.btn_shop);
        StoreListActivity stores = next(StoreListActivity.class);
        tapRow(stores.getWindow().getDecorView(), R.id.recycler_store, "浦东超市");
        // The pick button on this store's detail opens the add contract form for it.
        click(next(StoredetailActivity.class), R.id.btn_pick);
        return next(AddContractActivity.class);
    }

    private static void price(AddContractActivity add, String label) {
        click(add, R.id.text_money);
        // The price field opens a dialog whose list rows are labelled by amount, such as 2999.0元.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recycler_features, label);
    }

    private static void date(Activity add, int field) {
        click(add, field);
        // The OK button of the date picker fragment accepts whatever date the picker opened on.
        add.getFragmentManager().findFragmentByTag("DatePickerDialog").getView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    private void photo(AddContractActivity add, int list) throws Exception {
        ((RecyclerView) add.findViewById(list)).getChildAt(0).performClick();
        pickPhoto(add);
    }

    private static void save(Activity add) {
        shadowOf(add).clickMenuItem(R.id.action_save);
        idle();
    }

    private static void edit(ContractDetailActivity detail) {
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        idle();
    }

    @Test
    public void addedContractIsBilledPaidListedAndShown() throws Exception {
        AddContractActivity add = addContract();
        String name = "合同" + System.nanoTime();
        type(add, R.id.edit_name, name);
        price(add, "2999.0元");
        // Start comes before end, because the end field refuses to open without a start date, as
        // the third test shows.
        date(add, R.id.text_start);
        date(add, R.id.text_end);
        photo(add, R.id.recycler_picture);
        // Both the contract photo and the payment photo are added here; the detail later lists one
        // payment item.
        photo(add, R.id.recycler_pay);
        save(add);
        assertEquals("提交成功", toast());
        BillDetailActivity bill = next(BillDetailActivity.class);
        // Bill texts in order are store, contract name, amount 2999.00, proportion 8.0%, bill
        // 2999.00 and balance 3000.00; since 3000.00 covers 2999.00, confirming below succeeds.
        assertEquals("浦东超市|" + name + "|2999.00|8.0%|2999.00|3000.00|", texts(bill.findViewById(R.id.text_store_name))
                + texts(bill.findViewById(R.id.text_contractname)) + texts(bill.findViewById(R.id.text_contractmoney))
                + texts(bill.findViewById(R.id.text_proportion)) + texts(bill.findViewById(R.id.text_billmoney))
                + texts(bill.findViewById(R.id.text_balance)));
        click(bill, R.id.btn_confirm);
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("提单成功"));
        backTo(add, bill);
        assertTrue(add.isFinishing());

        click(main, R.id.btn_contract);
        ContractListActivity list = next(ContractListActivity.class);
        // The search matches on the store name: 超市 finds the contract, while 火锅 leaves a count of
        // 0.
        search(list, "超市");
        assertTrue(texts(list.findViewById(R.id.recycler_constract)).contains(name));
        search(list, "火锅");
        assertEquals("0个|", texts(list.findViewById(R.id.text_count)));
        search(list, "浦东超市");
        tapRow(list.getWindow().getDecorView(), R.id.recycler_constract, name);
        ContractDetailActivity detail = next(ContractDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(name) && shown.contains("浦东超市") && shown.contains("2999.00") && shown.contains("钱代理"));
        // The annex list shows the picked contract photo as a .jpg file name.
        assertTrue(texts(detail.findViewById(R.id.recycler_annex)).contains(".jpg"));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_pay)).getAdapter().getItemCount());
    }

    /** Edits the name of the contract shown, and checks its detail shows the new one. */
    private void rename(ContractDetailActivity detail, String name) throws Exception {
        // The edit menu opens the same add form prefilled; only the name changes, and a contract
        // photo is added before saving.
        edit(detail);
        AddContractActivity add = next(AddContractActivity.class);
        type(add, R.id.edit_name, name);
        photo(add, R.id.recycler_picture);
        save(add);
        assertEquals("提交成功", toast());
        // Each save, edits included, opens the bill screen; it is taken from the started
        // activities and left unconfirmed.
        next(BillDetailActivity.class);
        backTo(detail, add);
        assertTrue(texts(detail.getWindow().getDecorView()).contains(name));
    }

    /** Opens a contract from the 合同 tab of a store reached from the store list; returns the store. */
    private StoredetailActivity storeContract(String store, String contract) {
        click(main, R.id.btn_shop);
        tapRow(next(StoreListActivity.class).getWindow().getDecorView(), R.id.recycler_store, store);
        StoredetailActivity detail = next(StoredetailActivity.class);
        ((ViewPager) detail.findViewById(R.id.pager_store)).setCurrentItem(3);
        idle();
        tapRow(detail.getWindow().getDecorView(), R.id.recycler_contract, contract);
        return detail;
    }

    @Test
    public void editFromItsOwnStoreOrTheListUnlessTheStoreOpenedItsService() throws Exception {
        // the admin makes a store and its contract, then edits the contract from the store's tab
        main = home("13800000001", "admin123");
        String name = "合同店" + System.nanoTime();
        ShopRegistration shop = new ShopRegistration();
        shop.setName(name);
        ShopContract contract = new ShopContract();
        contract.setContractName("开业合同");
        contract.setPrice(2999);
        // The callback sets the contract's shop id from the created store, so idle must run before
        // shopcontracts sends the contract.
        DataRepository.getInstance(app).shops(shop, null).subscribe(r -> contract.setShopId(r.getShop().getId()));
        idle();
        DataRepository.getInstance(app).shopcontracts(contract).subscribe();
        idle();
        StoredetailActivity store = storeContract(name, "开业合同");
        ContractDetailActivity detail = next(ContractDetailActivity.class);
        rename(detail, "开业合同续签");
        backTo(store, detail);
        assertTrue(texts(store.findViewById(R.id.recycler_contract)).contains("开业合同续签"));
        // 湖滨便利店 is 李经理's: from its tab the admin may not edit
        storeContract("湖滨便利店", "宝店通两年");
        // Editing from this tab fails with the no-permission toast even for the admin.
        edit(next(ContractDetailActivity.class));
        assertEquals("当前登录角色没有操作权限", toast());

        click(main, R.id.btn_contract);
        ContractListActivity list = next(ContractListActivity.class);
        click(list, R.id.btn_firter);
        // Filtering to 我下属的合同 leaves one contract, 湖滨便利店's, which the admin may edit from the list
        // although not from the store tab.
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), android.view.View.NO_ID, "我下属的合同");
        assertEquals("1个|", texts(list.findViewById(R.id.text_count)));
        tapRow(list.getWindow().getDecorView(), R.id.recycler_constract, "湖滨便利店");
        detail = next(ContractDetailActivity.class);
        rename(detail, "宝店通两年续签");
        backTo(list, detail);
        assertTrue(texts(list.findViewById(R.id.recycler_constract)).contains("宝店通两年续签"));

        click(list, R.id.btn_firter);
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), android.view.View.NO_ID, "全部");
        tapRow(list.getWindow().getDecorView(), R.id.recycler_constract, "西湖火锅店");
        edit(next(ContractDetailActivity.class));
        // 西湖火锅店 already has the service opened, so editing is refused with this toast and no form
        // starts.
        assertEquals("该店铺已经开通宝店通,不能修改合同", toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void formRulesAndABillOverTheBalanceAsksForARecharge() throws Exception {
        AddContractActivity add = addContract();
        // Saving the empty form shows the required-fields toast first.
        save(add);
        assertEquals("请将*号内容填写完整", toast());
        click(add, R.id.text_end);
        assertEquals("请先选择开始日期", toast());
        date(add, R.id.text_start);
        // With a start date but no amount, the end field asks for the amount and opens the price
        // dialog, which the next line picks from.
        click(add, R.id.text_end);
        assertEquals("请先选择合同金额", toast());
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recycler_features, "4999.0元");
        date(add, R.id.text_end);
        type(add, R.id.edit_name, "合同" + System.nanoTime());
        save(add);
        // Unlike the first test, no payment photo is added, yet saving only asks for the contract
        // photo.
        assertEquals("请上传合同照片", toast());
        photo(add, R.id.recycler_picture);
        save(add);
        BillDetailActivity bill = next(BillDetailActivity.class);
        click(bill, R.id.btn_confirm);
        // 4999.00 exceeds the 3000.00 balance, so confirming reports insufficient funds and the
        // positive button leads to recharge.
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("账户余额不足"));
        next(RechargeActivity.class);
    }
}

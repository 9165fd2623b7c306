/*
 * Checks the add and edit shop form end to end. A seller fills every required field, two photos
 * and a location, submits, and finds the shop in the store list awaiting review. An admin opens an
 * existing shop in edit mode through the route the detail uses, then changes the owner and the
 * location. The third test walks the form's checks in the order it reports them. form logs in and
 * keeps the MainActivity in main for later navigation, and fill covers the fields both add tests
 * share.
 */
package com.teltefen.crm.business.crm.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.add.AddType;
import com.teltefen.crm.business.crm.store.add.AddShopActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivity;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: add or edit a store with region, type, maturity, photos and location. */
public class StoreAddTest extends StoreTestBase {

    /**
     * The screen that starts later screens; set by form or by the edit test before any open or
     * navigation call.
     */
    private MainActivity main;

    private AddShopActivity form() {
        logIn("13800000003", "seller123");
        main = next(MainActivity.class);
        return open(main, "/business/crm/store/add", AddShopActivity.class);
    }

    /** Owner, phone, region, street, type 火锅 and maturity A, as the form asks for them. */
    private void fill(AddShopActivity add) {
        type(add, R.id.edit_user, "林老板");
        type(add, R.id.edit_phone, "13922223333");
        pickRegion(add);
        type(add, R.id.edit_location, "学院路 8 号");
        click(add, R.id.text_shoptype);
        ShopType type = new ShopType();
        type.setId("t11");
        type.setTypeName("火锅");
        // Answers as StoreTypePickActivity would, with a ShopType under "external_entity", so the
        // type tree is never opened.
        answer(add, StoreTypePickActivity.class, new Intent().putExtra("external_entity", type));
        click(add, R.id.text_maturity);
        // The maturity is picked from a dialog list by its long label, while the review screen
        // later shows it as "A类".
        tap(row(laid((RecyclerView) dialog().findViewById(R.id.recycler_features)), R.id.text_content, "A(条件好，意愿高)"));
    }

    @Test
    public void sellerAddsAStoreThatWaitsForReview() throws Exception {
        AddShopActivity add = form();
        // The unique name keeps this shop clear of the name check that the last test expects to
        // fail.
        String name = "新增测试店" + System.nanoTime();
        type(add, R.id.edit_name, name);
        fill(add);
        addPhoto(add, R.id.recycler_license);
        // One licence photo out of a limit of three reads "1/3".
        assertEquals("1/3", text(add, R.id.text_license));
        addPhoto(add, R.id.recycler_shop);
        locate(add, 30.28, 120.13);
        submit(add);
        assertEquals("保存成功\n该店铺要开通宝店通吗?", dialogText());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(add.isFinishing());

        // A new shop awaits review, so tapping its row opens the review screen rather than the
        // detail.
        StoreListActivity list = open(main, "/business/crm/store/list", StoreListActivity.class);
        tap(row(laid(list, R.id.recycler_store), R.id.text_name, name));
        StoreReviewActivity review = next(StoreReviewActivity.class);
        assertEquals("火锅", text(review, R.id.text_shoptype));
        assertEquals("A类", text(review, R.id.text_maturity));
        // The address joins the region names chosen by pickRegion with the street typed in fill.
        assertEquals("浙江省杭州市西湖区学院路 8 号", text(review, R.id.text_adress));
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.recycler_license)).getAdapter().getItemCount());
    }

    @Test
    public void editingAStoreSavesTheNewOwnerAndThePickedLocation() {
        logIn("13800000001", "admin123");
        main = next(MainActivity.class);
        ShopRegistration reg = new ShopRegistration();
        reg.setName("编辑测试店" + System.nanoTime());
        reg.setOwner("原老板");
        reg.setOwnerPhoneNO("13911112222");
        reg.setAddress("文一路 2 号");
        reg.setShopTypeID("t12");
        reg.setShopTypeName("快餐");
        reg.setProvinceID("330000");
        reg.setProvinceName("浙江");
        reg.setCityID("330100");
        reg.setCityName("杭州");
        reg.setAreaID("330106");
        reg.setAreaName("西湖");
        reg.setMaturity("B");
        reg.setLat("30.27");
        reg.setLng("120.14");
        reg.setLicenceImgPath("http://127.0.0.1:9/licence.jpg");
        reg.setImgPath("http://127.0.0.1:9/door.jpg");
        ShopRecord[] saved = new ShopRecord[1];
        // The record arrives in a lambda, which cannot assign a local, so it is kept in a one-slot
        // array; idle lets the save finish before it is read.
        DataRepository.getInstance(app).shops(reg, null).subscribe(r -> saved[0] = r);
        idle();
        // as the store detail opens its edit
        ARouter.getInstance().build("/business/crm/store/add").withParcelable("external_entity", saved[0])
                .withBoolean("external_type", false).withSerializable("external_id", AddType.NORMAL).navigation(main, 999);
        idle();
        AddShopActivity add = next(AddShopActivity.class);
        assertEquals("编辑店铺", add.getTitle().toString());
        assertEquals("原老板", text(add, R.id.edit_user));
        // The saved licence path alone is counted, giving "1/3" before any photo is added.
        assertEquals("1/3", text(add, R.id.text_license));
        type(add, R.id.edit_user, "新老板");

        locate(add, 30.3, 120.1);
        submit(add);
        assertEquals("修改店铺成功", dialogText());

        String id = saved[0].getShop().getId();
        // The shop is read back from the repository by id to prove the edit was stored, not just
        // shown.
        DataRepository.getInstance(app).shops(id).subscribe(r -> saved[0] = r);
        idle();
        assertEquals("新老板", saved[0].getShop().getShopBase().getOwner());
        // The location 30.3 / 120.1 is stored as strings, so "30.3" is compared and not a double.
        assertEquals("30.3", saved[0].getShop().getShopBase().getLat());
        assertEquals("120.1", saved[0].getShop().getShopBase().getLng());
    }

    @Test
    public void formRefusesMissingFieldsPhotosAndLocationThenATakenName() throws Exception {
        AddShopActivity add = form();
        // An empty form fails first on the required starred fields.
        submit(add);
        assertEquals("请将*号内容填写完整", toast());
        // Locating needs a name first and then an address, so both toasts come before fill.
        click(add, R.id.btn_location);
        assertEquals("请先填写店铺名称", toast());
        type(add, R.id.edit_name, "西湖火锅店");
        click(add, R.id.btn_location);
        assertEquals("请先选择店铺地址", toast());
        fill(add);
        // A 5-digit ID number is refused; an empty one passes, since the field is optional.
        type(add, R.id.edit_card, "12345");
        submit(add);
        assertEquals("身份证号码应为15位或18位", toast());
        type(add, R.id.edit_card, "");
        submit(add);
        assertEquals("请上传营业执照", toast());
        addPhoto(add, R.id.recycler_license);
        submit(add);
        assertEquals("请上传店铺门头照", toast());
        addPhoto(add, R.id.recycler_shop);
        submit(add);
        assertEquals("请先定位", toast());
        locate(add, 30.28, 120.13);
        submit(add);
        // "西湖火锅店" already exists, so once every local check passes, the name is refused.
        assertEquals("店铺名称已存在", toast());
    }
}

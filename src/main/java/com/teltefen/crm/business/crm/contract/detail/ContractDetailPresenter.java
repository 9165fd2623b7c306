/*
 * Runs the contract detail screen. start reads the contract, an optional shop and an edit flag
 * from the host intent, shows the contract, and splits its comma-separated attachment and
 * payment-image paths into list items. List clicks open an attachment URL or the payment-image
 * viewer. editContract fetches the shop when none was passed, refuses editing for VIP shops, and
 * otherwise opens the edit route with request code 123. The edited contract comes back through
 * updateContract, which rebuilds the lists and sets the contract as this screen's result.
 */
package com.teltefen.crm.business.crm.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.FileUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContractDetailPresenter extends BasePresenter implements ContractDetailContract.Presenter {

    private final DataRepository dataRepository;
    private final ContractDetailContract.View2 view;
    private ShopContract contract;
    /**
     * Holds the attachment entries in the order shown, so a list position indexes straight into
     * it; it is null when the contract has none.
     */
    private List<TaggedValue> annexes;
    private Shop shop;

    /**
     * Stays false until start, which sets it to true when the intent lacks "external_type".
     */
    private boolean canEdit = false;

    @Inject
    ContractDetailPresenter(ContractDetailContract.View2 view, DataRepository dataRepository) {
        this.view = view;
        this.dataRepository = dataRepository;
    }

    private void loadItems() {
        if (!TextUtils.isEmpty(contract.getAttachmentPath())) {
            // split drops trailing empty strings: "a.pdf,b.pdf" gives two entries, while "," gives
            // an empty array, which leaves annexes null and takes the empty-list branch below.
            String[] paths = contract.getAttachmentPath().split(",");
            // drop the annexes of a previously shown contract
            annexes = null;
            for (String path : paths) {
                TaggedValue annex = new TaggedValue();
                annex.setLabel(FileUtils.getFileName(path));
                // The full path is kept as the title, which openAnnex opens; the label holds only
                // the file name for display.
                annex.setTitle(path);

                if (annexes == null) {
                    annexes = new ArrayList<>();
                }
                annexes.add(annex);
            }

            if (annexes != null) {
                view.showAnnexes(annexes);
            } else {
                view.showAnnexes(new ArrayList<TaggedValue>());
            }
        } else {
            annexes = null;
            view.showAnnexes(new ArrayList<TaggedValue>());
        }

        // Payment images are kept in no field; openDetail rereads the raw path string from the
        // contract.
        if (!TextUtils.isEmpty(contract.getPayImgPath())) {
            List<ImageItem> images = new ArrayList<>();

            String[] paths = contract.getPayImgPath().split(",");
            for (String path : paths) {
                ImageItem item = new ImageItem();
                item.setPath(path);
                images.add(item);
            }
            view.showPayItems(images);
        } else {
            view.showPayItems(new ArrayList<ImageItem>());
        }
    }

    @Override
    public void start() {
        super.start();
        contract = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        shop = view.getHostActivity().getIntent().getParcelableExtra("external_other");
        canEdit = view.getHostActivity().getIntent().getBooleanExtra("external_type", true);
        view.showContract(contract);

        loadItems();
    }

    public void openAnnex(int position) {
        // The position from the annex list indexes the entries built in loadItems, and
        // UiHelper.openUrl gets the stored full path.
        UiHelper.openUrl(annexes.get(position).getTitle(), view);
    }

    public void openDetail(int type, int id) {
        switch (type) {
            case 0:
                // The viewer gets the whole comma-separated path string plus the tapped index; no
                // splitting happens here.
                ARouter.getInstance().build("/business/workcircle/big")
                       .withString("external_other", contract.getPayImgPath())
                       .withInt("external_id", id)
                       .navigation(view.getHostActivity());
                break;
        }
    }

    public void updateContract(ShopContract contract) {
        Intent intent = new Intent();
        intent.putExtra("external_entity", contract);
        // Setting RESULT_OK with the edited contract lets the screen that opened this one receive
        // the change when this one finishes.
        view.getHostActivity().setResult(Activity.RESULT_OK, intent);

        this.contract = contract;
        view.showContract(contract);

        // loadItems rebuilds both lists from the new contract's paths.
        loadItems();
    }

    public void editContract() {
        if (canEdit) {
            // The contract list hands on no store: load the contract's own, then edit.
            if (shop == null) {
                dataRepository.shops(contract.getShopId()).subscribe(new ResponseObserver<ShopRecord>(view) {
                    @Override
                    public void onNext(ShopRecord record) {
                        shop = record.getShop();
                        // Calling editContract again reruns the checks with the fetched shop, so
                        // the VIP test and the navigation happen once the response arrives.
                        editContract();
                    }
                });
                return;
            }
            if (!shop.getShopBase().isVip()) {
                // Request code 123 ties the edit screen's result to the activity's
                // onActivityResult.
                ARouter.getInstance().build("/business/crm/contract/add")
                       .withParcelable("external_entity", contract)
                       .withParcelable("external_other", shop)
                       .navigation(view.getHostActivity(), 123);
            }
            else {
                view.showToast("该店铺已经开通宝店通,不能修改合同");
            }
        }
        else {
            view.showToast("当前登录角色没有操作权限");
        }
    }
}

/*
 * Drives a shop review screen. start takes the shop from the launching intent, or fetches it by id
 * when the intent carries none. fillView then works out the user's edit and review rights, pushes
 * the shop's three comma-separated image lists to the view, and starts the contract and approval
 * loads. Those async callbacks fill the shared fields contract, approvalRecord and attachments,
 * which the click handlers read later, so each open or edit method expects its load to have
 * finished. Edit and delete actions check the canEdit and canReview flags from fillView before
 * they navigate or ask for confirmation.
 */
package com.teltefen.crm.business.crm.store.review;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.add.AddType;
import com.teltefen.crm.data.model.Approval;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.FileUtils;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class StoreReviewPresenter extends BasePresenter implements StoreReviewContract.Presenter {

    private final StoreReviewContract.View2 view;

    private final UserPreferences userSession;

    private final DataRepository repository;

    /**
     * Shop being reviewed, set in start from the intent extra or from the fetched record.
     * fillView, the loaders and the navigation methods all read it.
     */
    private ShopRecord shop;

    /**
     * First entry of the approval list, kept once loadApprovals receives a non-empty list.
     */
    private Approval approvalRecord;

    /**
     * First contract of the shop, set by loadContracts. It stays null when the page is empty;
     * openContractCircle and editContract read it.
     */
    private ShopContract contract;

    /**
     * Both flags are set by fillView and start false, so every action is refused until fillView
     * has run. canEdit is true when the user's id equals the status creator id or the status is
     * "2". canReview is true for status "4" or "2".
     */
    private boolean canEdit = Boolean.FALSE, canReview = Boolean.FALSE;

    /**
     * Built from the contract's comma-separated attachment path and created lazily on the first
     * entry. openAttachment indexes into it by list position.
     */
    private List<TaggedValue> attachments;

    @Inject
    StoreReviewPresenter(StoreReviewContract.View2 view, DataRepository repository, UserPreferences userSession) {
        this.view = view;
        this.repository = repository;
        this.userSession = userSession;
    }

    @Override
    public void start() {
        super.start();
        final Activity hostActivity = view.getHostActivity();
        shop = hostActivity.getIntent().getParcelableExtra("external_entity");
        final String id = hostActivity.getIntent().getStringExtra("external_id");
        // An entity passed as a Parcelable extra is shown at once. Only when it is absent is the
        // shop fetched by the external_id string.
        if (shop != null) fillView();
        else repository.shops(id)
                .subscribe(new ResponseObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the presenter through addDisposable, as
                        // every request in this class does.
                        addDisposable(d);
                    }

                    @Override
                    protected void onFinish(boolean hasAdded) {
                        super.onFinish(hasAdded);
                        // When onFinish reports hasAdded as false, a fixed-text dialog is shown
                        // and shop is not replaced.
                        if (!hasAdded)
                            DialogUtils.showDialog(view.getHostActivity(), "数据加载失败");
                    }

                    @SuppressWarnings("unchecked")
                    public void onShopLoaded(ShopRecord shopRecord) {
                        // Passes the item to the base onNext first, then stores it and fills the
                        // view.
                        super.onNext(shopRecord);
                        shop = shopRecord;
                        fillView();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer receives untyped objects; the cast expects shops(id) to
                        // emit a ShopRecord.
                        onShopLoaded((ShopRecord) o);
                    }
                });
    }

    private void fillView() {
        final String locationAuthorId = shop.getShop().getShopStatus().getCreaterId();
        final String role = userSession.getRole(), stateStr = shop.getShop().getShopStatus().getStatus();
        // Status is compared as the strings "4" and "2". Role and user id come from the user
        // preferences.
        final boolean isAgentAdmin = role.equals("agent_admin"), isLevelFour = stateStr.equals("4"),
                isLevelTwo = stateStr.equals("2"), isLocationAuthor = locationAuthorId.equals(userSession.getUserId());
        canEdit = isLocationAuthor || isLevelTwo;

        // Approvals are fetched only when review is allowed, that is for status "4" or "2".
        if (isLevelFour || isLevelTwo) {
            canReview = Boolean.TRUE;
            loadApprovals();

        } else canReview = Boolean.FALSE;
        // The first flag is true for status "4" when the user is the creator, or for status "2"
        // when the user is both agent_admin and creator. The second is true for any agent_admin at
        // status "2". Example: an agent_admin viewing a status "2" shop created by someone else
        // gets canEdit true, canReview true and showEditButtons(false, true).
        view.showEditButtons(isLevelFour && isLocationAuthor || (isLevelTwo && isAgentAdmin && isLocationAuthor),
                isLevelTwo && isAgentAdmin);


        // Each non-empty path is split on commas into one ImageItem per piece, so "a.jpg,b.jpg"
        // gives two items in that order. A null or empty path skips the view call entirely.
        if (!TextUtils.isEmpty(shop.getShop().getShopBase().getImgPath())) {
            List<ImageItem> images = new ArrayList<>();
            for (String item : shop.getShop().getShopBase().getImgPath().split(",")) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(item);
                images.add(imageItem);
            }
            view.showImages(images);
        }

        // Licence images are split the same way; their order is the index openGroupCircle later
        // passes.
        if (!TextUtils.isEmpty(shop.getShop().getShopBase().getLicenceImgPath())) {
            List<ImageItem> images = new ArrayList<>();
            for (String item : shop.getShop().getShopBase().getLicenceImgPath().split(",")) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(item);
                images.add(imageItem);
            }
            view.showLicense(images);
        }


        // Other images feed showOther and are indexed the same way by openAttachmentCircle.
        if (!TextUtils.isEmpty(shop.getShop().getShopBase().getOtherImgPath())) {
            List<ImageItem> images = new ArrayList<>();
            for (String item : shop.getShop().getShopBase().getOtherImgPath().split(",")) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(item);
                images.add(imageItem);
            }
            view.showOther(images);
        }

        // loadContracts only starts an async request, so showStoreInfo runs before any contract is
        // shown.
        loadContracts();
        view.showStoreInfo(shop);
    }

    private void loadContracts() {
        // Keeps only the first item of the returned page as the contract.
        repository.shopcontracts(shop.getShop().getId(), null, null, Boolean.FALSE, 0, 1).subscribe(new ResponseObserver(view) {
            @SuppressWarnings("unchecked")
            public void onContractsLoaded(PageResult<ShopContract> shopContractPageResult) {
                super.onNext(shopContractPageResult);
                List<ShopContract> items = shopContractPageResult.getItems();
                // An empty page leaves contract unchanged; then nothing is shown and no details
                // are built.
                if (!items.isEmpty()) contract = items.get(0);
                if (contract != null) {
                    StoreReviewPresenter.this.view.showContract(contract);
                    loadContractDetails();
                }
            }

            @Override
            public void onNext(Object o) {
                onContractsLoaded((PageResult) o);
            }

            @Override
            protected boolean shouldShowError() {
                // Unlike the other requests in this class, this observer overrides shouldShowError
                // to return false.
                return Boolean.FALSE;
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loadApprovals() {
        repository.approval(shop.getShop().getId()).subscribe(new ResponseObserver(view) {
            public void onApprovalsLoaded(List<Approval> list) {
                super.onNext(list);
                // Only the first approval is used. A null or empty list shows the same fixed-text
                // dialog as a failed request.
                if (list == null || list.isEmpty())
                    DialogUtils.showDialog(view.getHostActivity(), "获取数据出错,请稍后重试");
                else {
                    Approval approval = list.get(0);
                    approvalRecord = approval;
                    // showFailure receives both the shop's status object and the chosen approval.
                    StoreReviewPresenter.this.view.showFailure(shop.getShop().getShopStatus(), approval);
                }
            }

            @Override
            public void onNext(Object o) {
                onApprovalsLoaded((List) o);
            }

            @Override
            protected void onFinish(boolean hasAdded) {
                super.onFinish(hasAdded);
                if (!hasAdded)
                    DialogUtils.showDialog(view.getHostActivity(), "获取数据出错,请稍后重试");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });

    }

    /**
     * Deleting needs only canEdit, not canReview. With permission, the user must confirm in a
     * cancelable dialog before deleteShop runs; otherwise a fixed-text toast is shown.
     */
    public void confirmDelete() {
        if (canEdit)
            DialogUtils.showDialogWithCancel(view.getHostActivity(), "是否要删除该店铺审核", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteShop(dialog, which);
                }
            });
        else view.showToast("当前登录角色没有操作权限");
    }

    /**
     * All four open*Circle methods route to the same big-image page, passing the whole
     * comma-separated path string and the tapped index. The position must match the list order
     * from the split in fillView or loadContractDetails. This one uses the other-images path.
     */
    public void openAttachmentCircle(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withString("external_other", shop.getShop().getShopBase().getOtherImgPath())
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * Same route, fed with the licence image path.
     */
    public void openGroupCircle(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withString("external_other", shop.getShop().getShopBase().getLicenceImgPath())
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * Same route, fed with the main shop image path.
     */
    public void openImageCircle(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withString("external_other", shop.getShop().getShopBase().getImgPath())
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * Same route for the contract's payment images. It reads contract, so it relies on
     * loadContracts having found one.
     */
    public void openContractCircle(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withString("external_other", contract.getPayImgPath())
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * Editing requires both flags. The add-store page opens in REVIEW mode with the shop as a
     * Parcelable and external_type false, using request code 123 so the result returns to the host
     * activity.
     */
    public void editShop() {
        if (canEdit && canReview) {
            ARouter.getInstance()
                    .build("/business/crm/store/add")
                    .withParcelable("external_entity", shop)
                    .withBoolean("external_type", false)
                    .withSerializable("external_id", AddType.REVIEW)
                    .navigation(view.getHostActivity(), 123);
        } else view.showToast("当前登录角色没有操作权限");
    }

    /**
     * Same gate as editShop. The contract editor gets the contract and the inner shop object,
     * again with request code 123.
     */
    public void editContract() {
        if (canEdit && canReview) {
            ARouter.getInstance()
                    .build("/business/crm/contract/add")
                    .withParcelable("external_entity", contract)
                    .withParcelable("external_other", shop.getShop())
                    .navigation(view.getHostActivity(), 123);
        } else view.showToast("当前登录角色没有操作权限");
    }

    public void finishWithResult() {
        view.getHostActivity().setResult(Activity.RESULT_OK);
        view.getHostActivity().finish();
    }

    /**
     * Each comma-separated attachment becomes a TaggedValue. Its label is the file name from
     * FileUtils and its title is the full path, which openAttachment later opens.
     */
    private void loadContractDetails() {
        if (!TextUtils.isEmpty(contract.getAttachmentPath())) {
            for (String s : contract.getAttachmentPath().split(",")) {
                TaggedValue taggedValue = new TaggedValue();
                taggedValue.setLabel(FileUtils.getFileName(s));
                taggedValue.setTitle(s);
                if (null == attachments) attachments = new ArrayList<>();
                attachments.add(taggedValue);
            }
            if (null != attachments) view.showAnnex(attachments);
        }

        // Payment images are split the same way; their order matches the index openContractCircle
        // passes.
        if (!TextUtils.isEmpty(contract.getPayImgPath())) {
            List<ImageItem> images = new ArrayList<>();
            for (String item : contract.getPayImgPath().split(",")) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(item);
                images.add(imageItem);
            }
            view.showPay(images);
        }
    }

    public void openAttachment(int position) {
        // The position indexes attachments in split order; the stored title holds the full path
        // opened here.
        UiHelper.openUrl(attachments.get(position).getTitle(), view);
    }

    /**
     * Sends the delete request for this shop once the confirmation dialog is accepted.
     */
    void deleteShop(DialogInterface dialog, int which) {
        repository.shop(shop.getShop().getId())
                .subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    protected String getSuccessMessage() {
                        return "删除成功";
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        // On success the result is set to RESULT_OK and a fixed-text dialog is
                        // shown; the activity is not finished here.
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        DialogUtils.showDialog(view.getHostActivity(), "删除成功");
                    }
                });
    }
}

/*
 * Drives a detail screen that shows either a shop record or a business opportunity. start() reads
 * the mode from the host activity's intent, and permission flags are computed from the user
 * session; together the mode and the flags gate the edit, delete, pick and navigation actions.
 * Contracts, contacts, visits and follow-up comments are fetched page by page from DataRepository.
 * For each request, a doOnNext reset helper creates the backing list or clears it on page 1, and
 * onNext then appends the page and hands the whole list to the view. When a detail screen opens
 * from a list row, the row's index is recorded so that an update method can replace that row in
 * place. Server-side changes set RESULT_OK on the host, and every subscription's Disposable is
 * passed to addDisposable.
 */
package com.teltefen.crm.business.crm.store.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.add.AddType;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopCommentCountModel;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Holds mutable per-screen state. The list fields start as null and are created by the reset
 * helpers when their first page arrives, so a tab's list can be indexed only after it has loaded
 * at least once.
 */
public class StoreDetailPresenter extends BasePresenter implements StoredetailContract.Presenter {


    /**
     * Supplies the host activity used for intents, routing and setResult, and receives every
     * rendering call.
     */
    private StoredetailContract.View2 view;
    private DataRepository repository;
    /**
     * Supplies the current user's id, role, name and avatar, which the permission checks and the
     * locally built replies use.
     */
    private UserPreferences userSession;

    //当前用户是否有权限打开下级的列表
    private boolean canOpenSubordinates = false;

    //当前用户是否有权限删除该店铺
    private boolean canDeleteShop = false;

    //当前用户是否是代理商负责人角色
    private boolean isAgentAdmin = false;

    //当前用户是否是该店铺所有者
    private boolean isShopOwner = false;

    //当前用户是否可以将店铺放入公海
    private boolean canOpenSea = false;

    //当前用户走代理商流程新建店铺
    private boolean canAddStoreAsAgent = false;

    //当前用户走业务员流程新建店铺
    private boolean canAddStoreAsBusiness = false;

    //当前用户是否可以将商机删除
    private boolean canDeleteOpportunity = false;

    //当前用户是否是该商机的所有者
    private boolean isOpportunityOwner = false;

    //当前用户是否可以将商机放入公海
    private boolean canPutOpportunityToSea = false;

    //联系人列表中是否已包含店老板
    private boolean ownerInContacts = false;

    /**
     * Set from the intent only in BUSINESS and BUSINESS_OPENSEA modes, and replaced by
     * loadOpportunity. Methods that read it assume one of those modes.
     */
    private ShopVisit2 opportunity;
    /**
     * Set from the intent in every mode other than the two business ones, and replaced by
     * reloadShop. shop.getShop().getId() supplies the id for all shop requests.
     */
    private ShopRecord shop;
    /**
     * Built on the first showContactDialog call and reused after that. release dismisses it and
     * sets it to null, so the next call builds it again.
     */
    private HideableBottomSheetDialog contactDialog;

    //partend_id全为空的评论
    private List<ShopComment> comments;
    //partend_id等于3的评论
    private List<ShopComment> commentsOfLevel3;
    //partend_id等于4的评论
    private List<ShopComment> commentsOfLevel4;

    /**
     * Null until resetVisits runs for the first loaded page. updateVisit indexes into it with
     * visitPosition.
     */
    private List<ShopVisit> visits;
    /**
     * Filled in one of two ways: loadContacts appends pages, and resetOwnerContacts manages an
     * owner row within them; loadContactsIfNeeded replaces the whole list with a single page.
     */
    private List<ShopContact> contacts;
    private List<ShopContract> contracts;
    /**
     * Rows shown in the dial sheet. dialPhone looks up the clicked position in this list, so it
     * must hold the same rows the adapter shows.
     */
    private List<TaggedValue> contactItems;
    private TextSelectAdapter contactAdapter;

    //记录用户点击的合同
    private int contractPosition;
    //记录用户点击的拜访
    private int visitPosition;
    //记录用户点击的联系人
    private int contactPosition;

    /**
     * Read from the intent in start(). The methods that switch on it assume start has already run.
     */
    private DetailMode pageType;


    /**
     * Only stores the collaborators, because the intent cannot be read until start().
     */
    @Inject
    StoreDetailPresenter(StoredetailContract.View2 view,
                         DataRepository repository,
                         UserPreferences userSession) {
        this.view = view;
        this.repository = repository;
        this.userSession = userSession;
    }

    @Override
    public void openVisitDetail(int i) {
        // The index is stored before the mode check, so updateVisit can replace this row later. In
        // OPENSEA mode nothing opens, but the index is still kept.
        visitPosition = i;
        if(pageType != DetailMode.OPENSEA){
            // Opens visit detail for a result and passes the row plus isShopOwner under
            // external_type.
            ARouter.getInstance()
                    .build("/business/crm/visit/detail")
                    .withParcelable("external_entity", visits.get(i))
                    .withBoolean("external_type", isShopOwner)
                    .navigation(view.getHostActivity(), 444);
        }
    }

    @Override
    public void openContractDetail(int position) {
        // Unlike visits, a contract opens only in NORMAL mode; the position is still recorded in
        // every mode.
        this.contractPosition = position;
        if (pageType == DetailMode.NORMAL) {
            ARouter.getInstance()
                    .build("/business/crm/contract/detail")
                    .withParcelable("external_entity", contracts.get(position))
                    .withBoolean("external_type", isShopOwner)
                    .withParcelable("external_other", this.shop.getShop())
                    .navigation(view.getHostActivity(), 333);
        }
    }

    @Override
    public void openAddContact() {
        // isShopOwner is only computed in NORMAL mode, so in every other mode this ends in the
        // no-permission toast.
        if(isShopOwner){
            ARouter.getInstance()
                    .build("/business/crm/store/contacts/add")
                    .withParcelable("external_other", this.shop.getShop())
                    .navigation(view.getHostActivity(), 555);
        }else{
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public boolean isCurrentUserShopOwner() {
       // The value comes from the shop base's isVip() flag. It does not consult isShopOwner or the
       // session user.
       return shop.getShop().getShopBase().isVip();
    }

    /**
     * Only the shop owner (see initShopPermissions) may delete; others get the toast.
     */
    public void deleteShop() {

        if (canDeleteShop) {

            // Confirming runs changeContractState, which sends the shop id through
            // repository.shop.
            DialogUtils.showDialogWithCancel(view.getHostActivity(),
                    "是否删除店铺?",
                    this::changeContractState);
        } else {

            view.showToast("当前登录角色没有操作权限");
        }
    }

    @Override
    public void openAddVisit() {
        //外勤拜访
        if(isShopOwner){
            ARouter.getInstance()
                    .build("/business/crm/visit/add")
                    .withParcelable("external_other", this.shop.getShop())
                    .navigation(view.getHostActivity(), 111);
        } else{
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public boolean canManageSubordinates() {

        // Non-short-circuit OR of two flags. canAddStoreAsBusiness is only set by
        // initOpportunityPermissions in BUSINESS mode, so in NORMAL mode this equals isAgentAdmin.
        return this.isAgentAdmin | this.canAddStoreAsBusiness;
    }

    public void pickToOpenSea() {

        // Acts only in NORMAL and BUSINESS modes. In every other mode the method returns without a
        // toast or dialog.
        if (pageType == DetailMode.NORMAL) {

            if(canOpenSea){

                // Confirming runs deleteShopConfirmed, which passes the shop id to the
                // one-argument open-sea request.
                DialogUtils.showDialogWithCancel(
                        view.getHostActivity(),
                        "是否将店铺放入公海?",
                        this::deleteShopConfirmed);
            } else {
                view.showToast("当前登录角色没有操作权限");
            }
        } else if (pageType == DetailMode.BUSINESS) {

            // canPutOpportunityToSea is true only for the opportunity's creator, as set in
            // initOpportunityPermissions.
            if(canPutOpportunityToSea){

                //放入公海
                DialogUtils.showDialogWithCancel(
                        view.getHostActivity(),
                        "是否将商机放入公海?",
                        this::putBusinessToSea);

            } else {

                view.showToast("当前登录角色没有操作权限");

            }

        }
    }

    @Override
    public boolean isOpenSea() {
        // True only for OPENSEA. BUSINESS_OPENSEA returns false even though it is also an open-sea
        // mode.
        return pageType == DetailMode.OPENSEA;
    }

    public void openAddAction() {
        // The same button picks a shop, picks an opportunity or adds a contract, depending on the
        // mode.
        switch (pageType) {
            case OPENSEA:
                confirmPickShop();
                break;
            case BUSINESS_OPENSEA:
                confirmPickOpportunity();
                break;
            // Covers NORMAL, BUSINESS and AGENTS. isAgentAdmin is only set by initShopPermissions
            // in NORMAL mode, so in the other modes this branch always shows the toast and never
            // touches the null shop.
            default:
                if (isAgentAdmin) {
                    openContractAdd(shop.getShop());
                } else {
                    view.showToast("当前登录角色没有操作权限");
                }
                break;
        }
    }

    @Override
    public void release() {
        // Lets the base class run its own release before the sheet is handled.
        super.release();

        // Dismisses the sheet before dropping the reference, so a later showContactDialog rebuilds
        // it from scratch.
        if (contactDialog != null) {
            contactDialog.dismiss();
        }

        contactDialog = null;
    }

    @Override
    public void showBusinessInfo() {
        // Passes the opportunity as it currently stands, which is the intent's copy until
        // loadOpportunity replaces it.
        view.showBusinessInfo(opportunity);
    }

    @Override
    public void showShopInfo() {
        view.showStoreInfo(shop.getShop());
    }

    @Override
    public void start() {
        super.start();

        // The intent must carry a DetailMode under external_other. getSerializableExtra returns
        // null when it is absent, and switching on a null enum throws NullPointerException.
        pageType = (DetailMode) view.getHostActivity().getIntent()
                .getSerializableExtra("external_other");

        // Exactly one of opportunity and shop is set per screen: business modes read a ShopVisit2
        // from external_entity, and all other modes read a ShopRecord.
        if (pageType == DetailMode.BUSINESS || pageType == DetailMode.BUSINESS_OPENSEA) {
            opportunity = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
            view.showBusinessHeader(opportunity);
        } else {
            shop = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
            view.showStoreDetail(shop);
        }

        // Only NORMAL computes shop permissions and loads the first contract page, and only
        // BUSINESS computes opportunity permissions. In OPENSEA, BUSINESS_OPENSEA and AGENTS every
        // permission flag stays false.
        switch (pageType) {
            case NORMAL:
                initShopPermissions();
                loadContracts(1);
                break;
            case OPENSEA:
                view.showPickButton();
                break;
            case BUSINESS:
                initOpportunityPermissions();
                view.showOwnerControls();
                break;
            case BUSINESS_OPENSEA:
                view.showSeaControls();
                break;
            case AGENTS:
                view.hidePickControls();
                break;
            default:
                break;
        }

        // Asks for the business tab set in both business modes and the shop tab set in the others.
        view.initTabs(pageType == DetailMode.BUSINESS || pageType == DetailMode.BUSINESS_OPENSEA);
    }

    @Override
    public void loadContracts(final int pageIndex) {
        // doOnNext runs resetContracts before onNext, so the list exists and is empty for page 1
        // before the new items are appended. Later pages keep the rows already loaded.
        repository.shopcontracts(shop.getShop().getId(), null, null, false, pageIndex, 1)
                .doOnNext(pageResult -> resetContracts(pageIndex, pageResult))
                .subscribe(new ResponseObserver<PageResult<ShopContract>>(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<ShopContract> pageResult) {
                        super.onNext(pageResult);
                        contracts.addAll(pageResult.getItems());

                        view.showContracts(contracts);

                        // Outside OPENSEA and AGENTS, the pick button shows only when the user can
                        // manage subordinates and either there are no contracts or the shop base
                        // is not VIP. Example: an agent admin in NORMAL mode with two contracts on
                        // a VIP shop gets (false || false) && true = false, so the button is
                        // hidden.
                        if(pageType != DetailMode.OPENSEA && pageType != DetailMode.AGENTS){
                            view.showPickButton((contracts.isEmpty() || !isCurrentUserShopOwner()) &&
                                    canManageSubordinates());
                        }
                    }
                });
    }

    @Override
    public void openContactDetail(int position) {
        // Recorded before the checks so updateContact can replace this row, even if nothing opens.
        this.contactPosition = position;
        if (pageType != DetailMode.OPENSEA) {
            // A row whose phone equals the shop owner's phone never opens, so the owner row added
            // by resetOwnerContacts cannot be opened from here. TextUtils.equals treats two nulls
            // as equal.
            if(!TextUtils.equals(shop.getShop().getShopBase().getOwnerPhoneNo(), contacts.get(position).getContacterPhone())){
                ARouter.getInstance()
                        .build("/business/crm/store/contacts/detail")
                        .withParcelable("external_entity", contacts.get(position))
                        .withParcelable("external_other", this.shop.getShop())
                        .withBoolean("external_type", isShopOwner)
                        .navigation(view.getHostActivity(), 666);
            }
        }
    }

    @Override
    public void addReply(final String content, final int position, final int tab) {
        // The request body is the data.entity ShopComment, while the lists in memory hold the
        // data.model ShopComment.
        com.teltefen.crm.data.entity.ShopComment shopComment = new com.teltefen.crm.data.entity.ShopComment();
        shopComment.setShopID(shop.getShop().getId());
        shopComment.setCommentContent(content);
        String partentId = "";
        // Tab 0 reads from the unfiltered list, and tabs 3 and 4 read from the filtered ones. Any
        // other tab leaves the parent id as an empty string.
        switch (tab) {
            case 0:
                partentId = comments.get(position).getId();
                break;
            case 3:
                partentId = commentsOfLevel3.get(position).getId();
                break;
            case 4:
                partentId = commentsOfLevel4.get(position).getId();
                break;
            default:
                break;
        }
        shopComment.setPartentID(partentId);
        repository.shopcomments(shopComment)
                .subscribe(new RequestObserver(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Marks the host changed so its caller can refresh.
                        view.getHostActivity().setResult(Activity.RESULT_OK);

                        List<ShopComment> partentList;
                        // Unlike the parent-id switch above, an unknown tab falls back to the
                        // unfiltered list here.
                        switch (tab) {
                            case 0:
                                partentList = comments;
                                break;
                            case 3:
                                partentList = commentsOfLevel3;
                                break;
                            case 4:
                                partentList = commentsOfLevel4;
                                break;
                            default:
                                partentList = comments;
                                break;
                        }
                        // The reply is built locally instead of being fetched again, so it carries
                        // only the content plus the session user's name and avatar.
                        ShopComment reply = new ShopComment();
                        reply.setCommentContent(content);
                        reply.setCommentatorName(userSession.getName());
                        reply.setAvatarPath(userSession.getAvatar());
                        // If the parent had no child list, one is created, and setComments stores
                        // it back. The appended reply is kept in both cases.
                        List<ShopComment> childrens = partentList.get(position).getComments();
                        if (childrens == null) {
                            childrens = new ArrayList<>();
                        }
                        childrens.add(reply);
                        partentList.get(position).setComments(childrens);

                        view.showFollowsPage(partentList, position);
                    }
                });
    }

    public void reloadShop() {

        // Fetches the record again by the current shop id.
        repository.shops(shop.getShop().getId())
                .subscribe(new ResponseObserver<ShopRecord>(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopRecord shop) {
                        super.onNext(shop);
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        // Replaces the whole record, including seller data. Permission flags are
                        // not recomputed, so they keep the values from start().
                        StoreDetailPresenter.this.shop = shop;

                        view.showStoreDetail(StoreDetailPresenter.this.shop);
                        view.showStoreInfo(StoreDetailPresenter.this.shop.getShop());
                    }
                });
    }

    public void openShopEdit() {

        // Opens the shop add route in edit form with the full ShopRecord, AddType.NORMAL and
        // external_type false.
        if (isShopOwner) {
            ARouter.getInstance()
                    .build("/business/crm/store/add")
                    .withParcelable("external_entity", shop)
                    .withBoolean("external_type", false)
                    .withSerializable("external_id", AddType.NORMAL)
                    .navigation(view.getHostActivity(), 999);
        } else {

            view.showToast("当前登录角色没有操作权限");
        }
    }

    private void confirmPickShop() {

        // Reached only from openAddAction in OPENSEA mode. No permission flag is checked.
        DialogUtils.showDialogWithCancel(view.getHostActivity(),
                "确定要挑入这个店铺吗?",
                this::pickShop);
    }

    private void confirmPickOpportunity() {

        // Reached only from openAddAction in BUSINESS_OPENSEA mode.
        DialogUtils.showDialogWithCancel(
                view.getHostActivity(),
                "确认要挑入这个商机吗?",
                this::pickBusiness);
    }

    /**
     * The parameters match DialogInterface.OnClickListener, so the method can be passed as
     * this::pickShop. It claims the shop for the session user through the two-argument opensea
     * call.
     */
    void pickShop(DialogInterface confirm, int click) {
        repository.opensea(shop.getShop().getId(), userSession.getUserId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    protected String getSuccessMessage() {
                        return "挑入成功";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                        super.onComplete();
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        // Besides the observer's success message, a dialog also confirms the pick.
                        DialogUtils.showDialog(view.getHostActivity(), "挑入成功");
                    }
                });
    }

    void pickBusiness(DialogInterface confirm, int click) {
        // Same two-argument opensea call as pickShop, but with the opportunity id.
        repository.opensea(opportunity.getId(), userSession.getUserId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                        super.onComplete();

                        view.getHostActivity().setResult(Activity.RESULT_OK);

                        DialogUtils.showDialog(view.getHostActivity(), "挑入成功");
                    }
                });

    }

    void deleteShopConfirmed(DialogInterface confirm, int click) {
        // One-argument opensea overload with the shop id only. It is reached from pickToOpenSea in
        // NORMAL mode.
        repository.opensea(shop.getShop().getId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    protected String getSuccessMessage() {
                        return "放入公海成功";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.getHostActivity().setResult(Activity.RESULT_OK);

                        DialogUtils.showDialog(view.getHostActivity(), "放入公海成功");
                    }
                });
    }

    void putBusinessToSea(DialogInterface confirm, int click) {
        // Sends the opportunity id to openseaBusiness. It is reached from pickToOpenSea in
        // BUSINESS mode.
        repository.openseaBusiness(opportunity.getId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    protected String getSuccessMessage() {
                        return "放入公海成功";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                        super.onComplete();
                        view.getHostActivity().setResult(Activity.RESULT_OK);

                        DialogUtils.showDialog(view.getHostActivity(), "放入公海成功");
                    }
                });
    }

    private void openContractAdd(Shop shop) {
        // Called only from openAddAction, which has already checked isAgentAdmin.
        ARouter.getInstance()
                .build("/business/crm/contract/add")
                .withParcelable("external_other", shop)
                .navigation(view.getHostActivity(), 777);
    }

    private void showContactDialog() {

        // The rows are rebuilt on every call, so dialPhone always indexes the current contacts.
        contactItems = buildContactItems(contacts);

        // The first call builds the sheet and its adapter. Later calls reuse them and only swap
        // the items.
        if (contactDialog == null) {
            showContactDialogList(contactItems);
        } else {
            contactAdapter.setItems(contactItems);
            contactAdapter.notifyDataSetChanged();
        }

        contactDialog.show();
    }

    private void initShopPermissions() {
        // equals is called on the role and id, so the session must supply non-null values.
        String currentUserRole = userSession.getRole();
        String currentUserId = userSession.getUserId();

        // Creator id and role come from the seller attached to the ShopRecord.
        String shopCreaterId = shop.getSeller().getUserId();
        String shopCreaterRole = shop.getSeller().getRole();

        boolean userIsAgentAdmin = currentUserRole.equals("agent_admin");
        boolean userIsShopOwner = currentUserId.equals(shopCreaterId);
        // A shop with an empty creator id counts as owned by whoever views it. Example: seller id
        // empty and current user 42 gives userIsShopOwner false but isShopOwner true.
        this.isShopOwner = userIsShopOwner || TextUtils.isEmpty(shopCreaterId);
        this.isAgentAdmin = userIsAgentAdmin;
        // Agent admins can always open subordinates, and other users need hasSubordinateRole.
        // Example: an agent_manager viewing a shop created by an agent_seller gets true; viewing
        // one created by an agent_admin gets false.
        this.canOpenSubordinates = userIsAgentAdmin
                ||
                hasSubordinateRole(currentUserRole, shopCreaterRole);

        //是新建店铺的人，则是店铺所有者，可拥有操作权限
        this.canOpenSea = isShopOwner;
        // Both open-sea and delete rights follow ownership alone, including the empty-creator
        // case.
        this.canDeleteShop = isShopOwner;
    }

    private void initOpportunityPermissions() {

        // Same session source as initShopPermissions, but the creator id comes from the
        // opportunity.
        String currentUserRole = userSession.getRole();
        String currentUserId = userSession.getUserId();
        String opportunityCreaterId = opportunity.getCreaterId();

        //拥有操作权限的为创建者
        boolean userIsAgentAdmin = currentUserRole.equals("agent_admin");
        // Strict equality with the creator id; unlike initShopPermissions, there is no allowance
        // for an empty id.
        this.isOpportunityOwner = currentUserId.equals(opportunityCreaterId);

        this.canAddStoreAsAgent = isOpportunityOwner;
        // The business flow needs both ownership and the agent_admin role, so
        // canAddStoreAsBusiness implies canAddStoreAsAgent. Example: an owner with role
        // agent_seller gets only the agent flow.
        this.canAddStoreAsBusiness = this.canAddStoreAsAgent && userIsAgentAdmin;

        // Delete and open-sea rights follow ownership only.
        this.canDeleteOpportunity = isOpportunityOwner;
        this.canPutOpportunityToSea = isOpportunityOwner;
    }

    //当前登录人是否具有操作下级的权限
    private boolean hasSubordinateRole(String currentUserRole, String shopCreaterRole) {
        boolean has = false;
        // Each role outranks only the roles listed under it. agent_admin outranks manager,
        // director and seller; agent_manager outranks director and seller; agent_director outranks
        // seller. Any other role, agent_seller included, outranks none.
        switch (currentUserRole) {
            case "agent_admin":
                has = shopCreaterRole.equals("agent_manager")
                        || shopCreaterRole.equals("agent_director")
                        || shopCreaterRole.equals("agent_seller");
                break;
            case "agent_manager":
                has = shopCreaterRole.equals("agent_director")
                        || shopCreaterRole.equals("agent_seller");
                break;
            case "agent_director":
                has = shopCreaterRole.equals("agent_seller");
                break;
            default:
                break;
        }
        return has;
    }

    @SuppressLint("InflateParams")
    private void showContactDialogList(List<TaggedValue> items) {

        // Built once against the host activity and kept in contactDialog for reuse.
        contactDialog = new HideableBottomSheetDialog(view.getHostActivity());
        contactDialog.setHideable(false);

        // Inflated with a null parent, which the InflateParams suppression covers, and then set as
        // the sheet content.
        View content = LayoutInflater.from(view.getHostActivity())
                .inflate(R.layout.lay_recyclerview, null);

        contactDialog.setContentView(content);

        RecyclerView recyclerView = ((RecyclerView) content.findViewById(R.id.recycler_features));
        contactAdapter = new TextSelectAdapter(items);
        // The minimum height is 300 converted from sp to pixels for the host's display.
        recyclerView.setMinimumHeight(UiHelper.spToPx(view.getHostActivity(), 300.0F));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        recyclerView.setAdapter(contactAdapter);

        // The clicked position goes to dialPhone, which looks it up in contactItems. The cast
        // assumes the adapter emits Integer positions.
        contactAdapter.observePositionClick(selection -> dialPhone((Integer) selection));
    }

    private List<TaggedValue> buildContactItems(List<ShopContact> constacts) {

        List<TaggedValue> items = new ArrayList<>();

        // ownerInContacts is maintained by resetOwnerContacts. When it is false, an owner row
        // built from the shop base goes first.
        if (!ownerInContacts) {
            TaggedValue item = new TaggedValue();
            item.setLabel(shop.getShop().getShopBase().getOwner() + " 店老板");
            item.setTitle(shop.getShop().getShopBase().getOwnerPhoneNo());
            items.add(item);
        }

        // Each label is the name, followed by a space and the role when the role is non-empty, and
        // each title is the phone. Example: name A with role B gives "A B", and with an empty role
        // just "A".
        for (ShopContact constact : constacts) {
            TaggedValue item = new TaggedValue();
            StringBuilder builder = new StringBuilder();
            builder.append(constact.getContacterName());
            if (!TextUtils.isEmpty(constact.getContacterRole())) {
                builder.append(" ").append(constact.getContacterRole());
            }
            item.setLabel(builder.toString());
            item.setTitle(constact.getContacterPhone());
            items.add(item);
        }

        return items;
    }

    void dialPhone(Integer selection) throws Exception {
        // Dials the title of the selected row, which buildContactItems filled with the phone
        // number.
        UiHelper.dialPhone(view.getHostActivity(), contactItems.get(selection).getTitle());
    }

    @Override
    public void openImages(int tab, List<ImageItem> items) {
        // Opens nothing for a null or empty list. The cast assumes the caller passes an ArrayList.
        if (!UiHelper.isCollectionEmpty(items)) {
            ARouter.getInstance()
                    .build("/business/workcircle/big")
                    .withParcelableArrayList("external_entity", (ArrayList<? extends Parcelable>) items)
                    .withInt("external_id", tab)
                    .navigation(view.getHostActivity());
        }
    }

    /**
     * Uses the same tab-to-list mapping as addReply, and comments with empty content open
     * nothing.
     */
    @Override
    public void openFollowImage(int position, int tab, int tabIndex) {

        // Only tab 3 and tab 4 have their own lists; every other tab uses the unfiltered list.
        List<ShopComment> follows;
        switch (tab) {
            case 0:
                follows = comments;
                break;
            case 3:
                follows = commentsOfLevel3;
                break;
            case 4:
                follows = commentsOfLevel4;
                break;
            default:
                follows = comments;
                break;
        }

        // Passes a single path string under external_other, not the item list that openImages
        // sends.
        if (!TextUtils.isEmpty(follows.get(position).getCommentContentImgPath())) {
            ARouter.getInstance()
                    .build("/business/workcircle/big")
                    .withString("external_other",
                            follows.get(position).getCommentContentImgPath())
                    .withInt("external_id", tabIndex)
                    .navigation(view.getHostActivity());
        }
    }

    @Override
    public void openBusinessImage(int tab) {
        // Reads the opportunity's shop base, so it assumes a business mode.
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withString("external_other",
                        ( this.opportunity).getShopBase().getImgPath())
                .withInt("external_id", tab)
                .navigation(view.getHostActivity());
    }

    /**
     * contactPosition must still be the row opened through openContactDetail. RESULT_OK lets the
     * caller know the data changed.
     */
    public void updateContact(ShopContact contact) {

        view.getHostActivity().setResult(Activity.RESULT_OK);

        // Replaces the row in place instead of reloading, and passes the index to the view along
        // with the list.
        contacts.set(contactPosition, contact);
        view.showContactsPage(contacts, contactPosition);
    }

    public void updateContract(ShopContract contract) {

        view.getHostActivity().setResult(Activity.RESULT_OK);

        // contractPosition is the row most recently opened through openContractDetail.
        contracts.set(contractPosition, contract);
        view.showContractsPage(contracts, contractPosition);
    }

    /**
     * visitPosition comes from openVisitDetail.
     */
    public void updateVisit(ShopVisit visit) {

        view.getHostActivity().setResult(Activity.RESULT_OK);

        // Replaces the row in place instead of reloading the visit list.
        visits.set(visitPosition, visit);
        view.showVisitsPage(visits, visitPosition);
    }

    public void confirmChangeOwner(UserInfo member) {

        // The lambda captures the chosen member, so the dialog callback can pass it on to
        // changeShopOwner.
        DialogUtils.showDialogWithCancel(view.getHostActivity(),
                "是否更换店铺负责人?",
                (confirm, click) -> changeShopOwner(member, confirm, click));
    }

    void changeShopOwner(UserInfo member, DialogInterface confirm, int click) {
        // Sends the shop id and the new member's user id through shopEmplyee.
        repository.shopEmplyee(shop.getShop().getId(),
                member.getUserId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    protected String getSuccessMessage() {
                        return "更换店铺负责人成功";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        // Reloads the shop so the new owner data is shown. Permission flags keep
                        // their earlier values.
                        reloadShop();
                    }
                });
    }

    @Override
    public void loadContacts(int pageIndex) {
        // resetOwnerContacts runs in doOnNext first and may clear the list and insert the owner
        // row. onNext then appends the page's contacts after it.
        repository.shopcontacters(shop.getShop().getId(), true, pageIndex, 10)
                .doOnNext(pageResult -> resetOwnerContacts(pageIndex, pageResult))
                .subscribe(new ResponseObserver<PageResult<ShopContact>>(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<ShopContact> pageResult) {
                        super.onNext(pageResult);
                        contacts.addAll(pageResult.getItems());
                        view.showContacts(contacts);
                    }
                });
    }

    @Override
    public void loadFollows(final int pageIndex, final String partentId) {
        // Chains two requests. The comment counts arrive first and go to view.filterFollows, and
        // then flatMap issues the page request for the chosen parent id.
        repository.num(shop.getShop().getId()).flatMap(new Function<ShopCommentCountModel, io.reactivex.ObservableSource<PageResult<ShopComment>>>() {
            @Override
            public io.reactivex.ObservableSource<PageResult<ShopComment>> apply(ShopCommentCountModel commentCount) throws Exception {
                view.filterFollows(commentCount.getAllCount(), commentCount.getLevel4Count(), commentCount.getLevel3Count());
                // partentId selects the list: empty means the unfiltered one, and "3" or "4" the
                // filtered ones.
                return repository.shopcomments(shop.getShop().getId(), partentId, true, pageIndex, 10);
            }
        })
                .doOnNext(pageResult -> resetCommentList(partentId, pageIndex, pageResult))
                .subscribe(new ResponseObserver<PageResult<ShopComment>>(view) {
                       @Override
                       public void onSubscribe(Disposable d) {
                           super.onSubscribe(d);
                           addDisposable(d);
                       }

                       @Override
                       public void onNext(PageResult<ShopComment> pageResult) {
                           super.onNext(pageResult);
                           // Branches the same way as resetCommentList. A non-numeric id makes
                           // parseInt throw NumberFormatException, and pages for ids other than 3
                           // and 4 are fetched but not stored.
                           if (TextUtils.isEmpty(partentId)) {
                               comments.addAll(pageResult.getItems());
                               view.showFollows(comments);
                           } else {
                               switch (Integer.parseInt(partentId)) {
                                   case 3:
                                       commentsOfLevel3.addAll(pageResult.getItems());
                                       view.showFollows(commentsOfLevel3);
                                       break;
                                   case 4:
                                       commentsOfLevel4.addAll(pageResult.getItems());
                                       view.showFollows(commentsOfLevel4);
                                       break;
                                   default:
                                       break;
                               }
                           }
                       }
                   }
                );

    }

    public void openMap() {

        Shop.ShopBase shopBase = null;

        // Location comes from the opportunity in business modes and from the shop otherwise.
        if (pageType == DetailMode.BUSINESS || pageType == DetailMode.BUSINESS_OPENSEA) {
            shopBase = opportunity.getShopBase();
        } else {
            shopBase = shop.getShop().getShopBase();
        }

        // Both coordinates are strings. Double.parseDouble throws on null or non-numeric values.
        LatLng loc = new LatLng(Double.parseDouble(shopBase.getLat()), Double.parseDouble(shopBase.getLng()));
        // Name and address go to the map screen as a two-element array.
        String[] info = new String[]{shopBase.getName(), shopBase.getAddress()};
        ARouter.getInstance()
                .build("/business/map")
                .withParcelable("external_entity", loc)
                .withStringArray("external_other", info)
                .withBoolean("external_type", false)
                .navigation(view.getHostActivity());
    }

    public int getMenuResId() {

        // Stays 0 when no menu applies: any mode other than NORMAL and BUSINESS, or BUSINESS
        // without ownership. NORMAL always gets a menu, chosen by isShopOwner.
        int resId = 0;

        switch (pageType) {
            case NORMAL:
                resId = isShopOwner ? R.menu.menu_store_detail : R.menu.menu_change_principal;
                break;
            case BUSINESS:
                if (isOpportunityOwner) {
                    resId = R.menu.menu_business_store_detail;
                }
                break;
            default:
                break;
        }

        return resId;
    }

    public void deleteOpportunity() {

        // Only the opportunity's creator passes, as set in initOpportunityPermissions.
        if (canDeleteOpportunity) {

            DialogUtils.showDialogWithCancel(view.getHostActivity(),
                    "是否删除该商机",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Sends the opportunity id through repository.opportunity. On
                            // completion the host is marked changed and a dialog confirms.
                            repository.opportunity(opportunity.getId())
                                    .subscribe(new RequestObserver(view) {

                                        @Override
                                        protected String getSuccessMessage() {
                                            return "删除商机成功";
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            super.onSubscribe(d);
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();

                                            view.getHostActivity().setResult(Activity.RESULT_OK);

                                            DialogUtils.showDialog(view.getHostActivity(), "删除商机成功");
                                        }
                                    });
                        }
                    });

        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void openAddOpportunity() {

        // Opens the opportunity add route with the current opportunity for a result.
        if (isOpportunityOwner) {
            ARouter.getInstance()
                    .build("/business/crm/business/add")
                    .withParcelable("external_entity", opportunity)
                    .navigation(view.getHostActivity(), 789);
        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void openEditShopAsOwner() {

        // Both shop-creation routes pass the opportunity and use the same request code; they
        // differ only in external_type, which is false here and true in openEditShopAsAgent.
        if (canAddStoreAsAgent) {
            ARouter.getInstance()
                    .build("/business/crm/store/add")
                    .withParcelable("external_other", opportunity)
                    .withBoolean("external_type", false)
                    .navigation(view.getHostActivity(), 231);
        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void openEditShopAsAgent() {

        // Needs canAddStoreAsBusiness, which also requires the agent_admin role.
        if (canAddStoreAsBusiness) {
            ARouter.getInstance()
                    .build("/business/crm/store/add")
                    .withParcelable("external_other", opportunity)
                    .withBoolean("external_type", true)
                    .navigation(view.getHostActivity(), 231);
        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void submitShopResult() {
        // Marks the host changed and then closes it.
        view.getHostActivity().setResult(Activity.RESULT_OK);
        UiHelper.finishCompat(view.getHostActivity());
    }

    public void submitAuditResult() {
        // Marks the host changed but keeps it open, showing a dialog instead.
        view.getHostActivity().setResult(Activity.RESULT_OK);

        DialogUtils.showDialog(view.getHostActivity(), "提交店铺审核成功");
    }

    public void loadOpportunity() {
        // Fetches the opportunity again by id and refreshes both the info panel and the header.
        repository.getOpportunity(opportunity.getId())
                .subscribe(new ResponseObserver<ShopVisit2>(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopVisit2 shopVisit) {
                        super.onNext(shopVisit);

                        StoreDetailPresenter.this.opportunity = shopVisit;
                        view.showBusinessInfo(StoreDetailPresenter.this.opportunity);
                        view.showBusinessHeader(StoreDetailPresenter.this.opportunity);
                    }
                });
    }

    public void loadContactsIfNeeded() {
        // Fetches only while contacts is still null. Once this method or loadContacts has filled
        // it, the cached list is reused for the sheet.
        if (contacts == null) {
            // Requests page 1 only, with the boolean argument false, whereas loadContacts passes
            // true.
            repository.shopcontacters(shop.getShop().getId(), false, 1, 10)
                    .doOnNext(this::resetContactItems)
                    .subscribe(new ResponseObserver<PageResult<ShopContact>>(view) {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(PageResult<ShopContact> pageResult) {
                            super.onNext(pageResult);
                            // Replaces the list with this page instead of appending.
                            // resetOwnerContacts does not run on this path, so ownerInContacts
                            // keeps its previous value.
                            StoreDetailPresenter.this.contacts = pageResult.getItems();
                            showContactDialog();
                        }
                    });
        } else {
            showContactDialog();
        }
    }

    public void openSubordinateList() {

        // True for agent admins and for users who outrank the shop creator. Only NORMAL mode
        // computes it.
        if (canOpenSubordinates) {
            ARouter.getInstance()
                    .build("/business/crm/subordinate/list")
                    .withBoolean("external_type", true)
                    .navigation(view.getHostActivity(), 123);
        } else {
            view.showToast("当前登录角色没有操作权限");
        }
    }

    @Override
    public void openAddFollow() {
        // Same owner gate as adding contacts or visits.
        if(isShopOwner){
            ARouter.getInstance()
                    .build("/business/crm/store/follow/add")
                    .withParcelable("external_entity", this.shop.getShop())
                    .navigation(view.getHostActivity(), 888);
        }else{
            view.showToast("当前登录角色没有操作权限");
        }
    }

    @Override
    public boolean isBusinessStore() {
        // isShopOwner is only set in NORMAL mode and isOpportunityOwner only in BUSINESS mode, so
        // in the other modes this returns false.
        return isShopOwner || isOpportunityOwner;
    }

    @Override
    public void loadVisits(final int pageIndex) {
        // Uses the same reset-then-append order as loadContracts, through resetVisits.
        repository.shopvisits(pageIndex, 10, true, shop.getShop().getId(), null, null, null, null)
                .doOnNext(pageResult -> resetVisits(pageIndex, pageResult))
                .subscribe(new ResponseObserver<PageResult<ShopVisit>>(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(PageResult<ShopVisit> pageResult) {
                        super.onNext(pageResult);
                        StoreDetailPresenter.this.visits.addAll(pageResult.getItems());
                        view.showVisits(StoreDetailPresenter.this.visits);
                    }
                });
    }

    void resetContactItems(PageResult<ShopContact> contacts) throws Exception {
        // Only ensures contactItems exists before onNext; the page itself is not read here.
        if (StoreDetailPresenter.this.contactItems == null) {
            StoreDetailPresenter.this.contactItems = new ArrayList<>();
        }
    }

    void resetOwnerContacts(int pageIndex, PageResult<ShopContact> pageResult) throws Exception {
        // The first call creates the list, so on the first page it is still empty when the owner
        // check below runs.
        if (StoreDetailPresenter.this.contacts == null) {
            StoreDetailPresenter.this.contacts = new ArrayList<>();
        }

        //第一页时只保留列表首位的店老板，其余联系人重新加载
        if (pageIndex == 1) {
            // On page 1 the flag is reset and then recomputed from the existing first row. That
            // row counts as the owner only when its name, phone and role all match the shop base's
            // owner name, owner phone and the owner role label.
            StoreDetailPresenter.this.ownerInContacts = false;
            // Skipped when the list is empty, such as on the very first load, so the owner row is
            // then added by the block below.
            if (!UiHelper.isCollectionEmpty(contacts)) {
                ShopContact contact = contacts.get(0);

                Shop.ShopBase base = shop.getShop().getShopBase();
                String shopOwner = base.getOwner();
                String shopOwnerPhone = base.getOwnerPhoneNo();

                // equals is called on the contact's fields, so the first row's name and phone must
                // be non-null.
                if (contact.getContacterName().equals(shopOwner)
                        &&
                        contact.getContacterPhone().equals(shopOwnerPhone)
                        &&
                        "店老板".equals(contact.getContacterRole())) {
                    StoreDetailPresenter.this.ownerInContacts = true;
                }

                // Every row is cleared; only a matching owner row is put back, keeping it at index
                // 0 ahead of the reloaded page.
                contacts.clear();

                if (ownerInContacts) {
                    contacts.add(contact);
                }
            }
        }

        // On any page, if the owner phone is non-empty and no owner row is present, a built owner
        // contact is appended. Example: first load of page 1 creates an empty list, the owner row
        // goes in at index 0, and onNext appends the page after it.
        String shopOwnerPhone = shop.getShop().getShopBase().getOwnerPhoneNo();
        if(!TextUtils.isEmpty(shopOwnerPhone)){
            if (!ownerInContacts) {
                ShopContact contact = new ShopContact();
                contact.setContacterName(shop.getShop().getShopBase().getOwner());
                contact.setContacterPhone(shopOwnerPhone);
                contact.setContacterRole("店老板");
                contacts.add(contact);
                // Setting the flag prevents a second owner row on later pages and tells
                // buildContactItems not to prepend one.
                StoreDetailPresenter.this.ownerInContacts = true;
            }
        }
    }

    void resetContracts(int pageIndex, PageResult<ShopContract> pageResult) throws Exception {
        // Creates the list on the first call so onNext can append to it.
        if (StoreDetailPresenter.this.contracts == null) {
            StoreDetailPresenter.this.contracts = new ArrayList<>();
        }

        // Page 1 starts from empty, while later pages keep the earlier rows.
        if (pageIndex == 1) {
            StoreDetailPresenter.this.contracts.clear();
        }
    }

    void changeContractState(DialogInterface confirm, int click) {
        // Reached from deleteShop after confirmation. It sends the shop id through
        // repository.shop.
        repository.shop(shop.getShop().getId())
                .subscribe(new RequestObserver(view) {

                    @Override
                    protected String getSuccessMessage() {
                        return "删除店铺成功";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Marks the host changed so its caller can refresh.
                        view.getHostActivity().setResult(Activity.RESULT_OK);

                        DialogUtils.showDialog(view.getHostActivity(), "删除店铺成功");
                    }
                });
    }

    /**
     * Mirrors the branching in loadFollows's onNext, so each list exists before it is appended
     * to, and page 1 starts from empty.
     */
    void resetCommentList(String partentId, int pageIndex, PageResult<ShopComment> pageResult) throws Exception {
        if (TextUtils.isEmpty(partentId)) {
            if (StoreDetailPresenter.this.comments == null) {
                StoreDetailPresenter.this.comments = new ArrayList<>();
            }
            if (pageIndex == 1) {
                StoreDetailPresenter.this.comments.clear();
            }
        } else {
            // parseInt throws on a non-numeric id, as in loadFollows. Ids other than 3 and 4 leave
            // every list untouched.
            switch (Integer.parseInt(partentId)) {
                case 3:
                    if (StoreDetailPresenter.this.commentsOfLevel3 == null) {
                        StoreDetailPresenter.this.commentsOfLevel3 = new ArrayList<>();
                    }
                    if (pageIndex == 1) {
                        StoreDetailPresenter.this.commentsOfLevel3.clear();
                    }
                    break;
                case 4:
                    if (StoreDetailPresenter.this.commentsOfLevel4 == null) {
                        StoreDetailPresenter.this.commentsOfLevel4 = new ArrayList<>();
                    }
                    if (pageIndex == 1) {
                        StoreDetailPresenter.this.commentsOfLevel4.clear();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    void resetVisits(int pageIndex, PageResult<ShopVisit> pageResult) throws Exception {

        // Creates the list on the first call so onNext can append to it.
        if (StoreDetailPresenter.this.visits == null) {
            StoreDetailPresenter.this.visits = new ArrayList<>();
        }

        // Page 1 starts from empty, while later pages keep the earlier rows.
        if (pageIndex == 1) {
            StoreDetailPresenter.this.visits.clear();
        }
    }
}

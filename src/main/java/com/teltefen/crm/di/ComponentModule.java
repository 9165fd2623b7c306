/*
 * Acts as a mutable holder that callers fill with contract objects before a component reads them
 * through the matching @Provides getters. Every getter returns its field's value at the moment it
 * is called, and none of them carries a scope. A setter called before injection therefore decides
 * what is injected, while a setter called afterwards only affects later requests. Fields start as
 * null and stay null until their setter runs, so skipping a setter makes its getter hand back
 * null. One module instance can carry many views at once, because every setter touches only its
 * own field, apart from setWorkcircleBig, which stores two.
 */
package com.teltefen.crm.di;

import android.widget.FrameLayout;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the views handed in by the screens and provides them for injection;
 * each setter returns this module so calls can be chained.
 */
@Module
public class ComponentModule {
    /**
     * Fully qualified types keep apart contract interfaces that share a simple name, such as the
     * many View2 types. Dagger keys each binding by its type, so two getters returning one type
     * would clash.
     */
    private com.teltefen.crm.business.crm.visit.check.SignListContract.View2 visitCheck;
    /**
     * Unlike its neighbours, this slot holds the presenter interface of the visit detail contract,
     * so injection sites must ask for VisitDetailPresenter to receive it.
     */
    private com.teltefen.crm.business.crm.visit.detail.VisitDetailContract.VisitDetailPresenter visitDetail;
    private com.teltefen.crm.business.crm.visit.list.VisitContract.View visitList;
    private com.teltefen.crm.business.crm.visit.wait.VisitWaitContract.View visitWait;
    private com.teltefen.crm.business.crm.subordinate.detail.SubordinateContract.View2 subordinateDetail;
    private com.teltefen.crm.business.crm.subordinate.list.SubordinateListContract.View subordinateList;
    private com.teltefen.crm.business.crm.store.add.AddShopContract.AddShopView storeAdd;
    private com.teltefen.crm.business.crm.store.contacts.add.AddContactsContract.ContactsView storeContactsAdd;
    private com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailContract.ContactsDetailView storeContactsDetail;
    private com.teltefen.crm.business.crm.store.detail.StoredetailContract.View2 storeDetail;
    /**
     * There are two different AddFollowContract types, one under store.follow.add and one under
     * agents.follow.add, so storeFollowAdd and agentsFollowAdd are separate bindings.
     */
    private com.teltefen.crm.business.crm.store.follow.add.AddFollowContract.AddFollowView storeFollowAdd;
    private com.teltefen.crm.business.crm.store.list.StoreListContract.View2 storeList;
    private com.teltefen.crm.business.crm.store.pick.StorePickContract.View2 storePick;
    private com.teltefen.crm.business.crm.store.region.RegionPickerContract.View2 storeRegion;
    private com.teltefen.crm.business.crm.store.review.StoreReviewContract.View2 storeReview;
    private com.teltefen.crm.business.crm.opensea.OpenseaContract.View2 openSea;
    private com.teltefen.crm.business.crm.forgotten.ForgottenContract.View2 forgotten;
    private com.teltefen.crm.business.crm.contract.add.AddContractContract.AddContractContractView contractAdd;
    private com.teltefen.crm.business.crm.contract.detail.ContractDetailContract.View2 contractDetail;
    private com.teltefen.crm.business.crm.contract.list.ContractListContract.View2 contractList;
    private com.teltefen.crm.business.crm.business.add.AddBusinessContract.View2 businessAdd;
    private com.teltefen.crm.business.crm.business.list.BusinessListContract.BusinessListContractView businessList;
    private com.teltefen.crm.business.bulletiin.detail.BulletinDetailContract.View2 bulletinDetail;
    private com.teltefen.crm.business.bulletiin.list.BulletinListContract.View2 bulletinList;
    private com.teltefen.crm.business.agents.detail.AgentsDetailContract.View2 agentsDetail;
    private com.teltefen.crm.business.agents.follow.add.AddFollowContract.View2 agentsFollowAdd;
    private com.teltefen.crm.business.mine.splash.SplashContract.View splash;
    private com.teltefen.crm.business.crm.store.type.StoreTypeContract.View2 storeType;
    private com.teltefen.crm.business.finacial.management.FinacialManagementContract.View2 financialManagement;
    private com.teltefen.crm.business.finacial.recharge.RechargeContract.RechargeContractView financialRecharge;
    private com.teltefen.crm.business.finacial.detail.FinacialBillContract.View2 financialDetail;
    private com.teltefen.crm.business.crm.contract.bill.BillContract.View2 contractBill;
    private com.teltefen.crm.business.main.MainContract.MainView main;
    private com.teltefen.crm.business.mine.user.UserListContract.View2 user;
    private com.teltefen.crm.business.mine.phone.comple.ComplephoneContract.View phoneComplete;
    private com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract.View1 phoneUnbind;
    private com.teltefen.crm.business.workcircle.big.GalleryContract.GalleryView workcircleBig;
    /**
     * Filled only together with workcircleBig through setWorkcircleBig; any injection of a plain
     * FrameLayout from this module receives this container.
     */
    private FrameLayout frameLayout;
    private com.teltefen.crm.business.workcircle.detail.WorkDetailContract.View workcircleDetail;
    private com.teltefen.crm.business.workcircle.post.PostContract.View2 workcirclePost;
    private com.teltefen.crm.business.workcircle.reply.WorkReplyListContract.View workcircleReply;
    private com.teltefen.crm.business.mine.password.forget.PwdContract.View2 passwordForget;
    private com.teltefen.crm.business.mine.password.modify.ModifypwdContract.View passwordModify;
    private com.teltefen.crm.business.mine.notify.NotifyListContract.View2 notify;
    private com.teltefen.crm.business.mine.material.MaterialContract.View material;
    private com.teltefen.crm.business.mine.login.LoginContract.View login;
    private com.teltefen.crm.business.mine.help.list.HelpListContract.View2 helpList;
    private com.teltefen.crm.business.mine.help.detail.HelpDatailContract.View2 helpDetail;
    private com.teltefen.crm.business.mine.guide.GuideContract.View2 guide;
    private com.teltefen.crm.business.map.MapPickContract.View2 map;
    private com.teltefen.crm.business.log.reply.LogReplyContract.LogReplyView logReply;
    private com.teltefen.crm.business.log.detail.LogDetailContract.View2 logDetail;
    private com.teltefen.crm.business.log.add.AddLogContract.AddLogView logAdd;
    private com.teltefen.crm.business.express.detail.ExpressDetailContract.View2 expressDetail;
    private com.teltefen.crm.business.express.list.ExpressListContract.View2 expressList;
    private com.teltefen.crm.business.error.ErrorContract.View error;
    private com.teltefen.crm.business.crm.visit.add.AddVisitContract.View2 visitAdd;

    /**
     * Returns the SignListContract.View2 last given to setVisitCheck, or null if that setter has
     * not run yet.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.check.SignListContract.View2 getVisitCheck() {
        return visitCheck;
    }

    /**
     * VisitDetailFactory.provideVisitDetail calls this on each get(), so every request receives
     * the presenter most recently passed to setVisitDetail.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.detail.VisitDetailContract.VisitDetailPresenter getVisitDetail() {
        return visitDetail;
    }

    /**
     * VisitListFactory reads this on every get(); it yields the view from setVisitList, or null
     * when unset.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.list.VisitContract.View getVisitList() {
        return visitList;
    }

    /**
     * Backs VisitWaitFactory and returns the view stored by setVisitWait at the time of the call.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.wait.VisitWaitContract.View getVisitWait() {
        return visitWait;
    }

    /**
     * SubordinateDetailFactory delegates here, so injection gets the View2 from
     * setSubordinateDetail, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.subordinate.detail.SubordinateContract.View2 getSubordinateDetail() {
        return subordinateDetail;
    }

    /**
     * Read through SubordinateListFactory; returns the list view held since setSubordinateList
     * ran, and null before it.
     */
    @Provides
    com.teltefen.crm.business.crm.subordinate.list.SubordinateListContract.View getSubordinateList() {
        return subordinateList;
    }

    /**
     * Supplies the AddShopView stored by setStoreAdd; an unset slot yields null.
     */
    @Provides
    com.teltefen.crm.business.crm.store.add.AddShopContract.AddShopView getStoreAdd() {
        return storeAdd;
    }

    /**
     * Supplies the ContactsView stored by setStoreContactsAdd, null until it is set.
     */
    @Provides
    com.teltefen.crm.business.crm.store.contacts.add.AddContactsContract.ContactsView getStoreContactsAdd() {
        return storeContactsAdd;
    }

    /**
     * Returns the ContactsDetailView from setStoreContactsDetail, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailContract.ContactsDetailView getStoreContactsDetail() {
        return storeContactsDetail;
    }

    /**
     * Returns the StoredetailContract.View2 from setStoreDetail, reading the field afresh on each
     * call.
     */
    @Provides
    com.teltefen.crm.business.crm.store.detail.StoredetailContract.View2 getStoreDetail() {
        return storeDetail;
    }

    /**
     * Provides the store-side AddFollowView from setStoreFollowAdd, kept apart from the agents
     * follow view.
     */
    @Provides
    com.teltefen.crm.business.crm.store.follow.add.AddFollowContract.AddFollowView getStoreFollowAdd() {
        return storeFollowAdd;
    }

    /**
     * Returns the store list view set by setStoreList, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.store.list.StoreListContract.View2 getStoreList() {
        return storeList;
    }

    /**
     * Returns the store pick view set by setStorePick, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.store.pick.StorePickContract.View2 getStorePick() {
        return storePick;
    }

    /**
     * Returns the region picker view that setStoreRegion stores.
     */
    @Provides
    com.teltefen.crm.business.crm.store.region.RegionPickerContract.View2 getStoreRegion() {
        return storeRegion;
    }

    /**
     * Returns the review view stored by setStoreReview, null until then.
     */
    @Provides
    com.teltefen.crm.business.crm.store.review.StoreReviewContract.View2 getStoreReview() {
        return storeReview;
    }

    /**
     * Returns the OpenseaContract.View2 given to setOpenSea.
     */
    @Provides
    com.teltefen.crm.business.crm.opensea.OpenseaContract.View2 getOpenSea() {
        return openSea;
    }

    /**
     * Returns the ForgottenContract.View2 given to setForgotten, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.forgotten.ForgottenContract.View2 getForgotten() {
        return forgotten;
    }

    /**
     * Supplies the AddContractContractView from setContractAdd.
     */
    @Provides
    com.teltefen.crm.business.crm.contract.add.AddContractContract.AddContractContractView getContractAdd() {
        return contractAdd;
    }

    /**
     * Supplies the contract detail View2 from setContractDetail, null if unset.
     */
    @Provides
    com.teltefen.crm.business.crm.contract.detail.ContractDetailContract.View2 getContractDetail() {
        return contractDetail;
    }

    /**
     * Supplies the contract list View2 from setContractList.
     */
    @Provides
    com.teltefen.crm.business.crm.contract.list.ContractListContract.View2 getContractList() {
        return contractList;
    }

    /**
     * Returns the AddBusinessContract.View2 from setBusinessAdd.
     */
    @Provides
    com.teltefen.crm.business.crm.business.add.AddBusinessContract.View2 getBusinessAdd() {
        return businessAdd;
    }

    /**
     * Returns the BusinessListContractView from setBusinessList, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.business.list.BusinessListContract.BusinessListContractView getBusinessList() {
        return businessList;
    }

    /**
     * Returns the bulletin detail view from setBulletinDetail.
     */
    @Provides
    com.teltefen.crm.business.bulletiin.detail.BulletinDetailContract.View2 getBulletinDetail() {
        return bulletinDetail;
    }

    /**
     * Returns the bulletin list view from setBulletinList, or null.
     */
    @Provides
    com.teltefen.crm.business.bulletiin.list.BulletinListContract.View2 getBulletinList() {
        return bulletinList;
    }

    /**
     * Returns the agents detail view from setAgentsDetail.
     */
    @Provides
    com.teltefen.crm.business.agents.detail.AgentsDetailContract.View2 getAgentsDetail() {
        return agentsDetail;
    }

    /**
     * Provides the agents-side AddFollowContract.View2 from setAgentsFollowAdd; its type differs
     * from the store follow view, so both can be bound at the same time.
     */
    @Provides
    com.teltefen.crm.business.agents.follow.add.AddFollowContract.View2 getAgentsFollowAdd() {
        return agentsFollowAdd;
    }

    /**
     * Returns the SplashContract.View from setSplash, null until it is set.
     */
    @Provides
    com.teltefen.crm.business.mine.splash.SplashContract.View getSplash() {
        return splash;
    }

    /**
     * Replaces whatever agentsDetail held, so a second call keeps only the newer view, and passing
     * null empties the binding again.
     */
    public ComponentModule setAgentsDetail(com.teltefen.crm.business.agents.detail.AgentsDetailContract.View2 agentsDetail) {
        this.agentsDetail = agentsDetail;
        return this;
    }

    public ComponentModule setAgentsFollowAdd(com.teltefen.crm.business.agents.follow.add.AddFollowContract.View2 agentsFollowAdd) {
        this.agentsFollowAdd = agentsFollowAdd;
        return this;
    }

    public ComponentModule setBulletinDetail(com.teltefen.crm.business.bulletiin.detail.BulletinDetailContract.View2 bulletinDetail) {
        this.bulletinDetail = bulletinDetail;
        return this;
    }

    public ComponentModule setBulletinList(com.teltefen.crm.business.bulletiin.list.BulletinListContract.View2 bulletinList) {
        this.bulletinList = bulletinList;
        return this;
    }

    public ComponentModule setBusinessAdd(com.teltefen.crm.business.crm.business.add.AddBusinessContract.View2 businessAdd) {
        this.businessAdd = businessAdd;
        return this;
    }

    public ComponentModule setBusinessList(com.teltefen.crm.business.crm.business.list.BusinessListContract.BusinessListContractView businessList) {
        this.businessList = businessList;
        return this;
    }

    public ComponentModule setContractAdd(com.teltefen.crm.business.crm.contract.add.AddContractContract.AddContractContractView contractAdd) {
        this.contractAdd = contractAdd;
        return this;
    }

    public ComponentModule setContractBill(com.teltefen.crm.business.crm.contract.bill.BillContract.View2 contractBill) {
        this.contractBill = contractBill;
        return this;
    }

    public ComponentModule setContractDetail(com.teltefen.crm.business.crm.contract.detail.ContractDetailContract.View2 contractDetail) {
        this.contractDetail = contractDetail;
        return this;
    }

    public ComponentModule setContractList(com.teltefen.crm.business.crm.contract.list.ContractListContract.View2 contractList) {
        this.contractList = contractList;
        return this;
    }

    public ComponentModule setForgotten(com.teltefen.crm.business.crm.forgotten.ForgottenContract.View2 forgotten) {
        this.forgotten = forgotten;
        return this;
    }

    public ComponentModule setOpenSea(com.teltefen.crm.business.crm.opensea.OpenseaContract.View2 openSea) {
        this.openSea = openSea;
        return this;
    }

    public ComponentModule setStoreAdd(com.teltefen.crm.business.crm.store.add.AddShopContract.AddShopView storeAdd) {
        this.storeAdd = storeAdd;
        return this;
    }

    public ComponentModule setStoreContactsAdd(com.teltefen.crm.business.crm.store.contacts.add.AddContactsContract.ContactsView storeContactsAdd) {
        this.storeContactsAdd = storeContactsAdd;
        return this;
    }

    public ComponentModule setStoreContactsDetail(com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailContract.ContactsDetailView storeContactsDetail) {
        this.storeContactsDetail = storeContactsDetail;
        return this;
    }

    public ComponentModule setStoreDetail(com.teltefen.crm.business.crm.store.detail.StoredetailContract.View2 storeDetail) {
        this.storeDetail = storeDetail;
        return this;
    }

    public ComponentModule setStoreFollowAdd(com.teltefen.crm.business.crm.store.follow.add.AddFollowContract.AddFollowView storeFollowAdd) {
        this.storeFollowAdd = storeFollowAdd;
        return this;
    }

    public ComponentModule setStoreList(com.teltefen.crm.business.crm.store.list.StoreListContract.View2 storeList) {
        this.storeList = storeList;
        return this;
    }

    public ComponentModule setStorePick(com.teltefen.crm.business.crm.store.pick.StorePickContract.View2 storePick) {
        this.storePick = storePick;
        return this;
    }

    public ComponentModule setStoreRegion(com.teltefen.crm.business.crm.store.region.RegionPickerContract.View2 storeRegion) {
        this.storeRegion = storeRegion;
        return this;
    }

    public ComponentModule setStoreReview(com.teltefen.crm.business.crm.store.review.StoreReviewContract.View2 storeReview) {
        this.storeReview = storeReview;
        return this;
    }

    public ComponentModule setStoreType(com.teltefen.crm.business.crm.store.type.StoreTypeContract.View2 storeType) {
        this.storeType = storeType;
        return this;
    }

    public ComponentModule setSubordinateDetail(com.teltefen.crm.business.crm.subordinate.detail.SubordinateContract.View2 subordinateDetail) {
        this.subordinateDetail = subordinateDetail;
        return this;
    }

    public ComponentModule setSubordinateList(com.teltefen.crm.business.crm.subordinate.list.SubordinateListContract.View subordinateList) {
        this.subordinateList = subordinateList;
        return this;
    }

    public ComponentModule setVisitAdd(com.teltefen.crm.business.crm.visit.add.AddVisitContract.View2 visitAdd) {
        this.visitAdd = visitAdd;
        return this;
    }

    public ComponentModule setVisitCheck(com.teltefen.crm.business.crm.visit.check.SignListContract.View2 visitCheck) {
        this.visitCheck = visitCheck;
        return this;
    }

    /**
     * Takes a presenter rather than a view; getVisitDetail returns exactly this object on every
     * later request.
     */
    public ComponentModule setVisitDetail(com.teltefen.crm.business.crm.visit.detail.VisitDetailContract.VisitDetailPresenter visitDetail) {
        this.visitDetail = visitDetail;
        return this;
    }

    public ComponentModule setVisitList(com.teltefen.crm.business.crm.visit.list.VisitContract.View visitList) {
        this.visitList = visitList;
        return this;
    }

    public ComponentModule setVisitWait(com.teltefen.crm.business.crm.visit.wait.VisitWaitContract.View visitWait) {
        this.visitWait = visitWait;
        return this;
    }

    public ComponentModule setError(com.teltefen.crm.business.error.ErrorContract.View error) {
        this.error = error;
        return this;
    }

    public ComponentModule setExpressDetail(com.teltefen.crm.business.express.detail.ExpressDetailContract.View2 expressDetail) {
        this.expressDetail = expressDetail;
        return this;
    }

    public ComponentModule setExpressList(com.teltefen.crm.business.express.list.ExpressListContract.View2 expressList) {
        this.expressList = expressList;
        return this;
    }

    public ComponentModule setFinancialDetail(com.teltefen.crm.business.finacial.detail.FinacialBillContract.View2 financialDetail) {
        this.financialDetail = financialDetail;
        return this;
    }

    public ComponentModule setFinancialManagement(com.teltefen.crm.business.finacial.management.FinacialManagementContract.View2 financialManagement) {
        this.financialManagement = financialManagement;
        return this;
    }

    public ComponentModule setFinancialRecharge(com.teltefen.crm.business.finacial.recharge.RechargeContract.RechargeContractView financialRecharge) {
        this.financialRecharge = financialRecharge;
        return this;
    }

    public ComponentModule setLogAdd(com.teltefen.crm.business.log.add.AddLogContract.AddLogView logAdd) {
        this.logAdd = logAdd;
        return this;
    }

    public ComponentModule setLogDetail(com.teltefen.crm.business.log.detail.LogDetailContract.View2 logDetail) {
        this.logDetail = logDetail;
        return this;
    }

    public ComponentModule setLogReply(com.teltefen.crm.business.log.reply.LogReplyContract.LogReplyView logReply) {
        this.logReply = logReply;
        return this;
    }

    public ComponentModule setMain(com.teltefen.crm.business.main.MainContract.MainView main) {
        this.main = main;
        return this;
    }

    public ComponentModule setMap(com.teltefen.crm.business.map.MapPickContract.View2 map) {
        this.map = map;
        return this;
    }

    public ComponentModule setGuide(com.teltefen.crm.business.mine.guide.GuideContract.View2 guide) {
        this.guide = guide;
        return this;
    }

    public ComponentModule setHelpDetail(com.teltefen.crm.business.mine.help.detail.HelpDatailContract.View2 helpDetail) {
        this.helpDetail = helpDetail;
        return this;
    }

    public ComponentModule setHelpList(com.teltefen.crm.business.mine.help.list.HelpListContract.View2 helpList) {
        this.helpList = helpList;
        return this;
    }

    public ComponentModule setLogin(com.teltefen.crm.business.mine.login.LoginContract.View login) {
        this.login = login;
        return this;
    }

    public ComponentModule setMaterial(com.teltefen.crm.business.mine.material.MaterialContract.View material) {
        this.material = material;
        return this;
    }

    public ComponentModule setNotify(com.teltefen.crm.business.mine.notify.NotifyListContract.View2 notify) {
        this.notify = notify;
        return this;
    }

    public ComponentModule setPasswordForget(com.teltefen.crm.business.mine.password.forget.PwdContract.View2 passwordForget) {
        this.passwordForget = passwordForget;
        return this;
    }

    public ComponentModule setPasswordModify(com.teltefen.crm.business.mine.password.modify.ModifypwdContract.View passwordModify) {
        this.passwordModify = passwordModify;
        return this;
    }

    public ComponentModule setPhoneComplete(com.teltefen.crm.business.mine.phone.comple.ComplephoneContract.View phoneComplete) {
        this.phoneComplete = phoneComplete;
        return this;
    }

    /**
     * PhoneUnbindFactory reads the field only when get() runs, so a value set after the factory
     * exists still reaches later get() calls.
     */
    public ComponentModule setPhoneUnbind(com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract.View1 phoneUnbind) {
        this.phoneUnbind = phoneUnbind;
        return this;
    }

    public ComponentModule setSplash(com.teltefen.crm.business.mine.splash.SplashContract.View splash) {
        this.splash = splash;
        return this;
    }

    /**
     * UserFactory keeps no copy, so replacing the view here changes what its next get() returns.
     */
    public ComponentModule setUser(com.teltefen.crm.business.mine.user.UserListContract.View2 user) {
        this.user = user;
        return this;
    }

    /**
     * Stores the gallery view and its container together, so the FrameLayout binding is filled
     * only through this call; calling it again replaces both.
     */
    public ComponentModule setWorkcircleBig(com.teltefen.crm.business.workcircle.big.GalleryContract.GalleryView workcircleBig, FrameLayout frameLayout) {
        this.workcircleBig = workcircleBig;
        this.frameLayout = frameLayout;
        return this;
    }

    public ComponentModule setWorkcircleDetail(com.teltefen.crm.business.workcircle.detail.WorkDetailContract.View workcircleDetail) {
        this.workcircleDetail = workcircleDetail;
        return this;
    }

    public ComponentModule setWorkcirclePost(com.teltefen.crm.business.workcircle.post.PostContract.View2 workcirclePost) {
        this.workcirclePost = workcirclePost;
        return this;
    }

    public ComponentModule setWorkcircleReply(com.teltefen.crm.business.workcircle.reply.WorkReplyListContract.View workcircleReply) {
        this.workcircleReply = workcircleReply;
        return this;
    }

    /**
     * Returns the StoreTypeContract.View2 from setStoreType, or null.
     */
    @Provides
    com.teltefen.crm.business.crm.store.type.StoreTypeContract.View2 getStoreType() {
        return storeType;
    }

    /**
     * Returns the financial management view from setFinancialManagement.
     */
    @Provides
    com.teltefen.crm.business.finacial.management.FinacialManagementContract.View2 getFinancialManagement() {
        return financialManagement;
    }

    /**
     * Returns the RechargeContractView from setFinancialRecharge, or null.
     */
    @Provides
    com.teltefen.crm.business.finacial.recharge.RechargeContract.RechargeContractView getFinancialRecharge() {
        return financialRecharge;
    }

    /**
     * Returns the FinacialBillContract.View2 held in financialDetail, which setFinancialDetail
     * fills.
     */
    @Provides
    com.teltefen.crm.business.finacial.detail.FinacialBillContract.View2 getFinancialDetail() {
        return financialDetail;
    }

    /**
     * Returns the BillContract.View2 from setContractBill.
     */
    @Provides
    com.teltefen.crm.business.crm.contract.bill.BillContract.View2 getContractBill() {
        return contractBill;
    }

    /**
     * Returns the MainView from setMain, null until it is set.
     */
    @Provides
    com.teltefen.crm.business.main.MainContract.MainView getMain() {
        return main;
    }

    /**
     * UserFactory calls this on each get() and receives the view from setUser.
     */
    @Provides
    com.teltefen.crm.business.mine.user.UserListContract.View2 getUser() {
        return user;
    }

    /**
     * Returns the ComplephoneContract.View from setPhoneComplete.
     */
    @Provides
    com.teltefen.crm.business.mine.phone.comple.ComplephoneContract.View getPhoneComplete() {
        return phoneComplete;
    }

    /**
     * PhoneUnbindFactory delegates here and receives the View1 from setPhoneUnbind, or null.
     */
    @Provides
    com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract.View1 getPhoneUnbind() {
        return phoneUnbind;
    }

    /**
     * Returns the GalleryView, which setWorkcircleBig stores together with the FrameLayout.
     */
    @Provides
    com.teltefen.crm.business.workcircle.big.GalleryContract.GalleryView getWorkcircleBig() {
        return workcircleBig;
    }

    /**
     * Returns the container passed as the second argument of setWorkcircleBig, or null if that
     * setter never ran.
     */
    @Provides
    FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * WorkcircleDetailFactory reads this and receives the view from setWorkcircleDetail.
     */
    @Provides
    com.teltefen.crm.business.workcircle.detail.WorkDetailContract.View getWorkcircleDetail() {
        return workcircleDetail;
    }

    /**
     * Returns the PostContract.View2 from setWorkcirclePost.
     */
    @Provides
    com.teltefen.crm.business.workcircle.post.PostContract.View2 getWorkcirclePost() {
        return workcirclePost;
    }

    /**
     * WorkcircleReplyFactory reads this and receives the reply list view from setWorkcircleReply.
     */
    @Provides
    com.teltefen.crm.business.workcircle.reply.WorkReplyListContract.View getWorkcircleReply() {
        return workcircleReply;
    }

    /**
     * Returns the PwdContract.View2 from setPasswordForget.
     */
    @Provides
    com.teltefen.crm.business.mine.password.forget.PwdContract.View2 getPasswordForget() {
        return passwordForget;
    }

    /**
     * Returns the ModifypwdContract.View from setPasswordModify.
     */
    @Provides
    com.teltefen.crm.business.mine.password.modify.ModifypwdContract.View getPasswordModify() {
        return passwordModify;
    }

    /**
     * Returns the notify list view from setNotify.
     */
    @Provides
    com.teltefen.crm.business.mine.notify.NotifyListContract.View2 getNotify() {
        return notify;
    }

    /**
     * Returns the MaterialContract.View from setMaterial.
     */
    @Provides
    com.teltefen.crm.business.mine.material.MaterialContract.View getMaterial() {
        return material;
    }

    /**
     * Returns the LoginContract.View from setLogin, null until it is set.
     */
    @Provides
    com.teltefen.crm.business.mine.login.LoginContract.View getLogin() {
        return login;
    }

    /**
     * Returns the help list view from setHelpList.
     */
    @Provides
    com.teltefen.crm.business.mine.help.list.HelpListContract.View2 getHelpList() {
        return helpList;
    }

    /**
     * Returns the HelpDatailContract.View2 from setHelpDetail.
     */
    @Provides
    com.teltefen.crm.business.mine.help.detail.HelpDatailContract.View2 getHelpDetail() {
        return helpDetail;
    }

    /**
     * Returns the GuideContract.View2 from setGuide.
     */
    @Provides
    com.teltefen.crm.business.mine.guide.GuideContract.View2 getGuide() {
        return guide;
    }

    /**
     * Returns the MapPickContract.View2 from setMap.
     */
    @Provides
    com.teltefen.crm.business.map.MapPickContract.View2 getMap() {
        return map;
    }

    /**
     * Returns the LogReplyView from setLogReply.
     */
    @Provides
    com.teltefen.crm.business.log.reply.LogReplyContract.LogReplyView getLogReply() {
        return logReply;
    }

    /**
     * Returns the LogDetailContract.View2 from setLogDetail.
     */
    @Provides
    com.teltefen.crm.business.log.detail.LogDetailContract.View2 getLogDetail() {
        return logDetail;
    }

    /**
     * Returns the AddLogView from setLogAdd.
     */
    @Provides
    com.teltefen.crm.business.log.add.AddLogContract.AddLogView getLogAdd() {
        return logAdd;
    }

    /**
     * Returns the ExpressDetailContract.View2 from setExpressDetail.
     */
    @Provides
    com.teltefen.crm.business.express.detail.ExpressDetailContract.View2 getExpressDetail() {
        return expressDetail;
    }

    /**
     * Returns the ExpressListContract.View2 from setExpressList.
     */
    @Provides
    com.teltefen.crm.business.express.list.ExpressListContract.View2 getExpressList() {
        return expressList;
    }

    /**
     * Returns the ErrorContract.View from setError, null until it is set.
     */
    @Provides
    com.teltefen.crm.business.error.ErrorContract.View getError() {
        return error;
    }

    /**
     * Returns the AddVisitContract.View2 from setVisitAdd.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.add.AddVisitContract.View2 getVisitAdd() {
        return visitAdd;
    }
}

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
     * Each field holds the view one screen passed in through its setter, kept as a plain
     * reference, so that view stays reachable as long as this module is. Every field starts null
     * and stays null until its setter runs. Each View here is a different interface from its own
     * package, so Dagger can tell the bindings apart by type alone.
     */
    private com.teltefen.crm.business.crm.visit.check.mvp.View visitCheck;
    private com.teltefen.crm.business.crm.visit.detail.mvp.View visitDetail;
    private com.teltefen.crm.business.crm.visit.list.mvp.View visitList;
    private com.teltefen.crm.business.crm.visit.wait.mvp.View visitWait;
    private com.teltefen.crm.business.crm.subordinate.detail.mvp.View subordinateDetail;
    private com.teltefen.crm.business.crm.subordinate.list.mvp.View subordinateList;
    private com.teltefen.crm.business.crm.store.add.mvp.View storeAdd;
    private com.teltefen.crm.business.crm.store.contacts.add.mvp.View storeContactsAdd;
    private com.teltefen.crm.business.crm.store.contacts.detail.mvp.View storeContactsDetail;
    private com.teltefen.crm.business.crm.store.detail.mvp.View storeDetail;
    private com.teltefen.crm.business.crm.store.follow.add.mvp.View storeFollowAdd;
    private com.teltefen.crm.business.crm.store.list.mvp.View storeList;
    private com.teltefen.crm.business.crm.store.pick.mvp.View storePick;
    private com.teltefen.crm.business.crm.store.region.mvp.View storeRegion;
    private com.teltefen.crm.business.crm.store.review.mvp.View storeReview;
    private com.teltefen.crm.business.crm.opensea.mvp.View openSea;
    private com.teltefen.crm.business.crm.forgotten.mvp.View forgotten;
    private com.teltefen.crm.business.crm.contract.add.mvp.View contractAdd;
    private com.teltefen.crm.business.crm.contract.detail.mvp.View contractDetail;
    private com.teltefen.crm.business.crm.contract.list.mvp.View contractList;
    private com.teltefen.crm.business.crm.business.add.mvp.View businessAdd;
    private com.teltefen.crm.business.crm.business.list.mvp.View businessList;
    private com.teltefen.crm.business.bulletiin.detail.mvp.View bulletinDetail;
    private com.teltefen.crm.business.bulletiin.list.mvp.View bulletinList;
    private com.teltefen.crm.business.agents.detail.mvp.View agentsDetail;
    private com.teltefen.crm.business.agents.follow.add.mvp.View agentsFollowAdd;
    private com.teltefen.crm.business.mine.splash.mvp.View splash;
    private com.teltefen.crm.business.crm.store.type.mvp.View storeType;
    private com.teltefen.crm.business.finacial.management.mvp.View financialManagement;
    private com.teltefen.crm.business.finacial.recharge.mvp.View financialRecharge;
    private com.teltefen.crm.business.finacial.detail.mvp.View financialDetail;
    private com.teltefen.crm.business.crm.contract.bill.mvp.View contractBill;
    private com.teltefen.crm.business.main.mvp.View main;
    private com.teltefen.crm.business.mine.user.mvp.View user;
    private com.teltefen.crm.business.mine.phone.comple.mvp.View phoneComplete;
    private com.teltefen.crm.business.mine.phone.unbind.mvp.View phoneUnbind;
    private com.teltefen.crm.business.workcircle.big.mvp.View workcircleBig;
    /**
     * Only setWorkcircleBig assigns this, so the FrameLayout binding holds a value only after that
     * screen has set up its module; for every other screen it is null.
     */
    private FrameLayout frameLayout;
    private com.teltefen.crm.business.workcircle.detail.mvp.View workcircleDetail;
    private com.teltefen.crm.business.workcircle.post.mvp.View workcirclePost;
    private com.teltefen.crm.business.workcircle.reply.mvp.View workcircleReply;
    private com.teltefen.crm.business.mine.password.forget.mvp.View passwordForget;
    private com.teltefen.crm.business.mine.password.modify.mvp.View passwordModify;
    private com.teltefen.crm.business.mine.notify.mvp.View notify;
    private com.teltefen.crm.business.mine.material.mvp.View material;
    private com.teltefen.crm.business.mine.login.mvp.View login;
    private com.teltefen.crm.business.mine.help.list.mvp.View helpList;
    private com.teltefen.crm.business.mine.help.detail.mvp.View helpDetail;
    private com.teltefen.crm.business.mine.guide.mvp.View guide;
    private com.teltefen.crm.business.map.mvp.View map;
    private com.teltefen.crm.business.log.reply.mvp.View logReply;
    private com.teltefen.crm.business.log.detail.mvp.View logDetail;
    private com.teltefen.crm.business.log.add.mvp.View logAdd;
    private com.teltefen.crm.business.express.detail.mvp.View expressDetail;
    private com.teltefen.crm.business.express.list.mvp.View expressList;
    private com.teltefen.crm.business.error.mvp.View error;
    private com.teltefen.crm.business.crm.visit.add.mvp.View visitAdd;

    /**
     * The providers carry no scope, so each injection calls the getter again and reads the field
     * as it stands at that moment. Setters must therefore run before the component injects, or the
     * injected value is null. The getters are package-private, so anything that calls them
     * directly, such as the factories, has to stay in this package.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.check.mvp.View getVisitCheck() {
        return visitCheck;
    }

    /**
     * getVisitDetail, getVisitList and getVisitWait are called by name from VisitDetailFactory,
     * VisitListFactory and VisitWaitFactory, so renaming one means changing its factory too.
     */
    @Provides
    com.teltefen.crm.business.crm.visit.detail.mvp.View getVisitDetail() {
        return visitDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.visit.list.mvp.View getVisitList() {
        return visitList;
    }

    @Provides
    com.teltefen.crm.business.crm.visit.wait.mvp.View getVisitWait() {
        return visitWait;
    }

    /**
     * SubordinateDetailFactory and SubordinateListFactory call this getter and the next one by
     * name, so renaming either breaks those factories.
     */
    @Provides
    com.teltefen.crm.business.crm.subordinate.detail.mvp.View getSubordinateDetail() {
        return subordinateDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.subordinate.list.mvp.View getSubordinateList() {
        return subordinateList;
    }

    @Provides
    com.teltefen.crm.business.crm.store.add.mvp.View getStoreAdd() {
        return storeAdd;
    }

    @Provides
    com.teltefen.crm.business.crm.store.contacts.add.mvp.View getStoreContactsAdd() {
        return storeContactsAdd;
    }

    @Provides
    com.teltefen.crm.business.crm.store.contacts.detail.mvp.View getStoreContactsDetail() {
        return storeContactsDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.store.detail.mvp.View getStoreDetail() {
        return storeDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.store.follow.add.mvp.View getStoreFollowAdd() {
        return storeFollowAdd;
    }

    @Provides
    com.teltefen.crm.business.crm.store.list.mvp.View getStoreList() {
        return storeList;
    }

    @Provides
    com.teltefen.crm.business.crm.store.pick.mvp.View getStorePick() {
        return storePick;
    }

    @Provides
    com.teltefen.crm.business.crm.store.region.mvp.View getStoreRegion() {
        return storeRegion;
    }

    @Provides
    com.teltefen.crm.business.crm.store.review.mvp.View getStoreReview() {
        return storeReview;
    }

    @Provides
    com.teltefen.crm.business.crm.opensea.mvp.View getOpenSea() {
        return openSea;
    }

    @Provides
    com.teltefen.crm.business.crm.forgotten.mvp.View getForgotten() {
        return forgotten;
    }

    @Provides
    com.teltefen.crm.business.crm.contract.add.mvp.View getContractAdd() {
        return contractAdd;
    }

    @Provides
    com.teltefen.crm.business.crm.contract.detail.mvp.View getContractDetail() {
        return contractDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.contract.list.mvp.View getContractList() {
        return contractList;
    }

    @Provides
    com.teltefen.crm.business.crm.business.add.mvp.View getBusinessAdd() {
        return businessAdd;
    }

    @Provides
    com.teltefen.crm.business.crm.business.list.mvp.View getBusinessList() {
        return businessList;
    }

    @Provides
    com.teltefen.crm.business.bulletiin.detail.mvp.View getBulletinDetail() {
        return bulletinDetail;
    }

    @Provides
    com.teltefen.crm.business.bulletiin.list.mvp.View getBulletinList() {
        return bulletinList;
    }

    @Provides
    com.teltefen.crm.business.agents.detail.mvp.View getAgentsDetail() {
        return agentsDetail;
    }

    @Provides
    com.teltefen.crm.business.agents.follow.add.mvp.View getAgentsFollowAdd() {
        return agentsFollowAdd;
    }

    @Provides
    com.teltefen.crm.business.mine.splash.mvp.View getSplash() {
        return splash;
    }

    /**
     * No setter checks its argument. Passing null clears a view set earlier, and a second call
     * replaces the first, so the last call wins. The argument is stored as given, not copied.
     */
    public ComponentModule setAgentsDetail(com.teltefen.crm.business.agents.detail.mvp.View agentsDetail) {
        this.agentsDetail = agentsDetail;
        return this;
    }

    public ComponentModule setAgentsFollowAdd(com.teltefen.crm.business.agents.follow.add.mvp.View agentsFollowAdd) {
        this.agentsFollowAdd = agentsFollowAdd;
        return this;
    }

    public ComponentModule setBulletinDetail(com.teltefen.crm.business.bulletiin.detail.mvp.View bulletinDetail) {
        this.bulletinDetail = bulletinDetail;
        return this;
    }

    public ComponentModule setBulletinList(com.teltefen.crm.business.bulletiin.list.mvp.View bulletinList) {
        this.bulletinList = bulletinList;
        return this;
    }

    public ComponentModule setBusinessAdd(com.teltefen.crm.business.crm.business.add.mvp.View businessAdd) {
        this.businessAdd = businessAdd;
        return this;
    }

    public ComponentModule setBusinessList(com.teltefen.crm.business.crm.business.list.mvp.View businessList) {
        this.businessList = businessList;
        return this;
    }

    public ComponentModule setContractAdd(com.teltefen.crm.business.crm.contract.add.mvp.View contractAdd) {
        this.contractAdd = contractAdd;
        return this;
    }

    public ComponentModule setContractBill(com.teltefen.crm.business.crm.contract.bill.mvp.View contractBill) {
        this.contractBill = contractBill;
        return this;
    }

    public ComponentModule setContractDetail(com.teltefen.crm.business.crm.contract.detail.mvp.View contractDetail) {
        this.contractDetail = contractDetail;
        return this;
    }

    public ComponentModule setContractList(com.teltefen.crm.business.crm.contract.list.mvp.View contractList) {
        this.contractList = contractList;
        return this;
    }

    public ComponentModule setForgotten(com.teltefen.crm.business.crm.forgotten.mvp.View forgotten) {
        this.forgotten = forgotten;
        return this;
    }

    public ComponentModule setOpenSea(com.teltefen.crm.business.crm.opensea.mvp.View openSea) {
        this.openSea = openSea;
        return this;
    }

    public ComponentModule setStoreAdd(com.teltefen.crm.business.crm.store.add.mvp.View storeAdd) {
        this.storeAdd = storeAdd;
        return this;
    }

    public ComponentModule setStoreContactsAdd(com.teltefen.crm.business.crm.store.contacts.add.mvp.View storeContactsAdd) {
        this.storeContactsAdd = storeContactsAdd;
        return this;
    }

    public ComponentModule setStoreContactsDetail(com.teltefen.crm.business.crm.store.contacts.detail.mvp.View storeContactsDetail) {
        this.storeContactsDetail = storeContactsDetail;
        return this;
    }

    public ComponentModule setStoreDetail(com.teltefen.crm.business.crm.store.detail.mvp.View storeDetail) {
        this.storeDetail = storeDetail;
        return this;
    }

    public ComponentModule setStoreFollowAdd(com.teltefen.crm.business.crm.store.follow.add.mvp.View storeFollowAdd) {
        this.storeFollowAdd = storeFollowAdd;
        return this;
    }

    public ComponentModule setStoreList(com.teltefen.crm.business.crm.store.list.mvp.View storeList) {
        this.storeList = storeList;
        return this;
    }

    public ComponentModule setStorePick(com.teltefen.crm.business.crm.store.pick.mvp.View storePick) {
        this.storePick = storePick;
        return this;
    }

    public ComponentModule setStoreRegion(com.teltefen.crm.business.crm.store.region.mvp.View storeRegion) {
        this.storeRegion = storeRegion;
        return this;
    }

    public ComponentModule setStoreReview(com.teltefen.crm.business.crm.store.review.mvp.View storeReview) {
        this.storeReview = storeReview;
        return this;
    }

    public ComponentModule setStoreType(com.teltefen.crm.business.crm.store.type.mvp.View storeType) {
        this.storeType = storeType;
        return this;
    }

    public ComponentModule setSubordinateDetail(com.teltefen.crm.business.crm.subordinate.detail.mvp.View subordinateDetail) {
        this.subordinateDetail = subordinateDetail;
        return this;
    }

    public ComponentModule setSubordinateList(com.teltefen.crm.business.crm.subordinate.list.mvp.View subordinateList) {
        this.subordinateList = subordinateList;
        return this;
    }

    public ComponentModule setVisitAdd(com.teltefen.crm.business.crm.visit.add.mvp.View visitAdd) {
        this.visitAdd = visitAdd;
        return this;
    }

    public ComponentModule setVisitCheck(com.teltefen.crm.business.crm.visit.check.mvp.View visitCheck) {
        this.visitCheck = visitCheck;
        return this;
    }

    public ComponentModule setVisitDetail(com.teltefen.crm.business.crm.visit.detail.mvp.View visitDetail) {
        this.visitDetail = visitDetail;
        return this;
    }

    public ComponentModule setVisitList(com.teltefen.crm.business.crm.visit.list.mvp.View visitList) {
        this.visitList = visitList;
        return this;
    }

    public ComponentModule setVisitWait(com.teltefen.crm.business.crm.visit.wait.mvp.View visitWait) {
        this.visitWait = visitWait;
        return this;
    }

    public ComponentModule setError(com.teltefen.crm.business.error.mvp.View error) {
        this.error = error;
        return this;
    }

    public ComponentModule setExpressDetail(com.teltefen.crm.business.express.detail.mvp.View expressDetail) {
        this.expressDetail = expressDetail;
        return this;
    }

    public ComponentModule setExpressList(com.teltefen.crm.business.express.list.mvp.View expressList) {
        this.expressList = expressList;
        return this;
    }

    public ComponentModule setFinancialDetail(com.teltefen.crm.business.finacial.detail.mvp.View financialDetail) {
        this.financialDetail = financialDetail;
        return this;
    }

    public ComponentModule setFinancialManagement(com.teltefen.crm.business.finacial.management.mvp.View financialManagement) {
        this.financialManagement = financialManagement;
        return this;
    }

    public ComponentModule setFinancialRecharge(com.teltefen.crm.business.finacial.recharge.mvp.View financialRecharge) {
        this.financialRecharge = financialRecharge;
        return this;
    }

    public ComponentModule setLogAdd(com.teltefen.crm.business.log.add.mvp.View logAdd) {
        this.logAdd = logAdd;
        return this;
    }

    public ComponentModule setLogDetail(com.teltefen.crm.business.log.detail.mvp.View logDetail) {
        this.logDetail = logDetail;
        return this;
    }

    public ComponentModule setLogReply(com.teltefen.crm.business.log.reply.mvp.View logReply) {
        this.logReply = logReply;
        return this;
    }

    public ComponentModule setMain(com.teltefen.crm.business.main.mvp.View main) {
        this.main = main;
        return this;
    }

    public ComponentModule setMap(com.teltefen.crm.business.map.mvp.View map) {
        this.map = map;
        return this;
    }

    public ComponentModule setGuide(com.teltefen.crm.business.mine.guide.mvp.View guide) {
        this.guide = guide;
        return this;
    }

    public ComponentModule setHelpDetail(com.teltefen.crm.business.mine.help.detail.mvp.View helpDetail) {
        this.helpDetail = helpDetail;
        return this;
    }

    public ComponentModule setHelpList(com.teltefen.crm.business.mine.help.list.mvp.View helpList) {
        this.helpList = helpList;
        return this;
    }

    public ComponentModule setLogin(com.teltefen.crm.business.mine.login.mvp.View login) {
        this.login = login;
        return this;
    }

    public ComponentModule setMaterial(com.teltefen.crm.business.mine.material.mvp.View material) {
        this.material = material;
        return this;
    }

    public ComponentModule setNotify(com.teltefen.crm.business.mine.notify.mvp.View notify) {
        this.notify = notify;
        return this;
    }

    public ComponentModule setPasswordForget(com.teltefen.crm.business.mine.password.forget.mvp.View passwordForget) {
        this.passwordForget = passwordForget;
        return this;
    }

    public ComponentModule setPasswordModify(com.teltefen.crm.business.mine.password.modify.mvp.View passwordModify) {
        this.passwordModify = passwordModify;
        return this;
    }

    public ComponentModule setPhoneComplete(com.teltefen.crm.business.mine.phone.comple.mvp.View phoneComplete) {
        this.phoneComplete = phoneComplete;
        return this;
    }

    public ComponentModule setPhoneUnbind(com.teltefen.crm.business.mine.phone.unbind.mvp.View phoneUnbind) {
        this.phoneUnbind = phoneUnbind;
        return this;
    }

    public ComponentModule setSplash(com.teltefen.crm.business.mine.splash.mvp.View splash) {
        this.splash = splash;
        return this;
    }

    public ComponentModule setUser(com.teltefen.crm.business.mine.user.mvp.View user) {
        this.user = user;
        return this;
    }

    /**
     * This is the only setter that takes two values, and it writes both together. Calling it again
     * replaces the view and the FrameLayout at once, and a null layout clears any earlier one.
     */
    public ComponentModule setWorkcircleBig(com.teltefen.crm.business.workcircle.big.mvp.View workcircleBig, FrameLayout frameLayout) {
        this.workcircleBig = workcircleBig;
        this.frameLayout = frameLayout;
        return this;
    }

    public ComponentModule setWorkcircleDetail(com.teltefen.crm.business.workcircle.detail.mvp.View workcircleDetail) {
        this.workcircleDetail = workcircleDetail;
        return this;
    }

    public ComponentModule setWorkcirclePost(com.teltefen.crm.business.workcircle.post.mvp.View workcirclePost) {
        this.workcirclePost = workcirclePost;
        return this;
    }

    public ComponentModule setWorkcircleReply(com.teltefen.crm.business.workcircle.reply.mvp.View workcircleReply) {
        this.workcircleReply = workcircleReply;
        return this;
    }

    /**
     * The getters from here on belong to setters declared above. Each getter must read the same
     * field its setter writes, or injection returns a value nothing ever fills.
     */
    @Provides
    com.teltefen.crm.business.crm.store.type.mvp.View getStoreType() {
        return storeType;
    }

    @Provides
    com.teltefen.crm.business.finacial.management.mvp.View getFinancialManagement() {
        return financialManagement;
    }

    @Provides
    com.teltefen.crm.business.finacial.recharge.mvp.View getFinancialRecharge() {
        return financialRecharge;
    }

    @Provides
    com.teltefen.crm.business.finacial.detail.mvp.View getFinancialDetail() {
        return financialDetail;
    }

    @Provides
    com.teltefen.crm.business.crm.contract.bill.mvp.View getContractBill() {
        return contractBill;
    }

    @Provides
    com.teltefen.crm.business.main.mvp.View getMain() {
        return main;
    }

    /**
     * UserFactory and PhoneUnbindFactory call getUser and getPhoneUnbind by name, so renaming
     * either getter means changing its factory too.
     */
    @Provides
    com.teltefen.crm.business.mine.user.mvp.View getUser() {
        return user;
    }

    @Provides
    com.teltefen.crm.business.mine.phone.comple.mvp.View getPhoneComplete() {
        return phoneComplete;
    }

    @Provides
    com.teltefen.crm.business.mine.phone.unbind.mvp.View getPhoneUnbind() {
        return phoneUnbind;
    }

    @Provides
    com.teltefen.crm.business.workcircle.big.mvp.View getWorkcircleBig() {
        return workcircleBig;
    }

    /**
     * Every FrameLayout injected through a component that uses this module comes from here,
     * whichever screen asks for it. A second FrameLayout provider in the same graph would make
     * Dagger report a duplicate binding.
     */
    @Provides
    FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * WorkcircleDetailFactory and WorkcircleReplyFactory call this getter and getWorkcircleReply
     * by name, so renames must be carried over to them.
     */
    @Provides
    com.teltefen.crm.business.workcircle.detail.mvp.View getWorkcircleDetail() {
        return workcircleDetail;
    }

    @Provides
    com.teltefen.crm.business.workcircle.post.mvp.View getWorkcirclePost() {
        return workcirclePost;
    }

    @Provides
    com.teltefen.crm.business.workcircle.reply.mvp.View getWorkcircleReply() {
        return workcircleReply;
    }

    @Provides
    com.teltefen.crm.business.mine.password.forget.mvp.View getPasswordForget() {
        return passwordForget;
    }

    @Provides
    com.teltefen.crm.business.mine.password.modify.mvp.View getPasswordModify() {
        return passwordModify;
    }

    @Provides
    com.teltefen.crm.business.mine.notify.mvp.View getNotify() {
        return notify;
    }

    @Provides
    com.teltefen.crm.business.mine.material.mvp.View getMaterial() {
        return material;
    }

    @Provides
    com.teltefen.crm.business.mine.login.mvp.View getLogin() {
        return login;
    }

    @Provides
    com.teltefen.crm.business.mine.help.list.mvp.View getHelpList() {
        return helpList;
    }

    @Provides
    com.teltefen.crm.business.mine.help.detail.mvp.View getHelpDetail() {
        return helpDetail;
    }

    @Provides
    com.teltefen.crm.business.mine.guide.mvp.View getGuide() {
        return guide;
    }

    @Provides
    com.teltefen.crm.business.map.mvp.View getMap() {
        return map;
    }

    @Provides
    com.teltefen.crm.business.log.reply.mvp.View getLogReply() {
        return logReply;
    }

    @Provides
    com.teltefen.crm.business.log.detail.mvp.View getLogDetail() {
        return logDetail;
    }

    @Provides
    com.teltefen.crm.business.log.add.mvp.View getLogAdd() {
        return logAdd;
    }

    @Provides
    com.teltefen.crm.business.express.detail.mvp.View getExpressDetail() {
        return expressDetail;
    }

    @Provides
    com.teltefen.crm.business.express.list.mvp.View getExpressList() {
        return expressList;
    }

    @Provides
    com.teltefen.crm.business.error.mvp.View getError() {
        return error;
    }

    @Provides
    com.teltefen.crm.business.crm.visit.add.mvp.View getVisitAdd() {
        return visitAdd;
    }
}

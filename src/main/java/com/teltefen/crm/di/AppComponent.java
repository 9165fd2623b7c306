/*
 * Declares the Dagger component that fills the @Inject fields of the app's activities, with one
 * members-injection method per screen. Dagger generates an implementation whose builder must be
 * given an AppComponent2 instance before build. ComponentModule supplies the screen-specific views
 * through getters such as getMain and getLogin, and the Factory classes in this package each wrap
 * one of those getters. A caller builds the component, then passes an activity instance to the
 * matching inject overload; the activity's injected fields stay null until that call returns.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsActivity;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailActivity;
import com.teltefen.crm.business.bulletiin.list.BulletinListActivity;
import com.teltefen.crm.business.crm.business.add.AddBusinessActivity;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity;
import com.teltefen.crm.business.crm.contract.add.AddContractActivity;
import com.teltefen.crm.business.crm.contract.bill.BillDetailActivity;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailActivity;
import com.teltefen.crm.business.crm.contract.list.ContractListActivity;
import com.teltefen.crm.business.crm.forgotten.ForgottenListActivity;
import com.teltefen.crm.business.crm.opensea.OpenseaListActivity;
import com.teltefen.crm.business.crm.store.add.AddShopActivity;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsActivity;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailActivity;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.pick.StorePickActivity;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivity;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivity;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateDetailActivity;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.crm.visit.add.AddVisitActivity;
import com.teltefen.crm.business.crm.visit.check.SignListActivity;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailActivity;
import com.teltefen.crm.business.crm.visit.list.VisitListActivity;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitActivity;
import com.teltefen.crm.business.error.ErrorActivity;
import com.teltefen.crm.business.express.detail.ExpressDetailActivity;
import com.teltefen.crm.business.express.list.ExpressListActivity;
import com.teltefen.crm.business.finacial.detail.FinacialBillActivity;
import com.teltefen.crm.business.finacial.management.FinacialManagementActivity;
import com.teltefen.crm.business.finacial.recharge.RechargeActivity;
import com.teltefen.crm.business.log.add.AddLogActivity;
import com.teltefen.crm.business.log.detail.LogDetailActivity;
import com.teltefen.crm.business.log.reply.LogReplyListActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.map.MapPickActivity;
import com.teltefen.crm.business.mine.guide.GuideActivity;
import com.teltefen.crm.business.mine.help.detail.HelpDatailActivity;
import com.teltefen.crm.business.mine.help.list.HelpListActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.material.MaterialActivity;
import com.teltefen.crm.business.mine.notify.NotifyListActivity;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdActivity;
import com.teltefen.crm.business.mine.password.modify.ModifypwdActivity;
import com.teltefen.crm.business.mine.phone.comple.ComplephoneActivity;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneActivity;
import com.teltefen.crm.business.mine.splash.SplashActivity;
import com.teltefen.crm.business.mine.user.UserListActivity;
import com.teltefen.crm.business.workcircle.big.ImageGalleryActivity;
import com.teltefen.crm.business.workcircle.detail.WorkDetailActivity;
import com.teltefen.crm.business.workcircle.post.PostdynamicActivity;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListActivity;

import dagger.Component;

/**
 * Bindings come from ComponentModule and from whatever AppComponent2 exposes through its
 * own provision methods; bindings that AppComponent2 only uses internally are not visible
 * here. Dagger checks at compile time that every injected field of every activity listed below can
 * be satisfied, so one unsatisfied field fails generation of the whole component.
 */
@Component(dependencies = AppComponent2.class, modules = {ComponentModule.class})
public interface AppComponent
{
    // Dagger fills only the fields declared on AgentsDetailActivity and its supertypes, so a
    // subclass instance passed here keeps its own @Inject fields unassigned.
    void inject(AgentsDetailActivity activity);

    void inject(AddFollowAgentsActivity activity);

    void inject(BulletinDetailActivity activity);

    void inject(BulletinListActivity activity);

    // The overload is picked from the argument's compile-time type, so a reference typed as a
    // plain Activity matches none of these methods and will not compile.
    void inject(AddBusinessActivity activity);

    void inject(BusinessListActivity activity);

    void inject(AddContractActivity activity);

    void inject(BillDetailActivity activity);

    void inject(ContractDetailActivity activity);

    void inject(ContractListActivity activity);

    void inject(ForgottenListActivity activity);

    void inject(OpenseaListActivity activity);

    void inject(AddShopActivity activity);

    void inject(AddContactsActivity activity);

    void inject(ContactsDetailActivity activity);

    void inject(StoredetailActivity activity);

    void inject(AddFollowActivity activity);

    // AppComponent carries no scope annotation, so any binding it owns must be unscoped, and each
    // inject call asks those providers again rather than reusing earlier values.
    void inject(StoreListActivity activity);

    void inject(StorePickActivity activity);

    void inject(RegionPickerActivity activity);

    void inject(StoreReviewActivity activity);

    void inject(StoreTypePickActivity activity);

    void inject(SubordinateDetailActivity activity);

    void inject(SubordinateListActivity activity);

    void inject(AddVisitActivity activity);

    void inject(SignListActivity activity);

    void inject(VisitDetailActivity activity);

    void inject(VisitListActivity activity);

    void inject(VisitWaitActivity activity);

    // Calling inject twice on one instance assigns every injected field a second time, replacing
    // what the first call set.
    void inject(ErrorActivity activity);

    void inject(ExpressDetailActivity activity);

    void inject(ExpressListActivity activity);

    void inject(FinacialBillActivity activity);

    void inject(FinacialManagementActivity activity);

    void inject(RechargeActivity activity);

    void inject(AddLogActivity activity);

    void inject(LogDetailActivity activity);

    void inject(LogReplyListActivity activity);

    // Injection runs synchronously on the calling thread, and any provider calls it triggers,
    // including the module getters, run on that same thread.
    void inject(MainActivity activity);

    void inject(MapPickActivity activity);

    void inject(GuideActivity activity);

    void inject(HelpDatailActivity activity);

    void inject(HelpListActivity activity);

    void inject(LoginActivity activity);

    void inject(MaterialActivity activity);

    void inject(NotifyListActivity activity);

    // Values from AppComponent2 are fetched by calling its provision methods at injection time, so
    // that instance must stay usable for as long as this component injects.
    void inject(ForgetpwdActivity activity);

    void inject(ModifypwdActivity activity);

    void inject(ComplephoneActivity activity);

    void inject(UnBindphoneActivity activity);

    // Each method here returns void, so Dagger treats it as members injection and constructs
    // nothing for the activity, which Android has already created.
    void inject(SplashActivity activity);

    void inject(UserListActivity activity);

    void inject(ImageGalleryActivity activity);

    void inject(WorkDetailActivity activity);

    void inject(PostdynamicActivity activity);

    // A screen added to the app needs its own overload here; without one, its inject call fails to
    // compile and its fields are never filled.
    void inject(WorkReplyListActivity activity);

}

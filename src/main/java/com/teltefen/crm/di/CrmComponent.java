/*
 * Wires the app's screens to their presenters using Dagger providers and members injectors. For
 * each screen it serves, it keeps three things: a view provider built from a ComponentModule, a
 * presenter provider, and a MembersInjector that hands the presenter to the activity. The
 * presenter provider combines that view with shared DataRepository, UserPreferences, Gson or
 * FrameLayout providers. Those shared objects are read from an AppComponent2 supplied through the
 * nested builder, which also accepts a module or creates a default one. The constructor assigns
 * every field once, first through initialize and then through initialize2, and the second half
 * reads fields set by the first. Callers get the component from builder() and then build(), then
 * call the inject overload that matches an activity, and that overload forwards to the activity's
 * injector.
 */
package com.teltefen.crm.di;

import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.teltefen.crm.business.agents.detail.AgentDetailPresenter;
import com.teltefen.crm.business.agents.detail.AgentDetailPresenterFactory;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity_MembersInjector;
import com.teltefen.crm.business.agents.detail.AgentsDetailContract;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsActivity;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsActivityMembersInjector;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsPresenter;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsPresenter_Factory;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailActivity;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailActivity_MembersInjector;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailContract;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailPresenter;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailPresenter_Factory;
import com.teltefen.crm.business.bulletiin.list.BulletinListActivity;
import com.teltefen.crm.business.bulletiin.list.BulletinListActivity_MembersInjector;
import com.teltefen.crm.business.bulletiin.list.BulletinListContract;
import com.teltefen.crm.business.bulletiin.list.BulletinListPresenter;
import com.teltefen.crm.business.bulletiin.list.BulletinListPresenter_Factory;
import com.teltefen.crm.business.crm.business.add.AddBusinessActivity;
import com.teltefen.crm.business.crm.business.add.AddBusinessActivity_MembersInjector;
import com.teltefen.crm.business.crm.business.add.AddBusinessContract;
import com.teltefen.crm.business.crm.business.add.AddBusinessPresenter;
import com.teltefen.crm.business.crm.business.add.AddBusinessPresenter_Factory;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity_MembersInjector;
import com.teltefen.crm.business.crm.business.list.BusinessListContract;
import com.teltefen.crm.business.crm.business.list.BusinessListPresenter;
import com.teltefen.crm.business.crm.business.list.BusinessListPresenter_Factory;
import com.teltefen.crm.business.crm.contract.add.AddContractActivity;
import com.teltefen.crm.business.crm.contract.add.AddContractActivity_MembersInjector;
import com.teltefen.crm.business.crm.contract.add.AddContractContract;
import com.teltefen.crm.business.crm.contract.add.ContractAddPresenterImpl;
import com.teltefen.crm.business.crm.contract.add.ContractAddPresenterImpl_Factory;
import com.teltefen.crm.business.crm.contract.bill.BillContract;
import com.teltefen.crm.business.crm.contract.bill.BillDetailActivity;
import com.teltefen.crm.business.crm.contract.bill.BillDetailActivity_MembersInjector;
import com.teltefen.crm.business.crm.contract.bill.BillDetailPresenter;
import com.teltefen.crm.business.crm.contract.bill.BillDetailPresenter_Factory;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailActivity;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailActivity_MembersInjector;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailContract;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailPresenter;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailPresenter_Factory;
import com.teltefen.crm.business.crm.contract.list.ContractListActivity;
import com.teltefen.crm.business.crm.contract.list.ContractListActivity_MembersInjector;
import com.teltefen.crm.business.crm.contract.list.ContractListContract;
import com.teltefen.crm.business.crm.contract.list.ContractListPresenter;
import com.teltefen.crm.business.crm.contract.list.ContractListPresenter_Factory;
import com.teltefen.crm.business.crm.forgotten.ForgottenContract;
import com.teltefen.crm.business.crm.forgotten.ForgottenListActivity;
import com.teltefen.crm.business.crm.forgotten.ForgottenListActivity_MembersInjector;
import com.teltefen.crm.business.crm.forgotten.ForgottenPresenter;
import com.teltefen.crm.business.crm.forgotten.ForgottenPresenter_Factory;
import com.teltefen.crm.business.crm.opensea.OpenseaContract;
import com.teltefen.crm.business.crm.opensea.OpenseaListActivity;
import com.teltefen.crm.business.crm.opensea.OpenseaListActivityInjector;
import com.teltefen.crm.business.crm.opensea.OpenseaPresenter;
import com.teltefen.crm.business.crm.opensea.OpenseaPresenter_Factory;
import com.teltefen.crm.business.crm.store.add.AddShopActivity;
import com.teltefen.crm.business.crm.store.add.AddShopActivityMembersInjector;
import com.teltefen.crm.business.crm.store.add.AddShopContract;
import com.teltefen.crm.business.crm.store.add.AddStorePresenterFactory;
import com.teltefen.crm.business.crm.store.add.StoreAddPresenter;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsActivity;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsActivityMembersInjector;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsContract;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsPresenterFactory;
import com.teltefen.crm.business.crm.store.contacts.add.AddContactsPresenterImpl;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailActivity;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailContract;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailMembersInjector;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailPresenterImpl;
import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailPresenterFactory;
import com.teltefen.crm.business.crm.store.detail.StoreDetailPresenter;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivityMembersInjector;
import com.teltefen.crm.business.crm.store.detail.StoredetailContract;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowActivity;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowActivityMembersInjector;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowContract;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowPresenterFactory;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowPresenterImpl;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivityMembersInjector;
import com.teltefen.crm.business.crm.store.list.StoreListContract;
import com.teltefen.crm.business.crm.store.list.StoreListPresenterImpl;
import com.teltefen.crm.business.crm.store.pick.StorePickActivity;
import com.teltefen.crm.business.crm.store.pick.StorePickActivityMembersInjector;
import com.teltefen.crm.business.crm.store.pick.StorePickContract;
import com.teltefen.crm.business.crm.store.pick.StorePickPresenter;
import com.teltefen.crm.business.crm.store.pick.StorePickPresenter_Factory;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivity;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivityMembersInjector;
import com.teltefen.crm.business.crm.store.region.RegionPickerContract;
import com.teltefen.crm.business.crm.store.region.RegionPresenter;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivity;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivityMembersInjector;
import com.teltefen.crm.business.crm.store.review.StoreReviewContract;
import com.teltefen.crm.business.crm.store.review.StoreReviewPresenter_Factory;
import com.teltefen.crm.business.crm.store.type.StoreTypeContract;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity_MembersInjector;
import com.teltefen.crm.business.crm.store.type.StoreTypePickPresenter;
import com.teltefen.crm.business.crm.store.type.StoreTypePickPresenter_Factory;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateContract;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateDetailActivity;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateDetailActivityMembersInjector;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinatePresenter;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinatePresenter_Factory;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity_MembersInjector;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListContract;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListPresenter;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListPresenter_Factory;
import com.teltefen.crm.business.crm.visit.add.AddVisitActivity;
import com.teltefen.crm.business.crm.visit.add.AddVisitActivity_MembersInjector;
import com.teltefen.crm.business.crm.visit.add.AddVisitContract;
import com.teltefen.crm.business.crm.visit.add.VisitAddPresenter;
import com.teltefen.crm.business.crm.visit.add.VisitAddPresenterFactory;
import com.teltefen.crm.business.crm.visit.check.SignListActivity;
import com.teltefen.crm.business.crm.visit.check.SignListActivity_MembersInjector;
import com.teltefen.crm.business.crm.visit.check.SignListContract;
import com.teltefen.crm.business.crm.visit.check.SignListPresenter;
import com.teltefen.crm.business.crm.visit.check.SignListPresenterFactory;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailActivity;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailActivity_MembersInjector;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailContract;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailPresenterFactory;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailPresenterImpl;
import com.teltefen.crm.business.crm.visit.list.PresenterFactory;
import com.teltefen.crm.business.crm.visit.list.PresenterInjector;
import com.teltefen.crm.business.crm.visit.list.VisitContract;
import com.teltefen.crm.business.crm.visit.list.VisitListActivity;
import com.teltefen.crm.business.crm.visit.list.VisitListPresenter;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitActivity;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitActivity_MembersInjector;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitContract;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitPresenter;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitPresenter_Factory;
import com.teltefen.crm.business.error.ErrorActivity;
import com.teltefen.crm.business.error.ErrorActivity_MembersInjector;
import com.teltefen.crm.business.error.ErrorContract;
import com.teltefen.crm.business.error.ErrorPresenter;
import com.teltefen.crm.business.error.ErrorPresenter_Factory;
import com.teltefen.crm.business.express.detail.ExpressDetailActivity;
import com.teltefen.crm.business.express.detail.ExpressDetailActivity_MembersInjector;
import com.teltefen.crm.business.express.detail.ExpressDetailContract;
import com.teltefen.crm.business.express.detail.ExpressDetailPresenter;
import com.teltefen.crm.business.express.detail.ExpressDetailPresenter_Factory;
import com.teltefen.crm.business.express.list.ExpressListActivity;
import com.teltefen.crm.business.express.list.ExpressListActivity_MembersInjector;
import com.teltefen.crm.business.express.list.ExpressListContract;
import com.teltefen.crm.business.express.list.ExpressListPresenter;
import com.teltefen.crm.business.express.list.ExpressListPresenter_Factory;
import com.teltefen.crm.business.finacial.detail.FinacialBillActivity;
import com.teltefen.crm.business.finacial.detail.FinacialBillActivity_MembersInjector;
import com.teltefen.crm.business.finacial.detail.FinacialBillContract;
import com.teltefen.crm.business.finacial.detail.FinacialBillPresenter;
import com.teltefen.crm.business.finacial.detail.FinacialBillPresenter_Factory;
import com.teltefen.crm.business.finacial.management.FinacialManagementActivity;
import com.teltefen.crm.business.finacial.management.FinacialManagementActivity_MembersInjector;
import com.teltefen.crm.business.finacial.management.FinacialManagementContract;
import com.teltefen.crm.business.finacial.management.FinacialManagementPresenter;
import com.teltefen.crm.business.finacial.management.FinacialManagementPresenterFactory;
import com.teltefen.crm.business.finacial.recharge.RechargeActivity;
import com.teltefen.crm.business.finacial.recharge.RechargeActivity_MembersInjector;
import com.teltefen.crm.business.finacial.recharge.RechargeContract;
import com.teltefen.crm.business.finacial.recharge.RechargePresenter_Factory;
import com.teltefen.crm.business.log.add.AddLogActivity;
import com.teltefen.crm.business.log.add.AddLogActivity_MembersInjector;
import com.teltefen.crm.business.log.add.AddLogContract;
import com.teltefen.crm.business.log.add.AddLogPresenter;
import com.teltefen.crm.business.log.add.AddLogPresenterFactory;
import com.teltefen.crm.business.log.detail.LogDetailActivity;
import com.teltefen.crm.business.log.detail.LogDetailActivityMembersInjector;
import com.teltefen.crm.business.log.detail.LogDetailContract;
import com.teltefen.crm.business.log.detail.LogDetailPresenter;
import com.teltefen.crm.business.log.detail.LogDetailPresenter_Factory;
import com.teltefen.crm.business.log.reply.LogReplyContract;
import com.teltefen.crm.business.log.reply.LogReplyListActivity;
import com.teltefen.crm.business.log.reply.LogReplyListPresenter;
import com.teltefen.crm.business.log.reply.LogReplyListPresenterFactory;
import com.teltefen.crm.business.log.reply.ReplyListInjector;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.main.MainActivityMembersInjector;
import com.teltefen.crm.business.main.MainContract;
import com.teltefen.crm.business.main.MainPresenter;
import com.teltefen.crm.business.main.MainPresenter_Factory;
import com.teltefen.crm.business.map.MapPickActivity;
import com.teltefen.crm.business.map.MapPickActivity_MembersInjector;
import com.teltefen.crm.business.map.MapPickContract;
import com.teltefen.crm.business.map.MapPickPresenter;
import com.teltefen.crm.business.map.MapPickPresenter_Factory;
import com.teltefen.crm.business.mine.guide.GuideActivity;
import com.teltefen.crm.business.mine.guide.GuideActivity_MembersInjector;
import com.teltefen.crm.business.mine.guide.GuideContract;
import com.teltefen.crm.business.mine.guide.GuidePresenter;
import com.teltefen.crm.business.mine.guide.GuidePresenter_Factory;
import com.teltefen.crm.business.mine.help.detail.HelpDatailActivity;
import com.teltefen.crm.business.mine.help.detail.HelpDatailActivity_MembersInjector;
import com.teltefen.crm.business.mine.help.detail.HelpDatailContract;
import com.teltefen.crm.business.mine.help.detail.HelpDatailPresenter;
import com.teltefen.crm.business.mine.help.detail.HelpDatailPresenter_Factory;
import com.teltefen.crm.business.mine.help.list.HelpListActivity;
import com.teltefen.crm.business.mine.help.list.HelpListActivity_MembersInjector;
import com.teltefen.crm.business.mine.help.list.HelpListContract;
import com.teltefen.crm.business.mine.help.list.HelpListPresenter;
import com.teltefen.crm.business.mine.help.list.HelpListPresenter_Factory;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.login.LoginActivity_MembersInjector;
import com.teltefen.crm.business.mine.login.LoginContract;
import com.teltefen.crm.business.mine.login.LoginPresenter;
import com.teltefen.crm.business.mine.login.LoginPresenter_Factory;
import com.teltefen.crm.business.mine.material.MaterialActivity;
import com.teltefen.crm.business.mine.material.MaterialActivity_MembersInjector;
import com.teltefen.crm.business.mine.material.MaterialContract;
import com.teltefen.crm.business.mine.material.MaterialPresenter;
import com.teltefen.crm.business.mine.material.MaterialPresenter_Factory;
import com.teltefen.crm.business.mine.notify.NotifyListActivity;
import com.teltefen.crm.business.mine.notify.NotifyListActivity_MembersInjector;
import com.teltefen.crm.business.mine.notify.NotifyListContract;
import com.teltefen.crm.business.mine.notify.NotifyListPresenter;
import com.teltefen.crm.business.mine.notify.NotifyListPresenter_Factory;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdActivity;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdActivity_MembersInjector;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdPresenter;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdPresenter_Factory;
import com.teltefen.crm.business.mine.password.forget.PwdContract;
import com.teltefen.crm.business.mine.password.modify.ModifypwdActivity;
import com.teltefen.crm.business.mine.password.modify.ModifypwdActivity_MembersInjector;
import com.teltefen.crm.business.mine.password.modify.ModifypwdContract;
import com.teltefen.crm.business.mine.password.modify.ModifypwdPresenter;
import com.teltefen.crm.business.mine.password.modify.ModifypwdPresenter_Factory;
import com.teltefen.crm.business.mine.phone.comple.ComplephoneActivity;
import com.teltefen.crm.business.mine.phone.comple.ComplephoneActivity_MembersInjector;
import com.teltefen.crm.business.mine.phone.comple.ComplephoneContract;
import com.teltefen.crm.business.mine.phone.comple.ComplephonePresenter;
import com.teltefen.crm.business.mine.phone.comple.ComplephonePresenter_Factory;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneActivity;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneActivityInjector;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphonePresenter;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphonePresenter_Factory;
import com.teltefen.crm.business.mine.splash.SplashActivity;
import com.teltefen.crm.business.mine.splash.SplashActivityInjector;
import com.teltefen.crm.business.mine.splash.SplashContract;
import com.teltefen.crm.business.mine.splash.SplashPresenter;
import com.teltefen.crm.business.mine.splash.SplashPresenter_Factory;
import com.teltefen.crm.business.mine.user.UserListActivity;
import com.teltefen.crm.business.mine.user.UserListActivityInjector;
import com.teltefen.crm.business.mine.user.UserListContract;
import com.teltefen.crm.business.mine.user.UserListPresenter;
import com.teltefen.crm.business.mine.user.UserPresenterFactory;
import com.teltefen.crm.business.workcircle.big.GalleryContract;
import com.teltefen.crm.business.workcircle.big.GalleryMembersInjector;
import com.teltefen.crm.business.workcircle.big.GalleryPresenter;
import com.teltefen.crm.business.workcircle.big.GalleryPresenterFactory;
import com.teltefen.crm.business.workcircle.big.ImageGalleryActivity;
import com.teltefen.crm.business.workcircle.detail.WorkDetailActivity;
import com.teltefen.crm.business.workcircle.detail.WorkDetailActivity_MembersInjector;
import com.teltefen.crm.business.workcircle.detail.WorkDetailContract;
import com.teltefen.crm.business.workcircle.detail.WorkDetailPresenter;
import com.teltefen.crm.business.workcircle.detail.WorkDetailPresenter_Factory;
import com.teltefen.crm.business.workcircle.post.PostContract;
import com.teltefen.crm.business.workcircle.post.PostdynamicActivity;
import com.teltefen.crm.business.workcircle.post.PostdynamicActivity_MembersInjector;
import com.teltefen.crm.business.workcircle.post.PostdynamicPresenter;
import com.teltefen.crm.business.workcircle.post.PostdynamicPresenter_Factory;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListActivity;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListActivity_MembersInjector;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListContract;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListPresenter;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListPresenter_Factory;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding, per screen, a view provider, a presenter provider and an
 * activity injector. The fields are not final because they are assigned in initialize and
 * initialize2 rather than in initializers. No shown code reassigns any of them after the
 * constructor returns, so a component's wiring is fixed once it is built.
 */
public final class CrmComponent implements AppComponent {
  /**
   * Supplies the SplashContract.View handed to SplashPresenter_Factory. It is created from the
   * component module, so a custom ComponentModule passed to the builder decides what view object
   * the splash presenter sees.
   */
  private Provider<SplashContract.View> splashViewProvider;

  /**
   * Shared by many presenter factories and by MainActivity's injector. Its get() calls
   * AppComponent2.getLocalDataSource() on every call and does not cache the result, so whatever
   * instance policy AppComponent2 has carries through here unchanged.
   */
  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<MainContract.MainView> mainViewProvider;

  /**
   * Shared repository provider used by most presenter factories below. Like
   * userPreferencesProvider, it asks AppComponent2 on every get() and throws instead of returning
   * null.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<UserListContract.View2> userListViewProvider;

  private Provider<UserListPresenter> userPresenterProvider;

  private MembersInjector<UserListActivity> userListActivityMembersInjector;

  private Provider<ComplephoneContract.View> complephoneViewProvider;

  private Provider<ComplephonePresenter> complephonePresenterProvider;

  private MembersInjector<ComplephoneActivity> complephoneActivityMembersInjector;

  private Provider<UnBindphoneContract.View1> unBindphoneViewProvider;

  private Provider<UnBindphonePresenter> unBindphonePresenterProvider;

  private MembersInjector<UnBindphoneActivity> unBindphoneActivityMembersInjector;

  private Provider<GalleryContract.GalleryView> galleryViewProvider;

  /**
   * Its only consumer in this component is galleryPresenterProvider. It is built from the
   * component module like the view providers.
   */
  private Provider<FrameLayout> frameLayoutProvider;

  private Provider<GalleryPresenter> galleryPresenterProvider;

  private MembersInjector<ImageGalleryActivity> imageGalleryActivityMembersInjector;

  private Provider<WorkDetailContract.View> workDetailViewProvider;

  private Provider<WorkDetailPresenter> workDetailPresenterProvider;

  private MembersInjector<WorkDetailActivity> workDetailActivityMembersInjector;

  private Provider<PostContract.View2> postdynamicViewProvider;

  private Provider<PostdynamicPresenter> postdynamicPresenterProvider;

  private MembersInjector<PostdynamicActivity> postdynamicActivityMembersInjector;

  private Provider<WorkReplyListContract.View> workReplyListViewProvider;

  private Provider<WorkReplyListPresenter> workReplyListPresenterProvider;

  private MembersInjector<WorkReplyListActivity> workReplyListActivityMembersInjector;

  private Provider<PwdContract.View2> forgetpwdViewProvider;

  private Provider<ForgetpwdPresenter> forgetpwdPresenterProvider;

  private MembersInjector<ForgetpwdActivity> forgetpwdActivityMembersInjector;

  private Provider<ModifypwdContract.View> modifypwdViewProvider;

  private Provider<ModifypwdPresenter> modifypwdPresenterProvider;

  private MembersInjector<ModifypwdActivity> modifypwdActivityMembersInjector;

  private Provider<NotifyListContract.View2> notifyListViewProvider;

  private Provider<NotifyListPresenter> notifyListPresenterProvider;

  private MembersInjector<NotifyListActivity> notifyListActivityMembersInjector;

  private Provider<MaterialContract.View> materialViewProvider;

  private Provider<MaterialPresenter> materialPresenterProvider;

  private MembersInjector<MaterialActivity> materialActivityMembersInjector;

  private Provider<LoginContract.View> loginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<HelpListContract.View2> helpListViewProvider;

  private Provider<HelpListPresenter> helpListPresenterProvider;

  private MembersInjector<HelpListActivity> helpListActivityMembersInjector;

  private Provider<HelpDatailContract.View2> helpDatailViewProvider;

  private Provider<HelpDatailPresenter> helpDatailPresenterProvider;

  private MembersInjector<HelpDatailActivity> helpDatailActivityMembersInjector;

  private Provider<GuideContract.View2> guideViewProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private Provider<MapPickContract.View2> mapPickViewProvider;

  private Provider<MapPickPresenter> mapPickPresenterProvider;

  private MembersInjector<MapPickActivity> mapPickActivityMembersInjector;

  private Provider<LogReplyContract.LogReplyView> logReplyViewProvider;

  private Provider<LogReplyListPresenter> logReplyListPresenterProvider;

  private MembersInjector<LogReplyListActivity> logReplyListActivityMembersInjector;

  private Provider<LogDetailContract.View2> logDetailViewProvider;

  private Provider<LogDetailPresenter> logDetailPresenterImplProvider;

  private MembersInjector<LogDetailActivity> logDetailActivityMembersInjector;

  private Provider<AddLogContract.AddLogView> addLogViewProvider;

  private Provider<AddLogPresenter> addLogPresenterProvider;

  private MembersInjector<AddLogActivity> addLogActivityMembersInjector;

  private Provider<ExpressDetailContract.View2> expressDetailViewProvider;

  private Provider<ExpressDetailPresenter> expressDetailPresenterProvider;

  private MembersInjector<ExpressDetailActivity> expressDetailActivityMembersInjector;

  private Provider<ExpressListContract.View2> expressListViewProvider;

  private Provider<ExpressListPresenter> expressListPresenterProvider;

  private MembersInjector<ExpressListActivity> expressListActivityMembersInjector;

  private Provider<ErrorContract.View> errorViewProvider;

  private Provider<ErrorPresenter> errorPresenterProvider;

  private MembersInjector<ErrorActivity> errorActivityMembersInjector;

  private Provider<AddVisitContract.View2> visitAddViewProvider;

  private Provider<VisitAddPresenter> visitAddPresenterProvider;

  private MembersInjector<AddVisitActivity> addVisitActivityMembersInjector;

  private Provider<SignListContract.View2> signListViewProvider;

  private Provider<SignListPresenter> signListPresenterProvider;

  private MembersInjector<SignListActivity> signListActivityMembersInjector;

  /**
   * Passed as the view argument to VisitDetailPresenterFactory, next to the repository provider.
   * The declared type name is used as it stands.
   */
  private Provider<VisitDetailContract.VisitDetailPresenter> visitDetailViewProvider;

  private Provider<VisitDetailPresenterImpl> visitDetailPresenterImplProvider;

  private MembersInjector<VisitDetailActivity> visitDetailActivityMembersInjector;

  private Provider<VisitContract.View> visitListViewProvider;

  private Provider<VisitListPresenter> visitListPresenterProvider;

  private MembersInjector<VisitListActivity> visitListActivityMembersInjector;

  private Provider<VisitWaitContract.View> visitWaitViewProvider;

  private Provider<VisitWaitPresenter> visitWaitPresenterProvider;

  private MembersInjector<VisitWaitActivity> visitWaitActivityMembersInjector;

  private Provider<SubordinateContract.View2> subordinateViewProvider;

  private Provider<SubordinatePresenter> subordinatePresenterProvider;

  private MembersInjector<SubordinateDetailActivity> subordinateDetailActivityMembersInjector;

  private Provider<SubordinateListContract.View> subordinateListViewProvider;

  /**
   * Holds the subordinate list screen's presenter. The similarly named
   * subordinatePresenterProvider, without the suffix, holds the detail screen's presenter, so take
   * care not to swap the two when editing either screen's wiring.
   */
  private Provider<SubordinateListPresenter> subordinatePresenterProvider2;

  private MembersInjector<SubordinateListActivity> subordinateListActivityMembersInjector;

  private Provider<AddShopContract.AddShopView> addShopViewProvider;

  private Provider<StoreAddPresenter> addStorePresenterProvider;

  private MembersInjector<AddShopActivity> addShopActivityMembersInjector;

  private Provider<AddContactsContract.ContactsView> addContactsViewProvider;

  private Provider<AddContactsPresenterImpl> addContactsPresenterImplProvider;

  private MembersInjector<AddContactsActivity> addContactsActivityMembersInjector;

  private Provider<ContactsDetailContract.ContactsDetailView> contactsDetailViewProvider;

  private Provider<ContactsDetailPresenterImpl> contactsDetailPresenterImplProvider;

  private MembersInjector<ContactsDetailActivity> contactsDetailActivityMembersInjector;

  private Provider<StoredetailContract.View2> storeDetailViewProvider;

  private Provider<StoreDetailPresenter> storeDetailPresenterProvider;

  private MembersInjector<StoredetailActivity> storedetailActivityMembersInjector;

  private Provider<AddFollowContract.AddFollowView> addFollowViewProvider;

  private Provider<AddFollowPresenterImpl> addFollowPresenterImplProvider;

  private MembersInjector<AddFollowActivity> addFollowActivityMembersInjector;

  private Provider<StoreListContract.View2> storeListViewProvider;

  private Provider<StoreListPresenterImpl> storeListPresenterImplProvider;

  private MembersInjector<StoreListActivity> storeListActivityMembersInjector;

  private Provider<StorePickContract.View2> storePickViewProvider;

  private Provider<StorePickPresenter> storePickPresenterProvider;

  private MembersInjector<StorePickActivity> storePickActivityMembersInjector;

  private Provider<RegionPickerContract.View2> regionViewProvider;

  private Provider<RegionPresenter> regionPresenterProvider;

  private MembersInjector<RegionPickerActivity> regionPickerActivityMembersInjector;

  private Provider<StoreReviewContract.View2> storeReviewViewProvider;

  /**
   * Declared as a raw Provider, so its element type is not checked at this field. The value is
   * only read by StoreReviewActivityMembersInjector.create, and the unchecked use falls under
   * initialize2's warning suppression.
   */
  private Provider storeReviewPresenterProvider;

  private MembersInjector<StoreReviewActivity> storeReviewActivityMembersInjector;

  private Provider<OpenseaContract.View2> openseaViewProvider;

  private Provider<OpenseaPresenter> openseaPresenterProvider;

  private MembersInjector<OpenseaListActivity> openseaListActivityMembersInjector;

  private Provider<ForgottenContract.View2> forgottenViewProvider;

  private Provider<ForgottenPresenter> forgottenPresenterProvider;

  private MembersInjector<ForgottenListActivity> forgottenListActivityMembersInjector;

  private Provider<AddContractContract.AddContractContractView> contractAddViewProvider;

  private Provider<ContractAddPresenterImpl> contractAddPresenterImplProvider;

  private MembersInjector<AddContractActivity> addContractActivityMembersInjector;

  private Provider<ContractDetailContract.View2> contractDetailViewProvider;

  private Provider<ContractDetailPresenter> contractDetailPresenterProvider;

  private MembersInjector<ContractDetailActivity> contractDetailActivityMembersInjector;

  private Provider<ContractListContract.View2> contractListViewProvider;

  private Provider<ContractListPresenter> contractListPresenterProvider;

  private MembersInjector<ContractListActivity> contractListActivityMembersInjector;

  private Provider<AddBusinessContract.View2> addBusinessViewProvider;

  private Provider<AddBusinessPresenter> addBusinessPresenterProvider;

  private MembersInjector<AddBusinessActivity> addBusinessActivityMembersInjector;

  private Provider<BusinessListContract.BusinessListContractView> businessListViewProvider;

  private Provider<BusinessListPresenter> businessListPresenterProvider;

  private MembersInjector<BusinessListActivity> businessListActivityMembersInjector;

  private Provider<BulletinDetailContract.View2> bulletinDetailViewProvider;

  private Provider<BulletinDetailPresenter> bulletinDetailPresenterProvider;

  private MembersInjector<BulletinDetailActivity> bulletinDetailActivityMembersInjector;

  private Provider<BulletinListContract.View2> bulletinListViewProvider;

  private Provider<BulletinListPresenter> bulletinListPresenterProvider;

  private MembersInjector<BulletinListActivity> bulletinListActivityMembersInjector;

  private Provider<AgentsDetailContract.View2> agentDetailViewProvider;

  private Provider<AgentDetailPresenter> agentDetailPresenterProvider;

  private MembersInjector<AgentsDetailActivity> agentsDetailActivityMembersInjector;

  /**
   * Written with its full package because the simple name AddFollowContract is already imported
   * from the store follow package, which addFollowViewProvider uses. Importing both under the same
   * simple name would not compile.
   */
  private Provider<com.teltefen.crm.business.agents.follow.add.AddFollowContract.View2> addFollowAgentsViewProvider;

  private Provider<AddFollowAgentsPresenter> addFollowAgentsPresenterProvider;

  private MembersInjector<AddFollowAgentsActivity> addFollowAgentsActivityMembersInjector;

  private Provider<StoreTypeContract.View2> storeTypeViewProvider;

  private Provider<StoreTypePickPresenter> storeTypePickPresenterProvider;

  private MembersInjector<StoreTypePickActivity> storeTypePickActivityMembersInjector;

  private Provider<FinacialManagementContract.View2> finacialManagementViewProvider;

  private Provider<FinacialManagementPresenter> finacialManagementPresenterProvider;

  private MembersInjector<FinacialManagementActivity> finacialManagementActivityMembersInjector;

  private Provider<RechargeContract.RechargeContractView> rechargeViewProvider;

  /**
   * The recharge presenter is the only factory in this component that receives it. It follows the
   * same read-on-every-get pattern as the other AppComponent2-backed providers.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Raw Provider like storeReviewPresenterProvider. Its value flows only into
   * RechargeActivity_MembersInjector.create.
   */
  private Provider rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private Provider<FinacialBillContract.View2> finacialBillViewProvider;

  private Provider<FinacialBillPresenter> finacialBillPresenterProvider;

  private MembersInjector<FinacialBillActivity> finacialBillActivityMembersInjector;

  private Provider<BillContract.View2> billViewProvider;

  private Provider<BillDetailPresenter> billDetailPresenterProvider;

  private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;

  /**
   * Private, so instances come only from CrmComponentBuilder.build(), which has already defaulted
   * the module and checked appComponent2. The assert only runs when JVM assertions are enabled.
   * Otherwise a null builder would surface as a NullPointerException at the first
   * builder.componentModule read in initialize.
   */
  private CrmComponent(CrmComponentBuilder crmComponentBuilder){
    assert crmComponentBuilder != null;
    // initialize must run before initialize2. The second half reads addContactsViewProvider,
    // dataRepositoryProvider and userPreferencesProvider, which only the first half assigns.
    // Swapping the two calls would pass null fields into the factory create calls there.
    initialize(crmComponentBuilder);
    initialize2(crmComponentBuilder);
  }

  /**
   * Entry point for callers. A typical chain is builder().setAppComponent2(x).build(), and
   * setComponentModule is optional because build() fills in a default module.
   */
  public static CrmComponentBuilder builder() {
    return new CrmComponentBuilder();
  }

  /**
   * Within this method, each screen is wired in the order view provider, then presenter provider,
   * then activity injector, because every create call reads fields assigned just above it. Moving
   * a presenter line above its view line would hand the factory a null provider. The annotation
   * silences unchecked warnings from these generic factory calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CrmComponentBuilder builder) {  
    // This SplashPresenterFactory supplies the view, not the presenter. The splash package's
    // SplashPresenter_Factory builds the presenter two steps later, so the near-identical names
    // refer to different roles.
    this.splashViewProvider = SplashPresenterFactory.create(builder.componentModule);

    // Copies builder.appComponent2 into a final field when the provider is created, so calling
    // setAppComponent2 again on the same builder later does not affect this component. get()
    // rejects a null result with NullPointerException instead of passing null into a presenter.
    this.userPreferencesProvider = new Factory<UserPreferences>(){
                  private final AppComponent2 component = builder.appComponent2;
                  @Override
                  public UserPreferences get(){
                    UserPreferences userPreferences = component.getLocalDataSource();
                    if (userPreferences == null) {
                      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    return userPreferences;
                  }
                };

    // The splash presenter receives the view and preferences but no repository.
    // MembersInjectors.noOp() gives the presenter factory a members injector that does nothing, so
    // no fields on the presenter are injected after it is constructed.
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.noOp(), splashViewProvider, userPreferencesProvider);

    // Injector class names vary between screens here: SplashActivityInjector,
    // MainActivityMembersInjector and Foo_MembersInjector all appear. Check the import when adding
    // or renaming a screen.
    this.splashActivityMembersInjector = SplashActivityInjector.create(splashPresenterProvider);

    this.mainViewProvider = MainPresenterFactory.create(builder.componentModule);

    // Built with the same read-on-every-get and null-check pattern as the preferences provider. It
    // has to be assigned before mainPresenterProvider, which is its first consumer below.
    this.dataRepositoryProvider = new Factory<DataRepository>(){
                  private final AppComponent2 component = builder.appComponent2;
                  @Override
                  public DataRepository get(){
                    DataRepository dataRepository = component.getDataRepository();
                    if (dataRepository == null) {
                      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    return dataRepository;
                  }
                };

    // The argument order is no-op injector, view, repository, preferences. Every factory defines
    // its own order, and the calls below follow each one. For example, UserPresenterFactory takes
    // repository, preferences, view, so a provider passed in the wrong slot may still compile if
    // the types match.
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), mainViewProvider, dataRepositoryProvider, userPreferencesProvider);

    // MainActivity's injector is the one injector in this component given a second provider
    // besides the presenter. It also receives userPreferencesProvider directly.
    this.mainActivityMembersInjector = MainActivityMembersInjector.create(mainPresenterProvider, userPreferencesProvider);

    this.userListViewProvider = UserFactory.create(builder.componentModule);

    // Order here is repository, preferences, then view, with the view last, unlike the main
    // presenter above.
    this.userPresenterProvider = UserPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, userPreferencesProvider, userListViewProvider);

    this.userListActivityMembersInjector = UserListActivityInjector.create(userPresenterProvider);

    this.complephoneViewProvider = PhoneCompleteFactory.create(builder.componentModule);

    // The phone-completion presenter takes the repository and then its view, with no preferences.
    this.complephonePresenterProvider = ComplephonePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, complephoneViewProvider);

    this.complephoneActivityMembersInjector = ComplephoneActivity_MembersInjector.create(complephonePresenterProvider);

    this.unBindphoneViewProvider = PhoneUnbindFactory.create(builder.componentModule);

    // Unlike phone completion, the unbind presenter also gets preferences, in the order
    // repository, view, preferences.
    this.unBindphonePresenterProvider = UnBindphonePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, unBindphoneViewProvider, userPreferencesProvider);

    this.unBindphoneActivityMembersInjector = UnBindphoneActivityInjector.create(unBindphonePresenterProvider);

    this.galleryViewProvider = ImageGalleryPresenterFactory.create(builder.componentModule);

    // Built from the same component module as the view providers. The gallery presenter is its
    // only user.
    this.frameLayoutProvider = FrameLayoutFactory.create(builder.componentModule);

    // The gallery presenter is the one presenter here that receives a FrameLayout provider. It
    // gets no repository or preferences.
    this.galleryPresenterProvider = GalleryPresenterFactory.create(MembersInjectors.noOp(), galleryViewProvider, frameLayoutProvider);

    this.imageGalleryActivityMembersInjector = GalleryMembersInjector.create(galleryPresenterProvider);

    this.workDetailViewProvider = WorkcircleDetailFactory.create(builder.componentModule);

    // The work-detail presenter gets preferences as well, in the order repository, view,
    // preferences.
    this.workDetailPresenterProvider = WorkDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, workDetailViewProvider, userPreferencesProvider);

    this.workDetailActivityMembersInjector = WorkDetailActivity_MembersInjector.create(workDetailPresenterProvider);

    this.postdynamicViewProvider = PostPresenterFactory.create(builder.componentModule);

    // The post presenter takes repository and view only.
    this.postdynamicPresenterProvider = PostdynamicPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, postdynamicViewProvider);

    this.postdynamicActivityMembersInjector = PostdynamicActivity_MembersInjector.create(postdynamicPresenterProvider);

    this.workReplyListViewProvider = WorkcircleReplyFactory.create(builder.componentModule);

    // Same two-argument shape as the post presenter: repository, then view.
    this.workReplyListPresenterProvider = WorkReplyListPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, workReplyListViewProvider);

    this.workReplyListActivityMembersInjector = WorkReplyListActivity_MembersInjector.create(workReplyListPresenterProvider);

    this.forgetpwdViewProvider = PasswordForgetFactory.create(builder.componentModule);

    // Order is view then repository. The modify-password presenter below uses the reverse order,
    // so don't copy one call's argument layout to the other.
    this.forgetpwdPresenterProvider = ForgetpwdPresenter_Factory.create(MembersInjectors.noOp(), forgetpwdViewProvider, dataRepositoryProvider);

    this.forgetpwdActivityMembersInjector = ForgetpwdActivity_MembersInjector.create(forgetpwdPresenterProvider);

    this.modifypwdViewProvider = ModifyPwdPresenterFactory.create(builder.componentModule);

    // Order is repository then view, the reverse of ForgetpwdPresenter_Factory above.
    this.modifypwdPresenterProvider = ModifypwdPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, modifypwdViewProvider);

    this.modifypwdActivityMembersInjector = ModifypwdActivity_MembersInjector.create(modifypwdPresenterProvider);

    this.notifyListViewProvider = NotifyPresenterFactory.create(builder.componentModule);

    // The notification list presenter takes repository then view.
    this.notifyListPresenterProvider = NotifyListPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, notifyListViewProvider);

    this.notifyListActivityMembersInjector = NotifyListActivity_MembersInjector.create(notifyListPresenterProvider);

    this.materialViewProvider = MaterialPresenterFactory.create(builder.componentModule);

    // The material presenter takes view then repository.
    this.materialPresenterProvider = MaterialPresenter_Factory.create(MembersInjectors.noOp(), materialViewProvider, dataRepositoryProvider);

    this.materialActivityMembersInjector = MaterialActivity_MembersInjector.create(materialPresenterProvider);

    this.loginViewProvider = LoginPresenterFactory.create(builder.componentModule);

    // The login presenter receives view, repository and preferences, in that order.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), loginViewProvider, dataRepositoryProvider, userPreferencesProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.helpListViewProvider = HelpListPresenterFactory.create(builder.componentModule);

    // The help list presenter takes repository then view.
    this.helpListPresenterProvider = HelpListPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, helpListViewProvider);

    this.helpListActivityMembersInjector = HelpListActivity_MembersInjector.create(helpListPresenterProvider);

    this.helpDatailViewProvider = HelpDetailPresenterFactory.create(builder.componentModule);

    // HelpDatailPresenter_Factory.create takes only the view provider, with no members-injector
    // argument. Every other presenter factory call in this component passes
    // MembersInjectors.noOp() first.
    this.helpDatailPresenterProvider = HelpDatailPresenter_Factory.create(helpDatailViewProvider);

    this.helpDatailActivityMembersInjector = HelpDatailActivity_MembersInjector.create(helpDatailPresenterProvider);

    this.guideViewProvider = GuidePresenterFactory.create(builder.componentModule);

    // The guide presenter uses preferences but no repository.
    this.guidePresenterProvider = GuidePresenter_Factory.create(MembersInjectors.noOp(), guideViewProvider, userPreferencesProvider);

    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(guidePresenterProvider);

    this.mapPickViewProvider = MapPickPresenterFactory.create(builder.componentModule);

    // The map-pick presenter depends on nothing but its view provider.
    this.mapPickPresenterProvider = MapPickPresenter_Factory.create(MembersInjectors.noOp(), mapPickViewProvider);

    this.mapPickActivityMembersInjector = MapPickActivity_MembersInjector.create(mapPickPresenterProvider);

    this.logReplyViewProvider = LogReplyPresenterFactory.create(builder.componentModule);

    // This LogReplyListPresenterFactory is imported from the log reply package and builds the
    // presenter. The view came from the differently named LogReplyPresenterFactory on the previous
    // step. Its argument order is view then repository.
    this.logReplyListPresenterProvider = LogReplyListPresenterFactory.create(MembersInjectors.noOp(), logReplyViewProvider, dataRepositoryProvider);

    // ReplyListInjector is the injector for LogReplyListActivity, despite a name that does not
    // include the activity.
    this.logReplyListActivityMembersInjector = ReplyListInjector.create(logReplyListPresenterProvider);

    this.logDetailViewProvider = LogDetailPresenterFactory.create(builder.componentModule);

    // Despite the field name logDetailPresenterImplProvider, the declared element type is
    // LogDetailPresenter. The order is repository then view.
    this.logDetailPresenterImplProvider = LogDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, logDetailViewProvider);

    this.logDetailActivityMembersInjector = LogDetailActivityMembersInjector.create(logDetailPresenterImplProvider);

    this.addLogViewProvider = LogAddFactory.create(builder.componentModule);

    // The add-log presenter takes repository then view.
    this.addLogPresenterProvider = AddLogPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, addLogViewProvider);

    this.addLogActivityMembersInjector = AddLogActivity_MembersInjector.create(addLogPresenterProvider);

    this.expressDetailViewProvider = ExpressDetailFactory.create(builder.componentModule);

    // The express-detail presenter gets only its view, while the express list below also gets the
    // repository.
    this.expressDetailPresenterProvider = ExpressDetailPresenter_Factory.create(MembersInjectors.noOp(), expressDetailViewProvider);

    this.expressDetailActivityMembersInjector = ExpressDetailActivity_MembersInjector.create(expressDetailPresenterProvider);

    this.expressListViewProvider = ExpressListFactory.create(builder.componentModule);

    // Order is view then repository.
    this.expressListPresenterProvider = ExpressListPresenter_Factory.create(MembersInjectors.noOp(), expressListViewProvider, dataRepositoryProvider);

    this.expressListActivityMembersInjector = ExpressListActivity_MembersInjector.create(expressListPresenterProvider);

    this.errorViewProvider = ErrorFactory.create(builder.componentModule);

    // The error presenter depends only on its view provider.
    this.errorPresenterProvider = ErrorPresenter_Factory.create(MembersInjectors.noOp(), errorViewProvider);

    this.errorActivityMembersInjector = ErrorActivity_MembersInjector.create(errorPresenterProvider);

    this.visitAddViewProvider = CrmVisitAddFactory.create(builder.componentModule);

    // The add-visit presenter takes view then repository.
    this.visitAddPresenterProvider = VisitAddPresenterFactory.create(MembersInjectors.noOp(), visitAddViewProvider, dataRepositoryProvider);

    this.addVisitActivityMembersInjector = AddVisitActivity_MembersInjector.create(visitAddPresenterProvider);

    this.signListViewProvider = SignPresenterFactory.create(builder.componentModule);

    // The sign-list presenter takes repository then view, the reverse of the add-visit call above.
    this.signListPresenterProvider = SignListPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, signListViewProvider);

    this.signListActivityMembersInjector = SignListActivity_MembersInjector.create(signListPresenterProvider);

    this.visitDetailViewProvider = VisitDetailFactory.create(builder.componentModule);

    // VisitDetailPresenterFactory builds a VisitDetailPresenterImpl from the repository and the
    // view provider built just above.
    this.visitDetailPresenterImplProvider = VisitDetailPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, visitDetailViewProvider);

    this.visitDetailActivityMembersInjector = VisitDetailActivity_MembersInjector.create(visitDetailPresenterImplProvider);

    this.visitListViewProvider = VisitListFactory.create(builder.componentModule);

    // PresenterFactory and PresenterInjector are the visit list package's classes, imported under
    // these generic names. They are not shared helpers used by other screens.
    this.visitListPresenterProvider = PresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, visitListViewProvider);

    this.visitListActivityMembersInjector = PresenterInjector.create(visitListPresenterProvider);

    this.visitWaitViewProvider = VisitWaitFactory.create(builder.componentModule);

    // The visit-wait presenter takes repository then view.
    this.visitWaitPresenterProvider = VisitWaitPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, visitWaitViewProvider);

    this.visitWaitActivityMembersInjector = VisitWaitActivity_MembersInjector.create(visitWaitPresenterProvider);

    this.subordinateViewProvider = SubordinateDetailFactory.create(builder.componentModule);

    // The subordinate detail presenter takes view then repository, and is stored in the field
    // without the numeric suffix.
    this.subordinatePresenterProvider = SubordinatePresenter_Factory.create(MembersInjectors.noOp(), subordinateViewProvider, dataRepositoryProvider);

    this.subordinateDetailActivityMembersInjector = SubordinateDetailActivityMembersInjector.create(subordinatePresenterProvider);

    this.subordinateListViewProvider = SubordinateListFactory.create(builder.componentModule);

    // The list presenter goes into subordinatePresenterProvider2, and the list activity injector
    // below reads that suffixed field.
    this.subordinatePresenterProvider2 = SubordinateListPresenter_Factory.create(MembersInjectors.noOp(), subordinateListViewProvider, dataRepositoryProvider);

    this.subordinateListActivityMembersInjector = SubordinateListActivity_MembersInjector.create(subordinatePresenterProvider2);

    this.addShopViewProvider = CrmStoreAddFactory.create(builder.componentModule);

    // The add-store presenter takes repository, preferences, then view.
    this.addStorePresenterProvider = AddStorePresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, userPreferencesProvider, addShopViewProvider);

    this.addShopActivityMembersInjector = AddShopActivityMembersInjector.create(addStorePresenterProvider);

    // Only the view half of the add-contacts wiring lives here. Its presenter and injector are
    // built at the start of initialize2, so if this line moves, it must stay ahead of them.
    this.addContactsViewProvider = CrmContactsAddFactory.create(builder.componentModule);
  }

  /**
   * Continues the wiring begun in initialize and depends on the shared providers and the
   * add-contacts view provider assigned there. The unchecked suppression also covers passing the
   * raw storeReviewPresenterProvider and rechargePresenterProvider into their injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final CrmComponentBuilder builder) {
    // Reads addContactsViewProvider from initialize, with the order view then repository.
    this.addContactsPresenterImplProvider = AddContactsPresenterFactory.create(MembersInjectors.noOp(), addContactsViewProvider, dataRepositoryProvider);

    this.addContactsActivityMembersInjector = AddContactsActivityMembersInjector.create(addContactsPresenterImplProvider);

    this.contactsDetailViewProvider = CrmStoreContactsDetailFactory.create(builder.componentModule);

    // The contacts-detail presenter takes repository then view.
    this.contactsDetailPresenterImplProvider = ContactsDetailPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, contactsDetailViewProvider);

    this.contactsDetailActivityMembersInjector = ContactsDetailMembersInjector.create(contactsDetailPresenterImplProvider);

    // This unqualified StoreDetailPresenterFactory supplies the view. The fully qualified
    // store.detail StoreDetailPresenterFactory on the next step is a different class that builds
    // the presenter.
    this.storeDetailViewProvider = StoreDetailPresenterFactory.create(builder.componentModule);

    // Written out in full so it does not clash with the same simple name used for the view on the
    // previous step. Its order is view, repository, preferences.
    this.storeDetailPresenterProvider = com.teltefen.crm.business.crm.store.detail.StoreDetailPresenterFactory.create(MembersInjectors.noOp(), storeDetailViewProvider, dataRepositoryProvider, userPreferencesProvider);

    this.storedetailActivityMembersInjector = StoredetailActivityMembersInjector.create(storeDetailPresenterProvider);

    this.addFollowViewProvider = CrmStoreFollowAddFactory.create(builder.componentModule);

    // The add-follow presenter takes repository then view.
    this.addFollowPresenterImplProvider = AddFollowPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, addFollowViewProvider);

    this.addFollowActivityMembersInjector = AddFollowActivityMembersInjector.create(addFollowPresenterImplProvider);

    // Same name clash as the store detail wiring: the unqualified StoreListPresenterFactory
    // supplies the view, and the fully qualified store.list class builds the presenter next.
    this.storeListViewProvider = StoreListPresenterFactory.create(builder.componentModule);

    // The store list presenter receives view, repository and preferences.
    this.storeListPresenterImplProvider = com.teltefen.crm.business.crm.store.list.StoreListPresenterFactory.create(MembersInjectors.noOp(), storeListViewProvider, dataRepositoryProvider, userPreferencesProvider);

    this.storeListActivityMembersInjector = StoreListActivityMembersInjector.create(storeListPresenterImplProvider);

    this.storePickViewProvider = StorePickPresenterFactory.create(builder.componentModule);

    // The store-pick presenter takes view then repository.
    this.storePickPresenterProvider = StorePickPresenter_Factory.create(MembersInjectors.noOp(), storePickViewProvider, dataRepositoryProvider);

    this.storePickActivityMembersInjector = StorePickActivityMembersInjector.create(storePickPresenterProvider);

    // The unqualified RegionPresenterFactory supplies the view, and the fully qualified
    // store.region RegionPresenterFactory on the next step builds the presenter from that view
    // alone.
    this.regionViewProvider = RegionPresenterFactory.create(builder.componentModule);

    this.regionPresenterProvider = com.teltefen.crm.business.crm.store.region.RegionPresenterFactory.create(MembersInjectors.noOp(), regionViewProvider);

    this.regionPickerActivityMembersInjector = RegionPickerActivityMembersInjector.create(regionPresenterProvider);

    this.storeReviewViewProvider = StoreReviewPresenterFactory.create(builder.componentModule);

    // The result is stored in a raw Provider field. The arguments are view, repository and
    // preferences, in that order.
    this.storeReviewPresenterProvider = StoreReviewPresenter_Factory.create(MembersInjectors.noOp(), storeReviewViewProvider, dataRepositoryProvider, userPreferencesProvider);

    this.storeReviewActivityMembersInjector = StoreReviewActivityMembersInjector.create(storeReviewPresenterProvider);

    this.openseaViewProvider = OpenseaPresenterFactory.create(builder.componentModule);

    // The open-sea presenter takes view then repository. OpenseaListActivityInjector on the
    // following line is its activity injector.
    this.openseaPresenterProvider = OpenseaPresenter_Factory.create(MembersInjectors.noOp(), openseaViewProvider, dataRepositoryProvider);

    this.openseaListActivityMembersInjector = OpenseaListActivityInjector.create(openseaPresenterProvider);

    this.forgottenViewProvider = CrmForgottenFactory.create(builder.componentModule);

    // The forgotten-list presenter takes view then repository.
    this.forgottenPresenterProvider = ForgottenPresenter_Factory.create(MembersInjectors.noOp(), forgottenViewProvider, dataRepositoryProvider);

    this.forgottenListActivityMembersInjector = ForgottenListActivity_MembersInjector.create(forgottenPresenterProvider);

    this.contractAddViewProvider = CrmContractAddFactory.create(builder.componentModule);

    // The contract-add presenter takes view then repository.
    this.contractAddPresenterImplProvider = ContractAddPresenterImpl_Factory.create(MembersInjectors.noOp(), contractAddViewProvider, dataRepositoryProvider);

    this.addContractActivityMembersInjector = AddContractActivity_MembersInjector.create(contractAddPresenterImplProvider);

    this.contractDetailViewProvider = CrmContractDetailFactory.create(builder.componentModule);

    // The contract-detail presenter takes view then repository.
    this.contractDetailPresenterProvider = ContractDetailPresenter_Factory.create(MembersInjectors.noOp(), contractDetailViewProvider, dataRepositoryProvider);

    this.contractDetailActivityMembersInjector = ContractDetailActivity_MembersInjector.create(contractDetailPresenterProvider);

    this.contractListViewProvider = CrmContractListFactory.create(builder.componentModule);

    // The contract list presenter takes view then repository.
    this.contractListPresenterProvider = ContractListPresenter_Factory.create(MembersInjectors.noOp(), contractListViewProvider, dataRepositoryProvider);

    this.contractListActivityMembersInjector = ContractListActivity_MembersInjector.create(contractListPresenterProvider);

    // CrmAddFactory supplies the add-business view, and CrmListFactory two steps later supplies
    // the business list view. The generic names belong to the business screens.
    this.addBusinessViewProvider = CrmAddFactory.create(builder.componentModule);

    // The add-business presenter takes repository then view.
    this.addBusinessPresenterProvider = AddBusinessPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, addBusinessViewProvider);

    this.addBusinessActivityMembersInjector = AddBusinessActivity_MembersInjector.create(addBusinessPresenterProvider);

    this.businessListViewProvider = CrmListFactory.create(builder.componentModule);

    // The business list presenter takes repository then view.
    this.businessListPresenterProvider = BusinessListPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, businessListViewProvider);

    this.businessListActivityMembersInjector = BusinessListActivity_MembersInjector.create(businessListPresenterProvider);

    this.bulletinDetailViewProvider = BulletinDetailFactory.create(builder.componentModule);

    // The bulletin detail presenter depends only on its view, while the bulletin list presenter
    // below also gets the repository.
    this.bulletinDetailPresenterProvider = BulletinDetailPresenter_Factory.create(MembersInjectors.noOp(), bulletinDetailViewProvider);

    this.bulletinDetailActivityMembersInjector = BulletinDetailActivity_MembersInjector.create(bulletinDetailPresenterProvider);

    this.bulletinListViewProvider = BulletinListFactory.create(builder.componentModule);

    // Order is repository then view.
    this.bulletinListPresenterProvider = BulletinListPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, bulletinListViewProvider);

    this.bulletinListActivityMembersInjector = BulletinListActivity_MembersInjector.create(bulletinListPresenterProvider);

    this.agentDetailViewProvider = AgentDetailFactory.create(builder.componentModule);

    // The agent detail presenter receives repository, view, then preferences.
    this.agentDetailPresenterProvider = AgentDetailPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, agentDetailViewProvider, userPreferencesProvider);

    this.agentsDetailActivityMembersInjector = AgentsDetailActivity_MembersInjector.create(agentDetailPresenterProvider);

    // Produces the agents package's AddFollowContract.View2, which is why the field it fills is
    // declared with the fully qualified type.
    this.addFollowAgentsViewProvider = AgentFollowAddFactory.create(builder.componentModule);

    // The agent add-follow presenter takes repository then view.
    this.addFollowAgentsPresenterProvider = AddFollowAgentsPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, addFollowAgentsViewProvider);

    this.addFollowAgentsActivityMembersInjector = AddFollowAgentsActivityMembersInjector.create(addFollowAgentsPresenterProvider);

    this.storeTypeViewProvider = StoreTypePresenterFactory.create(builder.componentModule);

    // The store type pick presenter takes repository then view.
    this.storeTypePickPresenterProvider = StoreTypePickPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, storeTypeViewProvider);

    this.storeTypePickActivityMembersInjector = StoreTypePickActivity_MembersInjector.create(storeTypePickPresenterProvider);

    this.finacialManagementViewProvider = FinancialManagementFactory.create(builder.componentModule);

    // The financial management presenter takes repository, preferences, then view.
    this.finacialManagementPresenterProvider = FinacialManagementPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, userPreferencesProvider, finacialManagementViewProvider);

    this.finacialManagementActivityMembersInjector = FinacialManagementActivity_MembersInjector.create(finacialManagementPresenterProvider);

    this.rechargeViewProvider = RechargePresenterFactory.create(builder.componentModule);

    // Same pattern as the other AppComponent2-backed providers: it captures the component once and
    // checks each get() for null. It is created here, just before its one consumer.
    this.gsonProvider = new Factory<Gson>(){
                  private final AppComponent2 component = builder.appComponent2;
                  @Override
                  public Gson get(){
                    Gson gson = component.getGson();
                    if (gson == null) {
                      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    return gson;
                  }
                };

    // The recharge presenter takes the most inputs in this component: the no-op injector,
    // repository, preferences, view and Gson, in that order.
    this.rechargePresenterProvider = RechargePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, userPreferencesProvider, rechargeViewProvider, gsonProvider);

    this.rechargeActivityMembersInjector = RechargeActivity_MembersInjector.create(rechargePresenterProvider);

    this.finacialBillViewProvider = FinancialDetailFactory.create(builder.componentModule);

    // Built from the view provider that FinancialDetailFactory supplies. The presenter takes
    // repository then view.
    this.finacialBillPresenterProvider = FinacialBillPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, finacialBillViewProvider);

    this.finacialBillActivityMembersInjector = FinacialBillActivity_MembersInjector.create(finacialBillPresenterProvider);

    this.billViewProvider = CrmContractBillFactory.create(builder.componentModule);

    // The last screen wired. The bill detail presenter takes repository, preferences, then view.
    this.billDetailPresenterProvider = BillDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider, userPreferencesProvider, billViewProvider);

    this.billDetailActivityMembersInjector = BillDetailActivity_MembersInjector.create(billDetailPresenterProvider);
  }

  /**
   * Each inject overload forwards to the injector this component built for that activity type. The
   * overload is chosen at compile time from the argument's declared type, so the caller must hold
   * the concrete activity type.
   */
  @Override
  public void inject(AgentsDetailActivity agentsDetailActivity) {
    // injectMembers fills the activity's members from agentDetailPresenterProvider. That provider
    // in turn pulls the view, repository and preferences providers at injection time.
    agentsDetailActivityMembersInjector.injectMembers(agentsDetailActivity);
  }

  @Override
  public void inject(AddFollowAgentsActivity addFollowAgentsActivity) {
    addFollowAgentsActivityMembersInjector.injectMembers(addFollowAgentsActivity);
  }

  @Override
  public void inject(BulletinDetailActivity bulletinDetailActivity) {
    bulletinDetailActivityMembersInjector.injectMembers(bulletinDetailActivity);
  }

  @Override
  public void inject(BulletinListActivity bulletinListActivity) {
    bulletinListActivityMembersInjector.injectMembers(bulletinListActivity);
  }

  @Override
  public void inject(AddBusinessActivity addBusinessActivity) {
    addBusinessActivityMembersInjector.injectMembers(addBusinessActivity);
  }

  @Override
  public void inject(BusinessListActivity businessListActivity) {
    businessListActivityMembersInjector.injectMembers(businessListActivity);
  }

  @Override
  public void inject(AddContractActivity addContractActivity) {
    addContractActivityMembersInjector.injectMembers(addContractActivity);
  }

  @Override
  public void inject(BillDetailActivity billDetailActivity) {
    // The bill detail injection reaches AppComponent2 through both the repository and preferences
    // providers when the presenter is created.
    billDetailActivityMembersInjector.injectMembers(billDetailActivity);
  }

  @Override
  public void inject(ContractDetailActivity contractDetailActivity) {
    contractDetailActivityMembersInjector.injectMembers(contractDetailActivity);
  }

  @Override
  public void inject(ContractListActivity contractListActivity) {
    contractListActivityMembersInjector.injectMembers(contractListActivity);
  }

  @Override
  public void inject(ForgottenListActivity forgottenListActivity) {
    forgottenListActivityMembersInjector.injectMembers(forgottenListActivity);
  }

  @Override
  public void inject(OpenseaListActivity openseaListActivity) {
    openseaListActivityMembersInjector.injectMembers(openseaListActivity);
  }

  @Override
  public void inject(AddShopActivity addShopActivity) {
    addShopActivityMembersInjector.injectMembers(addShopActivity);
  }

  @Override
  public void inject(AddContactsActivity addContactsActivity) {
    addContactsActivityMembersInjector.injectMembers(addContactsActivity);
  }

  @Override
  public void inject(ContactsDetailActivity contactsDetailActivity) {
    contactsDetailActivityMembersInjector.injectMembers(contactsDetailActivity);
  }

  @Override
  public void inject(StoredetailActivity storedetailActivity) {
    storedetailActivityMembersInjector.injectMembers(storedetailActivity);
  }

  @Override
  public void inject(AddFollowActivity addFollowActivity) {
    addFollowActivityMembersInjector.injectMembers(addFollowActivity);
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    storeListActivityMembersInjector.injectMembers(storeListActivity);
  }

  @Override
  public void inject(StorePickActivity storePickActivity) {
    storePickActivityMembersInjector.injectMembers(storePickActivity);
  }

  @Override
  public void inject(RegionPickerActivity regionPickerActivity) {
    regionPickerActivityMembersInjector.injectMembers(regionPickerActivity);
  }

  @Override
  public void inject(StoreReviewActivity storeReviewActivity) {
    // Goes through the injector built from the raw storeReviewPresenterProvider.
    storeReviewActivityMembersInjector.injectMembers(storeReviewActivity);
  }

  @Override
  public void inject(StoreTypePickActivity storeTypePickActivity) {
    storeTypePickActivityMembersInjector.injectMembers(storeTypePickActivity);
  }

  @Override
  public void inject(SubordinateDetailActivity subordinateDetailActivity) {
    subordinateDetailActivityMembersInjector.injectMembers(subordinateDetailActivity);
  }

  @Override
  public void inject(SubordinateListActivity subordinateListActivity) {
    subordinateListActivityMembersInjector.injectMembers(subordinateListActivity);
  }

  @Override
  public void inject(AddVisitActivity addVisitActivity) {
    addVisitActivityMembersInjector.injectMembers(addVisitActivity);
  }

  @Override
  public void inject(SignListActivity signListActivity) {
    signListActivityMembersInjector.injectMembers(signListActivity);
  }

  @Override
  public void inject(VisitDetailActivity visitDetailActivity) {
    visitDetailActivityMembersInjector.injectMembers(visitDetailActivity);
  }

  @Override
  public void inject(VisitListActivity visitListActivity) {
    visitListActivityMembersInjector.injectMembers(visitListActivity);
  }

  @Override
  public void inject(VisitWaitActivity visitWaitActivity) {
    visitWaitActivityMembersInjector.injectMembers(visitWaitActivity);
  }

  @Override
  public void inject(ErrorActivity errorActivity) {
    errorActivityMembersInjector.injectMembers(errorActivity);
  }

  @Override
  public void inject(ExpressDetailActivity expressDetailActivity) {
    expressDetailActivityMembersInjector.injectMembers(expressDetailActivity);
  }

  @Override
  public void inject(ExpressListActivity expressListActivity) {
    expressListActivityMembersInjector.injectMembers(expressListActivity);
  }

  @Override
  public void inject(FinacialBillActivity finacialBillActivity) {
    finacialBillActivityMembersInjector.injectMembers(finacialBillActivity);
  }

  @Override
  public void inject(FinacialManagementActivity finacialManagementActivity) {
    finacialManagementActivityMembersInjector.injectMembers(finacialManagementActivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    // The recharge injection is the path that exercises gsonProvider, so a null Gson from
    // AppComponent2 surfaces here as a NullPointerException.
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  @Override
  public void inject(AddLogActivity addLogActivity) {
    addLogActivityMembersInjector.injectMembers(addLogActivity);
  }

  @Override
  public void inject(LogDetailActivity logDetailActivity) {
    logDetailActivityMembersInjector.injectMembers(logDetailActivity);
  }

  @Override
  public void inject(LogReplyListActivity logReplyListActivity) {
    logReplyListActivityMembersInjector.injectMembers(logReplyListActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Besides the presenter, MainActivity's injector also supplies UserPreferences from
    // userPreferencesProvider.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MapPickActivity mapPickActivity) {
    mapPickActivityMembersInjector.injectMembers(mapPickActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(HelpDatailActivity helpDatailActivity) {
    helpDatailActivityMembersInjector.injectMembers(helpDatailActivity);
  }

  @Override
  public void inject(HelpListActivity helpListActivity) {
    helpListActivityMembersInjector.injectMembers(helpListActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MaterialActivity materialActivity) {
    materialActivityMembersInjector.injectMembers(materialActivity);
  }

  @Override
  public void inject(NotifyListActivity notifyListActivity) {
    notifyListActivityMembersInjector.injectMembers(notifyListActivity);
  }

  @Override
  public void inject(ForgetpwdActivity forgetpwdActivity) {
    forgetpwdActivityMembersInjector.injectMembers(forgetpwdActivity);
  }

  @Override
  public void inject(ModifypwdActivity modifypwdActivity) {
    modifypwdActivityMembersInjector.injectMembers(modifypwdActivity);
  }

  @Override
  public void inject(ComplephoneActivity complephoneActivity) {
    complephoneActivityMembersInjector.injectMembers(complephoneActivity);
  }

  @Override
  public void inject(UnBindphoneActivity unBindphoneActivity) {
    unBindphoneActivityMembersInjector.injectMembers(unBindphoneActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // The splash injection needs preferences but not the repository, so getDataRepository on
    // AppComponent2 is not called on this path.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(UserListActivity userListActivity) {
    userListActivityMembersInjector.injectMembers(userListActivity);
  }

  @Override
  public void inject(ImageGalleryActivity imageGalleryActivity) {
    // Supplies the gallery presenter, whose FrameLayout and view both come from the component
    // module rather than AppComponent2.
    imageGalleryActivityMembersInjector.injectMembers(imageGalleryActivity);
  }

  @Override
  public void inject(WorkDetailActivity workDetailActivity) {
    workDetailActivityMembersInjector.injectMembers(workDetailActivity);
  }

  @Override
  public void inject(PostdynamicActivity postdynamicActivity) {
    postdynamicActivityMembersInjector.injectMembers(postdynamicActivity);
  }

  @Override
  public void inject(WorkReplyListActivity workReplyListActivity) {
    workReplyListActivityMembersInjector.injectMembers(workReplyListActivity);
  }

  /**
   * Collects the two inputs the component reads during construction. The outer class reads its
   * private fields directly in initialize and initialize2.
   */
  public static final class CrmComponentBuilder {
    /**
     * Optional: left null until set, and build() replaces a null with a new ComponentModule.
     */
    private ComponentModule componentModule;

    /**
     * Required: build() refuses to proceed without it. It backs the DataRepository,
     * UserPreferences and Gson providers.
     */
    private AppComponent2 appComponent2;

    /**
     * Private, so the only way to get a builder is CrmComponent.builder().
     */
    private CrmComponentBuilder() {
    }

    /**
     * Returns the component as AppComponent. Every call makes a new CrmComponent with its own
     * providers, and repeated builds from one builder share the stored module and AppComponent2.
     */
    public AppComponent build() {
      if (componentModule == null) {
    	  // The default module is stored on the builder, so a second build() reuses this same
    	  // instance instead of creating another.
    	  this.componentModule = new ComponentModule();
      }
      // Checked after the module default. A builder with no AppComponent2 therefore still gets a
      // default module stored before this exception is thrown.
      if (appComponent2 == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and the constructor's initialize steps read its fields
      // immediately.
      return new CrmComponent(this);
    }

    public CrmComponentBuilder setComponentModule(ComponentModule componentModule){
      // Preconditions.checkNotNull throws NullPointerException for null, so the module can only be
      // left unset, never set to null. A later call replaces an earlier value.
      this.componentModule = Preconditions.checkNotNull(componentModule);
      return this;
    }

    public CrmComponentBuilder setAppComponent2(AppComponent2 appComponent2){
      // Also rejects null immediately. The last value set before build() is the one the
      // component's providers capture.
      this.appComponent2 = Preconditions.checkNotNull(appComponent2);
      return this;
    }
  }
}

/*
 * Forwards every DataSource call, unchanged, to the DataSource given to its constructor, and
 * returns that source's Observable or Completable as it is. Threading and errors are therefore
 * decided by that source and by the subscriber. On top of this it offers three session getters
 * that read a UserPreferences attached only by getInstance. Overloads share names and differ by
 * parameter types: an Observable yields data, while a Completable signals only success or failure.
 * Callers such as WorkDetailPresenter subscribe and keep the disposables themselves.
 */
package com.teltefen.crm.data.source;

import android.content.Context;

import com.teltefen.crm.business.App;

import io.reactivex.Completable;
import io.reactivex.Observable;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.entity.AgentContent;
import com.teltefen.crm.data.entity.AvatarInfo;
import com.teltefen.crm.data.entity.ChangePasswordRequest;
import com.teltefen.crm.data.entity.LogSubmitParams;
import com.teltefen.crm.data.entity.LoginRequest;
import com.teltefen.crm.data.entity.LoginRequest2;
import com.teltefen.crm.data.entity.PaymentRequest;
import com.teltefen.crm.data.entity.PhoneVerification;
import com.teltefen.crm.data.entity.PrivateContent;
import com.teltefen.crm.data.entity.ShopInfo;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.entity.VerificationRequest;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.Approval;
import com.teltefen.crm.data.model.Balance;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.Help;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.MessageCountModel;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.data.model.Payment;
import com.teltefen.crm.data.model.PriceRecord;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopCommentCountModel;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopStats;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.model.ShopVisitSignIn;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.VisitRemind;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.data.model.Post;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The app's one way to its data: the session kept in UserPreferences and every server call of
 * CrmApi, handed on to the DataSource that DataRepositoryFactory gives it.
 */
public class DataRepository implements DataSource {

    /**
     * Final and set once; each overridden method calls the method of the same name with the same
     * arguments on it.
     */
    private final DataSource dataSource;
    /**
     * Not final and not set by the constructor; it stays null until getInstance assigns it, and
     * the three getters below depend on it.
     */
    private UserPreferences preferences;

    public DataRepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The repository of the app's component, reading the session from context's preferences.
     */
    public static DataRepository getInstance(Context context) {
        // The application context must be App, or the cast fails. The repository comes from App's
        // component, gets the preferences for this context, and that very object is returned.
        DataRepository repository = ((App) context.getApplicationContext()).getAppComponent().getDataRepository();
        repository.preferences = UserPreferences.getInstance(context);
        return repository;
    }

    /**
     * Reads the token through UserPreferences.getToken, the store that TokenInterceptor fills with
     * setToken when a response carries x-auth-token. Call this only after getInstance has set
     * preferences.
     */
    public String getToken() {
        return preferences.getToken();
    }

    /**
     * The stored user id; WorkDetailPresenter compares this kind of value with a moment's createId
     * to decide ownership.
     */
    public String getUserId() {
        return preferences.getUserId();
    }

    /**
     * The stored role, read the same way; a repository made by the constructor alone has no
     * preferences to read.
     */
    public String getRole() {
        return preferences.getRole();
    }


    /**
     * Sends a LoginRequest2; the token that comes back in the header is kept by TokenInterceptor,
     * not by this method.
     */
    @Override
    public Observable<UserInfo> login(LoginRequest2 loginRequest) {
        return dataSource.login(loginRequest);
    }

    /**
     * Nothing in this method clears the stored token, user id or role.
     */
    @Override
    public Completable logout() {
        return dataSource.logout();
    }

    /**
     * The password check that comes before changing the bound phone.
     */
    @Override
    public Completable verification(VerificationRequest verificationRequest) {
        return dataSource.verification(verificationRequest);
    }

    @Override
    public Completable forgetpwd(LoginRequest loginRequest) {
        return dataSource.forgetpwd(loginRequest);
    }

    /**
     * pwdcode takes only a phone number. forgetpwd above sends a LoginRequest, while password
     * below changes the password with a ChangePasswordRequest carrying the old and new values.
     */
    @Override
    public Completable pwdcode(String phoneno) {
        return dataSource.pwdcode(phoneno);
    }

    @Override
    public Completable password(ChangePasswordRequest request) {
        return dataSource.password(request);
    }

    /**
     * Four overloads share this name and its spelling variant: this one pages the moment list,
     * monment fetches one moment, and the two Completable ones post content or remove by id.
     */
    @Override
    public Observable<PageResult<FeedItem>> moments(int pageNO, int pageSize) {
        return dataSource.moments(pageNO, pageSize);
    }

    @Override
    public Observable<FeedItem> monment(String id) {
        // WorkDetailPresenter reloads a moment through this after a comment, to show the new child
        // comments.
        return dataSource.monment(id);
    }

    @Override
    public Completable moments(PrivateContent privateContent) {
        // Posting a PrivateContent with parentID set is how WorkDetailPresenter sends a comment on
        // a moment.
        return dataSource.moments(privateContent);
    }

    @Override
    public Completable moments(String id, Boolean isIgnore) {
        // isIgnore true ignores the moment and false deletes it, which is how remove in
        // WorkDetailPresenter passes it.
        return dataSource.moments(id, isIgnore);
    }

    @Override
    public Observable<MonthlySales> sales(String userid, String month) {
        return dataSource.sales(userid, month);
    }

    @Override
    public Completable agentComments(AgentContent agentContent) {
        // Three agentComments overloads: post with an AgentContent, act on one by id, or page a
        // list of Post for an id.
        return dataSource.agentComments(agentContent);
    }

    @Override
    public Completable agentComments(String id) {
        return dataSource.agentComments(id);
    }

    @Override
    public Observable<PageResult<Post>> agentComments(String id, int pageNO, int pageSize) {
        return dataSource.agentComments(id, pageNO, pageSize);
    }

    @Override
    public Observable<AgentOverview> agent(String id) {
        return dataSource.agent(id);
    }

    @Override
    public Observable<Balance> balance() {
        // Balance holds the amount in cents, so 12345 means 123.45.
        return dataSource.balance();
    }

    @Override
    public Observable<PageResult<AgentInfo>> disburses(Map<String, String> map) {
        // Query maps are passed as given; keys and values must already be in the server's form,
        // since nothing is added or checked here.
        return dataSource.disburses(map);
    }

    @Override
    public Observable<AgentInfo> disburse(String id) {
        return dataSource.disburse(id);
    }

    @Override
    public Observable<PageResult<CommissionRecord>> commissionsDetail(Map<String, String> map) {
        return dataSource.commissionsDetail(map);
    }

    @Override
    public Completable code(String phoneno) {
        return dataSource.code(phoneno);
    }

    @Override
    public Completable reset(PhoneVerification phoneVerification) {
        return dataSource.reset(phoneVerification);
    }

    @Override
    public Observable<Object> update() {
        return dataSource.update();
    }

    @Override
    public Observable<PageResult<Help>> helps(String name, Integer pageNO, Integer pageSize) {
        // Pages here are boxed Integer, unlike the int pages of moments, and name searches help
        // titles. The single-id overload below still returns a PageResult.
        return dataSource.helps(name, pageNO, pageSize);
    }

    @Override
    public Observable<PageResult<Help>> helps(String id) {
        return dataSource.helps(id);
    }

    @Override
    public Observable<PageResult<ShopVisit>> shopvisits(int pageNO, int pageSize, Boolean isPagination, String shopid, String shopname, String visitName, Boolean isVisited, String type) {
        // Eight parameters are forwarded in this exact order; shopid, shopname, visitName and type
        // are all Strings, so swapping two of them still compiles and sends the wrong filter.
        return dataSource.shopvisits(pageNO, pageSize, isPagination, shopid, shopname, visitName, isVisited, type);
    }

    @Override
    public Observable<ShopVisit> shopvisit(String id) {
        return dataSource.shopvisit(id);
    }

    @Override
    public Observable<PageResult<ShopVisit2>> opportunitys(Boolean isPagination, String name, String type, String shopTypeIDs, int pageNO, int pageSize) {
        // The parameter order differs from shopvisits: isPagination comes first and the page
        // numbers come last. Results are ShopVisit2 pages.
        return dataSource.opportunitys(isPagination, name, type, shopTypeIDs, pageNO, pageSize);
    }

    @Override
    public Observable<ShopVisit2> getOpportunity(String id) {
        return dataSource.getOpportunity(id);
    }

    @Override
    public Completable opportunity(Shop.ShopBase opportunity) {
        // Three opportunity overloads: a ShopBase alone, an id alone, or an id with a ShopBase;
        // all three return Completable.
        return dataSource.opportunity(opportunity);
    }

    @Override
    public Completable opportunity(String id) {
        return dataSource.opportunity(id);
    }

    @Override
    public Completable opportunity(String id, Shop.ShopBase opportunity) {
        return dataSource.opportunity(id, opportunity);
    }

    @Override
    public Completable openseaBusiness(String id) {
        return dataSource.openseaBusiness(id);
    }

    @Override
    public Observable<ShopVisit> shopvisits(String id, VisitRemind params) {
        // shopvisits has five overloads told apart by types: the paged query above, this (id,
        // VisitRemind) one returning a ShopVisit, then (VisitRemind), (id, ShopVisitSignIn) and
        // (id), which all return Completable only.
        return dataSource.shopvisits(id, params);
    }

    @Override
    public Completable shopvisits(VisitRemind params) {
        return dataSource.shopvisits(params);
    }

    @Override
    public Completable shopvisits(String id, ShopVisitSignIn params) {
        return dataSource.shopvisits(id, params);
    }

    @Override
    public Completable shopvisits(String id) {
        return dataSource.shopvisits(id);
    }

    /**
     * Takes the entity ShopComment, spelled out in full because the model ShopComment imported at
     * the top is the type of the list overload below.
     */
    @Override
    public Completable shopcomments(com.teltefen.crm.data.entity.ShopComment comment) {
        return dataSource.shopcomments(comment);
    }

    @Override
    public Completable shopcomments(String id) {
        return dataSource.shopcomments(id);
    }

    @Override
    public Observable<PageResult<ShopComment>> shopcomments(String shopid, String type, Boolean isPagination, int pageNO, int pageSize) {
        return dataSource.shopcomments(shopid, type, isPagination, pageNO, pageSize);
    }

    @Override
    public Observable<PageResult<VisitRemind>> shopvisit(Integer pageNO, Integer pageSize) {
        // Distinct from shopvisit(String) above: boxed Integer pages select this overload, which
        // pages VisitRemind records.
        return dataSource.shopvisit(pageNO, pageSize);
    }

    @Override
    public Observable<WorkLogBundle> worklogs(String logid) {
        // worklogs(String) fetches one bundle, while worklogs(String, LogSubmitParams) further
        // down sends changes for that id; the Map overload pages.
        return dataSource.worklogs(logid);
    }

    @Override
    public Observable<PageResult<WorkLogBundle>> worklogs(Map<String, String> map) {
        return dataSource.worklogs(map);
    }

    @Override
    public Completable shopcontacters(ShopContact shopContact) {
        return dataSource.shopcontacters(shopContact);
    }

    @Override
    public Completable shopcontacters(String id, ShopContact shopContact) {
        return dataSource.shopcontacters(id, shopContact);
    }

    @Override
    public Completable shopcontacters(String id) {
        return dataSource.shopcontacters(id);
    }

    @Override
    public Observable<PageResult<ShopContact>> shopcontacters(String shopid, Boolean isPagination, int pageNO, int pageSize) {
        return dataSource.shopcontacters(shopid, isPagination, pageNO, pageSize);
    }

    @Override
    public Observable<ShopContact> shopcontacter(String id) {
        return dataSource.shopcontacter(id);
    }

    @Override
    public Completable worklogs(LogSubmitParams params) {
        // LogSubmitParams needs a dateKey in the form that matches its logType, and comma-joined
        // userIds and imagePaths, all built by the caller.
        return dataSource.worklogs(params);
    }

    @Override
    public Completable worklogs(String worklogid, LogSubmitParams params) {
        return dataSource.worklogs(worklogid, params);
    }

    @Override
    public Completable read(String worklogid) {
        return dataSource.read(worklogid);
    }

    /**
     * Two num overloads exist: this one, with isRead and type, returns message counts, while
     * num(String) near the end returns a shop's comment counts.
     */
    @Override
    public Observable<List<MessageCountModel>> num(Boolean isRead, Integer type) {
        return dataSource.num(isRead, type);
    }

    @Override
    public Observable<ShopRecord> shops(ShopRegistration params, String opportunityID) {
        // shops has three overloads: this registration with an opportunity id, the Map query, and
        // the single shopid lookup.
        return dataSource.shops(params, opportunityID);
    }

    @Override
    public Observable<ShopContract> shopcontract(String shopId) {
        return dataSource.shopcontract(shopId);
    }

    @Override
    public Completable shopcontracts(String shopId) {
        return dataSource.shopcontracts(shopId);
    }

    @Override
    public Observable<ShopContract> shopcontracts(ShopContract shopContract) {
        return dataSource.shopcontracts(shopContract);
    }

    @Override
    public Observable<PageResult<Shop>> shopforgotten(Integer day, Integer pageNO, Integer pageSize) {
        return dataSource.shopforgotten(day, pageNO, pageSize);
    }

    @Override
    public Observable<PageResult<Bulletin>> notices(String parem, Integer pageNO, Integer pageSize) {
        // parem is the search text for bulletin titles, forwarded as is.
        return dataSource.notices(parem, pageNO, pageSize);
    }

    @Override
    public Observable<PageResult<NoticeItem>> messages(int page, int pageSize, Boolean isread, String types) {
        // Unlike notices, the pages here are int, and the String overload below takes a message
        // id.
        return dataSource.messages(page, pageSize, isread, types);
    }

    @Override
    public Completable messages(String messageid) {
        return dataSource.messages(messageid);
    }

    @Override
    public Observable<SalesReport> index() {
        return dataSource.index();
    }

    @Override
    public Observable<PageResult<Shop>> vipnews(int pageNO, int pageSize) {
        return dataSource.vipnews(pageNO, pageSize);
    }

    @Override
    public Observable<List<WorkLogReply>> worklogReplays() {
        return dataSource.worklogReplays();
    }

    @Override
    public Completable worklogReplay(WorkLogReply replays) {
        return dataSource.worklogReplay(replays);
    }

    @Override
    public Observable<PageResult<Shop>> shops(Map< String, String > p) {
        return dataSource.shops(p);
    }

    @Override
    public Completable shop(String id, ShopInfo shopInfo) {
        return dataSource.shop(id, shopInfo);
    }

    @Override
    public Completable shop(String shopid) {
        return dataSource.shop(shopid);
    }

    @Override
    public Completable shopEmplyee(String shopid, String afterid) {
        return dataSource.shopEmplyee(shopid, afterid);
    }

    @Override
    public Observable<PageResult<Shop>> opensea(Map<String, Object> params, int pageNO, int pageSize) {
        // Four opensea overloads: a Map with int pages, eight typed filters, one shopid, and a
        // shopid with an afterid.
        return dataSource.opensea(params, pageNO, pageSize);
    }

    @Override
    public Observable<PageResult<Shop>> opensea(String shopTypeIDs , Boolean isVIP , Boolean isLeave , String maturitys , String shopName , Boolean isOpportunity , int pageNO , int pageSize) {
        // Eight parameters are forwarded in order; shopTypeIDs, maturitys and shopName are all
        // Strings and the three Booleans look alike too, so argument order must be kept.
        return dataSource.opensea(shopTypeIDs, isVIP, isLeave, maturitys, shopName, isOpportunity, pageNO, pageSize);
    }

    @Override
    public Completable opensea(String shopid) {
        return dataSource.opensea(shopid);
    }

    @Override
    public Completable opensea(String shopid, String afterid) {
        return dataSource.opensea(shopid, afterid);
    }

    @Override
    public Observable<List<PriceRecord>> contractsPrice() {
        return dataSource.contractsPrice();
    }

    @Override
    public Observable<PageResult<ShopContract>> shopcontracts(String shopid, String shopname, String type, Boolean isPagination, int pageNO, int pageSize) {
        return dataSource.shopcontracts(shopid, shopname, type, isPagination, pageNO, pageSize);
    }

    @Override
    public Observable<UserInfo> employees(AvatarInfo info, String id) {
        return dataSource.employees(info, id);
    }

    @Override
    public Observable<ShopRecord> shops(String shopid) {
        return dataSource.shops(shopid);
    }

    @Override
    public Observable<PageResult<ShopType>> shoptypes(String type) {
        return dataSource.shoptypes(type);
    }

    @Override
    public Observable<List<FeedItem>> replay() {
        return dataSource.replay();
    }

    @Override
    public Observable<Payment> payment(PaymentRequest request) {
        // The price in PaymentRequest is in cents, and payType should be one of the names
        // payPlatform returns; the Payment answer holds what the chosen payment SDK needs.
        return dataSource.payment(request);
    }

    @Override
    public Observable<List<String>> payPlatform() {
        return dataSource.payPlatform();
    }

    @Override
    public Observable<ShopStats> agentconfigs() {
        return dataSource.agentconfigs();
    }

    @Override
    public Completable payShopcontracts(String id) {
        return dataSource.payShopcontracts(id);
    }

    @Override
    public Observable<PageResult<UserInfo>> employees(Map<String, String> p) {
        return dataSource.employees(p);
    }

    @Override
    public Observable<List<UserInfo>> getqd() {
        return dataSource.getqd();
    }

    @Override
    public Observable<Order> recharge(String id) {
        return dataSource.recharge(id);
    }

    @Override
    public Observable<PageResult<Order>> recharges(Map<String, String> map) {
        return dataSource.recharges(map);
    }

    @Override
    public Observable<ImageItem> upload(MultipartBody.Part params) {
        // The Part is the multipart file; the returned ImageItem carries its url.
        return dataSource.upload(params);
    }

    @Override
    public Completable agents(String id) {
        return dataSource.agents(id);
    }

    @Override
    public Observable<List<Approval>> approval(String id) {
        // Returns a list of reviews for the given shop id, each with an auditor, a reason and a
        // time.
        return dataSource.approval(id);
    }

    @Override
    public Observable<PageResult<AgentOverview>> agents(Map< String, String > p) {
        return dataSource.agents(p);
    }

    @Override
    public Observable<ResponseBody> apk(String url) {
        // The raw ResponseBody is returned, so the subscriber reads the bytes and must close the
        // body.
        return dataSource.apk(url);
    }

    @Override
    public Observable<ShopCommentCountModel> num(String shopid) {
        // Returns the counts of all comments, type 3 comments and type 4 comments for the shop id.
        return dataSource.num(shopid);
    }

    @Override
    public Observable<List<UserInfo>> getuserGetUser(String id) {
        // Forwarded like every other call; nothing is cached here.
        return dataSource.getuserGetUser(id);
    }

}

/*
 * Implements DataSource by passing each call unchanged to a CrmApi implementation that Retrofit
 * builds once in the constructor, then moving delivery of results onto the Android main thread.
 * Nothing is cached, checked or transformed here, so request paths, bodies and query names come
 * from how Retrofit reads CrmApi. Completable methods report only completion or an error;
 * Observable methods carry the decoded response, often a PageResult for paged lists. No
 * subscribeOn is applied here, so the thread that performs the request is set by the streams api
 * returns.
 */
package com.teltefen.crm.data.source.remote;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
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
import com.teltefen.crm.data.model.Approval;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.Balance;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.Help;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.MessageCountModel;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.data.model.Payment;
import com.teltefen.crm.data.model.Post;
import com.teltefen.crm.data.model.PriceRecord;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.data.model.ShopCommentCountModel;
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
import com.teltefen.crm.data.api.CrmApi;
import com.teltefen.crm.data.source.DataSource;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * desc  :远程数据源
 */

public class RemoteDataSource implements DataSource {

    private Context context;
    private Retrofit retrofit;
    /**
     * Retrofit-generated CrmApi that every method below forwards to; the constructor sets it
     * before any method can be called.
     */
    private CrmApi api;

    /**
     * Requests go out through the Retrofit passed in, with whatever base URL, converters and call
     * adapters it was built with.
     */
    public RemoteDataSource(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
        // A null retrofit throws NullPointerException here, so construction fails before any
        // request can be made.
        api = this.retrofit.create(CrmApi.class);
    }

    /**
     * The id goes to api as given; null or empty strings are not checked here. Subscribers receive
     * the AgentOverview on the main thread and may touch views directly.
     */
    @Override
    public Observable<AgentOverview> agent(@Path("id") String id) {
        // Every method adds the same .observeOn(AndroidSchedulers.mainThread()) step to api's result. A new method should add it
        // too, so its result behaves like the others.
        return api.agent(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three agentComments overloads differ by argument: a body object here, a String id next,
     * and user id plus paging last. A bare null argument does not compile against the one-argument
     * overloads, since both AgentContent and String accept it; cast it to pick one.
     */
    @Override
    public Completable agentComments(@Body AgentContent content) {
        return  api.agentComments(content).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a String id and reports only completion or error, with no payload.
     */
    @Override
    public Completable agentComments(@Path("id") String id) {
        return api.agentComments(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * pageNo and pageSize are primitive ints, so a caller holding a null Integer throws
     * NullPointerException while unboxing, before api is reached.
     */
    @Override
    public Observable<PageResult<Post>> agentComments(@Query("id") String userId, @Query("pageNO") int pageNo,
                                               @Query("pageSize") int pageSize) {
        return api.agentComments(userId, pageNo, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and emits a single ShopStats.
     */
    @Override
    public Observable<ShopStats> agentconfigs() {
        return api.agentconfigs().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * agents(String) returns a Completable, while agents(Map) returns a paged list; the compiler
     * picks by argument type.
     */
    @Override
    public Completable agents(@Path("id") String agentId) {
        return api.agents(agentId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map is passed on as is; this class adds no paging or filter keys of its own, so the
     * caller supplies all of them.
     */
    @Override
    public Observable<PageResult<AgentOverview>> agents(@QueryMap Map<String, String> map) {
        return api.agents(map).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a complete URL rather than a path and yields the raw ResponseBody; because of the
     * main-thread hop, a subscriber reading the body's bytes does so on the main thread.
     */
    @Override
    public Observable<ResponseBody> apk(@Url String apk) {
        return api.apk(apk).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the approval list for one shop id.
     */
    @Override
    public Observable<List<Approval>> approval(@Path("shopid") String shopid) {
        return api.approval(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Balance> balance() {
        return api.balance().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone string is passed as given; no formatting or validation happens here.
     */
    @Override
    public Completable code(@Path("phoneno") String phone) {
        return api.code(phone).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged commission records; the filter and paging keys all come from the caller's map.
     */
    @Override
    public Observable<PageResult<CommissionRecord>> commissionsDetail(@QueryMap Map<String, String> map) {
        return api.commissionsDetail(map).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PriceRecord>> contractsPrice() {
        return api.contractsPrice().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single record by id; disburses below returns the paged list built from a map.
     */
    @Override
    public Observable<AgentInfo> disburse(@Path("id") String id) {
        return api.disburse(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<AgentInfo>> disburses(@QueryMap Map<String, String> map) {
        return api.disburses(map).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Argument order is body then id, unlike opportunity and shopcontacters, which take the id
     * first; the types differ, so a swap fails to compile.
     */
    @Override
    public Observable<UserInfo> employees(@Body AvatarInfo avatar, @Path("id") String userId) {
        return api.employees(avatar, userId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same name as the avatar update above but a different result: a page of UserInfo chosen by
     * the map's keys.
     */
    @Override
    public Observable<PageResult<UserInfo>> employees(@QueryMap Map<String, String> map) {
        return api.employees(map).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a LoginRequest, while login below takes a LoginRequest2; the two are not
     * interchangeable.
     */
    @Override
    public Completable forgetpwd(@Body LoginRequest request) {
        return api.forgetpwd(request).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a ShopVisit2, the same type that opportunitys pages over.
     */
    @Override
    public Observable<ShopVisit2> getOpportunity(@Path("id") String id) {
        return api.getOpportunity(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<UserInfo>> getqd() {
        return api.getqd().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a list for one id rather than a single UserInfo.
     */
    @Override
    public Observable<List<UserInfo>> getuserGetUser(@Path("id") String id) {
        return api.getuserGetUser(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * helps("x") picks this one-argument overload; the three-argument form treats its String as a
     * name filter instead of an id.
     */
    @Override
    public Observable<PageResult<Help>> helps(@Path("id") String id) {
        return api.helps(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * pageNO and pageSize are boxed Integers here, so null can be passed through, unlike the int
     * paging parameters elsewhere.
     */
    @Override
    public Observable<PageResult<Help>> helps(@Query("helpName") String helpName, @Query("pageNO") Integer pageNO,
                                       @Query("pageSize") Integer pageSize) {
        return api.helps(helpName, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SalesReport> index() {
        return api.index().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only forwards the call; saving the returned UserInfo or token into UserPreferences is left
     * to the subscriber.
     */
    @Override
    public Observable<UserInfo> login(@Body LoginRequest2 request) {
        return api.login(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable logout() {
        // Forwards the call only; the cached user and token in UserPreferences are not cleared
        // here.
        return api.logout().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable messages(@Path("messageid") String id) {
        return api.messages(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isRead is a boxed Boolean, so null can be passed through as well as true or false; types is
     * a single String.
     */
    @Override
    public Observable<PageResult<NoticeItem>> messages(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize,
                                                @Query("isRead") Boolean isRead, @Query("types") String types) {
        return api.messages(pageNO, pageSize, isRead, types).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three moments overloads: a body object here, an id plus Boolean flag next, and two int
     * paging values last.
     */
    @Override
    public Completable moments(@Body PrivateContent request) {
        return api.moments(request).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ignore is a boxed Boolean and may be null; it is passed through unchanged.
     */
    @Override
    public Completable moments(@Path("momentsid") String id, @Query("ignore") Boolean ignore) {
        return api.moments(id, ignore).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<FeedItem>> moments(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.moments(pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one FeedItem by id; the method name stays as CrmApi declares it, since this class
     * overrides it.
     */
    @Override
    public Observable<FeedItem> monment(@Path("momentsid") String id) {
        return api.monment(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * noticeName, pageNO and pageSize are all boxed or reference types, so any of them may be null
     * here.
     */
    @Override
    public Observable<PageResult<Bulletin>> notices(@Query("noticeName") String noticeName, @Query("pageNO") Integer pageNO,
                                             @Query("pageSize") Integer pageSize) {
        return api.notices(noticeName, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The two num overloads return different types: a list of MessageCountModel for a read flag
     * and type, or a single ShopCommentCountModel for a shop id.
     */
    @Override
    public Observable<List<MessageCountModel>> num(@Query("isread") Boolean isread, @Query("type") Integer type) {
        return api.num(isread, type).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShopCommentCountModel> num(@Path("shopid") String shopid) {
        return api.num(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable opensea(@Path("shopid") String shopid) {
        return api.opensea(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both arguments are Strings, so swapping shopid and afterid compiles and sends the wrong
     * values.
     */
    @Override
    public Completable opensea(@Path("shopid") String shopid, @Path("afterid") String afterid) {
        return api.opensea(shopid, afterid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eight positional parameters with three Boolean flags among them; mixing up isVIP, isLeave or
     * isOpportunity still compiles, so match the order of the signature.
     */
    @Override
    public Observable<PageResult<Shop>> opensea(@Query("shopTypeIDs") String shopTypeIDs, @Query("isVIP") Boolean isVIP,
                                         @Query("isLeave") Boolean isLeave, @Query("maturitys") String maturitys,
                                         @Query("shopName") String shopName, @Query("isOpportunity") Boolean isOpportunity,
                                         @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.opensea(shopTypeIDs, isVIP, isLeave, maturitys, shopName, isOpportunity, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This map is Map<String, Object>, unlike the Map<String, String> used by the other map-based
     * methods, and paging is passed separately from it.
     */
    @Override
    public Observable<PageResult<Shop>> opensea(@QueryMap Map<String, Object> map, @Query("pageNO") int pageNO,
                                         @Query("pageSize") int pageSize) {
        return api.opensea(map, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable openseaBusiness(@Path("id") String shopid) {
        return api.openseaBusiness(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three opportunity overloads are told apart by argument types: body only, id only, or id then
     * body.
     */
    @Override
    public Completable opportunity(@Body Shop.ShopBase base) {
        return api.opportunity(base).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable opportunity(@Path("id") String id) {
        return api.opportunity(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable opportunity(@Path("id") String id, @Body Shop.ShopBase base) {
        return api.opportunity(id, base).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isPagination is a boxed Boolean that may be null, while pageNO and pageSize are primitive
     * ints.
     */
    @Override
    public Observable<PageResult<ShopVisit2>> opportunitys(@Query("isPagination") Boolean isPagination, @Query("name") String name,
                                                    @Query("type") String type, @Query("shopTypeIDs") String shopTypeIDs,
                                                    @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.opportunitys(isPagination, name, type, shopTypeIDs, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable password(@Body ChangePasswordRequest request) {
        return api.password(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> payPlatform() {
        return api.payPlatform().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a contract id and reports only completion, unlike payment, which returns a Payment
     * object.
     */
    @Override
    public Completable payShopcontracts(@Path("id") String id) {
        return api.payShopcontracts(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The PaymentRequest is passed unchanged; the resulting Payment arrives on the main thread.
     */
    @Override
    public Observable<Payment> payment(@Body PaymentRequest paymentRequest) {
        return api.payment(paymentRequest).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as code: a phone string in and a Completable out, but it goes to a separate api
     * call.
     */
    @Override
    public Completable pwdcode(@Path("phoneno") String phone) {
        return api.pwdcode(phone).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable read(@Path("worklogid") String id) {
        return api.read(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single Order by id; recharges below pages Orders using the caller's map.
     */
    @Override
    public Observable<Order> recharge(@Path("id") String id) {
        return api.recharge(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<Order>> recharges(@QueryMap Map<String, String> map) {
        return api.recharges(map).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<FeedItem>> replay() {
        return api.replay().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a PhoneVerification body and yields no payload.
     */
    @Override
    public Completable reset(@Body PhoneVerification phoneVerification) {
        return api.reset(phoneVerification).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both id and month are Strings, so their order is not checked by the compiler.
     */
    @Override
    public Observable<MonthlySales> sales(@Path("userid") String id, @Path("month") String month) {
        return api.sales(id, month).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shop(@Path("shopid") String id) {
        return api.shop(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * shop(id) alone yields no payload; adding a ShopInfo sends it along with the id to a
     * different api overload.
     */
    @Override
    public Completable shop(@Path("shopid") String id, @Body ShopInfo shopInfo) {
        return api.shop(id, shopInfo).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both arguments are Strings; shopid comes first and afterid second, as in opensea.
     */
    @Override
    public Completable shopEmplyee(@Path("shopid") String shopid, @Path("afterid") String afterid) {
        return api.shopEmplyee(shopid, afterid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body type is the entity ShopComment, written out in full because the imported
     * ShopComment is the model class used in the paged result below.
     */
    @Override
    public Completable shopcomments(@Body com.teltefen.crm.data.entity.ShopComment request) {
        return api.shopcomments(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shopcomments(@Path("id") String id) {
        return api.shopcomments(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five parameters; type is a plain String and isPagination a boxed Boolean that may be null.
     */
    @Override
    public Observable<PageResult<ShopComment>> shopcomments(@Path("shopid") String shopId, @Query("type") String type,
                                                     @Query("isPagination") Boolean isPagination,
                                                     @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcomments(shopId, type, isPagination, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Singular name, single contact by id; the plural shopcontacters overloads cover create,
     * delete-by-id, update and paging.
     */
    @Override
    public Observable<ShopContact> shopcontacter(@Path("id") String id) {
        return api.shopcontacter(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shopcontacters(@Body ShopContact request) {
        return api.shopcontacters(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shopcontacters(@Path("id") String id) {
        return api.shopcontacters(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Id first, then body, the same order as opportunity(id, base).
     */
    @Override
    public Completable shopcontacters(@Path("id") String id, @Body ShopContact request) {
        return api.shopcontacters(id, request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<ShopContact>> shopcontacters(@Path("shopid") String shopId,
                                                       @Query("isPagination") Boolean isPagination,
                                                       @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcontacters(shopId, isPagination, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single contract by id; the shopcontracts overloads below differ by argument and return type.
     */
    @Override
    public Observable<ShopContract> shopcontract(@Path("id") String id) {
        return api.shopcontract(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shopcontracts(@Path("id") String contractId) {
        return api.shopcontracts(contractId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other body-only posts here, this one returns the resulting ShopContract rather
     * than a Completable.
     */
    @Override
    public Observable<ShopContract> shopcontracts(@Body ShopContract shopContract) {
        return api.shopcontracts(shopContract).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * shopid and shopname are both Strings next to each other, so a swap compiles silently.
     */
    @Override
    public Observable<PageResult<ShopContract>> shopcontracts(@Query("shopid") String shopid, @Query("shopname") String shopname,
                                                       @Query("type") String type,
                                                       @Query("isPagination") Boolean isPagination,
                                                       @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcontracts(shopid, shopname, type, isPagination, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * lastContactDay is a boxed Integer and may be null; it is forwarded as given.
     */
    @Override
    public Observable<PageResult<Shop>> shopforgotten(@Query("lastContactDays") Integer lastContactDay,
                                               @Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize) {
        return api.shopforgotten(lastContactDay, pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * opportunityID travels beside the registration body; both go to api unchanged and a
     * ShopRecord comes back.
     */
    @Override
    public Observable<ShopRecord> shops(@Body ShopRegistration request, @Query("opportunityID") String opportunityID) {
        return api.shops(request, opportunityID).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShopRecord> shops(@Path("shopid") String shopid) {
        return api.shops(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a page of Shop rather than a single ShopRecord; filters and paging all come from the
     * map.
     */
    @Override
    public Observable<PageResult<Shop>> shops(@QueryMap Map<String, String> map) {
        return api.shops(map).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Even this lookup by a single type string returns a PageResult.
     */
    @Override
    public Observable<PageResult<ShopType>> shoptypes(@Path("type") String type) {
        return api.shoptypes(type).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * shopvisit(Integer, Integer) pages VisitRemind entries, while shopvisit(String) returns one
     * ShopVisit; the argument types choose which runs.
     */
    @Override
    public Observable<PageResult<VisitRemind>> shopvisit(@Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize) {
        return api.shopvisit(pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShopVisit> shopvisit(@Path("id") String shopid) {
        return api.shopvisit(shopid).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five shopvisits overloads, chosen by argument types: body, id, id with a sign-in, eight
     * query values, or id with a VisitRemind.
     */
    @Override
    public Completable shopvisits(@Body VisitRemind request) {
        return api.shopvisits(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable shopvisits(@Path("id") String id) {
        return api.shopvisits(id).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body type picks between this overload and shopvisits(String, VisitRemind); this one
     * yields no payload.
     */
    @Override
    public Completable shopvisits(@Path("id") String id, @Body ShopVisitSignIn sign) {
        return api.shopvisits(id, sign).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eight positional parameters; shopid, shopname, visitName and type are all Strings, so their
     * order is not checked by the compiler.
     */
    @Override
    public Observable<PageResult<ShopVisit>> shopvisits(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize,
                                                 @Query("isPagination") Boolean isPagination,
                                                 @Query("shopid") String shopid, @Query("shopname") String shopname,
                                                 @Query("visitName") String visitName,
                                                 @Query("isVisited") Boolean isVisited, @Query("type") String type) {
        return api.shopvisits(pageNO, pageSize, isPagination, shopid, shopname, visitName, isVisited, type).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the sign-in overload with the same id argument, this one returns the resulting
     * ShopVisit.
     */
    @Override
    public Observable<ShopVisit> shopvisits(@Path("id") String id, @Body VisitRemind request) {
        return api.shopvisits(id, request).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits plain Object, so subscribers must check and cast whatever arrives.
     */
    @Override
    public Observable<Object> update() {
        return api.update().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the multipart part, including its form field name and media type; it is
     * forwarded unchanged.
     */
    @Override
    public Observable<ImageItem> upload(@Part MultipartBody.Part file) {
        return api.upload(file).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable verification(@Body VerificationRequest request) {
        return api.verification(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<Shop>> vipnews(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.vipnews(pageNO, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Singular name posts one reply; worklogReplays below takes no arguments and returns the reply
     * list.
     */
    @Override
    public Completable worklogReplay(@Body WorkLogReply request) {
        return api.worklogReplay(request).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WorkLogReply>> worklogReplays() {
        return api.worklogReplays().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four worklogs overloads: body only, id then body, id only, or a query map; only the last two
     * return data.
     */
    @Override
    public Completable worklogs(@Body LogSubmitParams params) {
        return api.worklogs(params).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable worklogs(@Path("worklogid") String workLogId, @Body LogSubmitParams params) {
        return api.worklogs(workLogId, params).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WorkLogBundle> worklogs(@Path("logid") String id) {
        // The single-String overload returns one WorkLogBundle, while the map overload below
        // returns a page of them.
        return api.worklogs(id).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageResult<WorkLogBundle>> worklogs(@QueryMap Map<String, String> map) {
        return api.worklogs(map).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.teltefen.crm.data.source.remote;

import android.content.Context;

import b.a.a.b.a_2;
import b.a.k_2;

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
import com.teltefen.crm.data.model.entity.ShopCommentRequest;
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
import com.teltefen.crm.data.model.WorkLogReplay;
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
    private CrmApi api;

    /**
     * retrofit must be non-null, because create is called on it right away.
     */
    public RemoteDataSource(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
        // The CrmApi implementation is built once here. Every method below forwards to the
        // same-named method on it with its arguments unchanged and in the same order.
        api = this.retrofit.create(CrmApi.class);
    }

    /**
     * Retrofit builds requests from the annotations on CrmApi, the interface passed to create. It
     * does not read the parameter annotations in this class, so editing them changes no request.
     */
    @Override
    public k_2<AgentOverview> agent(@Path("id") String id) {
        // Every method adds the same .a(a_2.a()) step to api's result. A new method should add it
        // too, so its result behaves like the others.
        return api.agent(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 agentComments(@Body AgentContent content) {
        return  api.agentComments(content).a(a_2.a());
    }

    @Override
    public b.a.b_2 agentComments(@Path("id") String id) {
        return api.agentComments(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Post>> agentComments(@Query("id") String userId, @Query("pageNO") int pageNo,
                                               @Query("pageSize") int pageSize) {
        // Paging values are passed as given, with no range check here, so 0 or negative values
        // reach api unchanged.
        return api.agentComments(userId, pageNo, pageSize).a(a_2.a());
    }

    @Override
    public k_2<ShopStats> agentconfigs() {
        return api.agentconfigs().a(a_2.a());
    }

    @Override
    public b.a.b_2 agents(@Path("id") String agentId) {
        return api.agents(agentId).a(a_2.a());
    }

    @Override
    public k_2<PageResult<AgentOverview>> agents(@QueryMap Map<String, String> map) {
        // The map is handed over as is. A null map, or what an empty map does, is left to api.
        return api.agents(map).a(a_2.a());
    }

    @Override
    public k_2<ResponseBody> apk(@Url String apk) {
        return api.apk(apk).a(a_2.a());
    }

    @Override
    public k_2<List<Approval>> approval(@Path("shopid") String shopid) {
        return api.approval(shopid).a(a_2.a());
    }

    @Override
    public k_2<Balance> balance() {
        return api.balance().a(a_2.a());
    }

    @Override
    public b.a.b_2 code(@Path("phoneno") String phone) {
        return api.code(phone).a(a_2.a());
    }

    @Override
    public k_2<PageResult<CommissionRecord>> commissionsDetail(@QueryMap Map<String, String> map) {
        return api.commissionsDetail(map).a(a_2.a());
    }

    @Override
    public k_2<List<PriceRecord>> contractsPrice() {
        return api.contractsPrice().a(a_2.a());
    }

    @Override
    public k_2<AgentInfo> disburse(@Path("id") String id) {
        return api.disburse(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<AgentInfo>> disburses(@QueryMap Map<String, String> map) {
        return api.disburses(map).a(a_2.a());
    }

    @Override
    public k_2<UserInfo> employees(@Body AvatarInfo avatar, @Path("id") String userId) {
        return api.employees(avatar, userId).a(a_2.a());
    }

    @Override
    public k_2<PageResult<UserInfo>> employees(@QueryMap Map<String, String> map) {
        return api.employees(map).a(a_2.a());
    }

    @Override
    public b.a.b_2 forgetpwd(@Body LoginRequest request) {
        return api.forgetpwd(request).a(a_2.a());
    }

    @Override
    public k_2<ShopVisit2> getOpportunity(@Path("id") String id) {
        return api.getOpportunity(id).a(a_2.a());
    }

    @Override
    public k_2<List<UserInfo>> getqd() {
        return api.getqd().a(a_2.a());
    }

    @Override
    public k_2<List<UserInfo>> getuserGetUser(@Path("id") String id) {
        return api.getuserGetUser(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Help>> helps(@Path("id") String id) {
        return api.helps(id).a(a_2.a());
    }

    /**
     * Integer wrappers let callers pass null for the page values, and the null is forwarded
     * unchanged.
     */
    @Override
    public k_2<PageResult<Help>> helps(@Query("helpName") String helpName, @Query("pageNO") Integer pageNO,
                                       @Query("pageSize") Integer pageSize) {
        return api.helps(helpName, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<SalesReport> index() {
        return api.index().a(a_2.a());
    }

    @Override
    public k_2<UserInfo> login(@Body LoginRequest2 request) {
        return api.login(request).a(a_2.a());
    }

    @Override
    public b.a.b_2 logout() {
        return api.logout().a(a_2.a());
    }

    @Override
    public b.a.b_2 messages(@Path("messageid") String id) {
        return api.messages(id).a(a_2.a());
    }

    /**
     * isRead and types may be null, and are forwarded as null.
     */
    @Override
    public k_2<PageResult<NoticeItem>> messages(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize,
                                                @Query("isRead") Boolean isRead, @Query("types") String types) {
        return api.messages(pageNO, pageSize, isRead, types).a(a_2.a());
    }

    @Override
    public b.a.b_2 moments(@Body PrivateContent request) {
        return api.moments(request).a(a_2.a());
    }

    @Override
    public b.a.b_2 moments(@Path("momentsid") String id, @Query("ignore") Boolean ignore) {
        return api.moments(id, ignore).a(a_2.a());
    }

    @Override
    public k_2<PageResult<FeedItem>> moments(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.moments(pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<FeedItem> monment(@Path("momentsid") String id) {
        return api.monment(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Bulletin>> notices(@Query("noticeName") String noticeName, @Query("pageNO") Integer pageNO,
                                             @Query("pageSize") Integer pageSize) {
        return api.notices(noticeName, pageNO, pageSize).a(a_2.a());
    }

    /**
     * These num overloads differ only by parameter types, (Boolean, Integer) versus a single
     * String, so a call with a String argument reaches the other method.
     */
    @Override
    public k_2<List<MessageCountModel>> num(@Query("isread") Boolean isread, @Query("type") Integer type) {
        return api.num(isread, type).a(a_2.a());
    }

    @Override
    public k_2<ShopCommentCountModel> num(@Path("shopid") String shopid) {
        return api.num(shopid).a(a_2.a());
    }

    @Override
    public b.a.b_2 opensea(@Path("shopid") String shopid) {
        return api.opensea(shopid).a(a_2.a());
    }

    /**
     * shopid and afterid are both Strings, so swapping them still compiles and sends the ids in
     * the wrong roles.
     */
    @Override
    public b.a.b_2 opensea(@Path("shopid") String shopid, @Path("afterid") String afterid) {
        return api.opensea(shopid, afterid).a(a_2.a());
    }

    /**
     * Arguments go to api by position. shopTypeIDs, maturitys and shopName are all Strings, and
     * the three flags are all Booleans, so swapping two of either kind still compiles without
     * notice.
     */
    @Override
    public k_2<PageResult<Shop>> opensea(@Query("shopTypeIDs") String shopTypeIDs, @Query("isVIP") Boolean isVIP,
                                         @Query("isLeave") Boolean isLeave, @Query("maturitys") String maturitys,
                                         @Query("shopName") String shopName, @Query("isOpportunity") Boolean isOpportunity,
                                         @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.opensea(shopTypeIDs, isVIP, isLeave, maturitys, shopName, isOpportunity, pageNO, pageSize).a(a_2.a());
    }

    /**
     * This map takes Object values, unlike the String-valued maps elsewhere, so non-String filters
     * can be passed.
     */
    @Override
    public k_2<PageResult<Shop>> opensea(@QueryMap Map<String, Object> map, @Query("pageNO") int pageNO,
                                         @Query("pageSize") int pageSize) {
        return api.opensea(map, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public b.a.b_2 openseaBusiness(@Path("id") String shopid) {
        return api.openseaBusiness(shopid).a(a_2.a());
    }

    @Override
    public b.a.b_2 opportunity(@Body Shop.ShopBase base) {
        return api.opportunity(base).a(a_2.a());
    }

    @Override
    public b.a.b_2 opportunity(@Path("id") String id) {
        return api.opportunity(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 opportunity(@Path("id") String id, @Body Shop.ShopBase base) {
        return api.opportunity(id, base).a(a_2.a());
    }

    /**
     * name, type and shopTypeIDs share the String type, so their order must match api exactly.
     */
    @Override
    public k_2<PageResult<ShopVisit2>> opportunitys(@Query("isPagination") Boolean isPagination, @Query("name") String name,
                                                    @Query("type") String type, @Query("shopTypeIDs") String shopTypeIDs,
                                                    @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.opportunitys(isPagination, name, type, shopTypeIDs, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public b.a.b_2 password(@Body ChangePasswordRequest request) {
        return api.password(request).a(a_2.a());
    }

    @Override
    public k_2<List<String>> payPlatform() {
        return api.payPlatform().a(a_2.a());
    }

    @Override
    public b.a.b_2 payShopcontracts(@Path("id") String id) {
        return api.payShopcontracts(id).a(a_2.a());
    }

    @Override
    public k_2<Payment> payment(@Body PaymentRequest paymentRequest) {
        return api.payment(paymentRequest).a(a_2.a());
    }

    @Override
    public b.a.b_2 pwdcode(@Path("phoneno") String phone) {
        return api.pwdcode(phone).a(a_2.a());
    }

    @Override
    public b.a.b_2 read(@Path("worklogid") String id) {
        return api.read(id).a(a_2.a());
    }

    @Override
    public k_2<Order> recharge(@Path("id") String id) {
        return api.recharge(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Order>> recharges(@QueryMap Map<String, String> map) {
        return api.recharges(map).a(a_2.a());
    }

    @Override
    public k_2<List<FeedItem>> replay() {
        return api.replay().a(a_2.a());
    }

    @Override
    public b.a.b_2 reset(@Body PhoneVerification phoneVerification) {
        return api.reset(phoneVerification).a(a_2.a());
    }

    /**
     * Both values are Strings: user id first, then month.
     */
    @Override
    public k_2<MonthlySales> sales(@Path("userid") String id, @Path("month") String month) {
        return api.sales(id, month).a(a_2.a());
    }

    @Override
    public b.a.b_2 shop(@Path("shopid") String id) {
        return api.shop(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 shop(@Path("shopid") String id, @Body ShopInfo shopInfo) {
        return api.shop(id, shopInfo).a(a_2.a());
    }

    /**
     * Same order as opensea: shopid first, then afterid.
     */
    @Override
    public b.a.b_2 shopEmplyee(@Path("shopid") String shopid, @Path("afterid") String afterid) {
        return api.shopEmplyee(shopid, afterid).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcomments(@Body ShopCommentRequest request) {
        return api.shopcomments(request).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcomments(@Path("id") String id) {
        return api.shopcomments(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<ShopComment>> shopcomments(@Path("shopid") String shopId, @Query("type") String type,
                                                     @Query("isPagination") Boolean isPagination,
                                                     @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcomments(shopId, type, isPagination, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<ShopContact> shopcontacter(@Path("id") String id) {
        return api.shopcontacter(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcontacters(@Body ShopContact request) {
        return api.shopcontacters(request).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcontacters(@Path("id") String id) {
        return api.shopcontacters(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcontacters(@Path("id") String id, @Body ShopContact request) {
        return api.shopcontacters(id, request).a(a_2.a());
    }

    @Override
    public k_2<PageResult<ShopContact>> shopcontacters(@Path("shopid") String shopId,
                                                       @Query("isPagination") Boolean isPagination,
                                                       @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcontacters(shopId, isPagination, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<ShopContract> shopcontract(@Path("id") String id) {
        return api.shopcontract(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopcontracts(@Path("id") String contractId) {
        return api.shopcontracts(contractId).a(a_2.a());
    }

    @Override
    public k_2<ShopContract> shopcontracts(@Body ShopContract shopContract) {
        return api.shopcontracts(shopContract).a(a_2.a());
    }

    /**
     * shopid, shopname and type are all Strings, so keep them in api's order.
     */
    @Override
    public k_2<PageResult<ShopContract>> shopcontracts(@Query("shopid") String shopid, @Query("shopname") String shopname,
                                                       @Query("type") String type,
                                                       @Query("isPagination") Boolean isPagination,
                                                       @Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.shopcontracts(shopid, shopname, type, isPagination, pageNO, pageSize).a(a_2.a());
    }

    /**
     * lastContactDay and the page values are Integer wrappers, so null is forwarded as is.
     */
    @Override
    public k_2<PageResult<Shop>> shopforgotten(@Query("lastContactDays") Integer lastContactDay,
                                               @Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize) {
        return api.shopforgotten(lastContactDay, pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<ShopRecord> shops(@Body ShopRegistration request, @Query("opportunityID") String opportunityID) {
        return api.shops(request, opportunityID).a(a_2.a());
    }

    @Override
    public k_2<ShopRecord> shops(@Path("shopid") String shopid) {
        return api.shops(shopid).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Shop>> shops(@QueryMap Map<String, String> map) {
        return api.shops(map).a(a_2.a());
    }

    @Override
    public k_2<PageResult<ShopType>> shoptypes(@Path("type") String type) {
        return api.shoptypes(type).a(a_2.a());
    }

    @Override
    public k_2<PageResult<VisitRemind>> shopvisit(@Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize) {
        return api.shopvisit(pageNO, pageSize).a(a_2.a());
    }

    @Override
    public k_2<ShopVisit> shopvisit(@Path("id") String shopid) {
        return api.shopvisit(shopid).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopvisits(@Body VisitRemind request) {
        return api.shopvisits(request).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopvisits(@Path("id") String id) {
        return api.shopvisits(id).a(a_2.a());
    }

    @Override
    public b.a.b_2 shopvisits(@Path("id") String id, @Body ShopVisitSignIn sign) {
        return api.shopvisits(id, sign).a(a_2.a());
    }

    /**
     * Here pageNO and pageSize come first, unlike the other paged methods where they come last.
     */
    @Override
    public k_2<PageResult<ShopVisit>> shopvisits(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize,
                                                 @Query("isPagination") Boolean isPagination,
                                                 @Query("shopid") String shopid, @Query("shopname") String shopname,
                                                 @Query("visitName") String visitName,
                                                 @Query("isVisited") Boolean isVisited, @Query("type") String type) {
        return api.shopvisits(pageNO, pageSize, isPagination, shopid, shopname, visitName, isVisited, type).a(a_2.a());
    }

    /**
     * Told apart from the ShopVisitSignIn overload only by the body type, which also decides the
     * return type.
     */
    @Override
    public k_2<ShopVisit> shopvisits(@Path("id") String id, @Body VisitRemind request) {
        return api.shopvisits(id, request).a(a_2.a());
    }

    /**
     * The result is typed Object, so callers must cast it to the shape they expect.
     */
    @Override
    public k_2<Object> update() {
        return api.update().a(a_2.a());
    }

    /**
     * The caller builds the part, including its name and content type, and it is passed on
     * unchanged.
     */
    @Override
    public k_2<ImageItem> upload(@Part MultipartBody.Part file) {
        return api.upload(file).a(a_2.a());
    }

    @Override
    public b.a.b_2 verification(@Body VerificationRequest request) {
        return api.verification(request).a(a_2.a());
    }

    @Override
    public k_2<PageResult<Shop>> vipnews(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize) {
        return api.vipnews(pageNO, pageSize).a(a_2.a());
    }

    @Override
    public b.a.b_2 worklogReplay(@Body WorkLogReply request) {
        return api.worklogReplay(request).a(a_2.a());
    }

    @Override
    public k_2<List<WorkLogReplay>> worklogReplays() {
        return api.worklogReplays().a(a_2.a());
    }

    @Override
    public b.a.b_2 worklogs(@Body LogSubmitParams params) {
        return api.worklogs(params).a(a_2.a());
    }

    /**
     * worklogs has overloads for a body alone, an id with a body, an id alone, and a map. Argument
     * types alone select among them.
     */
    @Override
    public b.a.b_2 worklogs(@Path("worklogid") String workLogId, @Body LogSubmitParams params) {
        return api.worklogs(workLogId, params).a(a_2.a());
    }

    @Override
    public k_2<WorkLogBundle> worklogs(@Path("logid") String id) {
        return api.worklogs(id).a(a_2.a());
    }

    @Override
    public k_2<PageResult<WorkLogBundle>> worklogs(@QueryMap Map<String, String> map) {
        return api.worklogs(map).a(a_2.a());
    }
}

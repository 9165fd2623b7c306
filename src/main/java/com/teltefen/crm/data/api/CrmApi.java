/*
 * Declares the app's whole client-side HTTP surface as one Retrofit interface, from which Retrofit
 * builds a working implementation at runtime. Callers get either an Observable that emits the
 * parsed response model, or a Completable that only signals success or failure. No state is held
 * here; each call builds one request from its annotations and arguments. Many names are overloaded
 * across GET, POST, PUT, PATCH and DELETE on the same resource, so Java picks the endpoint by the
 * argument types passed.
 */
package com.teltefen.crm.data.api;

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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * All paths start with "/", so Retrofit resolves them from the host root and drops any path part
 * of the base URL. The Observable and Completable return types only work if a call adapter for them
 * is registered with the Retrofit instance.
 */
public interface CrmApi {

    /**
     * Credentials go as the serialized LoginRequest2 body, and the returned UserInfo is the only
     * result of signing in that this interface exposes.
     */
    @POST("/login")
    Observable<UserInfo> login(@Body LoginRequest2 loginRequest);

    @GET("/logout")
    Completable logout();

    /**
     * POST and PUT share the path /phone/reset: this POST takes a VerificationRequest, while the
     * PUT further down takes a PhoneVerification.
     */
    @POST("/phone/reset")
    Completable verification(@Body VerificationRequest verificationRequest);

    /**
     * The PUT on /password resets a password from a LoginRequest, separate from the POST on
     * /password/reset that takes a ChangePasswordRequest.
     */
    @PUT("/password")
    Completable forgetpwd(@Body LoginRequest loginRequest);

    /**
     * Retrofit percent-encodes the phone number into the path and throws IllegalArgumentException
     * if it is null.
     */
    @GET("/password/{phoneno}")
    Completable pwdcode(@Path("phoneno") String phoneno);

    //修改密码
    @POST("/password/reset")
    Completable password(@Body ChangePasswordRequest request);


    /**
     * Both paging values are primitive ints, so they are always sent; 0 goes out as pageNO=0
     * rather than being left off.
     */
    @GET("/moments")
    Observable<PageResult<FeedItem>> moments(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize);

    /**
     * Fetches one moment by id; the path name differs from the list call, which shares the
     * /moments prefix.
     */
    @GET("/moments/{momentsid}")
    Observable<FeedItem> monment(@Path("momentsid") String id);

    /**
     * Overloaded with the DELETE below: passing a PrivateContent creates a moment, while passing a
     * String id removes one.
     */
    @POST("/moments")
    Completable moments(@Body PrivateContent privateContent);

    /**
     * The Boolean is boxed, so passing null leaves the ignore parameter out of the URL entirely,
     * while true or false sends ignore=true or ignore=false.
     */
    @DELETE("/moments/{momentsid}")
    Completable moments(@Path("momentsid") String id, @Query("ignore") Boolean isIgnore);

    /**
     * Both the user id and the month string are placed into the path as given, so the caller
     * decides the month format.
     */
    @GET("/moments/sales/{userid}/{month}")
    Observable<MonthlySales> sales(@Path("userid") String userid, @Path("month") String month);


    /**
     * Resolution between the three agentComments overloads depends only on the argument types: an
     * AgentContent posts, a single String deletes, and a String with two ints lists.
     */
    @POST("/agentComments")
    Completable agentComments(@Body AgentContent agentContent);

    @DELETE("/agentComments/{id}")
    Completable agentComments(@Path("id") String id);

    /**
     * Here the id goes in the query string, whereas the DELETE overload puts it in the path.
     */
    @GET("/agentComments")
    Observable<PageResult<Post>> agentComments(@Query("id") String id, @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);

    /**
     * 代理人首页
     *
     * @param id 代理人id
     */
    @GET("/agents/{id}")
    Observable<AgentOverview> agent(@Path("id") String id);


    //    查询余额
    @GET("/agents/balance")
    Observable<Balance> balance();

    /**
     * Filters come only from the map, so the caller picks the keys; Retrofit rejects a null key or
     * value in a query map with an IllegalArgumentException.
     */
    @GET("/disburses")
    Observable<PageResult<AgentInfo>> disburses(@QueryMap Map<String, String> map);

    //    根据id 查询发放
    @GET("/disburses/{id}")
    Observable<AgentInfo> disburse(@Path("id") String id);

    /**
     * As with disburses, every filter and paging value must be put into the map as a non-null
     * string.
     */
    @GET("/commissions/detail")
    Observable<PageResult<CommissionRecord>> commissionsDetail(@QueryMap Map<String, String> map);


//    换绑手机号

    //发送验证码
    @GET("/phone/reset/{phoneno}")
    Completable code(@Path("phoneno") String phoneno);

    //    修改手机号
    @PUT("/phone/reset")
    Completable reset(@Body PhoneVerification phoneVerification);

    //更新新版本
    @GET("/getAPK")
    Observable<Object> update();

    //    帮助
    @GET("/helps")
    Observable<PageResult<Help>> helps(@Query("helpName") String name, @Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize);

    /**
     * The single-id lookup is still parsed as a PageResult of Help, not as one Help.
     */
    @GET("/helps/{id}")
    Observable<PageResult<Help>> helps(@Path("id") String id);

    //    门店跟进
    @GET("/shopvisits")
    Observable<PageResult<ShopVisit>> shopvisits(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize,
                                          @Query("isPagination") Boolean isPagination,
                                          @Query("shopid") String shopid,
                                          @Query("shopname") String shopname,
                                          @Query("visitName") String visitName,
                                          @Query("isVisited") Boolean isVisited,
                                          @Query("type") String type);

    //跟进详情
    @GET("/shopvisits/{id}")
    Observable<ShopVisit> shopvisit(@Path("id") String id);

    //    机会接口
    @GET("/opportunity")
    Observable<PageResult<ShopVisit2>> opportunitys(@Query("isPagination") Boolean isPagination,
                                             @Query("name") String name,
                                             @Query("type") String type,
                                             @Query("shopTypeIDs") String shopTypeIDs,
                                             @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);

    //  机会接口详情
    @GET("/opportunity/{id}")
    Observable<ShopVisit2> getOpportunity(@Path("id") String id);

    /**
     * Create, delete and update for opportunities share one name; a ShopBase alone posts, a String
     * alone deletes, and a String with a ShopBase puts.
     */
    @POST("/opportunity")
    Completable opportunity(@Body Shop.ShopBase opportunity);

    @DELETE("/opportunity/{id}")
    Completable opportunity(@Path("id") String id);

    /**
     * Arguments go id first and body second; Retrofit binds by annotation, so order only matters
     * for picking the overload.
     */
    @PUT("/opportunity/{id}")
    Completable opportunity(@Path("id") String id, @Body Shop.ShopBase opportunity);

    // 机会接口
    @POST("/opportunity/{id}")
    Completable openseaBusiness(@Path("id") String id);

    //编辑
    @PUT("/shopvisits/{id}")
    Observable<ShopVisit> shopvisits(@Path("id") String id, @Body VisitRemind params);

    //新增
    @POST("/shopvisits")
    Completable shopvisits(@Body VisitRemind params);

    //    结束跟进
    @PATCH("/shopvisits/{id}")
    Completable shopvisits(@Path("id") String id, @Body ShopVisitSignIn params);

    /**
     * This DELETE and the PUT, PATCH and POST shopvisits overloads above differ by argument types:
     * a String alone, a String with a VisitRemind, a String with a ShopVisitSignIn, or a
     * VisitRemind alone.
     */
    @DELETE("/shopvisits/{id}")
    Completable shopvisits(@Path("id") String id);


    /**
     * The body type is the entity ShopComment, spelled out in full because the imported
     * ShopComment is the model class used in responses.
     */
    @POST("/shopcomments")
    Completable shopcomments(@Body com.teltefen.crm.data.entity.ShopComment comment);

    @DELETE("/shopcomments/{id}")
    Completable shopcomments(@Path("id") String id);

    /**
     * The path segment is the shop id, not a comment id, even though the DELETE overload uses the
     * same position for a comment id.
     */
    @GET("/shopcomments/{shopid}")
    Observable<PageResult<ShopComment>> shopcomments(@Path("shopid") String shopid, @Query("type") String type, @Query("isPagination") Boolean isPagination, @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);


    // 门店跟进提醒
    @GET("/moments/shopvisit")
    Observable<PageResult<VisitRemind>> shopvisit(@Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize);


    // 工作日报子项
    @GET("/worklogs/detail/{logid}")
    Observable<WorkLogBundle> worklogs(@Path("logid") String logid);

    /**
     * Listing uses a query map, while the single-log overload above takes the log id in the path.
     */
    @GET("/worklogs")
    Observable<PageResult<WorkLogBundle>> worklogs(@QueryMap Map<String, String> map);

    // 门店联系人
    @POST("/shopcontacters")
    Completable shopcontacters(@Body ShopContact shopContact);

    /**
     * The PUT and DELETE overloads put the contact id in the path, and the GET overload below puts
     * a shop id in the same position.
     */
    @PUT("/shopcontacters/{id}")
    Completable shopcontacters(@Path("id") String id, @Body ShopContact shopContact);


    @DELETE("/shopcontacters/{id}")
    Completable shopcontacters(@Path("id") String id);

    /**
     * Null isPagination is left out of the URL, but pageNO and pageSize are ints and always sent.
     */
    @GET("/shopcontacters/{shopid}")
    Observable<PageResult<ShopContact>> shopcontacters(@Path("shopid") String shopid, @Query("isPagination") Boolean isPagination,
                                                @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);

    /**
     * A single contact is fetched from a separate sub-path, so it does not clash with the shop-id
     * listing on /shopcontacters/{shopid}.
     */
    @GET("/shopcontacters/shopContacter/{id}")
    Observable<ShopContact> shopcontacter(@Path("id") String id);


    //工作日志
    @POST("/worklogs")
    Completable worklogs(@Body LogSubmitParams params);

    /**
     * The same LogSubmitParams body serves both create (POST) and edit (PUT with the log id in the
     * path).
     */
    @PUT("/worklogs/{worklogid}")
    Completable worklogs(@Path("worklogid") String worklogid, @Body LogSubmitParams params);

    //已读
    @PUT("/worklogs/read/{worklogid}")
    Completable read(@Path("worklogid") String worklogid);


    /**
     * Null isRead or type drops that filter from the query; the response is a plain list, not
     * paged.
     */
    @GET("/messages/num")
    Observable<List<MessageCountModel>> num(@Query("isread") Boolean isRead, @Query("type") Integer type);

    /*商铺*/
    @POST("/shops")
    Observable<ShopRecord> shops(@Body ShopRegistration params, @Query("opportunityID") String opportunityID);

    @GET("/shopcontracts/{id}")
    Observable<ShopContract> shopcontract(@Path("id") String shopId);

    @DELETE("/shopcontracts/{id}")
    Completable shopcontracts(@Path("id") String shopId);

    @POST("/shopcontracts")
    Observable<ShopContract> shopcontracts(@Body ShopContract shopContract);

    /**
     * All three parameters are boxed Integers, so any of them may be null and is then not sent.
     */
    @GET("/moments/shopforgotten")
    Observable<PageResult<Shop>> shopforgotten(@Query("lastContactDays") Integer day, @Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize);


    /**
     * Passing null for the name search omits noticeName, which the server receives as no name
     * filter.
     */
    @GET("/notices")
    Observable<PageResult<Bulletin>> notices(@Query("noticeName") String parem, @Query("pageNO") Integer pageNO, @Query("pageSize") Integer pageSize);


    /**
     * The types filter is one String, so several types must be joined into it by the caller.
     */
    @GET("/messages")
    Observable<PageResult<NoticeItem>> messages(@Query("pageNO") int page, @Query("pageSize") int pageSize, @Query("isread") Boolean isread, @Query("types") String types);


    /**
     * No body parameter is declared, so Retrofit sends an empty request body with this PUT; the
     * same holds for the other PUT and POST calls here that take only path values.
     */
    @PUT("/messages/read/{messageid}")
    Completable messages(@Path("messageid") String messageid);


    // 首页标题栏
    @GET("/moments/index")
    Observable<SalesReport> index();

    //    VIP 商铺动态
    @GET("/moments/vipnews")
    Observable<PageResult<Shop>> vipnews(@Query("pageNO") int pageNO, @Query("pageSize") int pageSize);


//    工作日志回复

    @GET("/worklogs/replay")
    Observable<List<WorkLogReply>> worklogReplays();

    /**
     * The GET on the same path returns a list of replies, and this POST sends one WorkLogReply.
     */
    @POST("/worklogs/replay")
    Completable worklogReplay(@Body WorkLogReply replays);

    //商铺
    @GET("/shops")
    Observable<PageResult<Shop>> shops(@QueryMap Map< String, String > p);


    /**
     * Update and delete share the name shop; the String plus ShopInfo form edits, the String-only
     * form deletes.
     */
    @PUT("/shops/{shopid}")
    Completable shop(@Path("shopid") String id, @Body ShopInfo shopInfo);

    @DELETE("/shops/{shopid}")
    Completable shop(@Path("shopid") String shopid);

    /**
     * Both path values are required; a null shop id or target id makes Retrofit throw before any
     * request is sent.
     */
    @POST("/shops/change/emplyee/{shopid}/{afterid}")
    Completable shopEmplyee(@Path("shopid") String shopid, @Path("afterid") String afterid);


    //公海池接口
    @GET("/shops/public")
    Observable<PageResult<Shop>> opensea(@QueryMap Map<String, Object> params, @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);


    //公海精细筛选
    @GET("/shops/public")
    Observable<PageResult<Shop>> opensea(@Query("shopTypeIDs") String shopTypeIDs
            , @Query("isVIP") Boolean isVIP
            , @Query("isLeave") Boolean isLeave
            , @Query("maturitys") String maturitys
            , @Query("shopName") String shopName
            , @Query("isOpportunity") Boolean isOpportunity
            , @Query("pageNO") int pageNO
            , @Query("pageSize") int pageSize);


    /**
     * The POST form takes only a shop id, while the PUT overload below adds a target id; both are
     * distinguished from the two GET overloads by having no paging ints.
     */
    @POST("/shops/public/{shopid}")
    Completable opensea(@Path("shopid") String shopid);


    //公海转移接口
    @PUT("/shops/public/{shopid}/{afterid}")
    Completable opensea(@Path("shopid") String shopid, @Path("afterid") String afterid);


    //合同价格
    @GET("/shopcontracts/price")
    Observable<List<PriceRecord>> contractsPrice();

    //合同列表
    @GET("/shopcontracts")
    Observable<PageResult<ShopContract>> shopcontracts(@Query("shopid") String shopid, @Query("shopname") String shopname, @Query("type") String type, @Query("isPagination") Boolean isPagination, @Query("pageNO") int pageNO, @Query("pageSize") int pageSize);

    //修改头像
    @PUT("/employees/{id}")
    Observable<UserInfo> employees(@Body AvatarInfo info, @Path("id") String id);

    //商铺详情
    @GET("/shops/detail/{shopid}")
    Observable<ShopRecord> shops(@Path("shopid") String shopid);

    /**
     * The type string is a path segment, and the list comes back wrapped in PageResult.
     */
    @GET("/shoptypes/{type}")
    Observable<PageResult<ShopType>> shoptypes(@Path("type") String type);

    /**
     * Unlike /moments, this returns a plain List with no paging wrapper.
     */
    @GET("/moments/replay")
    Observable<List<FeedItem>> replay();

    /**
     * The PaymentRequest body is serialized by the registered converter, and the resulting Payment
     * is emitted once.
     */
    @POST("/recharges/payment")
    Observable<Payment> payment(@Body PaymentRequest request);

    /**
     * Returns bare strings, so callers get no structured data about each platform.
     */
    @GET("/payPlatform")
    Observable<List<String>> payPlatform();


    /**
     * Takes no arguments and maps the response onto ShopStats.
     */
    @GET("/agentconfigs")
    Observable<ShopStats> agentconfigs();

    //合同支付
    @POST("/shopcontracts/{id}")
    Completable payShopcontracts(@Path("id") String id);

    //员工列表
    @GET("/employees")
    Observable<PageResult<UserInfo>> employees(@QueryMap Map<String, String> p);

    //职员获取
    @GET("/worklogs/getqd")
    Observable<List<UserInfo>> getqd();

    //订单详情
    @GET("/recharges/{id}")
    Observable<Order> recharge(@Path("id") String id);

    /**
     * Listing takes a query map, and the single-order lookup above puts the id in the path.
     */
    @GET("/recharges")
    Observable<PageResult<Order>> recharges(@QueryMap Map<String, String> map);

    /**
     * The Part annotation has no name because a MultipartBody.Part carries its own headers,
     * including its form-data name and file name.
     */
    @Multipart
    @POST("/upload")
    Observable<ImageItem> upload(@Part MultipartBody.Part params);

    /**
     * With only a path id and no body, Retrofit sends an empty PUT body.
     */
    @PUT("/agents/{id}")
    Completable agents(@Path("id") String id);

    //商铺审核记录
    @GET("/shops/approval/{shopid}")
    Observable<List<Approval>> approval(@Path("shopid") String id);


    /**
     * 代理记录
     */
    @GET("/agents")
    Observable<PageResult<AgentOverview>> agents(@QueryMap Map< String, String > p);

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> apk(@Url String url);

    /**
     * Overloads num with the message-count call; a single String picks this shop-comment count,
     * while Boolean plus Integer picks the message counts.
     */
    @GET("/shopcomments/num/{shopid}")
    Observable<ShopCommentCountModel> num(@Path("shopid") String shopid);

    //获取用户
    @GET("/agents/getuser/{id}")
    Observable<List<UserInfo>> getuserGetUser(@Path("id") String id);




}

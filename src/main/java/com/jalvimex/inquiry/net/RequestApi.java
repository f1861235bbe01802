/*
 * Declares the app's HTTP endpoints as one Retrofit service interface, grouped by area: login,
 * profile, wallet, orders, consultations, home page, circle posts and uploads. Retrofit turns each
 * method into a request against a relative path, and the RxJava3 adapter returns an Observable
 * that sends it once subscribed and emits the parsed response. Most responses are wrapped in
 * BaseBean<T>; a few are parsed straight into a model class, a fastjson JSONObject or a String.
 * Callers pass the login token on every protected call as the Authorization header, and most
 * requests, POSTs included, carry their data in the URL query string.
 */
package com.jalvimex.inquiry.net;

import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleUserInfo;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;
import com.jalvimex.inquiry.ui.currency.model.UserSignInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeCouponShopModle;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNormalShopDetailInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchHistoryHotBean;
import com.jalvimex.inquiry.ui.home.model.HomeSearchInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchMedicaInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import com.jalvimex.inquiry.ui.lore.model.MessageInfo;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.model.BankInfo;
import com.jalvimex.inquiry.ui.mine.model.CircleZanInfo;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;
import com.jalvimex.inquiry.ui.mine.model.CouponInfo;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.jalvimex.inquiry.ui.mine.model.InjuryOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.model.LoginInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyMedicineInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyShopInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterBusnicessOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCoinRechargeRecordInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCouponINfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterExpensesRecordInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaGetMoneyHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterInquiryHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterNumsInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterRewardHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterTeamInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeDetailInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVipDetailInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;
import com.jalvimex.inquiry.ui.mine.model.MyCoinRecordBean;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderChoiceAddressInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueSetInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueTimeInfo;
import com.jalvimex.inquiry.ui.mine.model.PhoneBindInfo;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.model.VersionInfo;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;
import com.jalvimex.inquiry.ui.mine.model.VipCouponShopListBean;
import com.jalvimex.inquiry.ui.mine.model.VipMealBean;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.WithdrawInfo;
import com.jalvimex.inquiry.ui.work.model.AllcountBean;
import com.jalvimex.inquiry.ui.work.model.ChatInfo;
import com.jalvimex.inquiry.ui.work.model.ImGroupInfo;
import com.jalvimex.inquiry.ui.work.model.ImModle;
import com.jalvimex.inquiry.ui.work.model.InjuryHistoryInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineDetail;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineServiceInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineStoreInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailGoodInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailInfo;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RequestApi {
    /*
    根据类型获取未使用，已过期数量
     */
    @GET("api/order/orderAllCount")
    Observable<BaseBean<AllcountBean>> Allcount(@Query("type") String type, @Header("Authorization") String token);

    /*
  获取验证码
   */
    @GET("api/login/authCode")
    Observable<BaseBean<String>> SendMessage(@Query("phoneNumber") String phoneNumber);

    /*
    获取协议
     */
    @GET("api/text/config/detail")
    Observable<BaseBean<ProtocolInfo>> myCentergetAllProtocol(@Query("type") String type);

    /*
   登录
    */
    @GET("api/login/loginPhoneAndCode")
    Observable<BaseBean<LoginInfo>> login(@QueryMap Map<String, Object> params);

    /*
     第三方登录
      */
    @POST("api/login/quickLogin")
    Observable<BaseBean<LoginInfo>> loginByThird(@QueryMap Map<String, Object> params);

    /*
     获取手机号验证码
      */
    @GET("api/login/authPhoneCode")
    Observable<BaseBean<PhoneBindInfo>> SendMessageForLogin(@Query("phoneNumber") String phoneNumber);

    /*
     第三方第一次登录 手机验证绑定
      */
    @POST("api/person/quickLogin")
    Observable<BaseBean<String>> BindPhone(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    获取个人信息
     */
    @GET("api/person/detail")
    Observable<BaseBean<UserInfo>> getUserInfo(@Header("Authorization") String token);

    /*
    获取启动页
     */
    @GET("api/homePage/guidePage")
    Observable<BaseBean<SplashModel>> splash(@Query("status") String status);

    /**
     * Sends the same status query as splash, but to the guidePageList path, so the envelope's data
     * is read as a list of SplashModel rather than a single object. If that field arrives as an
     * object instead of an array, the converter fails and the error reaches the subscriber through
     * onError, not as an empty list.
     */
    @GET("api/homePage/guidePageList")
    Observable<BaseBean<List<SplashModel>>> splashNew(@Query("status") String status);

    /*
    绑定微信账户
     */
    @POST("api/person/bindWx")
    Observable<BaseBean<String>> BindWxAccount(@QueryMap Map<String, Object> param, @Header("Authorization") String token);

    /*
     绑定支付宝
    */
    @POST("api/person/bindAlipay")
    Observable<BaseBean<String>> BindWxAlipay(@QueryMap Map<String, Object> param, @Header("Authorization") String token);

    /*
   获取提现记录
    */
    @GET("cms/management/app/getByUserId")
    Observable<WithdrawInfo> myCenterGetWithdrawHistory(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    提现申请
     */
    @POST("cms/management/applyCash")
    Observable<BaseBean<String>> myCenterWithdrawCash(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    获取银行列表
     */
    @GET("api/person/bankList")
    Observable<BaseBean<List<BankInfo>>> myCenterGetBankList(@Header("Authorization") String token);

    /*
    版本更新
     */
    @GET("api/homePage/edition")
    Observable<BaseBean<VersionInfo>> MyCenterVersionUpdate(@Query("type") String type);

    /*
    收藏
     */
    @GET("api/person/myCollect")
    Observable<BaseBean<List<CollectionInfo>>> getCollectionList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    获取积分
     */
    @GET("api/person/myIntegralRecord")
    Observable<BaseBean<MyCenterIntegralInfo>> myCenterGetMyIntegral(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
  获取钱包记录
   */
    @GET("api/person/myPouch")
    Observable<WalletDetailHistoryInfo> myCenterGetWalletDetail(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        修改个人信息
         */
    @POST("api/person/updatePerson")
    Observable<BaseBean<String>> myCenterChangeUserInfo(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
    修改手机号
     */
    @POST("api/person/uploadPhoneCode")
    Observable<BaseBean<String>> myCenterChangePhone(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    绑定邀请码
     */
    @GET("api/person/bindSuperior")
    Observable<BaseBean<String>> myCenterBindVertifyCode(@Query("invitationCode") String str, @Header("Authorization") String token);

    /*
    获取积分消费明细
     */
    @GET("api/person/consumptionRecord")
    Observable<BaseBean<List<MyCenterExpensesRecordInfo>>> myCenterGetExpensesRecord(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
         获取已赠送收益明细
     */
    @GET("api/gift/rewardGiftRecord")
    Observable<BaseBean<MyCenterRewardHistoryInfo>> myCentersendMyRewardHistory(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
        获取会员中心信息
     */
    @GET("api/person/fansCore")
    Observable<BaseBean<VipCenterInfo>> myCenterGetVipInfo(@Header("Authorization") String token);
    /*
   获取账户信息
   */
    @GET("api/person/personCount")
    Observable<BaseBean<MyCenterNumsInfo>> myCentergetMyNums(@Header("Authorization") String token);

    /*
 获取省市列表
  */
    @GET("api/login/getCityInfoList")
    Observable<BaseBean<List<OrderChoiceAddressInfo>>> orderChoiceAddressInfo(@QueryMap Map<String, Object> params);


    /*
   获取优惠券列表
    */
    @GET("api/coupon/platformCouponList")
    Observable<BaseBean<List<CouponInfo>>> myCentergetCouponList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      领取优惠券
       */
    @GET("api/coupon/receiveCoupon")
    Observable<BaseBean<String>> homegetnewPeopleGetCoupon(@Query("couponIds") String couponIds, @Header("Authorization") String token);


    /*
      获取荷花池信息
       */
    @GET("api/person/lotusPondprice")
    Observable<BaseBean<MyCenterHeHuaInfo>> myCenterGetHeHuaInfo(@Header("Authorization") String token);

    /*
      获取荷花记录
       */
    @GET("api/person/lotusPondRecordList")
    Observable<BaseBean<List<MyCenterHeHuaGetMoneyHistoryInfo>>> myCenterGetHeHuaGetMoneyHistoryList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
       获取分红记录
        */
    @GET("api/person/bonusRecordList")
    Observable<BaseBean<List<MyCenterHeHuaHistoryInfo>>> myCenterGetHeHuaHistoryList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
       获取股东分红信息
        */
    @GET("api/person/shareholderMeal")
    Observable<BaseBean<List<GuDongInfo>>> myCenterGetGuDongList(@Header("Authorization") String token);

    /*
      获取违约金信息
       */
    @GET("api/discount/payLiquidated")
    Observable<BaseBean<OrderWeiYueTimeInfo>> orderWeiYueTime(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        设置的违约金比例
         */
    @GET("api/order/proportion")
    Observable<BaseBean<OrderWeiYueSetInfo>> orderWeiYueSet(@Query("type") String type);

/*
     消息中心列表
      */
    @GET("api/orderMessage/messageList")
    Observable<BaseBean<List<MessageInfo>>> messageList(@Header("Authorization") String token);


    /*
      验证手机号
       */
    @POST("api/login/phoneCode")
    Observable<BaseBean<String>> myCenterVertifyPhone(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /**
     * Lists every order type through one GET. Each entry of params becomes a query parameter, so
     * filtering and paging depend only on the keys the caller puts in the map. The token goes in
     * the Authorization header like the other account endpoints.
     */
    @GET("api/order/orderAllList")
    Observable<BaseBean<List<AllOrderInfoBean>>> getAllOrderList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /**
     * Asks api/order/wzptMedicalSettlement for one order and reads the result as ChatInfo.
     * injuryGetInfo below calls the same path with the same orderId parameter but parses it as
     * ImGroupInfo. The two differ only in which fields of the shared response each model keeps, so
     * a change to that response can affect both.
     */
    @GET("api/order/wzptMedicalSettlement")
    Observable<BaseBean<ChatInfo>> getChatInfo(@Query("orderId") String orderId, @Header("Authorization") String token);

    /**
     * Same request as getChatInfo (same path, orderId query and token header), but the data is
     * bound to ImGroupInfo. Two calls made with the same order id therefore hit the server twice;
     * Retrofit does no caching between them.
     */
    @GET("api/order/wzptMedicalSettlement")
    Observable<BaseBean<ImGroupInfo>> injuryGetInfo(@Query("orderId") String orderId, @Header("Authorization") String token);


    /*
     获取医生科室服务列表
   */
    @GET("api/discount/doctorDepartmentSerivceList")
    Observable<BaseBean<YuyueServiceDoctorInfo>> InjuryServiceInfoForDoctor(@Query("doctorId") String doctorId, @Header("Authorization") String token);

    /**
     * 获取历史会话数量
     */
    @GET("api/doctor/consultationRecordCount")
    Observable<BaseBean<InjuryHistoryInfo>> injuryGetNoReadMessage(@Query("type") String type, @Header("Authorization") String token);

    /*
        查询会员套餐
         */
    @GET("api/order/vipMemberMeal")
    Observable<BaseBean<List<VipMenuInfo>>> myCenterGetVipMenu(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    查询专家列表
     */
    @GET("api/doctor/doctorScoreList")
    Observable<BaseBean<List<InjuryMedicineStoreInfo>>> injuryGetMedicineStoreList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    查询专家服务列表
     */
    @GET("api/doctor/busServiceList")
    Observable<BaseBean<InjuryMedicineServiceInfo>> injuryGetMedicineServiceList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
  查询服务绑定的门店
   */
    @GET("cms/service/listOfOutpatientApp")
    Observable<BaseBean<List<InjuryServiceOfShopDetailInfo>>> injuryGetServcieListOfShopDetail(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    查询服务详情
     */
    @GET("api/discount/serviceDetail")
    Observable<BaseBean<InjuryServiceDetailInfo>> injuryGetServiceDetail(@QueryMap Map<String, Object> params);

    /*
    查询预约服务详情
     */
    @GET("api/discount/busServiceDetail")
    Observable<BaseBean<InjuryReserveServiceDetailInfo>> injuryGetReserviceServiceDetail(
            @Query("id") String id, @Header("Authorization") String token);

    /*
    查询门店详情
     */
    @GET("cms/department/app")
    Observable<BaseBean<InjuryShopDetailInfo>> injuryGetShopDetail(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    查询门店福利列表
     */
    @GET("cms/discount/app")
    Observable<BaseBean<List<InjuryShopDetailGoodInfo>>> injuryGetFuLiList(
            @Query("outPatientId") String outPatientId, @Header("Authorization") String token);

    /*
    查询医疗组列表
     */
    @GET("cms/settlement/medicalListApp")
    Observable<BaseBean<List<InjuryMedicineTeamInfo>>> injuryGetMedicineTeamList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
查询医疗组详情
*/
    @GET("cms/settlement/queryMedicalDetailApp")
    Observable<BaseBean<InjuryMedicineDetail>> injuryGetMedicineDetail(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     获取科室
       */
    @GET("api/homePage/medicalCareCategoryList")
    Observable<BaseBean<List<HomeDoctorTypesInfo>>> getHomeDoctorTypes();

    /*
 获取专家
  */
    @POST("cms/settlement/famousMedicalListApp")
    Observable<HomeDocorInfo> getHomeDoctor(@QueryMap Map<String, Object> params);


    /************************* Home *************************/

    /*
获取专家服务类型列表
 */
    @GET("api/homePage/medicalSettlementCategoryList")
    Observable<BaseBean<List<HomeServiceTypesInfo>>> getHomeServiceTypes();

    /*
        获取轮播图
         */
    @GET("api/homePage/bannerList")
    Observable<BaseBean<List<HomeBannerInfo>>> getHomeBanner();


    /*
    消息已读接口
     */
    @POST("api/orderMessage/readOrderMessage")
    Observable<JSONObject> getreadOrderMessage(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
    获取主要一级列表
     */
    @GET("api/homePage/categoryList")
    Observable<BaseBean<List<MainItemInfo>>> getHomeCategory();

    /*
         查询服务列表
          */
    @GET("cms/service/applist")
    Observable<HomeServiceInfo> getHomeService(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
     刷新核销码
      */
    @GET("api/order/writeOffCode")
    Observable<BaseBean<String>> VertifyCodeRefresh(@Query("orderId") String orderID, @Header("Authorization") String token);

    /*
    根据订单号生成门店列表
     */
    @GET("api/write/code/turnToIncreaseStoreList")
    Observable<BaseBean<List<OrderShopListInfo>>> VertifyCodeOrderShopList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     生成订单
      */
    @POST("api/order/createOrder")
    Observable<BaseBean<CommonCreateOrderInfo>> commonCreateOrder(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
  生成订单
   */
    @POST("api/order/createOrder")
    Observable<BaseBean<String>> orderPay(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    移除订单
     */
    @POST("api/order/delOrder")
    Observable<BaseBean<String>> commonDelOrder(
            @Query("orderIds") String orderIds, @Header("Authorization") String token);

    /*
      订单支付
       */
    @POST("api/order/payOrder")
    Observable<BaseBean<String>> commonPay(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    充值记录
     */
    @GET("api/coin/lotusToothCoinRechargeList")
    Observable<BaseBean<List<MyCenterCoinRechargeRecordInfo>>> myCenterMyCoinRechargeList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      获取城市列表
       */
    @GET("api/homePage/cityList")
    Observable<BaseBean<List<HomeOpenCityInfo>>> homeGetOpenCity(@QueryMap Map<String, Object> params);

    /*
      热门搜索
       */
    @GET("api/homePage/hotSearch")
    Observable<BaseBean<List<HomeSearchHistoryHotBean>>> homeGetSearchHistoryHot();

    /*
     获取开通区域列表
      */
    @GET("api/homePage/canareaList")
    Observable<BaseBean<List<AddressOpenInfo>>> homeOpenList(
            @Query("city") String city);

    /*
      首页搜索
       */
    @GET("api/search/searchServiceContent")
    Observable<BaseBean<List<HomeSearchInfo>>> homeSearch(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     首页搜索 获取专家
      */
    @GET("api/search/searchServiceContent")
    Observable<BaseBean<List<HomeSearchMedicaInfo>>> homeSearchMedicas(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
    首页搜索 获取服务
     */
    @GET("api/search/searchServiceContent")
    Observable<BaseBean<List<HomeSearchServiceInfo>>> homeSearchService(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
       获取推荐商家分类
        */
    @GET("api/discount/typeList")
    Observable<BaseBean<List<HomeWelfareTypeInfo>>> getHomeRecommendShopTypes(@Header("Authorization") String token);

    //订单回调测试
    @GET("api/order/testOrderCallBack")
    Observable<BaseBean<String>> orderSuccessTest(
            @Query("orderNo") String orderID, @Header("Authorization") String token);

    /*
   门店预约
    */
    @GET("api/order/bindOrderStoreId")
    Observable<BaseBean<String>> getShopYuyue(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
  问诊 回调
   */
    @GET("api/order/consultationChat")
    Observable<BaseBean<ImModle>> injuryPaySuccess(
            @Query("orderNo") String orderID, @Header("Authorization") String token);

    /*
    更新IM签名
     */
    @POST("api/person/updateUserSig")
    Observable<BaseBean<UserSignInfo>> getImUserSign(@Header("Authorization") String token);


    /*
    消息同步
     */
    @POST("api/doctor/addConsultationRecord")
    Observable<BaseBean<String>> messageSyc(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
  问诊留言保存
   */
    @POST("api/doctor/addConsultationRecord")
    Observable<BaseBean<String>> injuryMessageSave(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
  结束问诊
   */
    @POST("api/doctor/endConsultation")
    Observable<BaseBean<String>> injuryOver(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      首页 大图标推荐
       */
    @GET("api/homePage/businessDiscount")
    Observable<HomeRecommendInfo> getHomeRecommend(@QueryMap Map<String, Object> params);

    /*
      获取商家列表
       */
    @GET("api/homePage/businessStoreList")
    Observable<BaseBean<List<HomeCouponShopModle>>> HomeGetHomeCouponShops(@QueryMap Map<String, Object> params);


    /*
        获取商品详情
         */
    @GET("api/homePage/businessDiscountDetail")
    Observable<BaseBean<HomeNormalGoodsDetailInfo>> getNormalGoodsDetail(@QueryMap Map<String, Object> params);


    /*
       获取商家详情
        */
    @GET("api/homePage/businessStoreDetail")
    Observable<BaseBean<HomeNormalShopDetailInfo>> getNormalShopDetail(@QueryMap Map<String, Object> params);



    /*
       首页公告
        */
    @GET("api/announcemet/list")
    Observable<BaseBean<List<HomeNoticeInfo>>> getHomeNotice(@Query("userId") String userId);
    /*
        新人券列表
         */
    @GET("api/text/config/scoreCouponList")
    Observable<BaseBean<HomeNewPeopleCouponInfo>> homegetnewPeopleCoupon(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
            首页 推荐门店
             */
    @GET("cms/department/applist")
    Observable<HomGoldShopInfo> getHomeShop(@QueryMap Map<String, Object> params);

    /*
         获取订单列表
          */
    @GET("api/order/outpatientOrderList")
    Observable<BaseBean<List<OrderListInfo>>> myCenterGetMyOrderList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     获取订单列表
      */
    @GET("api/order/businessOrderList")
    Observable<BaseBean<List<OrderBusnicessListInfo>>> myCenterGetMyBusnicessOrderList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
     获取可用优惠券列表
    */
    @GET("api/coupon/canUserCouponList")
    Observable<BaseBean<List<InjuryOrderCouponInfo>>> createOrderCoupon(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      提交订单
       */
    @POST("api/order/createOrder")
    Observable<BaseBean<CommonCreateOrderInfo>> createOrder(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
 提交订单
  */
    @POST("api/order/createOrder")
    Observable<BaseBean<CommonCreateOrderInfo>> createOrderDataFormBody(
            @Body Map<String, Object> paramMap, @Header("Authorization") String token);

    /*
      提交问诊订单
       */
    @POST("api/order/cerateOutpatientOrder")
    Observable<BaseBean<CommonCreateOrderInfo>> injurycreateOrder(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     兑换虚拟兑换币
      */
    @GET("api/coin/confirmExchangePrice")
    Observable<BaseBean<String>> convertCoinToMoney(
            @Query("coninsNumber") String yuanBao, @Header("Authorization") String token);

    /*
     确认兑换虚拟币
      */
    @POST("api/coin/confirmExchange")
    Observable<BaseBean<String>> myCenterMyCoinExchange(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      申请成为问诊商家
       */
    @POST("api/person/applyOutpatientDepartment")
    Observable<BaseBean<String>> myCenterApplyShop(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
      获取申请问诊商家信息
       */
    @GET("api/person/outpatientDepartmentDetail")
    Observable<BaseBean<List<MyCenterApplyShopInfo>>> myCenterGetApplyShopInfo(
            @Query("type") String type, @Header("Authorization") String token);


    /*
     申请成为医疗团队
      */
    @POST("api/person/appMedicalSettlement")
    Observable<BaseBean<String>> myCenterApplyMedicine(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        获取申请医疗信息
         */
    @GET("api/person/medicalSettlementDetail")
    Observable<BaseBean<List<MyCenterApplyMedicineInfo>>> myCenterGetApplyMedicineInfo(
            @Header("Authorization") String token);

    /*
         获取申请所属关系
          */
    @GET("api/person/userSettleIn")
    Observable<BaseBean<MyCenterApplyStausInfo>> myCenterGetApplyStatus(
            @Header("Authorization") String token);
    /*
       问诊历史记录
        */
    @GET("api/doctor/consultationRecord")
    Observable<BaseBean<List<MyCenterInquiryHistoryInfo>>> myCenterGetMyInquiryHistory(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
     获取虚拟币列表
      */
    @GET("api/coin/lotusToothCoinList")
    Observable<BaseBean<MyCoinBean>> myCenterMyCoinList(@Header("Authorization") String token);

    /*
     获取虚拟币明细
      */
    @GET("api/coin/lotusToothCoinDetailedList")
    Observable<BaseBean<MyCoinRecordBean>> myCenterGetCoinRecord(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
     我的优惠券列表
      */
    @GET("api/coupon/myCouponList")
    Observable<BaseBean<List<MyCenterCouponINfo>>> myCenterGetCoupons(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
              获取赠送礼物列表
               */
    @GET("api/gift/rewardGiftRecord")
    Observable<BaseBean<MyCenterRewardHistoryInfo>> myCenterGetMyRewardHistory(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     获取我的团队
      */
    @GET("api/person/myTeamList")
    Observable<BaseBean<MyCenterTeamInfo>> myCenterGetMyTeam(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /**
     * Fetches the list of users the account follows, as AttentionInfo items, with the caller's
     * params sent as query parameters. myFans just below fetches the opposite direction from
     * api/person/myFans. Following or unfollowing goes through attention, which posts to
     * api/circle/follow, so a list fetched before that call may be out of date.
     */
    @GET("api/person/myFollow")
    Observable<BaseBean<List<AttentionInfo>>> myCenterGetMyAttention(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     获取我的粉丝
      */
    @GET("api/person/myFans")
    Observable<BaseBean<List<FansInfo>>> myCenterGetMyFans(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
     获取券码记录
      */
    @GET("api/write/code/writeCodeMealList")
    Observable<BaseBean<List<MyCenterVertifyCodeInfo>>> myCenterGetMyVertifyCodeList(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
        获取商户券码详情
         */
    @GET("api/write/code/mealDetail")
    Observable<BaseBean<MyCenterVertifyCodeDetailInfo>> myCenterVerifyCodeDetail(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
         获取券码转增
          */
    @POST("api/write/code/turnToIncrease")
    Observable<BaseBean<String>> myCenterGetMyVertifyCodeLZhuanZeng(
            @QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
        问诊订单详情
         */
    @GET("api/order/outpatientOrderDetail")
    Observable<BaseBean<InjuryOrderDetailInfo>> myCenterInjuryOrderDetail(@Query("orderId") String orderId, @Header("Authorization") String token);

    /*
        商家订单详情
         */
    @GET("api/order/businessOrderDetail")
    Observable<BaseBean<MyCenterBusnicessOrderDetailInfo>> myCenterBusnicessOrderDetail(@Query("orderId") String orderId, @Header("Authorization") String token);

    /*
      取消订单
       */
    @POST("api/order/cancelOrder")
    Observable<BaseBean<String>> myCenterCancleOrder(@Query("orderId") String orderId, @Header("Authorization") String token);

    /*
     删除过期订单
      */
    @POST("api/order/delOutpatientOrder")
    Observable<BaseBean<String>> myCenterDelOrder(@Query("orderIds") String orderIds, @Header("Authorization") String token);

    /*
         订单评论
          */
    @POST("api/order/businessOrderComment")
    Observable<BaseBean<String>> myCenterOrderComment(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
         问诊评论
          */
    @POST("api/doctor/consultationComment")
    Observable<BaseBean<String>> injuryComment(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
   提交意见反馈
    */
    @POST("api/feedback/submitFeedback")
    Observable<BaseBean<String>> myCenterUpdateMyIdea(@Query("feedbackContent") String feedbackContent, @Header("Authorization") String idea);


    /*
        风格广场 主页
         */
    @GET("api/circle/circleList")
    Observable<CircleInfo> circleList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        发布动态
         */
    @POST("api/circle/releaseCircle")
    Observable<BaseBean<String>> circlePost(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        删除动态
         */
    @GET("api/circle/delCircle")
    Observable<BaseBean<String>> circleDel(@Query("ids") String ids, @Header("Authorization") String token);

    /*
        我的动态列表
         */
    @GET("api/circle/myCircleList")
    Observable<BaseBean<List<MyCenterCircleInfo>>> circlePostMyCenterList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        动态可见设置
         */
    @POST("api/circle/circleRetrieve")
    Observable<BaseBean<String>> circleDynamicSettings(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        动态可见设置列表
         */
    @GET("api/circle/circleRetrieveList")
    Observable<BaseBean<List<CircleSetInfo>>> circleSetList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        个人主页
         */
    @GET("api/circle/personalHomepage")
    Observable<BaseBean<CircleUserInfo>> getCircleUserInfo(@Query("userId") String userId,@Query("nowUserId") String nowUserId);

    /*
        关注取关
         */
    @POST("api/circle/follow")
    Observable<BaseBean<NULLBean>> attention(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
        点赞 收藏
         */
    @POST("api/circle/likesCollect")
    Observable<BaseBean<NULLBean>> likeOrCollection(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
       获取赞列表
        */
    @GET("api/circle/circleLikeUserList")
    Observable<BaseBean<List<CircleZanInfo>>> getZanList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);
    /*
          获取评论列表
           */
    @GET("api/circle/commentList")
    Observable<CommonComments> getCommonComments(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
          评论
           */
    @POST("api/circle/releaseComment")
    Observable<BaseBean<NULLBean>> circlePostComment(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        送礼物
         */
    @POST("api/gift/giveGift")
    Observable<BaseBean<NULLBean>> circleReward(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        注销账号
         */
    @GET("api/person/cancellation")
    Observable<BaseBean<String>> cancleAccount(@Header("Authorization") String authorization);

    /*
       获取礼物列表
        */
    @GET("api/gift/giftList")
    Observable<BaseBean<List<GiftInfo>>> getRewardGiftList(@Header("Authorization") String authorization);

    /*
        查询会员专属门店信息
         */
    @GET("api/order/vipMemberStoreList")
    Observable<BaseBean<List<VipCouponShopListBean>>> getVipCouponsShopList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);

    /*
        查询会员专属门店信息
         */
    @GET("api/order/vipMemberStoreList")
    Observable<JSONObject> getvipMemberStoreList(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


    /*
        圈子设置屏蔽人
         */
    @POST("api/circle/noSeeMe")
    Observable<BaseBean<String>> noSeeMe(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);
    /*
     设置优质访客、屏蔽访客列表
      */
    @GET("api/circle/noSeeMeUserList")
    Observable<BaseBean<List<CircleSetInfo>>> noSeeMeUserList(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);
    /*
     获取套餐详情
      */
    @GET("api/homePage/mealDetail")
    Observable<BaseBean<GuDongInfo>> homeGetVipDetail(
            @Query("id") String packageId,
            @Query("provinceId") String provinceID,
            @Query("cityId") String cityID,
            @Query("latitude") String latitude,
            @Query("longitude") String langitude,
            @Header("Authorization") String token);

    /*
      获取套餐列表
       */
    @GET("api/person/meal")
    Observable<BaseBean<List<VipMealBean>>> myCenterVipMeal(@Header("Authorization") String token);
    /*
         获取套餐明细
          */
    @GET("api/person/meal")
    Observable<BaseBean<List<MyCenterVipDetailInfo>>> MyCenterGetVipDetail( @Header("Authorization") String token);


    /**************************上传******************************/

    /*
文件上传
 */
    @POST("common/upload")
    @Multipart
    Observable<BaseBean<FileInfo>> updateFile(@Part() MultipartBody.Part file, @Header("Authorization") String token);

    /*
七牛云图片上传
 */
    @POST("api/qiNiu/upload")
    @Multipart
    Observable<BaseBean<FileInfo>> updateImage(@Part() MultipartBody.Part file, @Header("Authorization") String token);
    /*
      上传图片
       */
    @Multipart
    @POST("api/qiNiu/upload")
    Observable<String> upImage(@PartMap Map<String, RequestBody> params, @Header("Authorization") String token);

    /*
         意见反馈投诉
          */
    @POST("api/person/userComplaint")
    Observable<BaseBean<String>> tousu(@QueryMap Map<String, Object> params, @Header("Authorization") String token);


}

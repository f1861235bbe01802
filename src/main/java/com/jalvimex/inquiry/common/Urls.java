/*
 * Collects server endpoints as string constants. APP_URL and APP_URL1 are base addresses that end
 * in a slash, and every other non-empty constant is a relative path with no leading slash, so base
 * plus path joins with exactly one slash. The paths sit under the api/, cms/ or common/ prefixes.
 * cms/ covers the withdrawal, settlement, service, department and discount paths.
 */
package com.jalvimex.inquiry.common;

/**
 * Every member is a static final String set from a literal, which makes it a compile-time constant
 * that Java copies into each class using it, so those classes must be recompiled to see a changed
 * value. Some paths repeat under two names: home_doctor_types and doctor_types,
 * my_center_vip_package and my_center_vip_detail, home_get_coupon and my_center_lingqu_coupon,
 * vipMemberStoreList and my_center_vip_menu_couponshop_list, order_info and injury_chat_info,
 * injury_save_message and message_syc, and injury_pay_success and injury_order_pay_success.
 * Editing one leaves its twin on the old path.
 */
public class Urls {
    /**
     * HTTPS base for the relative paths below; its trailing slash is what keeps APP_URL +
     * login_login from losing or doubling the separator.
     */
    public static final String APP_URL = "https://app-server.example/stage-api/";

    /**
     * Second base, using plain HTTP with a numeric host and a port, in the same trailing-slash
     * form as APP_URL, so any path below joins to it the same way.
     */
    public static final String APP_URL1 = "http://192.168.31.212:8089/";


    /**
     * Relative path, like those that follow, with no scheme, host or leading slash, so it must be
     * joined to a base before use.
     */
    public static final String IM_SIGN = "api/person/updateUserSig";

    /*
    * 登陆
    * */
    public static final String login_login = "api/login/loginPhoneAndCode";
    /*
    * 发送短信接口
    * */
    public static final String login_send_message = "api/login/authCode";
    /*
    * 其他登录
    * */
    public static final String login_by_other = "api/login/quickLogin";

    /*
     * 绑定手机号
     * */
    public static final String login_bind_phone = "api/person/quickLogin";
    /*
     * 获取城市信息
     * */
    public static final String get_city_Info = "api/login/getCityInfoList";

    /*
     * 通用部分
     * */
    //文件上传接口
    public static final String common_file_update = "common/upload";

    /**
     * Differs from common_splash only by the List suffix (guidePageList against guidePage), so
     * swapping the two reaches the other endpoint.
     */
    public static final String common_splash_new = "api/homePage/guidePageList";

    //广告启动页
    public static final String common_splash = "api/homePage/guidePage";

    //图片上传
    public static final String common_update_image = "api/qiNiu/upload";

    /**
     * Circle paths start here and run under api/circle/ up to circle_post_comment, except
     * gift_list and circle_reward, which sit under api/gift/.
     */
    public static final String circle_circle_list = "api/circle/circleList";

    //关注取关
    public static final String common_attention = "api/circle/follow";

    //点赞，收藏
    public static final String common_collect = "api/circle/likesCollect";

    //圈子删除
    public static final String circle_del = "api/circle/delCircle";

    //圈子详情
    public static final String circle_detail = "api/circle/personalHomepage";

    //圈子 礼物列表
    public static final String gift_list = "api/gift/giftList";

    //打赏礼物
    public static final String circle_reward = "api/gift/giveGift";

    //发帖
    public static final String circle_post = "api/circle/releaseCircle";

    //点赞列表
    public static final String circle_zan_list = "api/circle/circleLikeUserList";

    //我的圈子
    public static final String circle_my_center = "api/circle/myCircleList";


    //潜伏列表
    public static final String circle_set_list = "api/circle/circleRetrieveList";

    //未看帖列表
    public static final String noSeeMeUserList = "api/circle/noSeeMeUserList";

    //屏蔽
    public static final String circle_look_off = "api/circle/circleRetrieve";

    //不给看列表中的未看
    public static final String noSeeMe = "api/circle/noSeeMe";

    //评论列表
    public static final String common_comments_list = "api/circle/commentList";

    //提交评论
    public static final String circle_post_comment = "api/circle/releaseComment";

    //数量
    public static final String my_center_nums = "api/person/personCount";

    /*
     * 首页部分
     * */
    //轮播图
    public static final String home_banner = "api/homePage/bannerList";

    //城市选择
    public static final String home_open_city = "api/homePage/cityList";

    //开通城市
    public static final String home_open_citys = "api/homePage/canareaList";

    //公告
    public static final String home_notice = "api/announcemet/list";

    //分类
    public static final String home_category = "api/homePage/categoryList";

    //问诊服务
    public static final String home_merchant_offers_types = "api/discount/typeList";

    //活动优惠
    public static final String home_merchant_offers = "api/homePage/businessDiscount";


    //活动详情
    public static final String home_merchant_offers_goods_details = "api/homePage/businessDiscountDetail";

    //活动商户详情
    public static final String home_merchant_offers_shop_details = "api/homePage/businessStoreDetail";

    //附近商户
    public static final String home_coupon_shops = "api/homePage/businessStoreList";

    //优惠券列表
    public static final String coupon_list = "api/coupon/platformCouponList";

    //领取优惠券
    public static final String home_get_coupon = "api/coupon/receiveCoupon";

    //领取优惠券
    public static final String my_center_lingqu_coupon = "api/coupon/receiveCoupon";

    //搜索
    public static final String home_search = "api/search/searchServiceContent";

    //热门搜索
    public static final String home_history_hot = "api/homePage/hotSearch";

    //专约
    public static final String injury_yuyue_service_of_docotor = "api/discount/doctorDepartmentSerivceList";


    /*
     * 用户中心的部分
     * */
    //历史
    public static final String my_center_wallet_history = "api/person/myPouch";

    //用户信息
    public static final String my_center_user_info = "api/person/detail";

    //修改用户信息
    public static final String my_center_change_user_info = "api/person/updatePerson";

    /**
     * This phone code path sits under api/person/, while login_send_message, my_center_vetify_code
     * and phone_bind use api/login/.
     */
    public static final String my_center_change_phone = "api/person/uploadPhoneCode";
    //首页服务分类
    public static final String home_service_types = "api/homePage/medicalSettlementCategoryList";

    //首页医生分类
    public static final String home_doctor_types = "api/homePage/medicalCareCategoryList";

    //医生分类
    public static final String doctor_types = "api/homePage/medicalCareCategoryList";

    //我的会员
    public static final String my_center_vip_package = "api/person/meal";

    //我的优惠券
    public static final String my_center_coupon = "api/coupon/myCouponList";

    //我的积分
    public static final String my_center_my_integral = "api/person/myIntegralRecord";

    //打赏页列表
    public static final String my_center_reward_history = "api/gift/rewardGiftRecord";

    //门票转换为现金
    public static final String my_center_reward_turn_money = "api/gift/conversionIncome";

    //新人优惠券
    public static final String home_new_people_coupon = "api/text/config/scoreCouponList";

    //版本更新
    public static final String my_center_version_update = "api/homePage/edition";

    //我的关注
    public static final String my_center_attention = "api/person/myFollow";

    //我的粉丝
    public static final String my_center_fans = "api/person/myFans";

    //统计
    public static final String my_center_fans_center = "api/person/fansCore";

    //获取验证码添加好友
    public static final String my_center_vetify_code = "api/login/phoneCode";

    //点击确认添加好友
    public static final String my_center_bind_vertify_code = "api/person/bindSuperior";

    //我的团队
    public static final String my_center_my_teams = "api/person/myTeamList";

    //我的收藏
    public static final String my_center_collection = "api/person/myCollect";

    //消费记录
    public static final String my_center_cost_history = "api/person/consumptionRecord";

    //我的积分记录
    public static final String my_center_coin_list = "api/coin/lotusToothCoinList";

    //积分转金额
    public static final String convert_coin_to_money = "api/coin/confirmExchangePrice";

    //积分充值记录
    public static final String my_center_coin_recharge_record = "api/coin/lotusToothCoinRechargeList";

    //积分明细
    public static final String my_center_coin_record_list = "api/coin/lotusToothCoinDetailedList";

    //积分兑换
    public static final String my_center_coin_exchange = "api/coin/confirmExchange";

    //申请入驻
    public static final String my_center_apply_medicine = "api/person/appMedicalSettlement";

    //申请入驻
    public static final String my_center_apply_shop = "api/person/applyOutpatientDepartment";

    //详情
    public static final String my_center_get_apply_medicine_info = "api/person/medicalSettlementDetail";

    //详情
    public static final String my_center_get_apply_shop_info = "api/person/outpatientDepartmentDetail";

    //ApplyStatus
    public static final String my_center_get_apply_status = "api/person/userSettleIn";

    //银行卡列表
    public static final String my_center_bank_list = "api/person/bankList";

    //创建订单
    public static final String common_create_order = "api/order/cerateOutpatientOrder";

    //订单列表
    public static final String my_center_all_order = "api/order/orderAllList";

    //删除订单
    public static final String common_del_order = "api/order/delOrder";

    //商户订单 取消
    public static final String merchant_order_cancle = "api/order/cancelOrder";

    //商户订单 创建
    public static final String merchant_order_create_order = "api/order/createOrder";

    //商户订单 详情
    public static final String merchant_order_detail = "api/order/businessOrderDetail";

    //商户订单 列表
    public static final String merchant_order_list = "api/order/businessOrderList";

    //商户订单 评论
    public static final String merchant_order_pinglun = "api/order/businessOrderComment";

    //删除问诊服务订单
    public static final String my_center_injury_order_cancle = "api/order/delOutpatientOrder";

    //协议详情
    public static final String my_center_agreement = "api/text/config/detail";

    //账户注销
    public static final String home_account_cancellation = "api/person/cancellation";

    //荷花池金额
    public static final String my_center_hehuachi_nums = "api/person/lotusPondprice";

    //荷花池记录
    public static final String my_center_hehuachi_history = "api/person/lotusPondRecordList";

    //分红记录
    public static final String my_center_hehuachi_dividends_history = "api/person/bonusRecordList";

    //问诊订单列表
    public static final String my_center_injury_order_list = "api/order/outpatientOrderList";

    //问诊订单详情
    public static final String my_center_injury_order_detail = "api/order/outpatientOrderDetail";

    //vip套餐列表
    public static final String my_center_vip_menu_list = "api/order/vipMemberMeal";

    //可用优惠券
    public static final String injury_order_can_use_coupon = "api/coupon/canUserCouponList";

    //支付订单
    public static final String order_pay = "api/order/payOrder";

    public static final String my_center_update_image = "";

    //vip 预约 确定预约
    public static final String vip_member_yuyue = "api/order/bindOrderStoreId";

    //vip 预约 预约商户列表
    public static final String vipMemberStoreList = "api/order/vipMemberStoreList";

    //建议反馈
    public static final String my_center_feedback = "api/feedback/submitFeedback";

    //服务投诉
    public static final String my_center_service_tousu = "api/person/userComplaint";

    //订单数量
    public static final String orderAllCount = "api/order/orderAllCount";

    //消息已读
    public static final String readOrderMessage = "api/orderMessage/readOrderMessage";

    //我的消息列表
    public static final String message_list = "api/orderMessage/messageList";

    //vip详情
    public static final String my_center_vip_detail = "api/person/meal";

    //修改手机号
    public static final String phone_bind = "api/login/authPhoneCode";

    //vip
    public static final String my_center_vip_menu_couponshop_list = "api/order/vipMemberStoreList";

    //订单信息
    public static final String order_info = "api/order/wzptMedicalSettlement";

    //提现
    public static final String my_center_wallet_tixian = "cms/management/applyCash";

    //提现记录
    public static final String my_center_apply_cash_history = "cms/management/app/getByUserId";

    //绑定微信
    public static final String bind_to_wx = "api/person/bindWx";


    //绑定支付宝
    public static final String bind_to_alipay = "api/person/bindAlipay";

    //股东套餐
    public static final String my_center_gudong_list = "api/person/shareholderMeal";

    /**
     * These three and injury_shop_list further down are the only constants under api/write/code/.
     */
    public static final String my_center_vertify_code_list = "api/write/code/writeCodeMealList";
    public static final String my_center_vertify_code_detail = "api/write/code/mealDetail";
    /**
     * turnToIncrease here and turnToIncreaseStoreList in injury_shop_list differ only by the
     * StoreList suffix, so each names its own endpoint.
     */
    public static final String my_center_vertify_code_zhuanzeng = "api/write/code/turnToIncrease";


    /*
    * Vip 开售信息
    * */
    public static final String home_vip_info = "api/homePage/mealDetail";

    /*
     * 问诊部分
     * */

    /*
     *首页列表
     * */
    public static final String injury_medicine_list = "cms/settlement/medicalListApp";

    /*
     *服务详情
     * */
    public static final String injury_service_detail = "api/discount/serviceDetail";
    /*
     *问诊导诊服务 - 问诊服务预约
     * */
    public static final String injury_reserve_service_detail = "api/discount/busServiceDetail";

    /*
     *商家详情
     * */
    public static final String injury_medicine_detail = "cms/settlement/queryMedicalDetailApp";

    /*
     *商家中的商品列表
     * */
    public static final String injuey_medicine_detail_service = "api/doctor/busServiceList";

    /*
     *商家中的商品评论
     * */
    public static final String injury_medicine_stores = "api/doctor/doctorScoreList";

    /*
     *商家门店列表
     * */
    public static final String injury_store_service_list = "cms/service/listOfOutpatientApp";

    /*
     *结束问诊
     * */
    public static final String injury_over = "api/doctor/endConsultation";

    /*
     *开始问诊
     * */
    public static final String injury_pay_success = "api/order/consultationChat";

    /*
     *无需支付的订单回调
     * */
    public static final String injury_pay_success_no_money = "api/order/testOrderCallBack";

    /*
     *问诊信息
     * */
    public static final String injury_chat_info = "api/order/wzptMedicalSettlement";

    /*
     *问诊消息同步
     * */
    public static final String injury_save_message = "api/doctor/addConsultationRecord";

    /*
     *消息同步
     * */
    public static final String message_syc = "api/doctor/addConsultationRecord";

    /*
     *未读消息
     * */
    public static final String injury_no_read_message = "api/doctor/consultationRecordCount";

    /*
     *问诊记录
     * */
    public static final String my_center_medicate_record_history = "api/doctor/consultationRecord";

    /*
     *问诊订单支付成功
     * */
    public static final String injury_order_pay_success = "api/order/consultationChat";

    /*
     *问诊服务门店列表
     * */
    public static final String injury_shop_list = "api/write/code/turnToIncreaseStoreList";

    /*
     *问诊服务 福利
     * */
    public static final String injury_welfare_list = "cms/discount/app";

    /*
     *首页服务
     * */
    public static final String home_service = "cms/service/applist";

    /*
     *首页诊所
     * */
    public static final String home_shop = "cms/department/applist";

    /*
     *首页医生
     * */
    public static final String home_doctor_recommend = "cms/settlement/famousMedicalListApp";

    /*
     *诊所服务详情
     * */
    public static final String injury_shop_detail = "cms/department/app";

    /*
     *商家提交评论
     * */
    public static final String injury_im_comment = "api/doctor/consultationComment";


    /*
     *刷新核销码
     * */
    public static final String refresh_vertify_code = "api/order/writeOffCode";


    //违约金支付
    public static final String order_weiyue = "api/discount/payLiquidated";


    //违约金比例
    public static final String order_weiyue_set = "api/order/proportion";
}

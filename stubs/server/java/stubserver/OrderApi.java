// Stand-in for the app's backend: orders of every kind (created unpaid; no real payment is taken),
// coupons, coins, gifts, VIP and shareholder meals, write-off codes, online consultations.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

class OrderApi extends Api {

    /** Order status: 1 unpaid, 2 paid and waiting for write-off, 3 written off, 4 expired, 5 cancelled, 6 done. */
    static final double COIN_PRICE = 0.1;   // one coin is worth 0.1 yuan when exchanged

    OrderApi(StubServer s) {
        super(s, "order");
        on("api/order/createOrder", true, r -> r.has("orderNo") ? pay(r) : create(r));
        on("api/order/cerateOutpatientOrder", true, this::booking);
        on("api/order/payOrder", true, this::pay);
        on("api/order/testOrderCallBack", true, r -> {
            JsonObject x = mine(r, "orderNo", r.s("orderNo"));
            if (d(x, "payPrice") > 0) throw new Fail(500, "订单需支付");
            paid(r.s("orderNo"), 0);
            return "支付成功";
        });
        on("api/order/cancelOrder", true, r -> {
            JsonObject x = mine(r, "orderId", r.s("orderId"));
            if (i(x, "status") != 1) throw new Fail(500, "该订单不能取消");
            put(x, "status", 5);
            put(x, "cancelTime", now());
            for (String c : ids(str(x, "couponIds"))) {
                JsonObject uc = find(where("userCoupons", u -> i(u, "userId") == r.uid()), "couponId", c);
                if (uc != null) put(uc, "userCouponType", 1);
            }
            return "订单已取消";
        });
        StubServer.Fn del = r -> {
            for (String id : ids(r.s("orderIds"))) {
                JsonObject x = mine(r, "orderId", id);
                if (i(x, "status") < 3) throw new Fail(500, "进行中的订单不能删除");
                put(x, "isDel", 1);
            }
            return "删除成功";
        };
        on("api/order/delOrder", true, del);
        on("api/order/delOutpatientOrder", true, del);
        on("api/order/orderAllList", true, r -> page(list(r, channel(r.i("type", 3))), r));
        on("api/order/orderAllCount", true, r -> {
            List<JsonObject> l = where("orders", x -> i(x, "userId") == r.uid() && i(x, "isDel") == 0 && channel(r.i("type", 3)).contains(i(x, "type")));
            return o("waitPayCount", count(l, 1), "writeOffCount", count(l, 2), "writtenOffCount", count(l, 3), "overCount", count(l, 4));
        });
        on("api/order/outpatientOrderList", true, r -> page(list(r, List.of(3)), r));
        on("api/order/businessOrderList", true, r -> page(list(r, List.of(2)), r));
        on("api/order/outpatientOrderDetail", true, r -> {           // an order without a review carries an empty one
            JsonObject v = view(mine(r, "orderId", r.s("orderId")));
            if (!v.has("wzptComment") || v.get("wzptComment").isJsonNull()) v.add("wzptComment", new JsonObject());
            return v;
        });
        on("api/order/businessOrderDetail", true, r -> view(mine(r, "orderId", r.s("orderId"))));
        on("api/order/writeOffCode", true, r -> {
            JsonObject code = find(where("writeCodes", w -> i(w, "userId") == r.uid() && i(w, "status") == 3), "id", r.s("orderId"));
            if (code != null) {                            // an activated write-off code: its detail screen sends the code id
                put(code, "writeOffCode", code(s.random, 12));
                return str(code, "writeOffCode");
            }
            JsonObject x = mine(r, "orderId", r.s("orderId"));
            if (i(x, "status") != 2) throw new Fail(500, "订单不在待核销状态");
            put(x, "writeOffCode", code(s.random, 12));
            put(x, "qrCode", str(x, "writeOffCode"));
            return str(x, "writeOffCode");
        });
        on("api/order/businessOrderComment", true, r -> {
            JsonObject x = mine(r, "orderId", r.s("orderId"));
            if (str(x, "payTime") == null) throw new Fail(500, "订单未支付");
            if (x.has("wzptComment") && !x.get("wzptComment").isJsonNull()) throw new Fail(500, "已评价");
            int joinType = i(x, "type") == 2 ? 3 : 6;
            JsonObject c = o("userId", r.uid(), "joinId", i(x, "joinId"), "joinType", joinType, "type", 1, "stars", r.i("branch", 5),
                    "content", r.s("content"), "picVoid", r.s("picVideo"), "pic", r.s("picVideo"), "video", null, "orderId", i(x, "orderId"),
                    "businessId", i(x, "businessUserId"), "commentId", null, "replyCount", 0, "praiseQuantity", 0);
            record("comments", c);
            put(x, "wzptComment", c);
            put(x, "status", 6);
            return "评价成功";
        });
        on("api/order/proportion", false, r -> find(t("proportions"), "type", r.has("type") ? r.s("type") : "1"));
        on("api/order/bindOrderStoreId", true, r -> {
            JsonObject x = mine(r, "orderId", r.s("orderId"));
            JsonObject meal = find(t("meals"), "id", str(x, "joinId"));
            if (!ids(str(meal, "storeIds")).contains(r.s("storeId"))) throw new Fail(500, "该门店不在套餐适用范围");
            put(x, "storeId", r.s("storeId"));
            put(x, "storeName", str(find(t("clinics"), "id", r.s("storeId")), "storeName"));
            return "预约成功";
        });
        on("api/order/vipMemberStoreList", true, r -> {
            String mealId = r.has("orderId") ? str(mine(r, "orderId", r.s("orderId")), "joinId") : r.s("vipMemberMealId");
            String booked = r.has("orderId") ? str(mine(r, "orderId", r.s("orderId")), "storeId") : null;
            JsonObject meal = get("meals", "id", mealId);
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids(str(meal, "storeIds"))) {
                JsonObject c = find(t("clinics"), "id", id);
                if (c != null && inRegion(r, c)) out.add(o("id", i(c, "id"), "storeName", str(c, "storeName"), "storeLogo", str(c, "logo"),
                        "storeAddressDetail", str(c, "addressDetail"), "storeLongitude", d(c, "longitude"), "storeLatitude", d(c, "latitude"),
                        "storePhoneNumber", str(c, "servicePhone"), "distance", distance(r, c, "latitude", "longitude"),
                        "type", id.equals(booked) ? 1 : 0, "storeScore", d(c, "score")));   // 0 may be booked, 1 booked (call)
            }
            if (r.has("latitude")) out.sort(Comparator.comparingDouble(x -> d(x, "distance")));
            return page(out, r);
        });
        // type is the order status the VIP menu tabs ask for: 2 waiting for write-off, 3 written off
        on("api/order/vipMemberMeal", true, r -> page(list(r, List.of(1)).stream().filter(x -> r.i("type", 0) == 0
                || i(x, "status") == r.i("type", 0)).map(x -> o(
                "mealId", i(x, "joinId"), "mealName", str(x, "mealName"), "mealPic", str(x, "mealPic"), "writeOffCode", str(x, "writeOffCode"),
                "overdueTime", str(x, "overdueTime"), "payTime", str(x, "payTime"), "storesIds", str(x, "storeIds"),
                "storeNameList", storeNames(str(x, "storeIds")), "orderid", str(x, "orderId"), "orderStatus", i(x, "status") == 2, "type", 1))
                .collect(Collectors.toList()), r));
        // ---- meals ----
        on("api/person/meal", true, r -> meals(1));
        on("api/person/shareholderMeal", true, r -> meals(2));
        on("api/homePage/mealDetail", false, r -> mealView(get("meals", "id", r.s("id"))));
        // ---- coupons ----
        // type is the chip's coupon kind: 0 all, else couponType (1 full-minus, 2 no threshold, 3 category)
        on("api/coupon/platformCouponList", false, r -> page(where("coupons", c -> i(c, "type") == 1 && inRegion(r, c)
                && (r.i("type", 0) == 0 || i(c, "couponType") == r.i("type", 0))).stream()
                .map(c -> couponView(c, viewer(r))).collect(Collectors.toList()), r));
        on("api/coupon/receiveCoupon", true, r -> {
            int got = 0;
            for (String id : ids(r.s("couponIds"))) {
                JsonObject c = get("coupons", "id", id);
                if (find(where("userCoupons", u -> i(u, "userId") == r.uid()), "couponId", id) != null) continue;
                record("userCoupons", o("userId", r.uid(), "couponId", i(c, "id"), "receiveTime", now(), "userCouponType", 1,
                        "overdueTime", fmt(System.currentTimeMillis() + i(c, "overdueDay") * 86400000L)));
                got++;
            }
            if (got == 0) throw new Fail(500, "优惠券已领取");
            return "领取成功";
        });
        on("api/text/config/scoreCouponList", false, r -> {
            int uid = viewer(r);
            boolean fresh = uid > 0 && where("orders", x -> i(x, "userId") == uid).isEmpty()
                    && where("userCoupons", u -> i(u, "userId") == uid && i(find(t("coupons"), "id", str(u, "couponId")), "type") == 2).isEmpty();
            return o("wzptIntegral", find(t("settings"), "key", "newcomer"), "isNewPeople", fresh ? 0 : 1,
                    "wzptCouponVos", where("coupons", c -> i(c, "type") == 2 && inRegion(r, c)).stream().map(c -> couponView(c, uid)).collect(Collectors.toList()));
        });
        on("api/coupon/myCouponList", true, r -> page(newest(where("userCoupons", u -> i(u, "userId") == r.uid()
                && couponState(u) == r.i("type", 1))).stream().map(u -> copy(couponView(find(t("coupons"), "id", str(u, "couponId")), r.uid()),
                "userCouponType", couponState(u), "overdueTime", str(u, "overdueTime"), "receiveTime", str(u, "receiveTime"))).collect(Collectors.toList()), r));
        on("api/coupon/canUserCouponList", true, r -> where("userCoupons", u -> i(u, "userId") == r.uid() && couponState(u) == 1).stream()
                .map(u -> couponView(find(t("coupons"), "id", str(u, "couponId")), r.uid()))
                .filter(c -> d(c, "fullMinusPrice") <= r.d("payPrice", 0) && (str(c, "joinId") == null || eq(c, "joinId", r.s("serviceId"))))
                .map(c -> copy(c, "selected", false)).collect(Collectors.toList()));
        // ---- coins ----
        on("api/coin/lotusToothCoinList", true, r -> o("userLotusToothCoin", i(r.user, "lotusToothCoin"), "coinList", t("coinPackages")));
        on("api/coin/lotusToothCoinDetailedList", true, r -> o("userLotusToothCoin", i(r.user, "lotusToothCoin"),
                "price", money(i(r.user, "lotusToothCoin") * COIN_PRICE),
                "detailList", page(newest(where("coinExchanges", x -> i(x, "userId") == r.uid())), r)));   // exchange requests
        on("api/coin/lotusToothCoinRechargeList", true, r -> page(newest(where("coinRecharges", x -> i(x, "userId") == r.uid())), r));
        on("api/coin/confirmExchangePrice", true, r -> String.format("%.2f", r.i("coninsNumber", 0) * COIN_PRICE));
        on("api/coin/confirmExchange", true, r -> {
            int n = r.i("coninsNumber", 0);
            if (n <= 0) throw new Fail(500, "请输入兑换数量");
            if (d(r.user, "goldCoins") < n) throw new Fail(500, "莲米不足");
            put(r.user, "goldCoins", d(r.user, "goldCoins") - n);
            put(r.user, "account", money(d(r.user, "account") + n * COIN_PRICE));
            wallet(r.uid(), 2, "莲牙币兑换", n * COIN_PRICE);
            record("coinExchanges", o("userId", r.uid(), "lotusToothCoin", n, "status", 2, "reason", null));   // 2: passed (paid at once)
            return "兑换成功";
        });
        // ---- gifts ----
        on("api/gift/giftList", false, r -> t("gifts"));
        on("api/gift/giveGift", true, r -> {
            JsonObject g = get("gifts", "giftId", r.s("giftId"));
            int count = Math.max(1, r.i("count", 1));
            JsonObject to = user(r.has("rewardUserId") ? r.s("rewardUserId").replaceFirst("^d_", "") : null);   // a doctor's IM id is d_<userId>
            if (to == null || to == r.user) throw new Fail(500, "打赏对象无效");
            coins(r.user, -i(g, "toothLotusCoin") * count, 2, "打赏" + str(g, "giftName"));
            gift(r.user, to, g, count);
            return null;
        });
        on("api/gift/rewardGiftRecord", true, r -> o("profit", d(r.user, "profit"), "userGiftIntegral", d(r.user, "giftIntegral"),
                "recordList", page(newest(where("giftRecords", x -> r.i("type", 1) == 1 ? i(x, "rewardUserId") == r.uid() : i(x, "userId") == r.uid()))
                        .stream().map(x -> r.i("type", 1) != 1 ? x : copy(x, "receivedGiftNickName", str(x, "giveGiftNickName"),
                                "receivedGiftUserName", str(x, "giveGiftUserName"))).collect(Collectors.toList()), r)));   // received: the other party is the giver
        // ---- write-off codes (status 1 not activated, 3 activated, 4 used; 2 lists those given to me) ----
        on("api/write/code/writeCodeMealList", true, r -> {
            int st = r.i("status", 0);
            return page(newest(where("writeCodes", w -> i(w, "userId") == r.uid() && (st == 0 || (st == 2 ? i(w, "giveUserId") > 0 : i(w, "status") == st))))
                    .stream().map(this::codeView).collect(Collectors.toList()), r);
        });
        on("api/write/code/mealDetail", true, r -> {
            JsonObject w = mine(r, "writeCodes", "id", r.s("id")), v = codeView(w), vm = find(t("codeMeals"), "id", str(w, "mealId"));
            return copy(v, "wzptVerificationmealVo", vm == null ? null : copy(vm, "storeNameList", storeNames(str(vm, "storeId"))),
                    "storeNameList", storeNames(str(vm, "storeId")), "needAttention", str(vm, "needAttention"), "price", d(vm, "price"), "payPrice", str(w, "payPrice"));
        });
        on("api/write/code/turnToIncrease", true, r -> {
            JsonObject w = mine(r, "writeCodes", "id", r.s("id")), to = find(t("users"), "phonenumber", r.s("phoneNumber"));
            if (to == null) throw new Fail(500, "该手机号未注册");
            if (to == r.user) throw new Fail(500, "不能转赠给自己");
            if (i(w, "status") != 1) throw new Fail(500, "该券码不能转赠");
            put(w, "userId", i(to, "userId"));
            put(w, "giveUserId", r.uid());
            put(w, "status", 2);                           // received: the receiver may activate it
            put(w, "giveTime", now());
            return "转赠成功";
        });
        on("api/write/code/turnToIncreaseStoreList", true, r -> where("clinics", c -> inRegion(r, c)).stream()
                .map(c -> o("id", i(c, "id"), "storeName", str(c, "storeName"), "longitude", d(c, "longitude"), "latitude", d(c, "latitude"),
                        "addressDetail", str(c, "addressDetail"), "province_id", str(c, "provinceId"), "city_id", i(c, "cityId"),
                        "distance", distance(r, c, "latitude", "longitude"))).sorted(Comparator.comparingDouble(c -> d(c, "distance"))).collect(Collectors.toList()));
        // ---- online consultation ----
        on("api/order/wzptMedicalSettlement", true, r -> {            // userId: the doctor's user id (whom a tip goes to)
            JsonObject k = mine(r, "consultations", "orderId", r.s("orderId"));
            return copy(chatView(k), "userId", i(find(t("doctors"), "id", str(k, "otherParty")), "userId"));
        });
        on("api/order/consultationChat", true, r -> {
            JsonObject x = mine(r, "orderNo", r.s("orderNo"));
            if (str(x, "payTime") == null) throw new Fail(500, "订单未支付");
            return o("imId", str(r.user, "imId"), "userSig", str(r.user, "userSig"));
        });
        on("api/doctor/consultationRecord", true, r -> page(newest(where("consultations", k -> i(k, "userId") == r.uid()
                && (r.i("type", 0) == 0 || (r.i("type", 0) == 1) == (i(k, "ended") == 0)))).stream().map(this::chatView).collect(Collectors.toList()), r));
        on("api/doctor/consultationRecordCount", true, r -> {
            List<JsonObject> l = newest(where("consultations", k -> i(k, "userId") == r.uid()));
            return l.isEmpty() ? null : chatView(l.get(0));
        });
        on("api/doctor/addConsultationRecord", true, r -> {
            JsonObject k = open(r.uid(), r.s("otherParty"));
            if (k == null) throw new Fail(500, "问诊已结束");
            record("consultRecords", o("consultationId", i(k, "id"), "userId", r.uid(), "otherParty", r.s("otherParty"), "status", r.i("status", 1),
                    "userContent", r.s("userContent"), "otherPartyContent", r.s("otherPartyContent")));
            if (r.has("userContent")) { put(k, "userContent", r.s("userContent")); put(k, "userSendTime", now()); put(k, "doctorUnreadCount", i(k, "doctorUnreadCount") + 1); }
            if (r.has("otherPartyContent")) { put(k, "otherPartyContent", r.s("otherPartyContent")); put(k, "otherPartyTime", now()); }
            return "同步成功";
        });
        on("api/doctor/endConsultation", true, r -> {
            JsonObject k = open(r.uid(), r.s("medicalSettlementId"));
            if (k == null) throw new Fail(500, "没有进行中的问诊");
            put(k, "ended", 1);
            put(k, "type", 2);                             // the history's ended type: 1 open, 2 ended
            put(k, "endTime", now());
            if (r.has("stars")) score(r, k);
            return "问诊已结束";
        });
        on("api/doctor/consultationComment", true, r -> {
            List<JsonObject> l = newest(where("consultations", k -> i(k, "userId") == r.uid() && eq(k, "otherParty", r.s("medicalSettlementId"))));
            if (l.isEmpty()) throw new Fail(500, "没有问诊记录");
            if (l.get(0).has("stars")) throw new Fail(500, "已评价");
            score(r, l.get(0));
            return "评价成功";
        });
    }

    // ---- creating ----

    private JsonObject order(Req r, int type, Object joinId, double price) {
        int id = newId();
        JsonObject x = o("id", id, "orderId", id, "orderNo", fmt(System.currentTimeMillis()).replaceAll("\\D", "") + id, "userId", r.uid(),
                "type", type, "joinId", joinId == null ? 0 : Integer.parseInt(String.valueOf(joinId)), "peopleCount", Math.max(1, r.i("peopleCount", 1)),
                "isIntegral", r.i("isIntegral", 0), "integral", 0, "integralPrice", 0, "isCoupon", 0, "couponPrice", 0, "status", 1,
                "price", money(price), "payPrice", money(price), "remark", r.s("remark"), "createTime", now(), "isDel", 0,
                "overdueTime", fmt(System.currentTimeMillis() + 30 * 60000L), "payTime", null, "payType", null, "writeOffCode", null, "wzptComment", null);
        t("orders").add(x);
        return x;
    }

    private Object create(Req r) {
        int type = r.i("type", 0), n = Math.max(1, r.i("peopleCount", 1));
        String joinId = r.s("joinId");
        JsonObject x;
        switch (type) {
            case 1: {                                      // VIP or shareholder meal
                JsonObject m = get("meals", "id", joinId);
                x = order(r, 1, joinId, d(m, "price") * n);
                pick(x, m, "mealName", "mealPic", "storeIds");
                break;
            }
            case 2: {                                      // discount goods, points may pay part
                JsonObject g = get("goods", "id", joinId), st = find(t("stores"), "id", str(g, "businessId"));
                x = order(r, 2, joinId, d(g, "price") * n);
                if (r.i("isIntegral", 0) == 1 && d(g, "integral") > 0) {
                    if (d(r.user, "integral") < d(g, "integral") * n) throw new Fail(500, "积分不足");
                    put(x, "integral", d(g, "integral") * n);
                    put(x, "integralPrice", money(d(g, "integralPrice") * n));
                    put(x, "payPrice", money(Math.max(0, d(x, "price") - d(g, "integralPrice") * n)));
                }
                put(x, "discountName", str(g, "name")); put(x, "discountThumbnail", str(g, "thumbnail")); put(x, "discountTag", str(g, "tag"));
                put(x, "discountPrice", d(g, "price")); put(x, "discountIntegral", d(g, "integral")); put(x, "discountType", i(g, "payType"));
                put(x, "discountOverTime", str(g, "discountOverTime"));
                shop(x, st);
                break;
            }
            case 4: {                                      // gift paid by money
                JsonObject g = get("gifts", "giftId", joinId);
                if (user(r.s("rewardGiftUserId")) == null) throw new Fail(500, "打赏对象无效");
                x = order(r, 4, joinId, d(g, "priceMoney") * n);
                put(x, "rewardGiftUserId", r.i("rewardGiftUserId", 0));
                break;
            }
            case 5: {                                      // online consultation with a doctor
                JsonObject doc = get("doctors", "id", joinId), k = open(r.uid(), joinId);
                if (k != null) throw new Fail(100, str(k, "orderId"));
                x = order(r, 5, joinId, d(doc, "cost"));
                put(x, "doctorId", joinId);
                put(x, "imId", str(doc, "imId"));
                break;
            }
            case 7: {                                      // coin package
                JsonObject p = get("coinPackages", "id", joinId);
                x = order(r, 7, joinId, d(p, "price"));
                put(x, "productId", r.s("productId"));
                break;
            }
            case 8: {                                      // penalty for a missed booking, then it is booked again
                JsonObject old = mine(r, "orderId", r.s("falsifyOrderId"));
                if (i(old, "status") != 4) throw new Fail(500, "该订单无需支付违约金");
                JsonObject rate = find(t("proportions"), "type", "12");    // the rate the penalty screen shows
                x = order(r, 8, str(old, "joinId"), d(old, "payPrice") * d(rate, "proportion") / 100);
                put(x, "falsifyOrderId", i(old, "orderId"));
                put(x, "falsifyScheduleId", r.i("falsifyScheduleId", 0));
                break;
            }
            case 9: {                                      // activate a write-off code at a store
                JsonObject w = mine(r, "writeCodes", "id", joinId), vm = find(t("codeMeals"), "id", str(w, "mealId"));
                if (i(w, "status") != 1 && i(w, "status") != 2) throw new Fail(500, "该券码已激活");
                x = order(r, 9, joinId, d(vm, "writeOffStorePrice"));
                shop(x, find(t("clinics"), "id", r.s("storeId")));
                break;
            }
            default: throw new Fail(500, "订单类型错误");
        }
        return createdView(x);
    }

    /** An outpatient booking (order type 3) of a service, with a doctor's time slot, material, coupons and points. */
    private Object booking(Req r) {
        JsonObject sv = get("services", "id", r.s("serviceId")), c = find(t("clinics"), "id", str(sv, "outpatientDepartmentId"));
        int n = Math.max(1, r.i("peopleCount", 1)), sched = r.i("scheduleId", 0);
        if (sched > 0 && !where("orders", x -> i(x, "scheduleId") == sched && Objects.equals(str(x, "subscribeTime"), r.s("subscribeTime"))
                && (i(x, "status") == 1 || i(x, "status") == 2)).isEmpty())
            throw new Fail(500, "该时段已被预约");
        double price = (("2".equals(r.s("payOrderType")) ? d(sv, "outpatientPrice") : d(sv, "onlinePrice")) + r.d("categoryMaterialPrice", 0)) * n;   // material per person
        JsonObject x = order(r, 3, r.s("serviceId"), price);
        for (String k : new String[]{"categoryId", "categoryProjectId", "categoryMaterialId", "medicalId", "outpatientId", "scheduleId", "serviceId"})
            put(x, k, r.i(k, 0));
        for (String k : new String[]{"categoryName", "categoryMaterialName", "categoryMaterialPrice", "categoryProjectName", "medicalName",
                "outpatientName", "serviceName", "subscribeTime", "payOrderType"})
            put(x, k, r.s(k));
        if (r.has("subscribeTime")) slot(x, r.s("subscribeTime"));
        put(x, "rebookOf", r.s("orderId"));
        double off = 0;
        for (String id : ids(r.s("couponIds"))) {
            JsonObject uc = find(where("userCoupons", u -> i(u, "userId") == r.uid() && couponState(u) == 1), "couponId", id), cp = find(t("coupons"), "id", id);
            if (uc == null || cp == null || d(cp, "fullMinusPrice") > price) throw new Fail(500, "优惠券不可用");
            put(uc, "userCouponType", 2);
            off += d(cp, "couponPrice");
        }
        if (off > 0) { put(x, "isCoupon", 1); put(x, "couponPrice", (int) Math.round(off)); put(x, "couponIds", r.s("couponIds")); }
        if (r.i("isIntegral", 0) == 1 && i(sv, "isCanIntegral") == 1) {
            if (d(r.user, "integral") < d(sv, "integral") * n) throw new Fail(500, "积分不足");
            put(x, "integral", d(sv, "integral") * n);
            off += d(sv, "integralPrice") * n;
        }
        put(x, "payPrice", money(Math.max(0, price - off)));
        shop(x, c);
        return createdView(x);
    }

    /** A booking's appointment: "date time" as the app sends it, kept whole and split into day and time. */
    private static void slot(JsonObject x, String when) {
        put(x, "subscribeTime", when);
        put(x, "setinDate", when.split(" ")[0]);
        put(x, "setinTime", when.replaceFirst("^\\S+\\s*", ""));
    }

    private static void shop(JsonObject x, JsonObject st) {
        if (st == null) return;
        put(x, "storeId", str(st, "id")); put(x, "storeName", str(st, "storeName")); put(x, "storeLogo", str(st, "logo"));
        put(x, "storeLatitude", str(st, "latitude")); put(x, "storeLongitude", str(st, "longitude"));
        put(x, "storeAddressDetail", str(st, "addressDetail")); put(x, "businessUserId", i(st, "userId"));
    }

    private JsonObject createdView(JsonObject x) {
        JsonObject v = pick(new JsonObject(), x, "orderId", "orderNo", "userId", "payPrice", "price", "status", "remark", "type", "peopleCount",
                "overdueTime", "isIntegral", "integral", "couponPrice", "payType", "payTime", "isCoupon", "joinId", "imId", "createTime", "doctorId");
        put(v, "id", str(x, "orderId"));
        return v;
    }

    // ---- paying ----

    /** payOrder (and createOrder with orderNo): 1 WeChat / 2 Alipay answer the SDK payload, the order stays unpaid; 4 pays a gift with coins. */
    private Object pay(Req r) {
        JsonObject x = mine(r, "orderNo", r.s("orderNo"));
        if (i(x, "status") != 1) throw new Fail(500, "订单状态不可支付");
        int payType = r.i("payType", 0);
        String no = str(x, "orderNo"), nonce = UUID.randomUUID().toString().replace("-", "");
        switch (payType) {
            case 1:
                // The sign here is just the nonce in upper case, and prepayid is built from the
                // order number rather than issued by WeChat Pay, so the WeChat SDK cannot complete
                // a payment with this payload. A real backend gets the prepay id from WeChat Pay
                // and signs the parameters with the merchant key.
                return s.gson.toJson(o("appid", "YOUR_WX_APP_ID", "partnerid", "stand-in", "prepayid", "wx" + no, "noncestr", nonce,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", nonce.toUpperCase()));
            case 2:
                // The sign is a random nonce rather than a signature over the parameters, so the
                // Alipay SDK will not accept this string as a payment request. A real backend
                // signs the order string with the merchant's private key.
                return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no + "&total_amount="
                        + String.format("%.2f", d(x, "payPrice")) + "&sign=" + nonce;
            case 4: {
                if (i(x, "type") != 4) throw new Fail(500, "该订单不支持莲牙币支付");
                JsonObject g = get("gifts", "giftId", str(x, "joinId"));
                coins(r.user, -i(g, "toothLotusCoin") * i(x, "peopleCount"), 2, "打赏" + str(g, "giftName"));
                paid(no, 4);
                return "支付成功";
            }
            default: throw new Fail(500, "支付方式错误");
        }
    }

    /** What the payment callback does: marks the order paid and applies it. */
    void paid(String orderNo, int payType) {
        JsonObject x = get("orders", "orderNo", orderNo), u = user(str(x, "userId"));
        if (i(x, "status") != 1) throw new Fail(500, "订单已支付");
        int type = i(x, "type"), uid = i(u, "userId");
        put(x, "payTime", now());
        put(x, "payType", payType);
        put(x, "payNo", "PAY" + orderNo);
        put(x, "status", type == 2 || type == 3 || type == 1 ? 2 : 6);
        if (type == 2 || type == 3) { put(x, "writeOffCode", code(s.random, 12)); put(x, "qrCode", str(x, "writeOffCode")); }
        if (d(x, "integral") > 0) integral(u, 2, -d(x, "integral"), "订单抵扣");
        if (d(x, "payPrice") > 0) {
            wallet(uid, 1, "订单消费", -d(x, "payPrice"));
            integral(u, 1, Math.floor(d(x, "payPrice")), "消费赠送积分");
            JsonObject sup = user(str(u, "superiorId"));
            if (sup != null) {                                  // a tenth goes to the inviter as commission
                put(sup, "account", money(d(sup, "account") + d(x, "payPrice") * 0.1));
                wallet(i(sup, "userId"), 3, "团队消费佣金", d(x, "payPrice") * 0.1);
            }
        }
        switch (type) {
            case 1: {
                JsonObject m = find(t("meals"), "id", str(x, "joinId"));
                long base = isOver(u) == 0 && eq(u, "vipMemberId", str(m, "vipMemberId")) ? ms(str(u, "vipOverTime")) : System.currentTimeMillis();
                put(u, "vipMemberId", str(m, "vipMemberId"));
                put(u, "memberVipName", str(m, "memberVipName"));
                Calendar end = Calendar.getInstance();     // limitationPeriod is in years
                end.setTimeInMillis(base);
                end.add(Calendar.YEAR, i(m, "limitationPeriod") * i(x, "peopleCount"));
                put(u, "vipOverTime", fmt(end.getTimeInMillis()));
                if (str(m, "codeMealId") != null) for (int n = 0; n < i(x, "peopleCount"); n++)
                    record("writeCodes", o("userId", uid, "mealId", i(m, "codeMealId"), "status", 1, "orderNo", orderNo, "payPrice", "0",
                            "sevenOverTime", fmt(System.currentTimeMillis() + 7 * 86400000L), "giveUserId", 0));
                break;
            }
            case 4: gift(u, user(str(x, "rewardGiftUserId")), find(t("gifts"), "giftId", str(x, "joinId")), i(x, "peopleCount")); break;
            case 5: {
                JsonObject doc = find(t("doctors"), "id", str(x, "joinId")), du = user(str(doc, "userId"));
                record("consultations", o("orderId", i(x, "orderId"), "userId", uid, "otherParty", i(doc, "id"), "type", 1, "price", d(x, "payPrice"),
                        "imGroupId", "group" + str(x, "orderId"), "userImId", str(u, "imId"), "userSig", str(u, "userSig"),
                        "otherPartyImId", str(doc, "imId"), "otherPartySig", str(du, "userSig"), "ended", 0, "userUnreadCount", 0, "doctorUnreadCount", 0));
                put(doc, "serviceLog", i(doc, "serviceLog") + 1);
                message(uid, "5", "问诊已开始", "您与" + str(doc, "name") + "的问诊已开始", str(x, "orderId"), 5);
                break;
            }
            case 7: {
                JsonObject p = find(t("coinPackages"), "id", str(x, "joinId"));
                coins(u, i(p, "lotusToothCoin"), 1, "充值");
                record("coinRecharges", o("userId", uid, "price", d(p, "price"), "lotusToothCoin", i(p, "lotusToothCoin")));
                break;
            }
            case 8: {
                JsonObject old = find(t("orders"), "orderId", str(x, "falsifyOrderId"));
                put(old, "status", 2);
                put(old, "scheduleId", i(x, "falsifyScheduleId"));
                if (str(x, "remark") != null) slot(old, str(x, "remark"));   // the new "date time" the user chose
                put(old, "payBreachTime", now());
                break;
            }
            case 9: {
                JsonObject w = find(t("writeCodes"), "id", str(x, "joinId"));
                put(w, "status", 3);
                put(w, "writeOffCode", code(s.random, 12));
                put(w, "storeId", str(x, "storeId"));
                put(w, "payTime", now());
                break;
            }
            default:
        }
        if (type == 2 || type == 3) {
            JsonObject item = find(t(type == 2 ? "goods" : "services"), "id", str(x, "joinId"));
            if (item != null) put(item, "serviceCount", i(item, "serviceCount") + i(x, "peopleCount"));
            message(uid, type == 2 ? "2" : "1", "订单支付成功", "订单" + orderNo + "已支付，请到店核销", str(x, "orderId"), type);
        }
    }

    private void gift(JsonObject from, JsonObject to, JsonObject g, int count) {
        put(to, "giftIntegral", d(to, "giftIntegral") + d(g, "priceIntegral") * count);
        put(to, "goldCoins", d(to, "goldCoins") + d(g, "goldCoin") * count);
        JsonObject doc = find(t("doctors"), "userId", str(to, "userId"));
        if (doc != null) put(doc, "rewardLog", i(doc, "rewardLog") + count);
        record("giftRecords", o("userId", i(from, "userId"), "rewardUserId", i(to, "userId"), "giftId", i(g, "giftId"), "giftName", str(g, "giftName"),
                "giftPic", str(g, "giftPic"), "count", count, "integral", d(g, "priceIntegral") * count, "goldCoins", d(g, "goldCoin") * count, "type", 1,
                "giveGiftNickName", str(from, "nickName"), "giveGiftUserName", str(from, "userName"),
                "receivedGiftNickName", str(to, "nickName"), "receivedGiftUserName", str(to, "userName")));
    }

    // ---- views ----

    /** Channels of the all-orders hub: 1 oral (VIP meals and bookings), 2 merchant discounts, 3 all three. */
    private static List<Integer> channel(int type) { return type == 1 ? List.of(1, 3) : type == 2 ? List.of(2) : List.of(1, 2, 3); }

    private List<JsonObject> list(Req r, List<Integer> types) {
        int st = r.i("status", 0);
        expire();
        return newest(where("orders", x -> i(x, "userId") == r.uid() && i(x, "isDel") == 0 && types.contains(i(x, "type"))
                && (st == 0 || i(x, "status") == st))).stream().map(this::view).collect(Collectors.toList());
    }

    /** Unpaid orders past their pay time are cancelled; paid bookings whose day has passed expire. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (JsonObject x : t("orders")) {
            if (i(x, "status") == 1 && ms(str(x, "overdueTime")) < now) { put(x, "status", 5); put(x, "cancelTime", now()); }
            if (i(x, "status") == 2 && i(x, "type") == 3 && str(x, "setinDate") != null && ms(str(x, "setinDate") + " 23:59:59") < now && ms(str(x, "setinDate") + " 23:59:59") > 0)
                put(x, "status", 4);
        }
    }

    private JsonObject view(JsonObject x) {
        JsonObject u = user(str(x, "userId"));
        long left = ms(str(x, "overdueTime")) - System.currentTimeMillis();
        return copy(x, "userName", str(u, "userName"), "nickName", str(u, "nickName"), "userAvatar", str(u, "avatar"),
                "orderStatus", i(x, "status"), "orderSurplusPayTime", String.valueOf(Math.max(0, left / 1000)),
                "writeOffTime", str(x, "writeoffTime"));
    }

    private static int count(List<JsonObject> l, int status) { return (int) l.stream().filter(x -> i(x, "status") == status).count(); }

    /** Coupon state of a user's coupon: 1 unused, 2 used, 3 expired. */
    static int couponState(JsonObject uc) {
        int t = i(uc, "userCouponType");
        return t == 1 && ms(str(uc, "overdueTime")) < System.currentTimeMillis() ? 3 : t;
    }

    private JsonObject couponView(JsonObject c, int uid) {
        boolean got = uid > 0 && find(where("userCoupons", u -> i(u, "userId") == uid), "couponId", str(c, "id")) != null;
        return copy(c, "isReceive", got ? 1 : 0, "storeNameList", storeNames(str(c, "storeIds")));
    }

    private List<JsonObject> meals(int type) {
        return where("meals", m -> i(m, "type") == type).stream().map(this::mealView).collect(Collectors.toList());
    }

    private JsonObject mealView(JsonObject m) { return copy(m, "storeNameList", storeNames(str(m, "storeIds"))); }

    private JsonObject codeView(JsonObject w) {
        JsonObject vm = find(t("codeMeals"), "id", str(w, "mealId"));
        return copy(w, "mealName", str(vm, "name"), "mealPrice", str(vm, "price"), "mealPic", str(vm, "pic"), "orderStatus", i(w, "status"));
    }

    private JsonObject chatView(JsonObject k) {
        JsonObject doc = find(t("doctors"), "id", str(k, "otherParty")), u = user(str(k, "userId"));
        return copy(k, "doctorName", str(doc, "name"), "doctoreHeadUrl", str(doc, "headUrl"), "doctorMedcialCareName", str(doc, "medicalCareName"),
                "doctorAgeLimit", str(doc, "ageLimit"), "doctorRewardLog", str(doc, "rewardLog"), "doctorComment", str(doc, "comment"),
                "doctorScore", str(doc, "score"), "userNickName", str(u, "nickName"), "userName", str(u, "userName"), "userHeadUrl", str(u, "avatar"));
    }

    /** The user's consultation with a doctor that is paid and not ended. */
    private JsonObject open(int uid, String doctorId) {
        for (JsonObject k : t("consultations")) if (i(k, "userId") == uid && eq(k, "otherParty", doctorId) && i(k, "ended") == 0) return k;
        return null;
    }

    private void score(Req r, JsonObject k) {
        put(k, "stars", r.i("stars", 5));
        record("doctorScores", o("medicalSettlementId", i(k, "otherParty"), "userId", r.uid(), "stars", r.i("stars", 5)));
    }

    private JsonObject mine(Req r, String key, String v) { return mine(r, "orders", key, v); }

    private JsonObject mine(Req r, String table, String key, String v) {
        JsonObject x = find(where(table, o -> i(o, "userId") == r.uid()), key, v);
        if (x == null) throw new Fail(500, "记录不存在");
        return x;
    }
}

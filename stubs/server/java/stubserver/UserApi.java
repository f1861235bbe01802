// Stand-in for the app's backend: login by SMS code, the user's own data (profile, bindings, follows,
// team, wallet, withdrawals, applications, feedback, order messages) and uploads.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.*;

class UserApi extends Api {

    UserApi(StubServer s) {
        super(s, "user");
        // ---- login ----
        on("api/login/authCode", false, r -> { sendCode(r); return "验证码已发送"; });
        on("api/login/authPhoneCode", false, r -> {
            sendCode(r);
            JsonObject u = find(t("users"), "phonenumber", r.s("phoneNumber"));
            return o("code", null, "isHaveSuperior", u != null && i(u, "superiorId") > 0 ? 1 : 0);
        });
        on("api/login/loginPhoneAndCode", false, r -> {
            checkCode(r);
            JsonObject u = find(t("users"), "phonenumber", r.s("phoneNumber"));
            if (u == null) u = newUser(r.s("phoneNumber"));
            bindInviter(u, r.s("invitationCode"));
            return o("token", login(u), "isBindPhone", 1);
        });
        on("api/login/quickLogin", false, r -> {
            String field = r.i("type", 1) == 2 ? "qqUid" : "wxLoginUid";
            if (!r.has("uid")) throw new Fail(500, "授权信息缺失");
            JsonObject u = find(t("users"), field, r.s("uid"));
            if (u == null) { u = newUser(null); put(u, field, r.s("uid")); }
            return o("token", login(u), "isBindPhone", str(u, "phonenumber") == null ? 0 : 1);
        });
        on("api/person/quickLogin", true, r -> {
            checkCode(r);
            JsonObject me = r.me(), other = find(t("users"), "phonenumber", r.s("phoneNumber"));
            if (other != null && other != me) {          // the phone has an account: the third-party login joins it
                for (String k : new String[]{"wxLoginUid", "qqUid"}) if (me.has(k)) other.add(k, me.get(k));
                t("users").remove(me);
                s.tokens.put(r.token, str(other, "userId"));
            } else { put(me, "phonenumber", r.s("phoneNumber")); put(me, "userName", r.s("phoneNumber")); }
            return "绑定成功";
        });
        on("api/login/phoneCode", true, r -> {
            if (!eq(r.me(), "phonenumber", r.s("phoneNumber"))) throw new Fail(500, "手机号与当前账号不一致");
            checkCode(r);
            return "验证成功";
        });
        on("api/person/uploadPhoneCode", true, r -> {
            checkCode(r);
            JsonObject other = find(t("users"), "phonenumber", r.s("phoneNumber"));
            if (other != null && other != r.user) throw new Fail(500, "该手机号已被绑定");
            put(r.user, "phonenumber", r.s("phoneNumber"));
            put(r.user, "userName", r.s("phoneNumber"));
            return "修改成功";
        });
        on("api/person/updateUserSig", true, r -> {
            put(r.user, "userSig", UUID.randomUUID().toString().replace("-", ""));
            return o("userSig", str(r.user, "userSig"), "userImId", str(r.user, "imId"));
        });
        on("api/person/cancellation", true, r -> {
            t("users").remove(r.user);
            s.tokens.values().removeIf(v -> v.equals(String.valueOf(r.uid())));
            return "账号已注销";
        });
        // ---- profile and bindings ----
        on("api/person/detail", true, r -> userView(r.user));
        on("api/person/updatePerson", true, r -> {
            if (r.has("phonenumber") && !eq(r.user, "phonenumber", r.s("phonenumber"))) throw new Fail(500, "请通过验证码修改手机号");
            for (String k : new String[]{"avatar", "nickName"}) if (r.has(k)) put(r.user, k, r.s(k));
            return "修改成功";
        });
        // the old framework's profile and password saves (PersonalActivity, EditPassActivity): a JSON body of its field names
        on("APIMUITwo/UserEditPost", true, r -> {
            if (r.has("FullName")) put(r.user, "nickName", r.s("FullName"));
            if (r.has("MobilePhone")) put(r.user, "phonenumber", r.s("MobilePhone"));
            if (r.has("Sex")) put(r.user, "sex", r.i("Sex", 0));
            return "修改成功";
        });
        on("APIMUITwo/UserPwdPost", true, r -> {
            JsonObject u = find(t("users"), "userName", r.s("UserName"));   // or the userId the other form sends
            if (u == null) u = get("users", "userId", r.s("UserName"));
            if (str(u, "password") != null && !eq(u, "password", r.s("password"))) throw new Fail(500, "原密码错误");
            need(r, "passwordNew");
            put(u, "password", r.s("passwordNew"));
            return "修改成功";
        });
        on("api/person/bindWx", true, r -> { need(r, "wxUid"); put(r.user, "wxUid", r.s("wxUid")); return "绑定成功"; });
        on("api/person/bindAlipay", true, r -> {
            need(r, "alipayAccount"); need(r, "alipayRealName");
            put(r.user, "alipayAccount", r.s("alipayAccount"));
            put(r.user, "alipayRealName", r.s("alipayRealName"));
            return "绑定成功";
        });
        on("api/person/bindSuperior", true, r -> {
            if (i(r.user, "superiorId") > 0) throw new Fail(500, "已绑定邀请人");
            if (!bindInviter(r.user, r.s("invitationCode"))) throw new Fail(500, "邀请码无效");
            return "绑定成功";
        });
        on("api/person/personCount", true, r -> {
            int uid = r.uid();
            return o("myRollBag", where("userCoupons", c -> i(c, "userId") == uid && OrderApi.couponState(c) == 1).size(),
                    "myFansCount", where("follows", f -> i(f, "followUserId") == uid).size(),
                    "myFollowCount", where("follows", f -> i(f, "userId") == uid).size(),
                    "myCollectCount", where("likes", l -> i(l, "userId") == uid && i(l, "type") == 2).size());
        });
        on("api/person/myFollow", true, r -> {
            int uid = r.i("userId", r.uid()), type = r.i("type", 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : newest(where("follows", f -> i(f, "userId") == uid))) {
                JsonObject u = user(str(f, "followUserId")), doc = find(t("doctors"), "userId", str(f, "followUserId"));
                if (u == null || (type == 1) != (doc != null)) continue;
                out.add(o("userId", i(u, "userId"), "userName", str(u, "userName"), "nickName", str(u, "nickName"),
                        "memebrVipName", str(u, "memberVipName"), "memberVipType", i(u, "vipMemberId"), "type", type,
                        "userHeadUrl", str(u, "avatar"), "medicalHeadUrl", str(doc, "headUrl"), "medicalCareName", str(doc, "medicalCareName"),
                        "medicalAgeLimit", str(doc, "ageLimit"), "medicalSetttmenentId", str(doc, "id")));
            }
            return page(out, r);
        });
        on("api/person/myFans", true, r -> {
            int uid = r.i("userId", r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : newest(where("follows", f -> i(f, "followUserId") == uid))) {
                JsonObject u = user(str(f, "userId"));
                if (u == null) continue;
                out.add(o("userId", i(u, "userId"), "userName", str(u, "userName"), "nickName", str(u, "nickName"),
                        "memebrVipName", str(u, "memberVipName"), "userHeadUrl", str(u, "avatar"),
                        "type", follows(r.uid(), i(u, "userId")) ? 3 : 2));   // 3 both follow, 2 not followed back
            }
            return page(out, r);
        });
        on("api/person/myTeamList", true, r -> {
            List<JsonObject> team = newest(where("users", u -> i(u, "superiorId") == r.uid()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : page(team, r))
                out.add(o("userId", i(u, "userId"), "nickName", str(u, "nickName"), "userName", str(u, "userName"),
                        "userHeadPic", str(u, "avatar"), "vipMemberName", str(u, "memberVipName"), "createTime", str(u, "createTime"),
                        "consumptionPrice", money(paidOrders(i(u, "userId")).stream().mapToDouble(x -> d(x, "payPrice")).sum())));
            return o("teamCount", team.size(), "data", out);
        });
        on("api/person/consumptionRecord", true, r -> {
            JsonObject m = user(r.s("userId"));
            if (m == null || i(m, "superiorId") != r.uid()) throw new Fail(500, "不是您的团队成员");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : paidOrders(i(m, "userId")))
                out.add(o("payPrice", d(x, "payPrice"), "payTime", str(x, "payTime"), "userName", str(m, "userName"),
                        "nickName", str(m, "nickName"), "userHeadUrl", str(m, "avatar")));
            return page(out, r);
        });
        on("api/person/myCollect", true, r -> {
            int jt = r.i("joinType", 3);
            String table = jt == 3 ? "goods" : jt == 4 ? "stores" : jt == 5 ? "clinics" : "services";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : newest(where("likes", l -> i(l, "userId") == r.uid() && i(l, "type") == 2 && i(l, "joinType") == jt))) {
                JsonObject x = find(t(table), "id", str(l, "joinId"));
                if (x == null) continue;
                JsonObject st = jt == 3 ? find(t("stores"), "id", str(x, "businessId")) : jt == 6 ? find(t("clinics"), "id", str(x, "outpatientDepartmentId")) : x;
                JsonObject v = pick(new JsonObject(), x, "id", "payType", "outpatientPrice", "discountDay", "serviceCount", "onlinePrice", "price", "tag", "servicePhone");
                put(v, "name", str(x, jt == 6 ? "title" : jt == 3 ? "name" : "storeName"));
                put(v, "logo", str(x, jt == 3 ? "thumbnail" : "logo"));
                put(v, "integral", i(x, "integral"));
                put(v, "storeName", str(st, "storeName")); put(v, "storeLogo", str(st, "logo")); put(v, "storeAddressDetail", str(st, "addressDetail"));
                put(v, "storeLatitude", d(st, "latitude")); put(v, "storeLongitude", d(st, "longitude"));
                put(v, "isCollect", 1); put(v, "createTime", str(l, "createTime"));
                out.add(v);
            }
            return page(out, r);
        });
        on("api/person/myIntegralRecord", true, r -> o("integral", d(r.user, "integral"),
                "integralRecordList", page(newest(where("integralRecords", x -> i(x, "userId") == r.uid())), r)));
        // ---- wallet, withdrawals ----
        on("api/person/bankList", true, r -> t("banks"));
        on("api/person/myPouch", true, r -> {
            String time = r.s("time"), begin = r.s("beginTime"), end = r.s("endTime");
            List<JsonObject> l = newest(where("walletRecords", w -> i(w, "userId") == r.uid()
                    && (!r.has("type") || eq(w, "type", r.s("type")))
                    && (time == null || str(w, "createTime").startsWith(time))
                    && (begin == null || str(w, "createTime").compareTo(begin) >= 0)
                    && (end == null || str(w, "createTime").substring(0, 10).compareTo(end) <= 0)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : page(l, r)) out.add(pick(new JsonObject(), w, "title", "price", "status", "type", "createTime"));
            return out;
        });
        on("cms/management/applyCash", true, r -> {
            double sum = r.d("withdrawalSum", 0);
            if (sum <= 0) throw new Fail(500, "请输入提现金额");
            if (sum > d(r.user, "account")) throw new Fail(500, "可提现余额不足");
            put(r.user, "account", money(d(r.user, "account") - sum));
            int cashType = r.i("cashType", 1);   // the app sends 1 for Alipay and WeChat alike: an Alipay account makes it 2
            JsonObject w = o("userId", r.uid(), "cashType", r.has("alipayNumber") ? 2 : cashType, "withdrawalSum", sum, "cash", 0, "cashStatus", 0,
                    "alipayNumber", r.s("alipayNumber"), "wechatNumber", r.s("echatNumber"), "bankName", r.s("bankName"),
                    "bankNumber", r.s("bankNumber"), "withdrawalPeople", r.s("withdrawalPeople"),
                    "phone", r.has("phone") ? r.s("phone").replaceAll("\\D", "") : null, "invoice", r.s("invoice"),
                    "userType", r.s("user_type"), "type", cashType);
            record("withdrawals", w);
            put(w, "cashId", i(w, "id"));
            wallet(r.uid(), 1, "提现申请", -sum);
            return "提现申请已提交";
        });
        on("cms/management/app/getByUserId", true, r ->
                rows(newest(where("withdrawals", w -> i(w, "userId") == r.uid())), r));
        on("api/person/lotusPondprice", true, r -> {
            double pool = pool(), shares = t("users").stream().mapToDouble(this::shares).sum();
            double per = shares == 0 ? 0 : money(pool / shares);
            return o("memberVipName", str(r.user, "memberVipName"), "lotusPondPrice", pool, "overTime", str(r.user, "vipOverTime"),
                    "isOver", isOver(r.user), "perSharePrice", per, "userShareAcquisition", money(per * shares(r.user)));
        });
        on("api/person/lotusPondRecordList", true, r -> page(newest(where("lotusRecords", x -> i(x, "userId") == r.uid())), r));
        on("api/person/bonusRecordList", true, r -> page(newest(where("bonusRecords", x -> i(x, "userId") == r.uid())), r));
        on("api/person/fansCore", true, r -> {
            JsonObject meal = find(t("meals"), "vipMemberId", str(r.user, "vipMemberId"));
            String level = str(r.user, "vipMemberId");
            return o("userName", str(r.user, "userName"), "avatar", str(r.user, "avatar"), "nickName", str(r.user, "nickName"),
                    "memberVipName", str(r.user, "memberVipName"), "vipOverTime", str(r.user, "vipOverTime"),
                    "vipMemberId", i(r.user, "vipMemberId"), "interests", str(meal, "mealExplain"), "explain", str(meal, "content"),
                    "sameLevelCount", level == null ? 0 : where("users", u -> eq(u, "vipMemberId", level) && isOver(u) == 0).size(),
                    "inviteePeopleCount", where("users", u -> i(u, "superiorId") == r.uid()).size());
        });
        // ---- applications (merchant type 2, clinic type 1, doctor) ----
        on("api/person/applyOutpatientDepartment", true, r -> apply(r, "shopApplications", where("shopApplications",
                a -> i(a, "userId") == r.uid() && eq(a, "type", r.i("type", 1)))));
        on("api/person/outpatientDepartmentDetail", true, r ->
                where("shopApplications", a -> i(a, "userId") == r.uid() && (!r.has("type") || eq(a, "type", r.s("type")))));
        on("api/person/appMedicalSettlement", true, r -> apply(r, "doctorApplications", where("doctorApplications", a -> i(a, "userId") == r.uid())));
        on("api/person/medicalSettlementDetail", true, r -> where("doctorApplications", a -> i(a, "userId") == r.uid()));
        on("api/person/userSettleIn", true, r -> o(
                "businessStatus", status(where("shopApplications", a -> i(a, "userId") == r.uid() && i(a, "type") == 2)),
                "departmentStatus", status(where("shopApplications", a -> i(a, "userId") == r.uid() && i(a, "type") == 1)),
                "medicalSettlementStatus", status(where("doctorApplications", a -> i(a, "userId") == r.uid()))));
        on("api/feedback/submitFeedback", true, r -> {
            need(r, "feedbackContent");
            record("feedbacks", o("userId", r.uid(), "feedbackContent", r.s("feedbackContent")));
            return "感谢您的反馈";
        });
        on("api/person/userComplaint", true, r -> {
            need(r, "complaintContent");
            record("complaints", o("userId", r.uid(), "complaintContent", r.s("complaintContent"), "complaintPic", r.s("complaintPic")));
            return "投诉已提交";
        });
        // ---- order messages ----
        on("api/orderMessage/messageList", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : newest(where("messages", m -> i(m, "userId") == r.uid() || i(m, "userId") == 0)))
                out.add(copy(m, "isRead", i(m, "userId") == 0 ? (liked(r.uid(), str(m, "id"), 9, 3) ? 1 : 0) : i(m, "isRead")));
            return out;
        });
        on("api/orderMessage/readOrderMessage", true, r -> {
            JsonObject m = get("messages", "id", r.s("orderMessgeId"));
            if (i(m, "userId") == r.uid()) put(m, "isRead", 1);
            else if (i(m, "userId") == 0 && !liked(r.uid(), str(m, "id"), 9, 3))   // a notice to all: read mark per user
                t("likes").add(o("userId", r.uid(), "joinId", str(m, "id"), "joinType", 9, "type", 3));
            return "已读";
        });
        // ---- uploads (multipart part "file", or file0..N) ----
        StubServer.Fn upload = r -> {
            if (r.files.isEmpty()) throw new Fail(500, "请选择文件");
            JsonObject first = null;
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = newId() + "_" + r.fileNames.get(f.getKey()).replaceAll("[^A-Za-z0-9._-]", "");
                s.uploads.put(name, f.getValue());
                String url = s.fileBase() + "files/" + name;   // served back by this server, as uploaded
                if (first == null) first = o("fileName", name, "fileUrl", url, "url", url);
            }
            return first;
        };
        on("api/qiNiu/upload", true, upload);
        on("common/upload", true, upload);
        // the framework's postImage (FeedbckPresenter, ImageLoaderPresenter) posts to the base path and reads objectUrl
        on("", true, r -> { JsonObject f = (JsonObject) upload.run(r); put(f, "objectUrl", str(f, "url")); return f; });
    }

    private void need(Req r, String k) { if (!r.has(k)) throw new Fail(500, "请填写完整信息"); }

    private void sendCode(Req r) {
        String phone = r.s("phoneNumber");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        String code = code(s.random, 6);
        s.smsCodes.put(phone, code);
        // The code is only printed to the console and kept in the server's code map. No SMS is
        // sent, unlike a real SMS login backend, which delivers the code to the phone. To log in
        // against this stub, read the code from the console output.
        System.out.println("[sms] " + phone + " code " + code);
    }

    private void checkCode(Req r) {
        String want = s.smsCodes.get(r.s("phoneNumber"));
        if (want == null || !want.equals(r.s("code"))) throw new Fail(500, "验证码错误");
        s.smsCodes.remove(r.s("phoneNumber"));
    }

    private JsonObject newUser(String phone) {
        int id = newId();
        String nick = phone == null ? "用户" + id : "用户" + phone.substring(7);
        JsonObject u = o("userId", id, "userName", phone == null ? "u" + id : phone, "nickName", nick, "phonenumber", phone,
                "avatar", null, "sex", 0, "userType", 1, "type", 1, "imId", "user" + id,
                "userSig", UUID.randomUUID().toString().replace("-", ""), "invitationCode", Integer.toString(100000 + id, 36).toUpperCase(),
                "superiorId", 0, "vipMemberId", null, "memberVipName", null, "vipOverTime", null, "lotusToothCoin", 0,
                "integral", 0, "giftIntegral", 0, "goldCoins", 0, "account", 0, "profit", 0, "shareProfit", 0, "medicalStatus", 0,
                "status", "0", "createTime", now());
        t("users").add(u);
        return u;
    }

    private boolean bindInviter(JsonObject u, String invitationCode) {
        JsonObject inv = invitationCode == null ? null : find(t("users"), "invitationCode", invitationCode);
        if (inv == null || inv == u || i(u, "superiorId") > 0) return false;
        put(u, "superiorId", i(inv, "userId"));
        return true;
    }

    private String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, str(u, "userId"));
        return token;
    }

    List<JsonObject> paidOrders(int uid) {
        return newest(where("orders", x -> i(x, "userId") == uid && str(x, "payTime") != null));
    }

    /** Pool of the lotus pond: its seed plus a tenth of every paid VIP / shareholder meal. */
    private double pool() {
        double p = t("settings").isEmpty() ? 0 : d(t("settings").get(0), "lotusPond");
        for (JsonObject x : t("orders")) if (i(x, "type") == 1 && str(x, "payTime") != null) p += d(x, "payPrice") * 0.1;
        return money(p);
    }

    private double shares(JsonObject u) {
        JsonObject meal = find(t("meals"), "vipMemberId", str(u, "vipMemberId"));
        return isOver(u) == 0 && meal != null ? d(meal, "numberShares") : 0;
    }

    /** Stores (or amends, when it is refused or the id is given) an application; it waits for review (status 1). */
    private String apply(Req r, String table, List<JsonObject> mine) {
        JsonObject a = null;
        for (JsonObject x : mine) if (eq(x, "id", r.s("id")) || i(x, "status") == 3) a = x;
        if (a == null) for (JsonObject x : mine) if (i(x, "status") == 1 || i(x, "status") == 2) throw new Fail(500, "已提交过申请");
        if (a == null) { a = o("userId", r.uid()); record(table, a); }
        for (String k : r.p.keySet())
            if (r.has(k) && !k.equals("id") && !k.equals("userId") && !k.equals("status")) put(a, k, r.s(k));
        if (str(a, "name") != null) put(a, "storeName", str(a, "name"));
        put(a, "status", 1);
        put(a, "reason", null);
        return "提交成功，请等待审核";
    }

    private static int status(List<JsonObject> apps) { return apps.isEmpty() ? 0 : i(apps.get(apps.size() - 1), "status"); }
}

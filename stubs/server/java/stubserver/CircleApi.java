// Stand-in for the app's backend: the circle feed (posts go to review first), comments and shares,
// likes and collections, follows, hiding authors and "don't let them see me".
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

class CircleApi extends Api {

    /** Post status: 1 under review, 2 passed, 3 failed. */
    CircleApi(StubServer s) {
        super(s, "circle");
        on("api/circle/circleList", false, r -> {
            int me = r.uid(), type = r.i("type", 1);
            List<JsonObject> l = newest(where("circles", c -> i(c, "status") == 2
                    && (type == 2 ? eq(c, "userId", r.s("userId")) : !hidden(me, i(c, "userId")))));
            return rows(l.stream().map(c -> postView(c, me)).collect(Collectors.toList()), r);
        });
        on("api/circle/myCircleList", true, r -> page(newest(where("circles", c -> i(c, "userId") == r.uid()
                && (!r.has("status") || eq(c, "status", r.s("status"))))).stream().map(c -> postView(c, r.uid())).collect(Collectors.toList()), r));
        on("api/circle/releaseCircle", true, r -> {
            if (!r.has("content") && !r.has("pic") && !r.has("video") && !r.has("picVoid")) throw new Fail(500, "请输入内容");
            JsonObject c = r.has("id") ? find(where("circles", x -> i(x, "userId") == r.uid()), "id", r.s("id")) : null;
            if (c == null) { c = o("userId", r.uid(), "forwardingVolume", 0); record("circles", c); }
            for (String k : new String[]{"content", "picVoid", "pic", "video", "addressDetail"}) put(c, k, r.s(k));
            put(c, "latitude", r.has("latitude") ? r.d("latitude", 0) : null);
            put(c, "longitude", r.has("longitude") ? r.d("longitude", 0) : null);
            put(c, "status", 1);
            put(c, "reason", null);
            put(c, "examineTime", null);
            return "发布成功，等待审核";
        });
        on("api/circle/delCircle", true, r -> {
            for (String id : ids(r.s("ids"))) {
                JsonObject c = find(where("circles", x -> i(x, "userId") == r.uid()), "id", id);
                if (c == null) throw new Fail(500, "记录不存在");
                t("circles").remove(c);
                t("comments").removeIf(x -> eq(x, "joinId", id) && i(x, "joinType") == 1);
                t("likes").removeIf(x -> eq(x, "joinId", id) && i(x, "joinType") == 1);
            }
            return "删除成功";
        });
        on("api/circle/personalHomepage", false, r -> {
            JsonObject u = user(r.s("userId"));
            if (u == null) throw new Fail(500, "用户不存在");
            int uid = i(u, "userId");
            List<JsonObject> posts = where("circles", c -> i(c, "userId") == uid && i(c, "status") == 2);
            return o("isFollow", follows(r.i("nowUserId", r.uid()), uid) ? 1 : 0, "followCount", where("follows", f -> i(f, "userId") == uid).size(),
                    "fans", where("follows", f -> i(f, "followUserId") == uid).size(), "circleCount", posts.size(),
                    "getPraise", posts.stream().mapToInt(c -> likeCount(str(c, "id"), 1, 1)).sum(),
                    "nickName", str(u, "nickName"), "userHeadPic", str(u, "avatar"), "imId", str(u, "imId"));
        });
        // ---- hiding: "hide" = I don't see their posts; "nosee" = they don't see mine. type 2 adds, 1 removes ----
        on("api/circle/circleRetrieve", true, r -> hide(r, "hide"));
        on("api/circle/noSeeMe", true, r -> hide(r, "nosee"));
        on("api/circle/circleRetrieveList", true, r -> hideList(r, "hide"));
        on("api/circle/noSeeMeUserList", true, r -> hideList(r, "nosee"));
        // ---- follow, like / collect ----
        on("api/circle/follow", true, r -> {
            JsonObject target = user(r.s("followUserId"));
            if (target == null || target == r.user) throw new Fail(500, "关注对象无效");
            t("follows").removeIf(f -> i(f, "userId") == r.uid() && eq(f, "followUserId", r.s("followUserId")));
            if (r.i("type", 1) == 1) record("follows", o("userId", r.uid(), "followUserId", i(target, "userId"), "status", r.i("status", 1)));
            return null;
        });
        on("api/circle/likesCollect", true, r -> {
            int joinType = r.i("joinType", 1), type = r.i("type", 1);
            String joinId = r.s("joinId");
            if (joinId == null) throw new Fail(500, "参数错误");
            t("likes").removeIf(l -> i(l, "userId") == r.uid() && eq(l, "joinId", joinId) && i(l, "joinType") == joinType && i(l, "type") == type);
            if (r.i("status", 1) == 1) record("likes", o("userId", r.uid(), "joinId", joinId, "joinType", joinType, "type", type));
            return null;
        });
        on("api/circle/circleLikeUserList", true, r -> page(newest(where("likes", l -> eq(l, "joinId", r.s("circleId"))
                && i(l, "joinType") == 1 && i(l, "type") == 1)).stream().map(l -> {
                    JsonObject v = author(o("id", i(l, "id"), "userId", i(l, "userId"), "circle", r.i("circleId", 0), "createTime", str(l, "createTime")),
                            str(l, "userId"), "userNickName", "userHeadPic", "vipMemberName");
                    return v;
                }).collect(Collectors.toList()), r));
        // ---- comments (type 1) and shares (type 2) ----
        on("api/circle/commentList", false, r -> {
            int me = viewer(r);
            List<JsonObject> l = newest(where("comments", c -> (!r.has("joinId") || eq(c, "joinId", r.s("joinId")))
                    && (!r.has("joinType") || eq(c, "joinType", r.s("joinType"))) && (!r.has("type") || eq(c, "type", r.s("type")))
                    && (r.has("commentId") ? eq(c, "commentId", r.s("commentId")) : str(c, "commentId") == null)
                    && (!r.has("orderId") || eq(c, "orderId", r.s("orderId"))) && (!r.has("businessId") || eq(c, "businessId", r.s("businessId")))));
            return rows(l.stream().map(c -> commentView(c, me)).collect(Collectors.toList()), r);
        });
        on("api/circle/releaseComment", true, r -> {
            int type = r.i("type", 1);
            if (type == 1 && !r.has("content")) throw new Fail(500, "请输入评论内容");
            JsonObject parent = r.has("commentId") ? get("comments", "id", r.s("commentId")) : null;
            record("comments", o("userId", r.uid(), "joinId", r.s("joinId"), "joinType", r.i("joinType", 1), "type", type,
                    "content", r.s("content"), "commentId", parent == null ? null : i(parent, "id"), "replyUserId", r.s("replyUserId"),
                    "stars", 0, "picVoid", null));
            if (type == 2 && r.i("joinType", 1) == 1) {
                JsonObject c = find(t("circles"), "id", r.s("joinId"));
                if (c != null) put(c, "forwardingVolume", i(c, "forwardingVolume") + 1);
            }
            return null;
        });
    }

    /** Posts of author are kept from me when I hid them or they set "don't let me see". */
    private boolean hidden(int me, int author) {
        for (JsonObject h : t("hides"))
            if ((eq(h, "kind", "hide") && i(h, "userId") == me && i(h, "retrieveUserId") == author)
                    || (eq(h, "kind", "nosee") && i(h, "userId") == author && i(h, "retrieveUserId") == me)) return true;
        return false;
    }

    private Object hide(Req r, String kind) {
        if (user(r.s("retrieveUserId")) == null || r.i("retrieveUserId", 0) == r.uid()) throw new Fail(500, "用户无效");
        t("hides").removeIf(h -> eq(h, "kind", kind) && i(h, "userId") == r.uid() && eq(h, "retrieveUserId", r.s("retrieveUserId")));
        if (r.i("type", 2) == 2) record("hides", o("kind", kind, "userId", r.uid(), "retrieveUserId", r.i("retrieveUserId", 0)));
        return "设置成功";
    }

    private Object hideList(Req r, String kind) {
        return page(newest(where("hides", h -> eq(h, "kind", kind) && i(h, "userId") == r.uid())).stream().map(h -> {
            JsonObject u = user(str(h, "retrieveUserId")), doc = find(t("doctors"), "userId", str(h, "retrieveUserId"));
            return o("id", i(h, "id"), "userId", i(u, "userId"), "noSeeUserId", i(u, "userId"), "userName", str(u, "userName"),
                    "nickName", str(u, "nickName"), "userHeadPic", str(u, "avatar"), "vipMemberName", str(u, "memberVipName"),
                    "medicalCarecategoryName", str(doc, "medicalCareName"), "userType", i(u, "userType"));
        }).collect(Collectors.toList()), r);
    }

    private JsonObject postView(JsonObject c, int me) {
        JsonObject u = user(str(c, "userId"));
        String id = str(c, "id");
        JsonObject v = copy(c, "praiseQuantity", likeCount(id, 1, 1), "commonCount", commentCount(id, 1),
                "isLike", liked(me, id, 1, 1) ? 1 : 0, "isFollow", follows(me, i(c, "userId")) ? 1 : 0,
                "isNoSeeMe", find(where("hides", h -> eq(h, "kind", "nosee") && i(h, "userId") == me), "retrieveUserId", str(c, "userId")) != null ? 1 : 0,
                "userType", i(u, "userType"), "userImId", str(u, "imId"));
        return author(v, str(c, "userId"), "nickName", "userHeadPic", "vipMemberName");
    }

    private JsonObject commentView(JsonObject c, int me) {
        String id = str(c, "id");
        JsonObject v = copy(c, "praiseQuantity", likeCount(id, 2, 1), "isLike", liked(me, id, 2, 1) ? 1 : 0,
                "replyCount", where("comments", x -> eq(x, "commentId", id)).size());
        return author(v, str(c, "userId"), "nickName", "nickHeadPic", "vipMemberName");
    }
}

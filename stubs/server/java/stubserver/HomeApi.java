// Stand-in for the app's backend: home content, regions, config texts, search, clinics and their
// services, doctors and their schedules, discount goods and dealer stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

class HomeApi extends Api {

    static final String[] TIMES = {"09:00", "10:30", "14:00", "15:30"};

    HomeApi(StubServer s) {
        super(s, "home");
        // ---- content ----
        on("api/text/config/detail", false, r -> find(t("texts"), "type", r.s("type")));
        on("api/homePage/guidePage", false, r -> find(t("guidePages"), "status", r.s("status")));
        on("api/homePage/guidePageList", false, r -> where("guidePages", g -> !r.has("status") || eq(g, "status", r.s("status"))));
        on("api/homePage/edition", false, r -> {
            List<JsonObject> l = where("versions", v -> !r.has("type") || eq(v, "type", r.s("type")));
            l.sort(Comparator.comparing(v -> str(v, "version")));
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });
        on("api/homePage/bannerList", false, r -> t("banners"));
        on("api/homePage/categoryList", false, r -> t("categories"));
        on("api/homePage/hotSearch", false, r -> t("hotSearch"));
        on("api/homePage/medicalCareCategoryList", false, r -> t("doctorCategories"));
        on("api/homePage/medicalSettlementCategoryList", false, r -> t("serviceCategories"));
        on("api/discount/typeList", false, r -> t("discountTypes"));
        on("api/announcemet/list", false, r -> newest(where("notices", n -> true)));
        // ---- regions ----
        on("api/login/getCityInfoList", false, r -> children(r));
        on("api/homePage/cityList", false, r -> children(r).stream().map(c -> copy(c, "type", open(str(c, "code")) ? 1 : 0)).collect(Collectors.toList()));
        on("api/homePage/canareaList", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject county : where("regions", x -> eq(x, "level", "3") && open(str(x, "code")))) {
                JsonObject city = find(t("regions"), "code", str(county, "parentCode")), prov = find(t("regions"), "code", str(city, "parentCode"));
                if (r.has("city") && !str(city, "name").contains(r.s("city")) && !r.s("city").contains(str(city, "name"))) continue;
                out.add(o("province", str(prov, "name"), "provinceId", str(prov, "code"), "city", str(city, "name"), "cityId", str(city, "code"),
                        "county", str(county, "name"), "countyId", str(county, "code")));
            }
            return out;
        });
        // ---- search: type 1 services, 2 clinics, 3 doctors ----
        on("api/search/searchServiceContent", false, r -> {
            int type = r.i("type", 1);
            List<JsonObject> out = new ArrayList<>();
            if (type == 1) for (JsonObject x : t("services")) {
                JsonObject c = clinic(x);
                if (matches(r, "searchName", x, "title", "tag", "content") || matches(r, "searchName", c, "storeName"))
                    out.add(copy(x, "distance", distance(r, c, "latitude", "longitude"), "storeName", str(c, "storeName"),
                            "storeLogo", str(c, "logo"), "type", 1, "doctorList", null, "scienceList", null));
            }
            else if (type == 2) for (JsonObject c : t("clinics")) {
                if (matches(r, "searchName", c, "storeName", "addressDetail", "storeIntroduce"))
                    out.add(copy(c, "distance", distance(r, c, "latitude", "longitude"), "type", 2, "serviceVos", services(c)));
            }
            else for (JsonObject doc : t("doctors"))
                if (matches(r, "searchName", doc, "name", "speciality", "medicalCareName"))
                    out.add(copy(doc, "doctorUserId", i(doc, "userId"), "isAvailable", 1, "weight", 0,
                            "status", 2, "settlementAccountNumber", 1, "distance", distance(r, doc, "latitude", "longitude")));
            if (r.has("latitude")) out.sort(Comparator.comparingDouble(x -> d(x, "distance")));
            return page(out, r);
        });
        // ---- clinics ----
        on("cms/department/applist", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : where("clinics", c -> inRegion(r, c))) {
                List<JsonObject> sv = services(c);
                out.add(o("id", i(c, "id"), "latitude", str(c, "latitude"), "longitude", str(c, "longitude"), "storeName", str(c, "storeName"),
                        "addressDetail", str(c, "addressDetail"), "distance", distance(r, c, "latitude", "longitude"), "score", d(c, "score"),
                        "logo", str(c, "logo"), "isPlatformRecommend", i(c, "isPlatformRecommend"), "isJob", i(c, "isJob"),
                        "price", sv.stream().mapToDouble(x -> d(x, "onlinePrice")).min().orElse(0),
                        "serviceList", sv.stream().map(x -> copy(x, "typeName", typeName(x))).collect(Collectors.toList())));
            }
            sortBy(out, r.s("scoreOrderBy"), "score");
            sortBy(out, r.s("priceOrderBy"), "price");
            sortBy(out, r.s("distanceOrderBy"), "distance");
            return rows(out, r);
        });
        on("cms/department/app", false, r -> {
            JsonObject c = get("clinics", "id", r.s("id"));
            int collect = liked(viewer(r), r.s("id"), 5, 2) ? 1 : 0;
            return copy(c, "comment", commentCount(r.s("id"), 5), "commentCount", commentCount(r.s("id"), 5),
                    "serviceCount", services(c).size(), "isCollect", collect, "isCollection", collect,
                    "serviceLog", services(c).stream().mapToInt(x -> i(x, "serviceCount")).sum());
        });
        on("cms/discount/app", false, r -> where("goods", g -> eq(g, "outpatientId", r.s("outPatientId")) && i(g, "isDel") == 0).stream()
                .map(g -> copy(g, "commentCount", commentCount(str(g, "id"), 3), "businessTypeName", typeName(g),
                        "activityOverTime", str(g, "discountOverTime"))).collect(Collectors.toList()));
        on("cms/settlement/medicalListApp", false, r -> page(where("doctors", x -> eq(x, "outpatientId", r.s("id"))), r));
        on("cms/service/listOfOutpatientApp", false, r -> page(where("services", x -> eq(x, "outpatientDepartmentId", r.s("outpatientId"))
                && (!r.has("businessTypeId") || eq(x, "businessTypeId", r.s("businessTypeId")))).stream()
                .map(x -> copy(x, "businessTypeName", typeName(x))).collect(Collectors.toList()), r));
        // ---- services ----
        on("cms/service/applist", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : t("services")) {
                JsonObject c = clinic(x);
                if (!inRegion(r, c) || (r.has("businessTypeId") && !eq(x, "businessTypeId", r.s("businessTypeId")))) continue;
                out.add(copy(x, "countyId", str(c, "countyId"), "businessTypeName", typeName(x), "distance", distance(r, c, "latitude", "longitude"),
                        "integral", str(x, "integral"), "outpatientDepartmentName", str(c, "storeName"), "outpatientDepartmentLogo", str(c, "logo")));
            }
            sortBy(out, r.s("serviceOrderBy"), "serviceCount");
            sortBy(out, r.s("priceOrderBy"), "onlinePrice");
            sortBy(out, r.s("distanceOrderBy"), "distance");
            sortBy(out, r.s("distanceSort"), "distance");
            return rows(out, r);
        });
        on("api/discount/serviceDetail", false, r -> {
            JsonObject x = get("services", "id", r.s("id")), c = clinic(x);
            int uid = viewer(r);
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject cp : where("coupons", cp -> eq(cp, "joinId", r.s("id"))))
                coupons.add(copy(cp, "isReceive", find(where("userCoupons", u -> i(u, "userId") == uid), "couponId", str(cp, "id")) != null ? 1 : 0,
                        "storeNameList", storeNames(str(cp, "storeIds"))));
            return copy(x, "storeId", str(c, "id"), "storeName", str(c, "storeName"), "storeLogo", str(c, "logo"), "imId", str(c, "imId"),
                    "isCollect", liked(uid, r.s("id"), 6, 2) ? 1 : 0, "commentCount", commentCount(r.s("id"), 6),
                    "couponName", coupons.isEmpty() ? null : str(coupons.get(0), "couponName"), "couponVos", coupons,
                    "serviceTypeName", typeName(x), "scienceList", null, "doctorList", null);
        });
        on("api/discount/busServiceDetail", false, r -> reserveView(get("services", "id", r.s("id")), null));
        on("api/discount/doctorDepartmentSerivceList", false, r -> {
            JsonObject doc = get("doctors", "id", r.s("doctorId"));
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : where("clinics", c -> eq(c, "id", str(doc, "outpatientId")))) {
                Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
                for (JsonObject x : services(c))
                    if (ids(str(x, "doctorIds")).contains(str(doc, "id")))
                        byType.computeIfAbsent(typeName(x), k -> new ArrayList<>()).add(reserveView(x, doc));
                List<JsonObject> vos = new ArrayList<>();
                byType.forEach((k, v) -> vos.add(o("servceTypeName", k, "list", v)));
                data.add(o("id", i(c, "id"), "storeName", str(c, "storeName"), "doctorServiceAppVos", vos));
            }
            return o("doctorName", str(doc, "name"), "data", data);
        });
        on("api/discount/payLiquidated", true, r ->
                o("serviceDateList", schedule(get("doctors", "id", r.s("doctorId")))));
        // ---- doctors ----
        on("cms/settlement/famousMedicalListApp", false, r -> {
            List<JsonObject> out = where("doctors", x -> inRegion(r, x) && (!r.has("businessTypeId") || eq(x, "medicalCareId", r.s("businessTypeId"))));
            out = out.stream().map(x -> copy(x, "distance", distance(r, x, "latitude", "longitude"))).collect(Collectors.toList());
            if (r.has("latitude")) out.sort(Comparator.comparingDouble(x -> d(x, "distance")));
            sortBy(out, r.s("serviceLogOrderBy"), "serviceLog");
            sortBy(out, r.s("rewardLogOrderBy"), "rewardLog");
            return rows(out, r);
        });
        on("cms/settlement/queryMedicalDetailApp", false, r -> {
            JsonObject x = get("doctors", "id", r.s("id")), c = find(t("clinics"), "id", str(x, "outpatientId"));
            return copy(x, "isFollow", follows(viewer(r), str(x, "userId")) ? 1 : 0, "doctorUserId", str(x, "userId"),
                    "comment", where("doctorScores", sc -> eq(sc, "medicalSettlementId", r.s("id"))).size(),
                    "consultingServiceCount", String.valueOf(where("consultations", k -> eq(k, "otherParty", r.s("id"))).size()),
                    "storeName", str(c, "storeName"), "addressDetail", str(c, "addressDetail"), "storeIntroduce", str(c, "storeIntroduce"),
                    "outpatientLogo", str(c, "logo"));
        });
        on("api/doctor/doctorScoreList", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : newest(where("doctorScores", sc -> eq(sc, "medicalSettlementId", r.s("medicalSettlementId")))))
                out.add(author(copy(sc), str(sc, "userId"), "nickName", "userHeadPic", null));
            return page(out, r);
        });
        on("api/doctor/busServiceList", false, r -> {
            List<JsonObject> l = where("services", x -> ids(str(x, "doctorIds")).contains(r.s("doctorId")));
            return o("count", l.size(), "serviceList", page(l.stream().map(x -> copy(x, "integral", str(x, "integral"), "isDel", 0))
                    .collect(Collectors.toList()), r));
        });
        // ---- discount goods and dealer stores ----
        on("api/homePage/businessDiscount", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : where("goods", g -> i(g, "isDel") == 0 && str(g, "businessId") != null)) {
                JsonObject st = find(t("stores"), "id", str(g, "businessId"));
                if (!inRegion(r, st) || !matches(r, "searchName", g, "name", "tag")
                        || (r.i("businessTypeId", 0) != 0 && !eq(g, "businessTypeId", r.s("businessTypeId")))) continue;   // 0: all types
                out.add(goodsView(r, g, st));
            }
            sortBy(out, r.s("scoreSort"), "storeScore");
            sortBy(out, r.s("distanceSort"), "distance");
            if (!r.has("scoreSort") && !r.has("distanceSort")) sortBy(out, r.s("sortDirection"), "distance");
            return rows(out, r);
        });
        on("api/homePage/businessDiscountDetail", false, r -> {
            JsonObject g = get("goods", "id", r.s("id"));
            return copy(goodsView(r, g, find(t("stores"), "id", str(g, "businessId"))), "distance", null,
                    "isCollect", liked(viewer(r), r.s("id"), 3, 2) ? 1 : 0, "commentCount", commentCount(r.s("id"), 3));
        });
        on("api/homePage/businessStoreList", false, r -> {
            List<JsonObject> out = where("stores", st -> inRegion(r, st) && matches(r, "storeName", st, "storeName")).stream()
                    .map(st -> copy(st, "distance", distance(r, st, "latitude", "longitude"))).collect(Collectors.toList());
            if (r.has("latitude")) out.sort(Comparator.comparingDouble(x -> d(x, "distance")));
            return page(out, r);
        });
        on("api/homePage/businessStoreDetail", false, r -> {
            JsonObject st = get("stores", "id", r.s("id"));
            List<JsonObject> goods = where("goods", g -> eq(g, "businessId", r.s("id")) && i(g, "isDel") == 0);
            return copy(st, "isCollect", liked(viewer(r), r.s("id"), 4, 2) ? 1 : 0, "serviceCount", String.valueOf(goods.size()),
                    "status", 2, "businessDiscountVos", goods.stream().map(g -> copy(g, "commentCount", commentCount(str(g, "id"), 3))).collect(Collectors.toList()));
        });
    }

    private List<JsonObject> children(Req r) {
        return where("regions", x -> r.has("parentCode") ? eq(x, "parentCode", r.s("parentCode")) : eq(x, "level", r.has("level") ? r.s("level") : "1"));
    }

    /** A region is open when a clinic, store or doctor is in it (or under it). */
    private boolean open(String code) {
        for (String table : new String[]{"clinics", "stores", "doctors"})
            for (JsonObject x : t(table))
                if (code.equals(str(x, "provinceId")) || code.equals(str(x, "cityId")) || code.equals(str(x, "countyId"))) return true;
        return false;
    }

    JsonObject clinic(JsonObject service) { return find(t("clinics"), "id", str(service, "outpatientDepartmentId")); }

    private List<JsonObject> services(JsonObject clinic) { return where("services", x -> eq(x, "outpatientDepartmentId", str(clinic, "id"))); }

    private String typeName(JsonObject x) { return str(find(t("serviceCategories"), "id", str(x, "businessTypeId")), "name"); }

    private JsonObject goodsView(Req r, JsonObject g, JsonObject st) {
        return copy(g, "storeName", str(st, "storeName"), "storeLogo", str(st, "logo"), "storeLatitude", d(st, "latitude"),
                "storeLongitude", d(st, "longitude"), "storeAddressDetail", str(st, "addressDetail"), "storeScore", d(st, "score"),
                "servicePhone", str(st, "servicePhone"), "imId", str(st, "imId"), "userId", i(st, "userId"),
                "distance", distance(r, st, "latitude", "longitude"), "storeCommentCount", String.valueOf(commentCount(str(g, "id"), 3)));
    }

    /** A service with its doctors' schedules (only the given doctor's when one is given) and its materials. */
    private JsonObject reserveView(JsonObject x, JsonObject onlyDoctor) {
        List<JsonObject> docs = new ArrayList<>();
        for (String id : ids(str(x, "doctorIds"))) {
            JsonObject doc = find(t("doctors"), "id", id);
            if (doc != null && (onlyDoctor == null || doc == onlyDoctor))
                docs.add(o("doctorId", i(doc, "id"), "doctorName", str(doc, "name"), "serviceDateList", schedule(doc)));
        }
        JsonObject c = clinic(x);
        return copy(x, "doctorList", docs, "scienceList", x.has("science") ? x.get("science") : new JsonArray(), "serviceTypeName", typeName(x),
                "storeName", str(c, "storeName"), "storeId", str(c, "id"), "servicePrice", d(x, "onlinePrice"), "integral", str(x, "integral"));
    }

    /** The doctor's next three days: four slots a day; a slot is taken while an unpaid or paid booking holds it. */
    List<JsonObject> schedule(JsonObject doc) {
        List<JsonObject> days = new ArrayList<>();
        String[] names = {"今天", "明天", "后天"};
        for (int day = 0; day < 3; day++) {
            String date = fmt(System.currentTimeMillis() + day * 86400000L).substring(0, 10);
            int dateId = i(doc, "id") * 100 + day;
            List<JsonObject> times = new ArrayList<>();
            for (int n = 0; n < TIMES.length; n++) {
                int rec = dateId * 10 + n;
                String at = date + " " + TIMES[n];      // the app sends the day's id as scheduleId, and the time in subscribeTime
                boolean taken = !where("orders", x -> i(x, "scheduleId") == dateId && String.valueOf(str(x, "subscribeTime")).startsWith(at)
                        && (i(x, "status") == 1 || i(x, "status") == 2)).isEmpty();
                times.add(o("setinTime", TIMES[n], "isAppointment", taken ? 1 : 0, "serviceDateId", dateId, "recordId", rec));
            }
            days.add(o("serviceDateId", dateId, "serviceDate", date, "dayName", names[day], "recordId", dateId,
                    "time", date, "timeList", times));     // the app joins time + " " + setinTime into subscribeTime
        }
        return days;
    }
}

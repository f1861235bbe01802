// Stand-in for the AMap search SDK (com.amap.api.services): POI search (keywords, around a point, pages counted from 0 as the
// app counts them) over the local data file amap-pois.json (class path or assets), with no AMap server; the privacy calls
// record the user's answers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final String DATA_FILE = "amap-pois.json";
    private static JSONArray data;

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) {
            throw new AMapException("privacy policy not agreed", AMapException.CODE_AMAP_CLIENT_PRIVACY_NOT_AGREED);
        }
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /** Searches, then answers onPoiSearched on the main thread. */
    public void searchPOIAsyn() {
        PoiResult result;
        int code;
        try {
            // The search runs on the calling thread here, so a large data file blocks the caller;
            // AMap searches on its own worker thread. Only the answer is posted to the main
            // thread.
            result = searchPOI();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = null;
            code = e.getErrorCode();
        }
        PoiResult r = result;
        int c = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(r, c);
        });
    }

    /**
     * The POIs whose title, address or type holds the keyword (or one of the keywords joined by ',' or '|'), within the query's city (its name, city code or a district or
     * city adcode; empty means everywhere) or, with a bound, within its radius nearest first; one page of them.
     */
    public PoiResult searchPOI() throws AMapException {
        JSONArray all = load(context);
        List<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            PoiItem item = toItem(o);
            if (!matchesKeyword(o, query.getQueryString()) || !matchesCategory(o, query.getCategory())) continue;
            if (bound != null) {
                float[] meters = new float[1];
                Location.distanceBetween(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(),
                        item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), meters);
                if (meters[0] > bound.getRange()) continue;
                item.setDistance(Math.round(meters[0]));
            } else if (!inCity(item, query.getCity())) {
                continue;
            }
            found.add(item);
        }
        if (bound != null) found.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        int size = query.getPageSize();
        int from = query.getPageNum() * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(query, bound, page, (found.size() + size - 1) / size);
    }

    private static boolean matchesKeyword(JSONObject o, String keywords) {
        if (TextUtils.isEmpty(keywords)) return true;
        for (String keyword : keywords.split("[,|]")) {
            if (!keyword.isEmpty() && (o.optString("title").contains(keyword)
                    || o.optString("address").contains(keyword) || o.optString("type").contains(keyword))) return true;
        }
        return false;
    }

    private static boolean matchesCategory(JSONObject o, String category) {
        return TextUtils.isEmpty(category) || o.optString("type").contains(category);
    }

    private static boolean inCity(PoiItem item, String city) {
        if (TextUtils.isEmpty(city)) return true;
        String ad = item.getAdCode();
        return city.equals(item.getCityCode()) || city.equals(ad) || city.equals(item.getAdName())
                || (ad != null && ad.length() == 6 && city.equals(ad.substring(0, 4) + "00"))
                || (item.getCityName() != null && item.getCityName().startsWith(city))
                || (item.getProvinceName() != null && item.getProvinceName().startsWith(city));
    }

    private static PoiItem toItem(JSONObject o) {
        PoiItem item = new PoiItem(o.optString("id"), new LatLonPoint(o.optDouble("lat"), o.optDouble("lng")),
                o.optString("title"), o.optString("address"));
        item.setProvinceName(o.optString("pname"));
        item.setProvinceCode(o.optString("pcode"));
        item.setCityName(o.optString("cityname"));
        item.setCityCode(o.optString("citycode"));
        item.setAdName(o.optString("adname"));
        item.setAdCode(o.optString("adcode"));
        item.setTel(o.optString("tel"));
        return item;
    }

    private static synchronized JSONArray load(Context context) throws AMapException {
        if (data == null) {
            try (InputStream in = open(context)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                data = new JSONArray(out.toString("UTF-8"));
            } catch (Exception e) {
                throw new AMapException("cannot read " + DATA_FILE + ": " + e, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
            }
        }
        return data;
    }

    private static InputStream open(Context context) throws IOException {
        InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream(DATA_FILE);
        return in != null ? in : context.getAssets().open(DATA_FILE);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 0;
        private int pageSize = 20;

        public Query(String query, String ctgr) {
            this(query, ctgr, "");
        }

        /** city: a city name, city code or adcode; empty for the whole country. */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        /** Pages start at 0, as the app's place screens count them; a lower number means the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(pageNum, 0);
        }

        public int getPageNum() {
            return pageNum;
        }

        /** 1 to 30 per page; 20 when not positive. */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize <= 0 ? 20 : Math.min(pageSize, 30);
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle of radiusInMeters around center. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}

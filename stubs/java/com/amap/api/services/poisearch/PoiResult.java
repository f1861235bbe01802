// Stand-in for the AMap search SDK (com.amap.api.services): POI search (keywords, around a point, pages counted from 0 as the
// app counts them) over the local data file amap-pois.json (class path or assets), with no AMap server; the privacy calls
// record the user's answers.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final PoiSearch.Query query;
    private final PoiSearch.SearchBound bound;
    private final ArrayList<PoiItem> pois;
    private final int pageCount;

    PoiResult(PoiSearch.Query query, PoiSearch.SearchBound bound, ArrayList<PoiItem> pois, int pageCount) {
        this.query = query;
        this.bound = bound;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    /** The POIs of the requested page. */
    public final ArrayList<PoiItem> getPois() {
        return pois;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final PoiSearch.Query getQuery() {
        return query;
    }

    public final PoiSearch.SearchBound getBound() {
        return bound;
    }
}

/*
 * Pairs an AMap PoiItem with a raw HashMap, whose keys and values callers must cast.
 */
package com.jalvimex.inquiry.ui.home.model;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;
import java.util.HashMap;

public class CommonAddress implements Serializable {
    public PoiItem poiItem;
    public HashMap addresMap;


}

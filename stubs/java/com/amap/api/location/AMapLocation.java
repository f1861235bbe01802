// Stand-in for the AMap location SDK (com.amap.api.location): positions come from Android's LocationManager; the address
// is that of the nearest POI of the search stand-in's data file (within 20 km). No AMap server or device parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String cityCode = "";
    String adCode = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0 on success. */
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    /** Province, city, district and street, e.g. for display. */
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getCityCode() { return cityCode; }
    /** The district's adcode. */
    public String getAdCode() { return adCode; }
    public String getPoiName() { return poiName; }
}

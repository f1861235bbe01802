// Stand-in for the AMap location SDK (com.amap.api.location): positions come from Android's LocationManager; the address
// is that of the nearest POI of the search stand-in's data file (within 20 km). No AMap server or device parts.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

// Stand-in for the AMap location SDK (com.amap.api.location): positions come from Android's LocationManager; the address
// is that of the nearest POI of the search stand-in's data file (within 20 km). No AMap server or device parts.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean needAddress = true;
    long interval = 2000;
    boolean locationCacheEnable = true;

    /** Battery_Saving: network only; Device_Sensors: GPS only; Hight_Accuracy: both. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Milliseconds between updates. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Whether the last known position may be answered at once. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
        return this;
    }
}

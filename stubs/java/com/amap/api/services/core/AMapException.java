// Stand-in for the AMap search SDK (com.amap.api.services): POI search (keywords, around a point, pages counted from 0 as the
// app counts them) over the local data file amap-pois.json (class path or assets), with no AMap server; the privacy calls
// record the user's answers.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_PRIVACY_NOT_AGREED = 555570;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}

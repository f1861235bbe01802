package com.jalvimex.inquiry.ui.Utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;

/**
 * Plain started service: it has no binder and only reacts to onStartCommand.
 */
public class AMapService extends Service {

    //声明定位客户端对象
    public AMapLocationClient mLocationClient = null;
    //声明定位参数对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            String message = "onLocationChanged: " + location.toString();
            if (null != location) {
                // Only a result whose getErrorCode() is 0 and whose getAddress() is non-empty is passed on; every
                // other result stops here.
                if (location.getErrorCode() == 0) {
                    if (!TextUtils.isEmpty(location.getAddress())) {
                        // The listener is the static one stored by LocationUtils.start, read at
                        // the moment each result arrives.
                        LocationUtils.getOnLocationListener().getData(location);
                        // stopLocation() is called right after the first accepted result is handed to the
                        // listener.
                        mLocationClient.stopLocation();
                    }

                } else {
                    String errText = "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo();
                }
            }
        }
    };


    public AMapService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
    }

    // 此方法是让外部调用使用的
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A client that failed to start in onCreate leaves nothing to locate with.
        if (mLocationClient == null) {
            return START_NOT_STICKY;
        }
        //初始化定位参数对象
        mLocationOption = new AMapLocationClientOption();
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setInterval(200L);
        mLocationOption.setLocationCacheEnable(true);
        // Options are applied with setLocationOption() before startLocation(); each start builds a fresh option object.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        // The system will not recreate this service on its own if it is killed.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.jalvimex.inquiry.ui.Utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import i.d.a.b.a;
import i.d.a.b.b;
import i.d.a.b.c;
import i.d.a.b.d;
import i.d.a.e.c.e;

/**
 * Plain started service: it has no binder and only reacts to onStartCommand.
 */
public class AMapService extends Service {

    //声明定位客户端对象
    public b mLocationClient = null;
    //声明定位参数对象
    public c mLocationOption = null;
    //声明定位回调监听器
    public d mLocationListener = new d() {
        @Override
        public void onLocationChanged(a location) {
            String message = "onLocationChanged: " + location.toString();
            if (null != location) {
                // Only a result whose O() is 0 and whose F() is non-empty is passed on; every
                // other result stops here.
                if (location.O() == 0) {
                    if (!TextUtils.isEmpty(location.F())) {
                        // The listener is the static one stored by LocationUtils.start, read at
                        // the moment each result arrives.
                        LocationUtils.getOnLocationListener().getData(location);
                        // f() is called right after the first accepted result is handed to the
                        // listener.
                        mLocationClient.f();
                    }

                } else {
                    String errText = "location Error, ErrCode:"
                            + location.O() + ", errInfo:"
                            + location.P();
                }
            }
        }
    };


    public AMapService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        e.g(this, true, true);
        e.f(this, true);
        //初始化定位
        try {
            mLocationClient = new b(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.c(mLocationListener);
    }

    // 此方法是让外部调用使用的
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //初始化定位参数对象
        mLocationOption = new c();
        //设置高精度定位模式
        mLocationOption.U(c.b.Hight_Accuracy);
        mLocationOption.X(true);
        mLocationOption.P(200L);
        mLocationOption.R(true);
        // Options are applied with d() before e(); each start builds a fresh option object.
        mLocationClient.d(mLocationOption);
        mLocationClient.e();
        // The system will not recreate this service on its own if it is killed.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

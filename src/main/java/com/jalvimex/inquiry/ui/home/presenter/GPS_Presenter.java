/*
 * Tells the GPS_Interface whether GPS is on each time the location providers change. Registration
 * happens in the constructor, so the owner must call onDestroy exactly once to unregister.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;

/**
 * 监听系统定位开关：开关变化时把 GPS 是否打开告诉 GPS_Interface；页面销毁时调 onDestroy 注销。
 */
public class GPS_Presenter {
    public Context context;
    public GPS_Interface gpsInterface;
    /**
     * Built as a field initializer, so it exists before the constructor registers it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                // The state is read again on each change instead of being parsed from the
                // broadcast.
                gpsInterface.gpsSwitchState(isGpsOpen());
            }
        }
    };

    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        this.context = context;
        this.gpsInterface = gpsInterface;
        // Registered as soon as the object is made, with no first report; the interface hears only
        // later changes.
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public boolean isGpsOpen() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        // A second call would throw, because the receiver is then no longer registered.
        context.unregisterReceiver(receiver);
    }
}

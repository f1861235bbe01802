/*
 * Loads a shop detail through RequestApi.getNormalShopDetail for a HomeNormalShopDetailView, and
 * also offers a permission-checked location lookup reported to HomePresenter.OnLocationListener.
 * startLocation checks or requests FusionType.GPSPERMISSION. startLocaion then gets a Location
 * from LocationHelper, reverse-geocodes it to at most one Address and calls the listener on the
 * same thread.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeNormalShopDetailView;
import com.jalvimex.inquiry.ui.home.model.HomeNormalShopDetailInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.location.LocationHelper;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeNormalShopDetailPresenter extends BaseNetPresenter {
    public HomeNormalShopDetailView view;

    public HomeNormalShopDetailPresenter(Context context, HomeNormalShopDetailView view) {
        super(context);
        this.view = view;
    }

    /**
     * 单点定位
     */
    private void startLocaion(Context context, HomePresenter.OnLocationListener listener) {
        // The context must be an instance of AppCompatActivity or this cast throws ClassCastException. The
        // listener is called even without a fix, with null for both arguments.
        Location location = LocationHelper.getMyLocation((AppCompatActivity) context);
        // Geocoding finishes before the listener is called, so the listener receives the address
        // list and the location from the same fix.
        listener.onLocaton(getAddress(context, location), location);
    }


    /**
     * 根据定位的经纬度，获取地址信息，详细至街道
     */
    public List<Address> getAddress(Context context, Location location) {
        // A null location returns null at once, without building a Geocoder.
        if (location == null) {
            return null;
        }
        List<Address> result = null;
        try {
            Geocoder gc = new Geocoder(context, Locale.getDefault());
            // Requests one address for the coordinates. The call is blocking and may use the
            // network.
            result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            String str = "获取地址信息：" + result.toString();
            for (int i = 0; i < result.size(); i++) {
                String info = "position:" + i + "，省:" + result.get(i).getAdminArea() + "，市：" + result.get(i).getLocality();
            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers get null or the list assigned
            // before the failure.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 定位开始
     */
    public void startLocation(Context mActivity, HomePresenter.OnLocationListener onLocationListener) {
        // The already-granted path locates synchronously; the request path locates later, inside
        // the permission callback.
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            // Uses the inherited context field, not mActivity, for the cast to AppCompatActivity.
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions.with(mActivity).permission(FusionType.GPSPERMISSION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant is treated as failure: a toast is shown and no location is
                    // read.
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // After a permanent denial the app's permission settings page is opened. In no
                    // denial case is the listener called.
                    if (never) {
                        ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Sends goodsDetailID under key id and userID under key userId.
     */
    public void getShopDetail(String goodsDetailID, String userID) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", goodsDetailID);
        params.put("userId", userID);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getNormalShopDetail(params), new HttpSubscriber<HomeNormalShopDetailInfo>(context,false) {
            @Override
            public void onError(BaseBean<HomeNormalShopDetailInfo> base) {
                // Any failure reported by HttpSubscriber goes to getShopDetailError, with no
                // details passed on.
                view.getShopDetailError();
            }

            @Override
            public void onSuccess(BaseBean<HomeNormalShopDetailInfo> base) {
                // A success response with no data calls neither view method.
                if (EmptyUtils.isNotEmpty(base) && EmptyUtils.isNotEmpty(base.getData())) {
                    view.getShopDetailSuccess(base.getData());
                }
            }
        });
    }

    public interface OnLocationListener {
        void onLocaton(List<Address> mLocationlist, Location location);
    }
}

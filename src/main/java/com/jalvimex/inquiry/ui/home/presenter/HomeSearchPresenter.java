/*
 * Runs the home screen's paged keyword searches and the location lookup that goes with them. Three
 * search methods each build the same request map (coordinates, page number, a fixed page size of
 * 10, the search text and a fixed type value). Each calls its own endpoint with the caller's token
 * and reports the result list or a failure to one of three listener interfaces. The constructor
 * used decides which listener field is set, so a presenter built for one search kind delivers
 * results only for that kind. The location path checks or requests the GPS permission, reads the
 * current location, reverse-geocodes it and hands both to an OnLocationListener.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeSearchInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchMedicaInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchServiceInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.GpsUtils;
import app.location.LocationHelper;
import app.ui.util.ToastUtil2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeSearchPresenter extends BaseNetPresenter {
    /**
     * Set only by the HomeSearchListener constructor; search() reports to it.
     */
    public HomeSearchListener homeSearchListener;

    /**
     * Leaves all three listener fields unset, so none of the search methods has a receiver for its
     * results.
     */
    public HomeSearchPresenter(Context context) {
        super(context);
    }

    /**
     * Sends type 2 to the homeSearch endpoint; pageNum is passed through unchanged, with no check
     * for zero or negative values.
     */
    public void search(String latitude,String longitude, int pageNum, String searchName,String token){
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("searchName", searchName);
        params.put("type", 2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeSearch(params,token), new HttpSubscriber<List<HomeSearchInfo>>(
                context, false) {

            @Override
            public void onSuccess(BaseBean<List<HomeSearchInfo>> bean) {
                // Whatever bean.getData() returns is forwarded without a null or empty check.
                homeSearchListener.getSearchSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<HomeSearchInfo>> bean) {
                homeSearchListener.getSearchError();
            }
        });
    }
    /**
     * Same request shape as search() but with type 1 and the homeSearchService endpoint; results
     * go to homeSearchServiceListener, which only the HomeSearchServiceListener constructor sets.
     */
    public void searchService(String latitude,String longitude, int pageNum, String searchName, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("searchName", searchName);
        params.put("type", 1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeSearchService(params, token), new HttpSubscriber<List<HomeSearchServiceInfo>>(
                context, false) {

            @Override
            public void onSuccess(BaseBean<List<HomeSearchServiceInfo>> bean) {
                homeSearchServiceListener.getSearchServiceSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<HomeSearchServiceInfo>> bean) {
                homeSearchServiceListener.getSearchServiceError();
            }
        });
    }
    /**
     * Same request shape with type 3 against homeSearchMedicas; results go to
     * homeSearchMedicaListener, set only by the HomeSearchMedicaListener constructor.
     */
    public void searchMediaPeople(String latitude,String longitude, int pageNum, String searchName, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("searchName", searchName);
        params.put("type", 3);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeSearchMedicas(params, token), new HttpSubscriber<List<HomeSearchMedicaInfo>>(
                context, false) {

            @Override
            public void onSuccess(BaseBean<List<HomeSearchMedicaInfo>> bean) {
                homeSearchMedicaListener.getSearchMedicaSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<HomeSearchMedicaInfo>> bean) {
                homeSearchMedicaListener.getSearchMedicaError();
            }
        });
    }

    /**
     * 开启GPS对话框
     */
    public void displayOpenGpsDialog(Context mActivity) {
        // Builds a confirm popup on the given context; confirming sends the user to the system GPS
        // settings, and cancelling only closes the dialog.
        XPopup.Builder dialog = new XPopup.Builder(mActivity);
        dialog.asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //打开GPS
                GpsUtils.openGpsSettings(mActivity);

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, false).show();
    }

    public interface HomeSearchListener {
        void getSearchSuccess(List<HomeSearchInfo> data);

        void getSearchError();
    }

    public interface HomeSearchMedicaListener {
        void getSearchMedicaSuccess(List<HomeSearchMedicaInfo> data);
        void getSearchMedicaError();
    }
    public interface HomeSearchServiceListener{
        void getSearchServiceSuccess(List<HomeSearchServiceInfo> data);
        void getSearchServiceError();
    }

    public HomeSearchPresenter(Context context, HomeSearchListener homeSearchListener) {
        super(context);
        this.homeSearchListener = homeSearchListener;
    }

    public HomeSearchPresenter(Context context, HomeSearchMedicaListener homeSearchMedicaListener) {
        super(context);
        this.homeSearchMedicaListener = homeSearchMedicaListener;
    }

    public HomeSearchMedicaListener homeSearchMedicaListener;

    public HomeSearchPresenter(Context context, HomeSearchServiceListener homeSearchServiceListener){
        super(context);
        this.homeSearchServiceListener = homeSearchServiceListener;
    }
    public HomeSearchServiceListener homeSearchServiceListener;

    /**
     * Receives the reverse-geocoded addresses and the raw location; either may be null, since
     * getAddress returns null for a missing location or when the geocoder call throws.
     */
    public interface OnLocationListener {
        void onLocaton(List<Address> address, Location location);
    }

    /**
     * Runs synchronously: read the location, reverse-geocode it, then always call the listener. If
     * there is no location, both arguments are null. context must be an instance of AppCompatActivity, or the cast
     * throws ClassCastException.
     */
    private void startLocaion(Context context, OnLocationListener onLocationListener) {
        Location location = LocationHelper.getMyLocation((AppCompatActivity) context);
        List<Address> address = getAddress(context, location);
        onLocationListener.onLocaton(address, location);
    }

    /**
     * The listener fires only on the two paths that reach startLocaion: the permission was already
     * granted, or every requested permission is granted now. Partial grants and denials show a
     * toast and never call it. Both paths pass the presenter's context field to startLocaion, so
     * that field, not mActivity, must be an AppCompatActivity.
     */
    public void startLocation(final Context mActivity, final OnLocationListener onLocationListener) {
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {//如果有权限，直接定位
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions permissionHelper = XXPermissions.with(mActivity);
            permissionHelper.permission(FusionType.GPSPERMISSION);
            permissionHelper.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> perms, boolean all) {
                    if (all) {//如果全部都允许了
                        startLocaion(context, onLocationListener);
                    } else {//存在拒绝的权限
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> perms, boolean never) {
                    // never marks a permanent denial, the only case that opens the app's
                    // permission settings page so the user can grant it by hand.
                    if (never) {//存在被永久拒绝授权
                        ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // 跳转到应用设置界面
                        XXPermissions.startPermissionActivity(mActivity, perms);
                    } else {//存在拒绝的权限
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Returns null when location is null, otherwise the geocoder's list for the coordinates, using
     * the device's default locale. Any exception is printed and swallowed, which leaves the result
     * null if getFromLocation threw.
     */
    public List<Address> getAddress(Context context, Location location) {
        List<Address> addList = null;
        try {
            if (location == null) {
                return addList;
            }
            Geocoder ge = new Geocoder(context, Locale.getDefault());
            // A maxResults of 1 limits the list to at most one entry.
            addList = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            String all = "获取地址信息：" + addList.toString();
            for (int i = 0; i < addList.size(); i++) {
                String address = "position:" + i + "，省:" + addList.get(i).getAdminArea() + "，市：" + addList.get(i).getLocality() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addList;
    }
}

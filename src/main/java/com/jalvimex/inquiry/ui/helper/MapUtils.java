/*
 * Starts external navigation apps through URI intents, shows a toast when the launch throws, and
 * checks for an installed app by package name. The second and third launchers first pass the
 * target through baidu_to_gaode, which shifts the point, adjusts it in polar form and rounds both
 * results to six decimals via dataDigit. The first launcher uses the raw coordinates.
 */
package com.jalvimex.inquiry.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ui.util.ToastUtil2;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class MapUtils {

    /**
     *  调用百度地图导航
     */
    public static void gotoBaiduMap(Context context,double latitude,double longitude,String targetName){
        try {
            // The coordinates and targetName go into the URI as given, with driving mode.
            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" +
                    latitude + "," + longitude +"|name:"+targetName+"&mode=driving");
            //调用百度地图
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }catch (Exception e){
            // startActivity throws ActivityNotFoundException when no app handles the URI; that is
            // caught here and turned into this toast.
            ToastUtil2.show(context,"请安装百度地图");
        }
    }

    /**
     * 调用高德地图导航
     */
    public static void gotoGaodeMap(Context context, double goalLatitude,
                                    double goalLongitude, String goalName) {

        try {
            // Amap and Tencent Maps share the coordinate system this conversion produces. Here LatLng
            // is built with latitude first, read back as latitude, and longitude as longitude.
            LatLng convertLatLng = baidu_to_gaode(new LatLng(goalLatitude, goalLongitude));

            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + convertLatLng.latitude
                    + "&dlon=" + convertLatLng.longitude
                    + "&dname=" + goalName
                    + "&dev=0&t=0");

            //调用高德地图
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        }catch (Exception e){
            ToastUtil2.show(context,"请安装高德地图");
        }
    }


    /**
     * 调用腾讯地图导航
     */
    public static void gotoTengxunMap(Context context, double goalLatitude,
                                      double goalLongitude, String goalName) {
        try {
            LatLng convertLatLng = baidu_to_gaode(new LatLng(goalLatitude, goalLongitude));

            // tocoord takes latitude then longitude, separated by a comma.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive"
                    + "&to=" + goalName
                    + "&tocoord=" + convertLatLng.latitude + "," + convertLatLng.longitude
                    + "&referer=test");

            // The intent carries only the qqmap URI and no action, so it is resolved from its data
            // alone.
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);

        }catch (Exception e){
            ToastUtil2.show(context,"请安装腾讯地图");
        }
    }

    /**
     *
     * 判断应用是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Returns true only for an exact package-name match against the installed packages; a null
        // list yields false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String a = pinfo.get(i).packageName;
                pName.add(a);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE

    }





    /**
     * 百度转高德
     */
    public static LatLng baidu_to_gaode(LatLng p) {
        // Equals PI times 3000 / 180, the scale used inside the sine and cosine corrections below.
        double x_pi_tx_bd = Math.PI * 3000.0 / 180.0;

        //百度转腾讯
        double x = p.longitude - 0.0065;
        // Example: latitude 39.906 and longitude 116.4065 give x = 116.4 and y = 39.9 before the
        // polar step.
        double y = p.latitude - 0.006;

        // z is the distance from the origin and theta the angle, each nudged by a small periodic
        // term. The new longitude and latitude are then z times the cosine and sine of theta.
        double z = sqrt(x * x + y * y) - 0.00002 * sin(y * x_pi_tx_bd);
        double theta = atan2(y, x) - 0.000003 * cos(x * x_pi_tx_bd);

        double tx_lon = dataDigit(6, z * cos(theta));
        double tx_lat = dataDigit(6, z * sin(theta));

        return new LatLng(tx_lat, tx_lon);
    }

    /**
     * 腾讯坐标系数字修约
     *
     * @param num 需要修约的数据
     */
    public static double dataDigit(int digit, double num) {
        // Rounds half-up to six decimal places, e.g. 116.3974306 becomes 116.397431 and 39.9087234
        // becomes 39.908723.
        BigDecimal result = new BigDecimal(num);
        result = result.setScale(6, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }
}

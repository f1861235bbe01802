/*
 * Holds shared constants: arrays of Android permission names that are requested as a group, and
 * nested interfaces whose String and int fields serve as keys and event tags. No code runs here
 * and no state is kept. A value matters only where it is compared, so changing one changes what it
 * matches everywhere it is used.
 */
package com.jalvimex.inquiry.common;

import android.Manifest;

public class FusionType {

    /**
     * Six permissions: camera, coarse and fine location, external storage write and read, and
     * phone state.
     */
    public static final String[] PERMISSION = {
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    };


    /**
     * Only the two external storage permissions, the same pair that PERMISSION also contains.
     */
    public static final String[] IMAGePERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Fine location alone, while GPSPERMISSION below asks for coarse and fine location together.
     */
    public static final String[] LOCATION_PER = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] GPSPERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Payment outcome strings, each value spelled the same as its field name.
     */
    public interface PayState {
        String PAY_CANCLE = "PAY_CANCLE";
        String PAY_SUCCESS = "PAY_SUCCESS";
        String PAY_ERROR = "PAY_ERROR";
    }

    /**
     * Distinct ints 1 to 3, so one int tells the three SMS code purposes apart.
     */
    public interface SMSType {
        int SMS_REGISTER = 1;
        int SMS_FORGET_PSD = 2;
        int SMS_BIND_PHONE = 3;
    }

    /**
     * Values here differ from field names, e.g. Video_Play_First is "video_first", so renaming a
     * field keeps the key but editing a value changes it.
     */
    public interface SPKey {
        String USER_ACCOUNT = "user_account";
        String USER_INFO = "user_info";
        String COMMON_INFO = "common_info";
        String Video_Play_First = "video_first";
        String Vip_login_First = "vip_login_first";
    }


    public interface EBKey {
        String EB_TOKEN_LOST = "EB_TOKEN_LOST";
        /**
         * Unlike the other three values in this group, this one lacks the EB_ prefix.
         */
        String EB_LOGOUT_SUCCESS = "LOGOUT_SUCCESS";
        String EB_REFRESH_USER = "EB_REFRESH_USER";
        String EB_LOGIN_SUCCESS = "EB_LOGIN_SUCCESS";
    }

    public interface DeviceKey {
        String DEL_DEVICE = "DEL_DEVICE";
    }

    /**
     * Distinct ints 1 to 3, one for each place named.
     */
    public interface ComeWhere {
        int CW_HOTFILM = 1;
        int CW_VIDEO_CATE = 2;
        int CW_MAIN_ACTIVITY = 3;
    }

    public interface Home {
        String HOMESEARCHHISTORY = "HOMESEARCHHISTORY";
    }

    public interface Circle {
        String HOMECIRCLEREFRESH = "HOMECIRCLEREFRESH";
    }

    public interface Work {

        String WORDREFRSH = "WORDREFRSH";
        String WORDDETAIL = "WORDDETAIL";
    }

    public interface BusnicessOrderEvent {

        String BUSNICESS_ORDER_REFRESH = "BUSNICESS_ORDER_REFRESH";
    }


    public interface PermissionEvent {

        String LOCATION_PERMISSION_REFUSE = "LOCATION_PERMISSION_REFUSE";
        String LOCATION_PERMISSON_PASS = "LOCATION_PERMISSON_PASS";
    }

    public interface HomeNearBy {

        String HOME_LOCATION_NEARBY_SERVICE = "HOME_LOCATION_NEARBY_SERVICE";
        String HOME_LOCATION_NEARBY_DOCTOR = "HOME_LOCATION_NEARBY_DOCTOR";
        String HOME_LOCATION_NEARBY_SHOP = "HOME_LOCATION_NEARBY_SHOP";
    }

    public interface PAYEVENT {

        String INJURY_SERVICE_PAY_SUCCESS = "INJURY_SERVICE_PAY_SUCCESS";
    }


    public interface INJURYKey {

        String INJURY_STOP_CHAT = "INJURY_STOP_CHAT";
    }


    /**
     * MESSAGE_STOP_CHAT and INJURYKey's INJURY_STOP_CHAT are different strings, so a check for one
     * never matches the other.
     */
    public interface MessageEvent {

        String MESSAGE_STOP_CHAT = "MESSAGE_STOP_CHAT";
        String MESSAGE_REFRSH = "MESSAGE_REFRSH";
    }

    public interface GPSEvent {
        String GPS_CLOSE = "GPS_CLOSE";
        String GPS_OPEN = "GPS_OPEN";
    }

    /**
     * Seven order state tags, each value equal to its field name.
     */
    public interface InjuryOrderEvent {

        String INJURY_ORDER_WAIT_PAY = "INJURY_ORDER_WAIT_PAY";
        String INJURY_ORDER_PASS_TIME = "INJURY_ORDER_PASS_TIME";
        String INJURY_ORDER_ALL = "INJURY_ORDER_ALL";
        String INJURY_ORDER_WAIT_VERTIFY_CODE = "INJURY_ORDER_WAIT_VERTIFY_CODE";
        String INJURY_ORDER_VERTIFY_CODE_SURE = "INJURY_ORDER_VERTIFY_CODE_SURE";
        String INJURY_ORDER_ALL_COMMENT = "INJURY_ORDER_ALL_COMMENT";
        String INJURY_ORDER_CANCLE = "INJURY_ORDER_CANCLE";

    }

    /**
     * Refresh and load-more tags for the service, shop and doctor lists, plus a finish tag and a
     * location notice tag.
     */
    public interface HomeRefreshEvent {

        String HOME_REFRESH_FINISH = "HOME_REFRESH_FINISH";
        String HOME_SERVICE_REFRESH = "HOME_SERVICE_REFRESH";
        String HOME_SHOP_REFRESH = "HOME_SHOP_REFRESH";
        String HOME_DOCTOR_REFRESH = "HOME_DOCTOR_REFRESH";
        String HOME_SERVICE_LOAD_MORE = "HOME_SERVICE_LOAD_MORE";
        String HOME_SHOP_LOAD_MORE = "HOME_SHOP_LOAD_MORE";
        String HOME_DOCTOR_LOAD_MORE = "HOME_DOCTOR_LOAD_MORE";
        String HOME_LOCATION_NOTICE = "HOME_LOCATION_NOTICE";
    }


}

/*
 * Checks Android runtime permissions through XXPermissions and reports the outcome to an
 * OnPermissersListener. checkPermiser takes any permission array, while checkPermiserLocation
 * always asks for FusionType.GPSPERMISSION. Each method answers false at once for empty input and
 * true at once when everything is already granted; otherwise it starts a system request whose
 * callback answers later. A denial shows a toast and, when the denial is permanent, opens the
 * app's permission settings page.
 */
package com.jalvimex.inquiry.ui.work.helper;

import android.content.Context;

import com.jalvimex.inquiry.common.FusionType;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissersUtils {

    public static PermissersUtils mPermisserUtils;

    /**
     * Creates one shared instance on the first call and returns that same instance afterwards; the
     * class holds no other state.
     */
    public static PermissersUtils getInstance(){
        if (EmptyUtils.isEmpty(mPermisserUtils)){
            mPermisserUtils = new PermissersUtils();
        }
        return mPermisserUtils;
    }

    public void checkPermiser(String[] permisers, Context context,OnPermissersListener listener){
        // Both guards and the already-granted check call the listener synchronously, so callers
        // must handle a result that arrives before this method returns.
        if (EmptyUtils.isEmpty(permisers)){
            listener.OnPermissersResult(false);
            return;
        }
        if (EmptyUtils.isEmpty(context)){
            listener.OnPermissersResult(false);
            return;
        }
        if (XXPermissions.isGranted(context, permisers)) {
            listener.OnPermissersResult(true);
            return;
        }
        XXPermissions permissionRequest = XXPermissions.with(context);
        permissionRequest.permission(permisers);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is the XXPermissions flag for whether every requested permission was
                // granted, so a partial grant reports false.
                listener.OnPermissersResult(all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never marks a permanent denial, where a new request would not show the system
                // dialog, so the user is sent to the settings page instead.
                if (never) {
                    ToastUtil2.showToast(context,"被永久拒绝授权，请手动授予录音和日历权限");

                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(context, permissions);
                } else {
                    ToastUtil2.showToast(context,"请求权限失败");
                }
            }
        });
    }
    public void checkPermiserLocation(Context context,OnPermissersListener listener){
        if (EmptyUtils.isEmpty(context)){
            listener.OnPermissersResult(false);
            return;
        }
        if (XXPermissions.isGranted(context, FusionType.GPSPERMISSION)) {
            listener.OnPermissersResult(true);
            return;
        }
        XXPermissions permissionRequest = XXPermissions.with(context);
        permissionRequest.permission(FusionType.GPSPERMISSION);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                listener.OnPermissersResult(all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtil2.showToast(context,"被永久拒绝授权，请手动授予录音和日历权限");

                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(context, permissions);
                } else {
                    ToastUtil2.showToast(context,"请求权限失败");
                }
            }
        });
    }

    public interface OnPermissersListener{
        void OnPermissersResult(boolean result);
    }
}

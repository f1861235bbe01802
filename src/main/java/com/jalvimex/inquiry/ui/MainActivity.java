/*
 * Hosts the app's five bottom tabs in one screen and swaps their fragments inside a single
 * container instead of recreating them. Tab clicks, EventBus string events and login or logout
 * refreshes all go through onNavigationItemSelected. That method creates each tab's fragment once,
 * adds it to the container and fragmentList, and then showFragment hides every other listed
 * fragment. The five fragment fields are shared state: onSaveInstanceState stores them under the
 * *_FRAGMENT_KEY names and initViewsAndEvents reads them back, so a recreated activity reuses the
 * attached fragments. IM login runs through requestData, which is retried on start and on a
 * login-success event, while an SDK listener sends the user back to login when kicked offline or
 * when the signature expires.
 */
package com.jalvimex.inquiry.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.SDKHelper;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.chat.TUIConversationFragment;
import com.jalvimex.inquiry.ui.common.ImProFileCallback;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.home.HomeNoViewPagerFragment;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.work.WorkFragment;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import lib.framework.base.AppContextHolder;
import lib.frame.core.entity.TabEntity;
import app.net.request.HttpManager;
import com.jalvimex.inquiry.common.TestImageLoader;
import com.example.framwork.app.ActivityStackManager;
import app.ui.util.StatusBarUtil;
import app.ui.util.EmptyUtils;
import lib.frame.core.widget.preview.ImagePreview;
import lib.frame.core.widget.tab.listener.CustomTabEntity;
import lib.frame.core.widget.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tl_main)
    public CommonTabLayout tlMain;
    /**
     * Titles come from a string array, and the two icon arrays are indexed by the same tab
     * position, so the title array must not have more than five entries.
     */
    public String[] mTitles;
    public int[] mIconUnselectIds;
    public int[] mIconSelectIds;
    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Bundle keys used by onSaveInstanceState to store each fragment reference and by
     * initViewsAndEvents to read it back; both sides must use the same strings.
     */
    public static final String HOME_FRAGMENT_KEY = "HomeFragment";
    public static final String CURRENCY_FRAGMENT_KEY = "CurrencyFragment";
    public static final String WORK_FRAGMENT_KEY = "WorkFragment";
    public static final String MESSAGE_FRAGMENT_KEY = "MessageFragment";
    public static final String MINE_FRAGMENT_KEY = "MineFragment";
    /**
     * Last tab the user chose; loginRefreshView returns to it after a login.
     */
    public int clickPos = 0;
    @BindView(R.id.fl_change)
    public FrameLayout frameLayout;
    public UserInfoPresenter userSignPresenter;
    /**
     * Kept so onDestroy can unregister this same listener instance from the IM manager.
     */
    private V2TIMSDKListener imSdkListener;

    /**
     * Must run after the fragment fields are set, because the select listener calls onResume on
     * homeFragment or currencyFragment right after onNavigationItemSelected has created them.
     */
    private void initTabLayout() {
        chectNotice();
        setAlias();
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_tab_a_s, R.mipmap.ic_tab_b_s,
                R.mipmap.ic_tab_c_s, R.mipmap.ic_tab_d_s, R.mipmap.ic_tab_e_s};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_tab_a_n, R.mipmap.ic_tab_b_n,
                R.mipmap.ic_tab_c_n, R.mipmap.ic_tab_d_n, R.mipmap.ic_tab_e_n};
        // Cleared first so a repeated call rebuilds the entries instead of appending to the old
        // ones.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                clickPos = position;
                onNavigationItemSelected(position);
                // Hide and show do not move a fragment through its lifecycle, so the home and
                // currency tabs are resumed by hand to refresh on each selection; the fields are
                // non-null here because the call above creates them if needed.
                if (position == 0) {
                    homeFragment.onResume();
                }
                if (position == 1) {
                    currencyFragment.onResume();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 提示用户打开推送通知
     */
    private void chectNotice() {
        // The dialog appears only when the app's notifications are disabled; its confirm button
        // opens the matching system settings screen.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()){
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // The intent is built per OS level. From 8.0, the app-notification
                            // screen takes the package in the standard extra. From 5.0 to 7.1, it
                            // uses the app_package and app_uid extras. On 4.4 and on other levels
                            // from 4.0.3 up, it falls back to the app details screen addressed by
                            // a package URI.
                            Intent intent = new Intent();
                            //判断手机系统版本号
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //8.0及以上
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //5.0及以上
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", mActivity.getPackageName());
                                intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                //4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                            }
                            startActivity(intent);
                        }

                    }).create();
            dialog.show();
            // The dialog buttons are only available after show(), so their colors are set here
            // rather than on the builder.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    private void setAlias() {
        // The user name is read only when user info exists and carries a non-empty user_id;
        // otherwise it stays null.
        AppApplication appApplication = (AppApplication) mActivity.getApplicationContext();
        String userName = null;
        if (appApplication.getUserInfo() != null && !TextUtils.isEmpty(appApplication.getUserInfo().getUser_id())) {
            userName = appApplication.getUserInfo().userName;
        }
        if (TextUtils.isEmpty(userName)) {
        } else {
        }
    }

    /**
     * Every fragment added to the container or restored from saved state; showFragment hides all
     * of these except the one being shown.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * One instance per tab, created on first use; null means the tab has not been opened since the
     * activity was created or restored.
     */
    public HomeNoViewPagerFragment homeFragment;
    public TUIConversationFragment messageFragment;
    public CurrencyFragment currencyFragment;
    public WorkFragment workFragment;
    public MineFragment mineFragment;

    /**
     * Starting state when nothing was restored: only the home tab exists, and it is visible.
     */
    private void initFragment() {
        homeFragment = new HomeNoViewPagerFragment();
        addFragment(homeFragment);
        showFragment(homeFragment);
    }

    /**
     * 添加fragment
     */
    private void addFragment(Fragment fragment) {
        // The isAdded guard keeps one instance from being added twice. commitAllowingStateLoss
        // avoids an exception if this runs after state was saved. The fragment is tracked in
        // fragmentList only when it is actually added here.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_change, fragment);
            transaction.commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    private void addToList(Fragment fragment) {
        // Restored fragments are already attached by the fragment manager, so they are only
        // registered for show and hide; null entries are tabs never opened before the save.
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    /**
     * 全部隐藏
     */
    private void hidefragment() {
        // Hides every created and added tab fragment in one transaction; unlike the other helpers
        // it uses commit(), which throws if called after state is saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null && homeFragment.isAdded()) {
            transaction.hide(homeFragment);
        }
        if (currencyFragment != null && currencyFragment.isAdded()) {
            transaction.hide(currencyFragment);
        }
        if (workFragment != null && workFragment.isAdded()) {
            transaction.hide(workFragment);
        }
        if (messageFragment != null && messageFragment.isAdded()) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            transaction.hide(mineFragment);
        }
        transaction.commit();
    }

    /**
     * Switches the visible tab by index 0 to 4, in the same order as the tab strip. It resets the
     * status bar to white, creates and adds the tab's fragment on first use, then shows it. Other
     * indexes only change the status bar. The method returns true in every case.
     */
    public boolean onNavigationItemSelected(int itemId) {
        StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.white), 0);
        // Handle navigation view item clicks here.
        switch (itemId) {
            case 0://首页
                if (homeFragment == null) {
                    homeFragment = new HomeNoViewPagerFragment();
                    addFragment(homeFragment);
                }
                showFragment(homeFragment);
                break;
            case 1:
                if (currencyFragment == null) {
                    currencyFragment = new CurrencyFragment();
                    addFragment(currencyFragment);
                }
                showFragment(currencyFragment);
                break;
            case 2://工作
                if (workFragment == null) {
                    workFragment = new WorkFragment();
                    addFragment(workFragment);
                }
                showFragment(workFragment);
                break;
            case 3://IM
                // Like the other tabs, this creates the instance on first selection and stores it
                // in messageFragment.
                if (messageFragment == null) {
                    messageFragment = new TUIConversationFragment();
                    addFragment(messageFragment);
                }
                showFragment(messageFragment);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    addFragment(mineFragment);
                }
                showFragment(mineFragment);
                // Set after the white reset at the top, so the mine tab ends with the theme color.
                StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.theme), 0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Same switch as the one-argument version, except that a work tab created here for the first
     * time receives position as its "position" argument. If workFragment already exists, its
     * arguments are left untouched; the go_doctor and go_shop handlers also post an EventBus
     * string after calling this.
     */
    public boolean onNavigationItemSelected(int itemId, int position) {
        StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.white), 0);
        // Handle navigation view item clicks here.
        switch (itemId) {
            case 0://首页
                if (homeFragment == null) {
                    homeFragment = new HomeNoViewPagerFragment();
                    addFragment(homeFragment);
                }
                showFragment(homeFragment);
                break;
            case 1:
                if (currencyFragment == null) {
                    currencyFragment = new CurrencyFragment();
                    addFragment(currencyFragment);
                }
                showFragment(currencyFragment);
                break;
            case 2://工作
                if (workFragment == null) {

                    workFragment = new WorkFragment();
                    // go_doctor passes 1 and go_shop passes 2, so either one yields a bundle; 0 or
                    // a negative value gives none.
                    if (EmptyUtils.isNotEmpty(position) && position > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        workFragment.setArguments(bundle);
                    }
                    addFragment(workFragment);
                }
                showFragment(workFragment);
                break;
            case 3://IM
                if (messageFragment == null) {
                    messageFragment = new TUIConversationFragment();
                    addFragment(messageFragment);
                }
                showFragment(messageFragment);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    addFragment(mineFragment);
                }
                showFragment(mineFragment);
                StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.theme), 0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 显示fragment
     */
    private void showFragment(Fragment fragment) {
        // Each other tracked fragment is hidden in its own transaction before the target is shown;
        // a fragment missing from fragmentList can still be shown, but later calls to this method
        // would not hide it.
        for (Fragment fragment1 : fragmentList) {
            if (fragment1 != fragment) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(fragment1);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * After login, returns to the last tab the user picked, updating both the tab strip and the
     * visible fragment.
     */
    @Override
    public void loginRefreshView() {
        super.loginRefreshView();
        tlMain.setCurrentTab(clickPos);
        onNavigationItemSelected(clickPos);
    }

    /**
     * On logout, resets to the home tab and then finishes MainActivity through the activity stack
     * manager.
     */
    @Override
    public void logoutRefreshView() {
        tlMain.setCurrentTab(0);
        onNavigationItemSelected(0);
        ActivityStackManager.getInstance().finishActivity(MainActivity.class);
    }

    /**
     * Installs the loader used by ImagePreview and asks AccountManger for user info before the
     * base class continues its own setup.
     */
    @Override
    public void initPUserInfo() {
        m.a.a.a.a.a(this);
        ImagePreview.setImageLoader(new TestImageLoader());
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    /**
     * Registers the IM connection listener and tries IM login. It then either reattaches fragments
     * from saved state or starts with the home tab, and it builds the tab strip last.
     */
    @Override
    public void initViewsAndEvents() {
        //IM 连接与登录状态监听
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                String msg = "onConnectFailed: " + error;
            }

            // 被踢下线
            @Override
            public void onKickedOffline() {
                // Being kicked offline by another device and having an expired user signature
                // (below) both route to displayLogin with a message, so the user must sign in
                // again.
                super.onKickedOffline();
                displayLogin("其他设备登录,请重新登录");
            }

            // 用户身份票据过期（需要重新登录）
            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                displayLogin("登录过期,请重新登录");
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> list) {
                super.onUserStatusChanged(list);
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        });
        userSignPresenter = new UserInfoPresenter(mActivity);
        requestData();
        // Theme color for the first display; each later tab switch resets the bar to white, except
        // on the mine tab.
        StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.theme), 0);
        // bundle is set when the activity is recreated; the fragments saved under the *_KEY names
        // are fetched back instead of being created again, so they are not added to the container
        // a second time.
        if (bundle != null) {
            homeFragment = (HomeNoViewPagerFragment) getSupportFragmentManager().getFragment(bundle, HOME_FRAGMENT_KEY);
            currencyFragment = (CurrencyFragment) getSupportFragmentManager().getFragment(bundle, CURRENCY_FRAGMENT_KEY);
            workFragment = (WorkFragment) getSupportFragmentManager().getFragment(bundle, WORK_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(bundle, MINE_FRAGMENT_KEY);
            messageFragment = (TUIConversationFragment) getSupportFragmentManager().getFragment(bundle, MESSAGE_FRAGMENT_KEY);
            addToList(homeFragment);
            addToList(currencyFragment);
            addToList(workFragment);
            addToList(messageFragment);
            addToList(mineFragment);
        } else {
            initFragment();
        }
        initTabLayout();
    }

    /**
     * SDK 已初始化且用户已登录时，登录腾讯 IM 并同步昵称与头像
     */
    private void requestData() {
        // Login is attempted only once the SDK reports that it is initialized. An absent or false
        // state starts initialization and returns, which leaves login to a later call from onStart
        // or the EB_LOGIN_SUCCESS event.
        if (EmptyUtils.isEmpty(SpUtils.getSDKInitState())) {
            SDKHelper.getInstance().sdkInit(mActivity);
            return;
        }
        if (!SpUtils.getSDKInitState()) {
            SDKHelper.getInstance().sdkInit(mActivity);
            return;
        }
        // Missing user info or an empty user_token means nobody is logged into the app, so IM
        // login is skipped.
        if (EmptyUtils.isEmpty(userInfo)) {
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            return;
        }
        // 此处填写腾讯 IM 的 SDKAppID
        TUILogin.login(AppContextHolder.get(), 1400710529, userInfo.imId, userInfo.userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                // On success the profile is set both locally through TUIConfig and on the server
                // through setSelfProfile; the server result is ignored.
                V2TIMUserFullInfo usi = new V2TIMUserFullInfo();
                usi.setFaceUrl(userInfo.avatar);
                usi.setNickname(userInfo.nickName);
                TUIConfig.setSelfInfo(usi);
                setSelfProfile(userInfo.nickName,userInfo.avatar, new ImProFileCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {

                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Login failures only show the SDK's message here; onStart calls requestData again
                // while no IM user is logged in.
                toast(errorMsg);
            }
        });
    }

    /**
     * Pushes nickname and avatar to the IM server. callback may be null; otherwise it receives 0
     * with a fixed message on success, or the SDK's code and description on failure.
     */
    public void setSelfProfile(String nickName, String faceUrl, final ImProFileCallback.ActionCallback callback) {
        V2TIMUserFullInfo usi = new V2TIMUserFullInfo();
        usi.setNickname(nickName);
        usi.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().setSelfInfo(usi, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "set profile success.");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closing the app needs a second back press within 2000 ms. With exitTime 0, a press at
        // t=10000 differs by 10000, so it toasts and sets exitTime to 10000. A press at 11500
        // differs by 1500 and finishes every activity, while one at 12500 would toast again.
        // Back-key downs are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityStackManager.getInstance().finishAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time in ms of the last first back press; starting at 0 means the first press shows the
     * toast.
     */
    public long exitTime = 0;

    @Override
    public void onEventMainThread(String eventType) {
        super.onEventMainThread(eventType);

        // Null or empty event strings are ignored, as is any string not listed below.
        if (EmptyUtils.isNotEmpty(eventType)) {
            switch (eventType) {
                case "EB_LOGIN_SUCCESS":
                    //登录成功 初始化数据
                    requestData();
                    break;
                // go_doctor and go_shop open the work tab with position 1 or 2 and then post
                // "doctor" or "shop" on EventBus; go_Cart, shops and doctors open the same tab
                // without a position.
                case "go_doctor":
                    tlMain.setCurrentTab(2);
                    onNavigationItemSelected(2, 1);
                    org.greenrobot.eventbus.EventBus.getDefault().post("doctor");
                    break;
                case "go_shop":
                    tlMain.setCurrentTab(2);
                    onNavigationItemSelected(2, 2);
                    org.greenrobot.eventbus.EventBus.getDefault().post("shop");
                    break;
                case "go_home":
                    // go_home takes the logout path, which also finishes this activity.
                    logoutRefreshView();
                    break;
                case "go_Cart":
                    //去购物车
                    tlMain.setCurrentTab(2);
                    onNavigationItemSelected(2);
                    break;
                case "main":
                    tlMain.setCurrentTab(0);
                    onNavigationItemSelected(0);
                    break;
                case "shops":
                case "doctors":
                    tlMain.setCurrentTab(2);
                    onNavigationItemSelected(2);
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each created fragment is stored under its key before super saves the fragment manager
        // state; on recreation a missing key yields null, which marks a tab that was never opened.
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        }
        if (currencyFragment != null) {
            getSupportFragmentManager().putFragment(outState, CURRENCY_FRAGMENT_KEY, currencyFragment);
        }
        if (workFragment != null) {
            getSupportFragmentManager().putFragment(outState, WORK_FRAGMENT_KEY, workFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }
        if (messageFragment != null) {
            getSupportFragmentManager().putFragment(outState, MESSAGE_FRAGMENT_KEY, messageFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Pending HTTP requests are cancelled, and the IM listener registered in
        // initViewsAndEvents is removed so the SDK no longer calls into this destroyed activity.
        HttpManager.getInstance().cancelAll();
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retries IM login each time the screen starts while the IM SDK reports no logged-in user.
        if (!TUILogin.isUserLogined()) {
            requestData();
        }
    }
}

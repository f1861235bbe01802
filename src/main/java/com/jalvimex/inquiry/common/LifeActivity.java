/*
 * Runs one fixed setup order for every activity, so each subclass hook can rely on the steps
 * before it. The overridden setContentView can wrap the subclass layout under an ActionBarView.
 * That is why the title-bar colour, and the status-bar colour taken from it, are worked out only
 * after the layout is set. Both dialog helpers share the single quickDialog slot, so at most one
 * such dialog is open at a time, and onDestroy closes it.
 */
package com.jalvimex.inquiry.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.framwork.base.dialog.DialogClickListener;
import com.example.framwork.dialog.listener.OnDialogClickListener;
import com.example.framwork.widget.ActionBarView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import app.ui.util.StatusBarUtil;
import app.ui.util.ToastUtil2;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Activity 的根：
 * onCreate 中依次 initPUserInfo、getIntentData、设置布局（isLoadDefaultTitleBar 时上方加默认标题栏）并用 ButterKnife 绑定、
 * 设置状态栏、按 isUseEventBus 注册 EventBus，最后 initViewsAndEvents；onDestroy 时解绑并注销。
 * 继承 RxAppCompatActivity，网络请求可随页面销毁取消（BaseNetPresenter.doActivitySubscribe）。
 */
public abstract class LifeActivity extends RxAppCompatActivity {
    /**
     * Same object as this, assigned right after super.onCreate; inside anonymous listeners, where
     * this means the listener, it still reaches the activity.
     */
    public LifeActivity mActivity;
    /**
     * Non-null only when isLoadDefaultTitleBar returned true and the layout id was non-zero;
     * otherwise it stays null and the title helpers quietly do nothing.
     */
    public ActionBarView actionBar;
    /**
     * Saved state passed to onCreate; null on a fresh start.
     */
    public Bundle bundle;
    /**
     * Pixel width of the display, read once in onCreate.
     */
    public int mScreenWidth;
    /**
     * Null when getContentViewLayoutID returns 0, because binding is skipped then; onDestroy
     * checks for that.
     */
    public Unbinder unbinder;
    /**
     * Dialog currently owned by showTwoBtnDialog, or null when none is open.
     */
    public AlertDialog quickDialog;

    /**
     * Returning 0 skips both setContentView and the ButterKnife binding.
     */
    public abstract int getContentViewLayoutID();

    public abstract void getIntentData(Intent intent);

    public abstract void initViewsAndEvents();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        bundle = savedInstanceState;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // User info is loaded before intent parsing and layout, so every later hook can read it.
        initPUserInfo();
        getIntentData(getIntent());
        // Called twice here, so it must return the same id each time.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
            // Binding comes after setContentView because it needs the inflated views, including
            // the title-bar wrapper when one is used.
            unbinder = ButterKnife.bind(this);
        }
        // White is kept when there is no title bar; that is the colour the status bar then
        // receives.
        int barColor = android.R.color.white;
        if (actionBar != null) {
            barColor = setActionBarBackground();
            actionBar.setBackgroundResource(barColor);
        }
        // Transparent wins over colouring. The colour is applied only when setStatusBar and
        // setStatusBarColor are both true, e.g. a title bar with a colour resource from
        // setActionBarBackground gives the status bar that same colour at alpha 0.
        if (setStatusBarTrans()) {
            StatusBarUtil.setTransparentStatusBar(this);
        } else if (setStatusBar() && setStatusBarColor()) {
            StatusBarUtil.setStatusBarColorAndAlpha(this, getResources().getColor(barColor), 0);
        }
        // The isRegistered check keeps a subclass that registered itself from being registered a
        // second time.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so views, title bar and EventBus subscription are all ready.
        initViewsAndEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        // Vertical wrapper: the title bar takes its own height, and the content gets height 0 with
        // weight 1 so it fills the rest of the screen.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBarView(this);
        root.addView(actionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Inflated against root without attaching, so XML layout attributes resolve for a
        // LinearLayout parent; the explicit params below then replace them.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    @Override
    public void onDestroy() {
        // Closing the dialog first keeps its window from outliving the destroyed activity.
        dismissQuickDialog();
        // Checked whether or not isUseEventBus is true, so a subclass that registered by itself is
        // also unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 是否使用默认标题栏
     */
    public boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * 是否使用 EventBus（子类需有 @Subscribe 方法）
     */
    public boolean isUseEventBus() {
        return false;
    }

    /**
     * 是否由基类设置状态栏颜色
     */
    public boolean setStatusBar() {
        return true;
    }

    /**
     * 内容是否延伸到透明状态栏下
     */
    public boolean setStatusBarTrans() {
        return false;
    }

    /**
     * 状态栏是否使用标题栏背景色（setActionBarBackground）
     */
    public boolean setStatusBarColor() {
        return true;
    }

    /**
     * 标题栏背景色（颜色资源 id），只在加载了默认标题栏时调用
     */
    public int setActionBarBackground() {
        return android.R.color.white;
    }

    public void setActionBarTitle(String title) {
        if (actionBar != null) {
            actionBar.setCenterText(title);
        }
    }

    /**
     * 读取当前用户信息（BaseActivity 实现）
     */
    public void initPUserInfo() {
    }

    public void loginRefreshView() {
    }

    public void logoutRefreshView() {
    }

    public void toast(String msg) {
        ToastUtil2.showToast(this, msg);
    }

    /**
     * 两个按钮的提示框：左按钮 leftClick，右按钮 rightClick（点击后由回调决定是否 dismissQuickDialog）
     */
    public void showTwoBtnDialog(String content, String leftText, String rightText, final DialogClickListener listener) {
        // Any earlier quick dialog is closed first, because the slot holds only one.
        dismissQuickDialog();
        quickDialog = new AlertDialog.Builder(this)
                .setMessage(content)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, null)
                .create();
        // Shown before getButton, because the buttons of an AlertDialog are only created once it
        // is shown; setting the listeners afterwards replaces the default handling, which would
        // otherwise close the dialog.
        quickDialog.show();
        quickDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftClick();
            }
        });
        quickDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightClick();
            }
        });
    }

    /**
     * 可定制的两个按钮提示框：颜色参数为颜色资源 id（0 表示不设置），showTitle 为 false 时不显示标题；
     * 点左按钮 onLeftClick、右按钮 onRightClick，点击后关闭。
     */
    public void showTwoBtnDialog(String title, String content, String leftText, String rightText,
                                 int titleColor, int contentColor, int leftBgColor, int rightBgColor,
                                 int leftTextColor, int rightTextColor, boolean showTitle,
                                 final OnDialogClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        dismissQuickDialog();
        TextView tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        tvTitle.setPadding(40, 40, 40, 0);
        tvTitle.setText(title);
        TextView tvContent = new TextView(this);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(40, 40, 40, 40);
        tvContent.setText(content);
        setTextColor(tvTitle, titleColor);
        setTextColor(tvContent, contentColor);
        // A TextView is used as the whole view instead of setMessage, so its gravity and colour
        // can be set.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(tvContent)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, null)
                .setOnDismissListener(dismissListener);
        if (showTitle) {
            builder.setCustomTitle(tvTitle);
        }
        quickDialog = builder.create();
        quickDialog.show();
        Button left = quickDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button right = quickDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        setTextColor(left, leftTextColor);
        setTextColor(right, rightTextColor);
        // A colour id of 0 leaves the button's default background.
        if (leftBgColor != 0) {
            left.setBackgroundResource(leftBgColor);
        }
        if (rightBgColor != 0) {
            right.setBackgroundResource(rightBgColor);
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a listener that opens another quick dialog
                // keeps that new one open; the reverse order would close it at once.
                dismissQuickDialog();
                listener.onLeftClick();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissQuickDialog();
                listener.onRightClick();
            }
        });
    }

    /**
     * A colour id of 0 leaves the view's current text colour.
     */
    private void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(getResources().getColor(colorRes));
        }
    }

    public void dismissQuickDialog() {
        if (quickDialog != null && quickDialog.isShowing()) {
            quickDialog.dismiss();
        }
        // Cleared even if the dialog was already hidden, so the next call starts from an empty
        // slot.
        quickDialog = null;
    }
}

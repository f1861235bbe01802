/*
 * Observer for calls wrapped in BaseBean; it manages a loading popup and turns each outcome into
 * onSuccess or onError(BaseBean). onSubscribe aborts with a no-network BaseBean when the device is
 * offline, and otherwise may show the popup. onNext dispatches by code and treats 401 as a lost
 * session. onError(Throwable) converts the exception into a BaseBean with code 700 and a message.
 * Only onError(Throwable) and onComplete dismiss the popup.
 */
package com.jalvimex.inquiry.net;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.Goto;

import com.example.framwork.app.ActivityStackManager;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.core.Observer;

import org.json.JSONException;

import retrofit2.HttpException;
import com.lxj.xpopup.XPopup;

public abstract class HttpSubscriber<T> implements Observer<BaseBean<T>> {
  public boolean isShowToas = true;//是否显示toas
  public boolean isShowErrorToast = true;//是否显示错误toast
  public boolean isShowDialog;
  public Context context;
  public LoadingPopupView loadingPopup;

  /**
   * With this constructor, isShowErrorToast keeps its default of true.
   */
  public HttpSubscriber(Context context, boolean isShowDialog, boolean isShowToas) {
    this.context = context;
    this.isShowDialog = isShowDialog;
    this.isShowToas = isShowToas;
  }

  public HttpSubscriber(Context context, boolean isShowDialog, boolean isShowToas, Boolean b) {
    this.context = context;
    this.isShowDialog = isShowDialog;
    this.isShowToas = isShowToas;
    this.isShowErrorToast = b;
  }

  /**
   * Both toast flags keep their default of true.
   */
  public HttpSubscriber(Context context, boolean isShowDialog) {
    this.context = context;
    this.isShowDialog = isShowDialog;
  }

  @Override
  public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    // The check runs before any popup is shown, so an offline call never displays the loading
    // view.
    if (!GpsUtils.isNetworkConnected(context)) {
      // 请检查网络
      ToastUtils.s(context, "暂无网络");
      // This bean carries only a message; its code is not set here.
      BaseBean<T> subdata = new BaseBean<>();
      subdata.setMsg("暂无网络");
      onError(subdata);
      // Disposing stops the upstream request, so no onNext or onComplete follows.
      if (!d.isDisposed()) {
        d.dispose();
      }
      return;
    }
    if (isShowDialog) {
      // The popup is created once and reused on later subscriptions until onError or onComplete
      // sets it back to null.
      if (loadingPopup == null) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .asLoading("加载中")
                .show();
      } else {
        loadingPopup.show();
      }
    }
  }

  @Override
  public void onNext(BaseBean<T> tBaseData) {
    switch (tBaseData.getCode()) {
      case 200:
        onSuccess(tBaseData);
        break;
      case 401:
        // 登录过期
        org.greenrobot.eventbus.EventBus.getDefault().post("EB_TOKEN_LOST");
        AccountManger.getInstance(context).clearUserInfo();
        onError(tBaseData);
        break;
      default:
        onError(tBaseData);
        break;
    }
  }

  public abstract void onSuccess(BaseBean<T> tBaseData);

  /**
   * On confirm, finishes every activity, clears stored user data, posts LOGOUT_SUCCESS and opens
   * login; if TUILogin has a signed-in user it logs out too, and opens login again when that
   * logout succeeds.
   */
  private void displayLoginDialog() {
    if (EmptyUtils.isEmpty(context)) {
      return;
    }
    new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
      @Override
      public void onConfirm() {
        // 清除所有栈中activity
        ActivityStackManager.getInstance().finishAll();
        // 清除用户信息缓存
        AccountManger.getInstance(context).clearUserInfo();
        org.greenrobot.eventbus.EventBus.getDefault().post("LOGOUT_SUCCESS");
        Goto.goLogin(context);
        // 退出腾讯云登录
        if (TUILogin.isUserLogined()) {
          TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
              Goto.goLogin(context);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }

          });
        } else {
          Goto.goLogin(context);
        }
      }
    }).show();
  }

  public abstract void onError(BaseBean<T> tBaseData);

  @Override
  public void onError(Throwable e) {
    // This toast appears whatever isShowErrorToast says, with the exception's toString appended.
    ToastUtil2.show(context, "错误" + e);
    String onErrorString = "onErrorString" + e.toString();
    String onErrorMessage = "onErrorMessage：" + e.getMessage();
    String onError = onErrorString + onErrorMessage;
    e.printStackTrace();
    //自定义一个baseBean

    BaseBean<T> subData = new BaseBean<>();
    // Every branch sets code 700, so only the message tells the cause; for example, a
    // SocketTimeoutException gets the timeout message. A non-Exception Throwable gets the
    // unknown-error message.
    if (e instanceof Exception) {
      if (e instanceof JsonParseException
              || e instanceof JSONException) {
        //均视为解析错误
        subData.setCode(700);
        subData.setMsg("数据解析异常");
      } else if (e instanceof ConnectException) {
        //均视为网络错误
        subData.setCode(700);
        subData.setMsg("网络连接异常");
      } else if (e instanceof SocketTimeoutException) {
        //均视为网络错误
        subData.setMsg("请求超时");
        subData.setCode(700);
      } else if (e instanceof HttpException) {
        //均视为网络错误
        subData.setCode(700);
        subData.setMsg("服务异常");
      } else if (e instanceof UnknownHostException) {
        //均视为网络错误
        subData.setCode(700);
        subData.setMsg("服务Host异常");
      } else {
        subData.setCode(700);
        subData.setMsg("未知网络异常");
      }
    } else {
      subData.setCode(700);
      subData.setMsg("未知网络异常");
    }
    if (loadingPopup != null) {
      // The popup is dismissed only when isShowDialog is set, and is set to null so that a later
      // onSubscribe builds a fresh one.
      if (isShowDialog) {
        loadingPopup.dismiss();
        loadingPopup = null;
      }
    }
    // Runs after the popup is gone, so callers can show their own error UI.
    onError(subData);
  }

  @Override
  public void onComplete() {
    // The same cleanup as the error path, for the normal end of the stream.
    if (loadingPopup != null) {
      if (isShowDialog) {
        loadingPopup.dismiss();
        loadingPopup = null;
      }
    }
  }
}

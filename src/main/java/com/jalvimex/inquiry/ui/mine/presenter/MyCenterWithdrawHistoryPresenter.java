/*
 * Submits withdrawal requests over Alipay or WeChat, uploads local images to get URLs, and loads
 * paged withdrawal history. The two withdraw methods differ only in the account field and the
 * cashType value, and each reports through an OnReloadUpdateImageListener passed with the call.
 * upImagesToStrings fans a list of paths out through UpSingleImageToString, which pushes each
 * upload result into an RxJava emitter, then gathers the URLs into one list for
 * OnFileUploadToStringListener. getWithdrawHistory uses a plain Observer and the
 * onWithdrawHistoryDataListener field, which only the two-argument constructor sets.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.mine.model.WithdrawInfo;

import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyCenterWithdrawHistoryPresenter extends BaseNetPresenter {

    /**
     * Target for getWithdrawHistory results; the one-argument constructor leaves it null, and then
     * onNext and onError return without any callback.
     */
    public OnWithdrawHistoryDataListener onWithdrawHistoryDataListener;

    public MyCenterWithdrawHistoryPresenter(Context context) {
        super(context);
    }

    public MyCenterWithdrawHistoryPresenter(Context context, OnWithdrawHistoryDataListener onWithdrawHistoryDataListener) {
        super(context);
        this.onWithdrawHistoryDataListener = onWithdrawHistoryDataListener;
    }

    /**
     * Callback pair used by both withdraw methods; the error side receives the server's BaseBean
     * so the caller can inspect the failed response.
     */
    public interface OnReloadUpdateImageListener {
        void onUpdateImageSuccess();

        void onUpdateImageError(BaseBean baseBean);
    }

    /**
     * Receives the full list of URLs from upImagesToStrings, or a single error signal if any
     * upload fails or nothing was collected.
     */
    public interface OnFileUploadToStringListener {
        void OnFileUploadSuccess(List<String> strings);

        void OnFileUploadError();
    }

    public interface OnWithdrawHistoryDataListener {
        void getWithdrawHistorySuccess(WithdrawInfo withdrawdetailInfo);

        void getWithdrawHistoryError();
    }


    /**
     * 申请支付宝提现
     */
    public void applyWithdrawWithAlipay(String userId, String withdrawalSum, String alipayNumber, String withdrawalPeople, String phone, String invoice,String token,
                                        OnReloadUpdateImageListener onReloadUpdateImageListener) {
        // Every field is sent as a string except user_type, fixed at 1, and cashType, which is 2
        // here and 1 in applyWithdrawWithWechat; that value is what separates the two channels on
        // the same endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("withdrawalSum", withdrawalSum);
        map.put("alipayNumber", alipayNumber);
        map.put("withdrawalPeople", withdrawalPeople);
        map.put("phone", phone);
        map.put("invoice", invoice);
        map.put("user_type", 1);
        map.put("cashType", 2);

        // The listener is passed per call and not stored; it is dereferenced without a check, so
        // it must be non-null.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterWithdrawCash(map,token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean response) {
                onReloadUpdateImageListener.onUpdateImageSuccess();
            }

            @Override
            public void onError(BaseBean response) {
                onReloadUpdateImageListener.onUpdateImageError(response);
            }
        });
    }


    public void applyWithdrawWithWechat(String userId, String withdrawalSum, String echatNumber, String withdrawalPeople, String phone, String invoice ,String token,
                                        OnReloadUpdateImageListener onReloadUpdateImageListener) {
        // Same request shape as the Alipay variant, with echatNumber as the account key instead of
        // alipayNumber, and cashType 1.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("withdrawalSum", withdrawalSum);
        map.put("echatNumber", echatNumber);
        map.put("withdrawalPeople", withdrawalPeople);
        map.put("phone", phone);
        map.put("invoice", invoice);
        map.put("user_type", 1);
        map.put("cashType", 1);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterWithdrawCash(map, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean response) {
                onReloadUpdateImageListener.onUpdateImageSuccess();
            }

            @Override
            public void onError(BaseBean response) {
                onReloadUpdateImageListener.onUpdateImageError(response);
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////上传网络图片到字符串

    /**
     * 上传单张图片
     */
    public void UpSingleImageToString(String filePath, Emitter<String> subscriber, String token) {
        // The path becomes a multipart part named file that carries the file's own name and is
        // sent with the multipart/form-data media type.
        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Each branch of both callbacks terminates the emitter, either with the URL followed by
        // onComplete or with onError, so the surrounding flatMap does not wait on this item
        // indefinitely.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).updateImage(body, token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> response) {
                // The three checks fail fast on an empty response, empty data or an empty url; for
                // example, a success body whose url is empty becomes an error instead of an entry
                // in the result list.
                if (EmptyUtils.isEmpty(response)) {
                    subscriber.onError(new Throwable("错误"));
                    subscriber.onComplete();
                    return;
                }

                if (EmptyUtils.isEmpty(response.getData())) {
                    subscriber.onError(new Throwable("错误"));
                    subscriber.onComplete();
                    return;
                }

                if (EmptyUtils.isEmpty(response.getData().url)) {
                    subscriber.onError(new Throwable("错误"));
                    subscriber.onComplete();
                    return;
                }

                subscriber.onNext(response.getData().url);
                subscriber.onComplete();
            }

            @Override
            public void onError(BaseBean<FileInfo> response) {
                // A 401 code also shows the login-expired dialog and uses a distinct error
                // message; all other failures share the generic one.
                if (EmptyUtils.isNotEmpty(response.getCode()) && response.getCode() == 401) {
                    diplayNoticeLogin();
                    subscriber.onError(new Throwable("token失效"));
                } else {
                    subscriber.onError(new Throwable("错误"));
                }
                subscriber.onComplete();
            }
        });

    }

    //显示登录失效提示
    private void diplayNoticeLogin() {
        // The confirm handler does nothing, so the dialog only informs the user and does not move
        // to any other screen.
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    /**
     * 批量上传图片
     */
    public void upImagesToStrings(List<String> image, String token, OnFileUploadToStringListener onFileUploadToStringListener) {
        // Entries containing http count as already uploaded and pass through untouched, while
        // anything else is uploaded as a local path. Subscription happens on the io scheduler, and
        // both listener callbacks run on the Android main thread.
        Observable.fromIterable(image)
                .flatMap(new Function<String, ObservableSource<String>>() {

                    @Override
                    public ObservableSource<String> apply(String s) throws Throwable {
                        // Observable.create hands its emitter to UpSingleImageToString, which
                        // finishes it later from the HTTP callbacks rather than inside this
                        // method.
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> subscriber) throws Throwable {
                                if (s.contains("http")) {
                                    subscriber.onNext(s);
                                    subscriber.onComplete();
                                } else {
                                    UpSingleImageToString(s, subscriber, token);
                                }
                            }
                        });
                    }
                })
                .collect(new Supplier<List<String>>() {
                    @Override
                    public List<String> get() throws Throwable {
                        return new ArrayList<>();
                    }
                }, new BiConsumer<List<String>, String>() {
                    @Override
                    public void accept(List<String> strings, String s) throws Throwable {
                        // Because flatMap merges inner streams as they finish, URLs are appended
                        // in completion order, which can differ from the input order.
                        strings.add(s);
                    }
                })//将内容收集到集合中
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Throwable {
                        // An empty input list collects to an empty list and lands in
                        // OnFileUploadError rather than in a success with nothing in it.
                        if (EmptyUtils.isNotEmpty(strings) && strings.size() > 0) {
                            onFileUploadToStringListener.OnFileUploadSuccess(strings);
                        } else {
                            onFileUploadToStringListener.OnFileUploadError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // One failed upload errors the whole chain, so any URLs already obtained
                        // are discarded and only this error callback runs.
                        onFileUploadToStringListener.OnFileUploadError();
                    }
                });
    }

    public void getWithdrawHistory(int pageNum, String userId, String token) {
        Map<String, Object> map = new HashMap<>();

        // pageSize is fixed at 10; only pageNum and userId vary between calls.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("userId", userId);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetWithdrawHistory(map, token), new Observer<WithdrawInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WithdrawInfo withdrawInfo) {
                // A missing listener means no callback at all, not even an error.
                if (EmptyUtils.isEmpty(onWithdrawHistoryDataListener)) {
                    return;
                }

                if (EmptyUtils.isEmpty(withdrawInfo)) {
                    onWithdrawHistoryDataListener.getWithdrawHistoryError();
                    return;
                }

                // A code that is empty, or any value other than 200, ends in
                // getWithdrawHistoryError.
                if (EmptyUtils.isEmpty(withdrawInfo.code)) {
                    onWithdrawHistoryDataListener.getWithdrawHistoryError();
                    return;
                }

                if (withdrawInfo.code != 200) {
                    onWithdrawHistoryDataListener.getWithdrawHistoryError();
                } else {
                    onWithdrawHistoryDataListener.getWithdrawHistorySuccess(withdrawInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(onWithdrawHistoryDataListener)) {
                    onWithdrawHistoryDataListener.getWithdrawHistoryError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}

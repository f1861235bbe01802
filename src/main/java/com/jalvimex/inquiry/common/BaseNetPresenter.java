/*
 * Runs RxJava requests with work on the io scheduler and results on the main thread;
 * doActivitySubscribe also ties the subscription to the activity's lifecycle.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import com.example.framwork.presenter.BasePresenter;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import k.a.a.b.h_2;

/**
 * Activity 中使用的网络 Presenter（Fragment 中用 BaseFragmentNetPresenter）。
 * doActivitySubscribe 在 context 为 Activity 时随其 onDestroy 取消订阅。
 */
public abstract class BaseNetPresenter extends BasePresenter {

    public BaseNetPresenter(Context context) {
        super(context);
    }

    public <T> void doActivitySubscribe(Observable<T> observable, Observer<T> observer) {
        Observable<T> request = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // When the context is not an RxAppCompatActivity, e.g. the application context, the
        // request runs unbound, exactly as in doSubscribe.
        if (context instanceof RxAppCompatActivity) {
            // bindUntilEvent ends the stream at DESTROY, so the observer receives nothing after
            // the activity is destroyed.
            request = request.compose(((RxAppCompatActivity) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
        }
        request.subscribe(observer);
    }

    /**
     * Never bound to a lifecycle; the request runs until it ends on its own.
     */
    public <T> void doSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传图片的钩子（默认不做事），需要上传的 Presenter 覆盖
     */
    public void updateImages1(List<File> files) {
    }

    public void updateImage(String path) {
    }

    public void updateImageSingle(File file, h_2 callback) {
    }

    public void updateImageSingle(File file) {
    }

    public void updateImages(List<String> list) {
    }
}

/*
 * Presenter base that runs RxJava observables on the IO scheduler and delivers results on the
 * Android main thread. doFragmentSubscribe also binds the stream to the fragment so it is disposed
 * when the fragment reaches DESTROY. That needs the fragment from the two-argument constructor,
 * because the three-argument constructor leaves fragment null and doFragmentSubscribe would then
 * throw.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;

import com.example.framwork.presenter.BasePresenter;
import com.example.framwork.presenter.BaseView;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseFragmentNetPresenter extends BasePresenter {

    public BaseFragment fragment;

    public BaseFragmentNetPresenter(Context mContext, Class cls, BaseView view) {
        super(mContext, cls, view);
    }

    public BaseFragmentNetPresenter(Context mContext, BaseFragment fragment) {
        super(mContext);
        this.fragment = fragment;
    }


    public <T> void doFragmentSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * No lifecycle binding here, so the observer can still be called after its screen is gone
     * unless the caller disposes the subscription.
     */
    public <T> void doSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}

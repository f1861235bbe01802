/*
 * Presenter with only a constructor that forwards the Context to BasePresenter; it issues no
 * requests.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.presenter.BasePresenter;

public class MyCenterWalletConsumerDetailsPresenter extends BasePresenter {

    public MyCenterWalletConsumerDetailsPresenter(Context context) {
        super(context);
    }
}

package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import base.lib.core.presenter.BasePresenter;

/**
 * Holds only the context and adds no requests of its own.
 */
public class MyCenterWalletConsumerDetailsPresenter extends BasePresenter {

    public MyCenterWalletConsumerDetailsPresenter(Context context) {
        super(context);
    }
}

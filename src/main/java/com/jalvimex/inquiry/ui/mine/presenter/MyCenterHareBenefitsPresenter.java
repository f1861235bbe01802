/*
 * Fragment-scoped presenter with no behavior of its own; it only passes the context and fragment
 * to BaseFragmentNetPresenter.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;

public class MyCenterHareBenefitsPresenter extends BaseFragmentNetPresenter{

    public MyCenterHareBenefitsPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }
}

/*
 * Base for chat fragments. It builds a UserInfoChatPresenter in onCreate, bound to the host
 * activity and this fragment, so subclasses can use userSignPresenter from then on.
 */
package com.jalvimex.inquiry.ui.lore;

import android.os.Bundle;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.lore.presenter.UserInfoChatPresenter;

public abstract class BaseChatFragment extends BaseFragment {



    public UserInfoChatPresenter userSignPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSignPresenter = new UserInfoChatPresenter(mActivity,this);
    }
}

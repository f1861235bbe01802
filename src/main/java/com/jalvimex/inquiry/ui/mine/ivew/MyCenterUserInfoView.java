/*
 * Callback contract for loading the user's UserInfo and for reporting a completed profile update.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.model.UserInfo;

public interface MyCenterUserInfoView {

    void getUserInfoSuccess(UserInfo info);
    void getUserInfoError();
    void updateUserInfoSuccess();

}

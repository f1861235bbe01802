/*
 * Callback contract for two separate loads, the header counts as MyCenterNumsInfo and the user
 * profile as UserInfo, each with success and error.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterNumsInfo;

public interface MaintainView {

    void getTopNumsSuccess(MyCenterNumsInfo info);
    void getTopNumsError();
    void getUserInfoSuccess(UserInfo info);
    void getUserInfoError();
}

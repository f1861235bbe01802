/*
 * Callback contract delivering a MyCenterHeHuaInfo or signalling that the load failed.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaInfo;

public interface MyCenterHeHuaChiView {

    void getHeHuaChiInfoSuccess(MyCenterHeHuaInfo info);
    void getHeHuaChiInfoError();
}

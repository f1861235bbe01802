/*
 * Declares the same three signatures as HomeServiceView but is unrelated to it by type, so
 * implementing one interface does not implement the other.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import java.util.List;

public interface HomeServiceMoreView {
    void getServiceTypesSuccess(List<HomeServiceTypesInfo> homeServiceTypes);
    void getServcieInfoSuccess(HomeServiceInfo homeServiceInfo);
    void getServiceInfoError();
}

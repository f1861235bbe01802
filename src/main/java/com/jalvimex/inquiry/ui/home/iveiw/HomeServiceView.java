/*
 * Callbacks that deliver a list of service type entries and one page of service rows, with a
 * single error callback and no separate error for the type list.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import java.util.List;

public interface HomeServiceView {
    void getServiceTypesSuccess(List<HomeServiceTypesInfo> homeServiceTypes);
    void getServcieInfoSuccess(HomeServiceInfo homeServiceInfo);
    void getServiceInfoError();
}

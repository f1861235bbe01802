/*
 * Callbacks for a doctor listing: a list of type entries, one HomeDocorInfo page of rows, and one
 * error callback.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;

import java.util.List;

public interface HomeDoctorView {
    void getHomeDoctorTypesSuccess(List<HomeDoctorTypesInfo> homeServiceTypes);
    void getHomeDoctorSuccesss(HomeDocorInfo homeServiceInfo);
    /**
     * Only this one error method is declared, so a failed types request and a failed page request
     * cannot be told apart through this interface.
     */
    void getHomeDOctorError();
}

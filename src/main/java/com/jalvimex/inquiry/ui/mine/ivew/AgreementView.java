/*
 * Callback contract through which a loader reports protocol texts; only the service-agreement
 * success also passes a type.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;

public interface AgreementView {

    void getServiceAgreementSuccess(ProtocolInfo info, int type);
    void getServiceAgreementError();
    void getUserPrivatePoilySuccess(ProtocolInfo info);
    void getUserPrivatePoilyError();
    void getAboutUsSuccess(ProtocolInfo info);
}

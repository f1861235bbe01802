/*
 * Loads and saves a test site record, a TestSiteInfo named STBPRP. getTestSite looks a site up by
 * STCD and passes the STBPRP from the parsed GetSiteInfo to the view. addTestSite posts a record
 * as an add or an edit, then shows the server message and closes the given activity. Only success
 * callbacks are handled here.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.app.Activity;
import android.content.Context;

import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.ui.currency.model.GetSiteInfo;
import com.jalvimex.inquiry.ui.currency.model.TestSiteInfo;

import app.net.request.SimpleRequestListener;
import app.net.response.BaseResponse;
import app.ui.util.ToastUtil2;

import lib.json.core.JsonParams;
import app.kit.base.presenter.BaseRequestPresenter;
import app.kit.base.presenter.ResultType;

public class TestSitePresenter extends BaseRequestPresenter {

    public IGetTestSiteView iGetTestSiteView;

    public TestSitePresenter(Context context) {
        super(context);
    }

    public TestSitePresenter(Context context, IGetTestSiteView iGetTestSiteView) {
        // Only this constructor registers GetSiteInfo as the entity result type and sets the view.
        // getTestSite's success callback calls the view without a null check.
        super(context, GetSiteInfo.class, ResultType.ENTITY);
        this.iGetTestSiteView = iGetTestSiteView;
    }

    public void getTestSite(String STCD) {
        // get takes no request argument, so the lookup is placed in the inherited requestInfo
        // field before the call.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("APIMUITwo/GetSTBPRP", true);
        requestInfo.put("STCD", STCD);
        get(false, new SimpleRequestListener<GetSiteInfo>() {

            @Override
            public void requestSuccess(GetSiteInfo data) {
                iGetTestSiteView.getTestSite(data.STBPRP);
            }
        });
    }

    public void addTestSite(TestSiteInfo STBPRP, Activity activity, boolean isAdd) {
        // This is a local variable, so the inherited requestInfo that getTestSite fills is left
        // unchanged.
        JsonParams requestInfo = new JsonParams();
        requestInfo.put("STBPRP", STBPRP);
        if (isAdd)
            requestInfo.put("oppType", "add");
        else
            requestInfo.put("oppType", "edit");
        postJson("APIMUITwo/STBPRPPost", "提交中...", BaseRequestInfo.getInstance(context).getToken(), requestInfo,
                new SimpleRequestListener<BaseResponse>() {
                    @Override
                    public void requestSuccess(BaseResponse data) {
                        ToastUtil2.show(context, data.getMessage());
                        // The activity closes only after a successful post; on failure it stays
                        // open.
                        activity.finish();

                    }
                });
    }

    public interface IGetTestSiteView {
        void getTestSite(TestSiteInfo STBPRP);
    }

}

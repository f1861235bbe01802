// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served alipaysdk-android contacts Alipay's servers, so
// this billing stand-in answers without paying: resultStatus 6001 (the user cancelled), unless a test's own call to
// setResultStatus chose another answer (e.g. "9000" for paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Both arguments are ignored; Alipay's payV2 sends the order to Alipay and blocks until the
     * user answers.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}

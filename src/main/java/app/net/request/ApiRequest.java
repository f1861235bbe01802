/*
 * A NoHttp request whose reply body is read as a string and which, just before it runs, encrypts
 * the caller's parameter string and attaches it as the APIDATA parameter.
 */
package app.net.request;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;
import app.ui.util.DataEncryptor;
import app.ui.util.LogUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.tools.MultiValueMap;

public class ApiRequest extends Request<String> {
    public String apiParam;

    public ApiRequest(String url, RequestMethod mRequestMethod, String apiParam) {
        super(url, mRequestMethod);
        this.apiParam = apiParam;
    }

    @Override
    public String parseResponse(Headers mResponse, byte[] mStorage) {
        return StringRequest.parseResponseString(mResponse,mStorage);
    }

    @Override
    public void onPreExecute() {
        // This runs before sending, so the encrypted value is added to the request's own parameter
        // map instead of being set at construction.
        MultiValueMap<String, Object> params = getParamKeyValues();
        String key = DataEncryptor.getInstance().encrypt(apiParam);
        LogUtil.log("Network request", "APIDATA："+key);
        params.add("APIDATA", key);
    }
}

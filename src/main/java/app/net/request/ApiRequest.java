package app.net.request;

import i.f0.a.s_2;
import i.f0.a.x.j_2;
import app.ui.util.DataEncryptor;
import app.ui.util.LogUtil;

public class ApiRequest extends i.f0.a.x.d<String> {
    public String apiParam;

    public ApiRequest(String url, s_2 mRequestMethod, String apiParam) {
        super(url, mRequestMethod);
        this.apiParam = apiParam;
    }

    @Override
    public String W(i.f0.a.h_2 mResponse, byte[] mStorage) {
        return j_2.Y(mResponse,mStorage);
    }

    @Override
    public void B() {
        i.f0.a.y.f_2<String, Object> params = q();
        // The encrypted apiParam is sent as the single APIDATA parameter, and the log below prints
        // the encrypted form.
        String key = DataEncryptor.getInstance().encrypt(apiParam);
        LogUtil.log("Network request", "APIDATA："+key);
        params.b("APIDATA", key);
    }
}

/*
 * Carries the context, download URL and sign that UpdateManager.start reads. The Builder passes
 * only the context, so url and sign stay null until setUrl and setSign are called. The private
 * constructor leaves the Builder as the only way to create an instance.
 */
package frame.common.base.update;

import android.content.Context;

/**
 * 应用更新配置：下载地址、安装包标识
 */
public class UpdateConfig {

    private Context context;

    private String url;

    private String sign;

    private UpdateConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateConfig build() {
            return new UpdateConfig(context);
        }
    }
}

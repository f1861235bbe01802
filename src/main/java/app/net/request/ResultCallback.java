package app.net.request;

/**
 * 访问使用的回调
 */
public interface ResultCallback<T> {

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 请求成功
     *
     * @param responseCode 请求标识
     * @param response     返回内容
     */
    void onSuccess(int responseCode, String response);

    /**
     * 请求失败
     *
     * @param responseCode 返回码或请求标识
     * @param exception    异常
     * @param message      提示信息
     */
    void onError(int responseCode, Exception exception,String message);
}

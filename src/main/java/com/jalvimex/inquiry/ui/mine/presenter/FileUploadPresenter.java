/*
 * Uploads one local file to APIMUITwo/UpLoadProcess and passes the returned file path to a
 * listener. The constructor picks both the listener and the response class given to the base:
 * OnUploadListener goes with BaseResponse, and OnUploadTagListener goes with UploadInfo.
 * upload(path) reports to listener, while upload(path, tag) and uploadIM report to tagListener, so
 * each method needs the matching constructor.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.model.UploadInfo;

import app.net.response.BaseResponse;
import app.net.request.SimpleRequestListener;
import app.ui.util.ToastUtil2;
import app.kit.base.presenter.BaseRequestPresenter;
import app.kit.base.presenter.ResultType;

import java.util.HashMap;

public class FileUploadPresenter extends BaseRequestPresenter {
    public OnUploadListener listener;
    public OnUploadTagListener tagListener;

    public FileUploadPresenter(Context context, OnUploadListener listener) {
        super(context, BaseResponse.class, ResultType.ENTITY);
        this.listener = listener;
    }

    public void upload(String path) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("APIMUITwo/UpLoadProcess", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", path);
        postImage("上传中...",map, new SimpleRequestListener<BaseResponse>() {
            @Override
            public void requestSuccess(BaseResponse result) {
                // An empty file path only shows a toast, and the listener is not called in that
                // case.
                if (result.getFilePath().isEmpty()) {
                    ToastUtil2.show(context, "上传失败，请重试");
                } else {
                    listener.uploadSuccess(result.getFilePath());
                }
            }
        });
    }

    public FileUploadPresenter(Context context, OnUploadTagListener listener) {
        super(context, UploadInfo.class, ResultType.ENTITY);
        this.tagListener = listener;
    }

    /**
     * tag is not sent with the file; it is handed back together with the path so the caller can
     * match the result to its request.
     */
    public void upload(String path, Integer tag) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("APIMUITwo/UpLoadProcess", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", path);
        postImage("上传中...",map, new SimpleRequestListener<BaseResponse>() {
            @Override
            public void requestSuccess(BaseResponse result) {
                if (result.getFilePath().isEmpty()) {
                    ToastUtil2.show(context, "上传失败，请重试");
                } else {
                    tagListener.uploadSuccess(result.getFilePath(), tag);
                }
            }
        });
    }

    /**
     * Performs the same upload as the tagged overload but shows a different progress message, and
     * reads filePath from an UploadInfo result instead of calling getFilePath on a BaseResponse.
     */
    public void uploadIM(String path, Integer tag) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("APIMUITwo/UpLoadProcess", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", path);
        postImage("发送中...",map, new SimpleRequestListener<UploadInfo>() {
            @Override
            public void requestSuccess(UploadInfo result) {
                if (result.filePath.isEmpty()) {
                    ToastUtil2.show(context, "上传失败，请重试");
                } else {
                    tagListener.uploadSuccess(result.filePath, tag);
                }
            }
        });
    }

    /**
     * One listener serves untagged uploads, and the other also receives the tag.
     */
    public interface OnUploadListener {
        void uploadSuccess(String result);
    }

    public interface OnUploadTagListener {
        void uploadSuccess(String result, Integer tag);
    }
}

/*
 * Uploads one local file as a multipart form part and returns the server's file info to a listener
 * passed with the call. The path is wrapped in a File and turned into a request body typed
 * multipart/form-data. It is sent as the form field "file", under the file's own name, together
 * with the token through RequestApi.updateImage.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;

import app.ui.util.EmptyUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件接口
 */
public class UpLoadFilePresenter extends BaseNetPresenter {
    public UpLoadFilePresenter(Context context) {
        super(context);
    }
   public interface OnSingleFileUpListener{
        void OnFileUploadSuccess(FileInfo info);
        void OnFileUploadError();
    }

    /**
     * 单张图片上传
     */
    public void UpSingleFiles(String imgSrc,String token,OnSingleFileUpListener listener) {
        File file = new File(imgSrc);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).updateImage(partFile,token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> bean) {
                // The success callback fires only if the bean, its data and the listener all pass
                // EmptyUtils.isNotEmpty; otherwise nothing is reported.
                if (EmptyUtils.isNotEmpty(bean)&&EmptyUtils.isNotEmpty(bean.getData())) {
                    if (EmptyUtils.isNotEmpty(listener)) listener.OnFileUploadSuccess(bean.getData());
                }
            }

            @Override
            public void onError(BaseBean<FileInfo> bean) {
                // The error path calls the listener without that check, so listener must be
                // non-null whenever a request can fail.
                listener.OnFileUploadError();
            }
        });
    }
}

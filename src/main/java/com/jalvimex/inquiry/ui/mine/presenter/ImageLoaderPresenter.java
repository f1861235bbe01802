/*
 * Picks a single image from the gallery or camera once the image permission is held, and uploads
 * local files to get their remote URLs. selectImage checks or requests FusionType.IMAGePERMISSION
 * and only then calls userSelecterImage, which opens PictureSelector. The picked file comes back
 * through the activity result under the given request code. The two upload overloads post one file
 * through the inherited postImage and report the returned objectUrl either to a listener or to an
 * RxJava emitter. uploadMore uses the emitter form for many paths at once and joins the results
 * with appendImage into one comma-separated string.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.ui.mine.model.FileUpInfo;

import com.example.framwork.engine.PictureImageEngine;
import app.net.request.SimpleRequestListener;
import app.net.response.BaseResponse;
import app.kit.base.presenter.BaseRequestPresenter;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageLoaderPresenter extends BaseRequestPresenter {

    public ImageLoaderPresenter(Context context) {
        super(context);
    }

    /**
     * Every path through this method either opens the picker or shows a toast. The picker opens
     * only when the full permission set is granted.
     */
    public void selectImage(BaseActivity mActivity, int requestCode) {
        if (XXPermissions.isGranted(mActivity, FusionType.IMAGePERMISSION)) {//有权限
            userSelecterImage(mActivity, requestCode);
        } else {
            XXPermissions permissionTools = XXPermissions.with(mActivity);
            permissionTools.permission(FusionType.IMAGePERMISSION);
            permissionTools.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is false when only some of the requested permissions were granted, and
                    // that partial grant is treated as a failure.
                    if (all) {
                        userSelecterImage(mActivity, requestCode);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // When never is true the user has blocked the request permanently, so the
                    // system dialog cannot appear again. The permission settings screen is opened
                    // instead so the user can grant it there.
                    if (never) {
                        ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    // 配置并启动图片选择
    public void userSelecterImage(BaseActivity mActivity, int requestCode) {
        // The result comes back through the activity's onActivityResult with requestCode, so the
        // caller must match that code to read the chosen file.
        PictureSelectionModel mPictureSelectionModel = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage());
        mPictureSelectionModel.imageEngine(PictureImageEngine.create());
        // maxSelectNum 1 allows one image, the grid shows four images per row, and isCamera true
        // also offers taking a new photo.
        mPictureSelectionModel.maxSelectNum(1);
        mPictureSelectionModel.imageSpanCount(4);
        mPictureSelectionModel.selectionMode(1);
        mPictureSelectionModel.isAndroidQTransform(true);
        mPictureSelectionModel.isPreviewImage(true);
        mPictureSelectionModel.isEnableCrop(false);
        mPictureSelectionModel.isCamera(true);
        mPictureSelectionModel.isEnablePreviewAudio(false);
        // isOriginalImageControl lets the user choose whether to send the original image.
        mPictureSelectionModel.minimumCompressSize(100);
        mPictureSelectionModel.isOriginalImageControl(true);
        mPictureSelectionModel.isAndroidQTransform(true);
        mPictureSelectionModel.forResult(requestCode);
    }

    public void upload(String filePath, OnUploadBusnicessImagesListener listener) {
        // Refreshes the inherited requestInfo before postImage sends the file. The file path goes
        // under the "file" key.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", filePath);
        postImage("上传中...", params, new SimpleRequestListener<BaseResponse>() {

            @Override
            public void requestSuccess(BaseResponse response) {
                // Both a missing response or data and an empty objectUrl count as failure. In each
                // case the user sees a retry toast and onUploadError is called, so every response
                // reaching requestSuccess produces exactly one listener callback.
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.getData())) {
                    FileUpInfo info = BaseResponse.parseObj(response.getData(), FileUpInfo.class);
                    if (info.objectUrl.isEmpty()) {
                        ToastUtil2.show(ImageLoaderPresenter.this.context, "上传失败，请重试");
                        listener.onUploadError();
                        return;
                    }
                    listener.onUpLoadSuccess(info.objectUrl);
                } else {
                    ToastUtil2.show(ImageLoaderPresenter.this.context, "上传失败，请重试");
                    listener.onUploadError();
                }
            }
        });
    }

    /**
     * The emitter form, used by uploadMore. A URL is pushed with onNext and a failure with onError
     * carrying a Throwable. onComplete then follows in every branch, which ends the inner
     * observable for flatMap.
     */
    public void upload(String filePath, ObservableEmitter<String> e) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", filePath);
        postImage("上传中...", params, new SimpleRequestListener<BaseResponse>() {

            @Override
            public void requestSuccess(BaseResponse response) {
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.getData())) {
                    FileUpInfo info = BaseResponse.parseObj(response.getData(), FileUpInfo.class);
                    if (info.objectUrl.isEmpty()) {
                        ToastUtil2.show(ImageLoaderPresenter.this.context, "上传失败，请重试");
                        e.onError(new Throwable("上传失败"));
                    } else {
                        e.onNext(info.objectUrl);
                    }
                } else {
                    ToastUtil2.show(ImageLoaderPresenter.this.context, "上传失败，请重试");
                    e.onError(new Throwable("上传失败"));
                }
                e.onComplete();
            }
        });
    }

    public interface OnUploadBusnicessImagesListener {
        void onUpLoadSuccess(String imagePath);

        void onUploadError();
    }

    public void uploadMore(List<String> pathList, OnUploadBusnicessImagesListener listener) {
        // Each path becomes its own inner observable. flatMap does not keep source order, so the
        // collected list follows the order in which the inner observables emit, not the order of
        // pathList.
        Observable.fromIterable(pathList).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String path) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        // 已是网络地址的直接使用，其余先上传
                        if(path.contains("http")){
                            emitter.onNext(path);
                            emitter.onComplete();
                            return;
                        }
                        // Any path containing "http" anywhere in the string is treated as already
                        // uploaded and passed through unchanged. Only the other paths reach
                        // upload.
                        upload(path, emitter);
                    }
                });
            }
        }).collect(new Supplier<List<String>>() {
                    @Override
                    public List<String> get() throws Throwable {
                        List<String> stringList = new ArrayList<>();
                        return stringList;
                    }
                }, new BiConsumer<List<String>, String>() {
                    @Override
                    public void accept(List<String> list, String s) throws Throwable {
                        list.add(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> value) throws Throwable {
                        // With an empty pathList the collected list is empty and appendImage
                        // returns "", which is still passed to onUpLoadSuccess.
                        String image = appendImage(value);
                        listener.onUpLoadSuccess(image);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * A single element is returned as is. Otherwise the elements are joined with commas in list
     * order: ["a.jpg","b.jpg","c.jpg"] becomes "a.jpg,b.jpg,c.jpg". An empty list gives an empty
     * string.
     */
    public String appendImage(List<String> imgList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (imgList.size() == 1) {
            return imgList.get(0);
        }

        for (int i = 0; i < imgList.size(); i++) {
            if (i == 0) {
                stringBuilder.append(imgList.get(i));
            } else {
                stringBuilder.append("," + imgList.get(i));
            }
        }
        return stringBuilder.toString();
    }
}

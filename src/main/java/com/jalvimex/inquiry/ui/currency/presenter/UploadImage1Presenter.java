/*
 * Uploads local pictures and videos to the server with one request per file and gathers the
 * results. It also wraps PictureSelector for choosing a picture and reading back the chosen paths.
 * Each batch method turns every path into an RxJava Observable, merges them with flatMap and
 * collects the emissions into one list. That list goes to a listener on the Android main thread,
 * so its order follows upload completion rather than input order. Each per-file upload goes
 * through the inherited doFragmentSubscribe with an updateImage request and reports back by
 * listener or by pushing into the caller's emitter. Videos also get a frame grabbed, written to a
 * file by getFile and uploaded as a cover.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.example.framwork.engine.PictureImageEngine;
import app.ui.select.PhotoItem;
import app.ui.util.EmptyUtils;
import app.ui.util.FileSizeUtil;
import app.ui.util.ToastUtil2;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSimpleSubscriber;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Relies on the context field inherited from BaseFragmentNetPresenter for toasts, popups, HTTP
 * subscribers and the cover-image directory.
 */
public class UploadImage1Presenter extends BaseFragmentNetPresenter {

    public UploadImage1Presenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    /**
     * Shows the login-expired confirm popup; confirming only closes it, and each caller decides on
     * its own whether its pending upload fails.
     */
    private void diplayNoticeLogin() {
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // nothing to do on confirm
            }
        }).show();

    }

    //上传文件
    public void upImages(List<String> compressImages, String token, OnFileUploadListener onFileUploadListener) {
        // Each path becomes its own Observable: decodable images report through the emitter
        // overload of UpSingleImage with type 1, and anything else goes through UpVideo with type
        // 0. flatMap subscribes to all of them, and collect emits only after every inner
        // Observable completes. One inner error ends the whole batch.
        Observable.fromIterable(compressImages).flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(String path) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        // The file's contents decide the branch, not its extension; a path that
                        // cannot be decoded as a bitmap, including a missing file, goes down the
                        // video branch.
                        boolean isImage = isImageFile(path);
                        LogUtils.e("是否是图片" + isImage);
                        if (isImage) {
                            UpSingleImage(path, emitter, token);
                        } else {
                            UpVideo(path, emitter, token);
                        }
                    }
                });
            }
        }).collect(new Supplier<List<Map<String, Object>>>() {
            @Override
            public List<Map<String, Object>> get() throws Throwable {
                return new ArrayList<>();
            }
        }, new BiConsumer<List<Map<String, Object>>, Map<String, Object>>() {
            @Override
            public void accept(List<Map<String, Object>> fileInfos, Map<String, Object> fileInfo) throws Throwable {
                fileInfos.add(fileInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Map<String, Object>>>() {
            @Override
            public void accept(List<Map<String, Object>> fileInfos) throws Throwable {
                ToastUtil2.show(context, "获取到的图片的个数" + fileInfos.size());
                // An empty input list still completes collect with an empty list, so it is
                // reported as an error. For example, two paths that both upload give a two-element
                // list passed to OnFileUploadSuccess.
                if (EmptyUtils.isNotEmpty(fileInfos) && fileInfos.size() > 0) {
                    onFileUploadListener.OnFileUploadSuccess(fileInfos);
                } else {
                    onFileUploadListener.OnFileUploadError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Any inner onError, including the one raised for a 401, lands here, and results
                // already uploaded in the batch are dropped.
                onFileUploadListener.OnFileUploadError();
            }
        });
    }

    /**
     * Finishes the caller's emitter with a map holding url, type 0 and, when a cover could be made
     * and uploaded, coverImg. The first Observable uploads the file and turns the listener
     * callback into a FileInfo emission. The flatMap step then uploads the same path again and
     * builds the map from that second response. Its returned Observable never signals its own
     * observer, so the trailing onNext consumer does nothing and every result goes straight to the
     * outer emitter.
     */
    private void UpVideo(String path, ObservableEmitter<Map<String, Object>> emitter, String token) {
        //上传视频
        Observable.create(new ObservableOnSubscribe<FileInfo>() {
            @Override
            public void subscribe(ObservableEmitter<FileInfo> fileEmitter) throws Throwable {
                // If the response or its data is empty, or the code is 401, neither listener
                // method fires, so this Observable neither emits nor completes and the outer
                // emitter gets no signal from it.
                UpSingleImage(path, token, new OnSingleImageUpListener() {
                    @Override
                    public void OnFileUploadError() {
                        fileEmitter.onError(new Throwable("错误"));
                        fileEmitter.onComplete();
                    }

                    @Override
                    public void OnFileUploadSuccess(FileInfo fileInfo) {
                        fileEmitter.onNext(fileInfo);
                        fileEmitter.onComplete();
                    }
                });
            }
        }).flatMap(new Function<FileInfo, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(FileInfo fileInfo) throws Throwable {
                // results are pushed straight into the outer emitter
                return new Observable<Map<String, Object>>() {
                    @Override
                    public void subscribeActual(Observer<? super Map<String, Object>> observer) {
                        UpSingleImage(path, token, new OnSingleImageUpListener() {
                            @Override
                            public void OnFileUploadError() {
                                // A failed second upload fails the outer emitter and with it the
                                // whole batch in upImages.
                                emitter.onError(new Throwable("错误"));
                                emitter.onComplete();
                            }

                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                Map<String, Object> map = new HashMap<>();
                                // The retriever is released only after the frame has been written
                                // to a file, so the later cover upload no longer needs it.
                                FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
                                mmr.setDataSource(path);
                                // The frame at time 0 becomes the cover candidate; a null frame
                                // skips the cover upload and reports the video without coverImg.
                                Bitmap bitmap = mmr.getFrameAtTime(0, 3);
                                if (EmptyUtils.isNotEmpty(bitmap)) {
                                    File file = getFile(bitmap);
                                    UpSingleImage(file, token, new OnSingleImageUpListener() {
                                        @Override
                                        public void OnFileUploadError() {
                                            // A failed cover upload is not treated as an error;
                                            // the video is still reported, just without coverImg.
                                            map.put("url", fileInfo.url);
                                            map.put("type", 0);
                                            emitter.onNext(map);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void OnFileUploadSuccess(FileInfo fileInfo2) {
                                            // coverImg takes the cover's URL from fileInfo2, while
                                            // url keeps the video's URL from the outer fileInfo.
                                            map.put("coverImg", fileInfo2.url);
                                            map.put("url", fileInfo.url);
                                            map.put("type", 0);
                                            emitter.onNext(map);
                                            emitter.onComplete();
                                        }
                                    });
                                } else {
                                    map.put("url", fileInfo.url);
                                    map.put("type", 0);
                                    emitter.onNext(map);
                                    emitter.onComplete();
                                }
                                //释放资源
                                mmr.release();
                            }
                        });
                    }
                };
            }
        }).subscribe(new Consumer<Map<String, Object>>() {
            @Override
            public void accept(Map<String, Object> map) throws Throwable {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Errors from the first upload are forwarded to the outer emitter so that upImages
                // sees them.
                emitter.onError(throwable);
            }
        });

    }

    /**
     * Decodes only the header because inJustDecodeBounds is set, so no pixel memory is allocated.
     * BitmapFactory leaves outWidth at -1 when it cannot decode the file, and that marks a
     * non-image.
     */
    public static boolean isImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }

    /**
     * Returns the string "1" when URLConnection's file name map knows a content type for the
     * path's name, and "0" otherwise, never the type itself.
     */
    public static String getMimeType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(filePath);
        return String.valueOf(contentType != null ? 1 : 0);
    }


    //添加一个传文件的


    public void UpSingleImage(List<String> compressImages, String token) {
        // Keys are built as "file" plus the index followed by a quoted filename fragment, so two
        // paths give keys starting file0 and file1, each with an octet-stream body of the whole
        // file.
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < compressImages.size(); i++) {
            String path = compressImages.get(i);
            File file111 = new File(path);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file111);
            params.put("file" + (i) + "\"; filename=\"\"", photoRequestBody);
        }
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).upImage(params, token), new HttpSimpleSubscriber<String>(context, false) {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String message) {
                // Success is ignored, and any error, whatever its code, shows the login-expired
                // popup.
                diplayNoticeLogin();
            }
        });
    }

    /**
     * Uploads one path as a multipart part named file, carrying the file's own name, and hands the
     * server's FileInfo to the listener. When the response or its data is empty, or on a 401 after
     * the login popup, neither listener method is called.
     */
    public void UpSingleImage(String path, String token, OnSingleImageUpListener onSingleImageUpListener) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).updateImage(photo, token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> data) {
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                    onSingleImageUpListener.OnFileUploadSuccess(data.getData());
                }
            }

            @Override
            public void onError(BaseBean<FileInfo> value) {
                // The code is checked with isNotEmpty before being compared with 401.
                if (EmptyUtils.isNotEmpty(value.getCode()) && value.getCode() == 401) {
                    diplayNoticeLogin();
                } else {
                    onSingleImageUpListener.OnFileUploadError();
                }
            }
        });
    }


    //上传文件
    public void UpSingleImage(File file, String token, OnSingleImageUpListener onSingleImageUpListener) {
        // Same request and 401 handling as the path overload, but it takes a File directly, which
        // lets UpVideo upload the cover that getFile wrote.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).updateImage(photo, token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> data) {
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getData())) {
                    onSingleImageUpListener.OnFileUploadSuccess(data.getData());
                }
            }

            @Override
            public void onError(BaseBean<FileInfo> value) {
                if (EmptyUtils.isNotEmpty(value.getCode()) && value.getCode() == 401) {
                    diplayNoticeLogin();
                } else {
                    onSingleImageUpListener.OnFileUploadError();
                }
            }
        });
    }

    /**
     * Emitter-style variant used by both upImages methods. Success pushes one map with the URL and
     * type 1 and then completes, so the caller's flatMap sees exactly one item per image. Every
     * error path terminates the emitter with an error, so the batch fails instead of waiting; a
     * 401 also shows the login popup.
     */
    public void UpSingleImage(String path, Emitter emitter, String token) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).updateImage(photo, token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> data) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", data.getData().url);
                map.put("type", 1);
                emitter.onNext(map);
                emitter.onComplete();
            }

            @Override
            public void onError(BaseBean<FileInfo> value) {
                if (EmptyUtils.isNotEmpty(value.getCode()) && value.getCode() == 401) {
                    diplayNoticeLogin();
                    emitter.onError(new Throwable("token失效"));
                } else {
                    emitter.onError(new Throwable("错误"));
                }
                emitter.onComplete();
            }
        });
    }


    //上传文件
    public void upImages(List<String> compressImages, String token) {
        // Image-only batch with no listener: every path goes through the emitter overload without
        // the image check, and the result is only shown as a count toast.
        Observable.fromIterable(compressImages).flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(String path) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                        UpSingleImage(path, emitter, token);
                    }
                });
            }
        }).collect(new Supplier<List<Map<String, Object>>>() {
            @Override
            public List<Map<String, Object>> get() throws Throwable {
                return new ArrayList<>();
            }
        }, new BiConsumer<List<Map<String, Object>>, Map<String, Object>>() {
            @Override
            public void accept(List<Map<String, Object>> fileInfos, Map<String, Object> fileInfo) throws Throwable {
                fileInfos.add(fileInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<List<Map<String, Object>>, Throwable>() {
            // This BiConsumer receives either the list or the throwable; on error the list is
            // null, so the null check skips the toast and the error goes no further.
            @Override
            public void accept(List<Map<String, Object>> fileInfos, Throwable throwable) throws Throwable {
                if (fileInfos != null) {
                    ToastUtil2.show(context, "获取到的图片的个数" + fileInfos.size());
                }
            }
        });
    }

    //上传单个文件
    public void UpSingleImageToString(String path, Emitter emitter, String token) {
        // Emits just the uploaded URL. A missing response, data or url ends the emitter with an
        // error instead, so the caller's collect never receives an empty entry.
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).updateImage(photo, token), new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<FileInfo> data) {
                if (EmptyUtils.isEmpty(data)) {
                    emitter.onError(new Throwable("错误"));
                    emitter.onComplete();
                } else {
                    if (EmptyUtils.isEmpty(data.getData())) {
                        emitter.onError(new Throwable("错误"));
                        emitter.onComplete();
                    } else {
                        if (EmptyUtils.isEmpty(data.getData().url)) {
                            emitter.onError(new Throwable("错误"));
                            emitter.onComplete();
                        } else {
                            emitter.onNext(data.getData().url);
                            emitter.onComplete();
                        }
                    }
                }
            }

            @Override
            public void onError(BaseBean<FileInfo> value) {
                if (EmptyUtils.isNotEmpty(value.getCode()) && value.getCode() == 401) {
                    diplayNoticeLogin();
                    emitter.onError(new Throwable("token失效"));
                } else {
                    emitter.onError(new Throwable("错误"));
                }
                emitter.onComplete();

            }
        });
    }


    /**
     * Paths that already contain "http" are passed through without uploading, so one batch can mix
     * kept URLs and new uploads. Order follows completion, not input. An empty list or a failed
     * upload reports OnFileUploadError.
     */
    public void upImagesToStrings(List<String> compressImages, String token, OnFileUploadToStringListener onFileUploadListener) {
        Observable.fromIterable(compressImages).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String path) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        if (path.contains("http")) {
                            emitter.onNext(path);
                            emitter.onComplete();
                        } else {
                            // Every callback of UpSingleImageToString terminates this emitter,
                            // either with one URL or with an error, and collect needs that to
                            // finish.
                            UpSingleImageToString(path, emitter, token);
                        }
                    }
                });
            }
        }).collect(new Supplier<List<String>>() {
            @Override
            public List<String> get() throws Throwable {
                return new ArrayList<>();
            }
        }, new BiConsumer<List<String>, String>() {
            @Override
            public void accept(List<String> fileInfos, String fileInfo) throws Throwable {
                fileInfos.add(fileInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> fileInfos) throws Throwable {
                if (EmptyUtils.isNotEmpty(fileInfos) && fileInfos.size() > 0) {
                    onFileUploadListener.OnFileUploadSuccess(fileInfos);
                } else {
                    onFileUploadListener.OnFileUploadError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                onFileUploadListener.OnFileUploadError();
            }
        });
    }

    /**
     * Success receives the maps built by upImages: url holds the uploaded URL, type is 1 for an
     * image or 0 for a video, and coverImg appears only for a video whose cover was uploaded.
     */
    public interface OnFileUploadListener {
        void OnFileUploadSuccess(List<Map<String, Object>> fileInfos);

        void OnFileUploadError();
    }

    /**
     * Opens the image-only gallery with both the minimum and maximum selection set to 1, with
     * camera and preview on and cropping off. The result returns to the activity's
     * onActivityResult under the given request code, where onSingleActivityResult can read it.
     */
    public void selectSingleImage(Activity activity, int request) {
        PictureSelectionModel model = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
        model.videoMaxSecond(20);
        model.imageEngine(PictureImageEngine.create());
        model.minSelectNum(1);
        model.maxSelectNum(1);
        model.imageSpanCount(4);
        model.selectionMode(1);
        model.isAndroidQTransform(true);
        model.isPreviewImage(true);
        model.isEnableCrop(false);
        model.isCamera(true);
        model.withAspectRatio(1, 1);
        model.isEnablePreviewAudio(false);
        model.minimumCompressSize(100);
        model.isOriginalImageControl(true);
        model.isAndroidQTransform(true);
        model.forResult(request);
    }

    /**
     * Returns the chosen file's path, or an empty string when the result is not RESULT_OK or
     * nothing was picked. A compressed copy wins; otherwise API level 29 exactly uses
     * getAndroidQToPath, and every other level uses getPath.
     */
    public String onSingleActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        String localPath = "";
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList == null || mSelectList.size() == 0) {
                return localPath;
            }
            LocalMedia media = mSelectList.get(0);
            if (media.isCompressed()) {
                localPath = media.getCompressPath();
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                    localPath = media.getAndroidQToPath();
                else {
                    localPath = media.getPath();
                }
            }
            return localPath;
        } else {
            return localPath;
        }
    }

    /**
     * Applies the same path choice as onSingleActivityResult to every selected item in order. A
     * cancelled or empty result gives an empty list, never null.
     */
    public List<PhotoItem> onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        List<PhotoItem> photoList = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList == null || mSelectList.size() == 0)
                return photoList;
            for (int i = 0; i < mSelectList.size(); i++) {
                LocalMedia media = mSelectList.get(i);
                PhotoItem photoItem = new PhotoItem();
                if (media.isCompressed()) {
                    photoItem.localPath = media.getCompressPath();
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                        photoItem.localPath = media.getAndroidQToPath();
                    else {
                        photoItem.localPath = media.getPath();
                    }
                }
                // The value from FileSizeUtil is divided by 1024 and truncated to int, so 250000
                // becomes 244.
                photoItem.photoSize = (int) (FileSizeUtil.getInstance().getFileSize(context, photoItem.localPath) / 1024);
                photoList.add(photoItem);
            }
        }
        return photoList;
    }


    /**
     * Splits on commas into a fixed-size list backed by the array, so add or remove throws
     * UnsupportedOperationException. Trailing empty items are dropped, so "a,b," gives [a, b], and
     * a null str throws.
     */
    public List<String> getListStr(String str) {
        return Arrays.asList(str.split(","));
    }

    /**
     * Quotes each item and joins the items with commas, so [a, b] gives 'a','b'; a null or empty
     * list gives an empty string. Quotes inside items are left as they are.
     */
    public String convertListToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append("'");
                    sb.append(list.get(i));
                    sb.append("'");
                } else {
                    sb.append(",");
                    sb.append("'");
                    sb.append(list.get(i));
                    sb.append("'");
                }
            }
        }

        return sb.toString();
    }


    //获取默认的封面图片
    public File getFile(Bitmap bitmap) {
        // Covers go into a defaultGoodInfo folder under the app's internal files directory, which
        // is created on first use.
        String dcimPath = context.getFilesDir().getAbsolutePath() + "/defaultGoodInfo";
        File admDir = new File(dcimPath);
        if (!admDir.exists()) {
            admDir.mkdirs();
        }
        // Naming by the current millisecond keeps successive covers apart; two calls in the same
        // millisecond share a name, and the second write overwrites the first.
        String path = dcimPath + "/" + System.currentTimeMillis() + ".jpg";
        File file1 = new File(path);
        try {
            file1.createNewFile();    //创建文件
            FileOutputStream fos = new FileOutputStream(file1);
            // The bitmap is written in PNG format, for which Android ignores the quality argument
            // of 20.
            bitmap.compress(Bitmap.CompressFormat.PNG, 20, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An I/O failure is only printed and the File is still returned, so a caller may go on to
        // upload an empty or missing file.
        return file1;
    }

    /**
     * Receives the URL list from upImagesToStrings, which mixes passed-through http paths with new
     * upload URLs in completion order.
     */
    public interface OnFileUploadToStringListener {
        void OnFileUploadSuccess(List<String> fileInfos);

        void OnFileUploadError();
    }

    //单个上传文件的功能
    public interface OnSingleImageUpListener {
        /**
         * Callback for a single upload; OnFileUploadSuccess gets the server's FileInfo, whose url
         * field UpVideo reads.
         */
        void OnFileUploadSuccess(FileInfo fileInfos);

        void OnFileUploadError();
    }

}

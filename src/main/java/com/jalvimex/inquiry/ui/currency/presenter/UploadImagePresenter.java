/*
 * Lets the user pick local media with PictureSelector, turns the picker results into local file
 * paths, and uploads files as multipart requests through RequestApi. The uploaded URLs go back to
 * listeners or RxJava emitters. The batch methods wrap each path in an Observable inside flatMap,
 * gather the results with collect, and subscribe on the io scheduler. They deliver the finished
 * list on the main thread, and a single failed item ends the whole batch through the error
 * consumer. Paths that contain "http" count as already uploaded and pass through without a
 * request. The single-file uploads show a re-login popup when the server answers with code 401.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSimpleSubscriber;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.model.ImageTypeInfo;
import com.youth.banner.util.LogUtils;

import cn.hutool.core.convert.Convert;
import cn.hutool.json.JSONUtil;

import com.example.framwork.engine.PictureImageEngine;
import app.net.response.BaseResponse;
import app.ui.select.PhotoItem;
import app.ui.util.EmptyUtils;
import app.ui.util.FileSizeUtil;
import app.ui.util.ToastUtil2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.interfaces.OnConfirmListener;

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

import java.io.File;
import java.io.FileOutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import wseemann.media.FFmpegMediaMetadataRetriever;
import com.lxj.xpopup.XPopup;

/**
 * Keeps no fields of its own. It relies on the inherited context for popups, toasts, the files
 * directory and the HTTP subscribers, and on the inherited doActivitySubscribe to run every
 * request.
 */
public class UploadImagePresenter extends BaseNetPresenter {


    public UploadImagePresenter(Context context) {
        super(context);
    }

    /**
     * 上传视频
     */
    private void UpVideo(final String path, final ObservableEmitter<Map<String, Object>> emitterSource, String token) {
        // The first step uploads the file at path and passes its FileInfo to flatMap only on
        // success. An upload error ends this chain, and the final subscribe forwards that error to
        // emitterSource.
        Observable.create(new ObservableOnSubscribe<FileInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<FileInfo> emitter) throws Throwable {
                        UpSingleImage(path, token, new OnSingleImageUpListener() {
                            @Override
                            public void OnFileUploadError() {
                                // After onError has ended the emitter, RxJava ignores the
                                // onComplete that follows. The same pairing appears in the other
                                // error branches.
                                emitter.onError(new Throwable("错误"));
                                emitter.onComplete();
                            }

                            @Override
                            public void OnFileUploadSuccess(FileInfo info) {
                                emitter.onNext(info);
                                emitter.onComplete();
                            }
                        });

                    }
                }).flatMap(new Function<FileInfo, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(FileInfo fileInfo) throws Throwable {
                        // 再次上传视频并截取首帧作为封面
                        return new Observable<Map<String, Object>>() {
                            // This Observable never signals its own observer. Results and failures
                            // go straight to emitterSource, which is why the outer subscribe drops
                            // its values and only forwards errors.
                            @Override
                            public void subscribeActual(Observer<? super Map<String, Object>> observer) {
                                UpSingleImage(path, token, new OnSingleImageUpListener() {
                                    @Override
                                    public void OnFileUploadError() {
                                        emitterSource.onError(new Throwable("错误"));
                                        emitterSource.onComplete();
                                    }

                                    @Override
                                    public void OnFileUploadSuccess(FileInfo info) {
                                        Map<String, Object> map = new HashMap<>();
                                        // The retriever reads the frame at time zero from the
                                        // local file. That frame becomes the cover image, so no
                                        // network copy is needed to build it.
                                        FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
                                        mmr.setDataSource(path);
                                        Bitmap bitmap = mmr.getFrameAtTime(0L, 3);
                                        // The map sent to emitterSource always holds url and type
                                        // 0, and holds coverImg only when the frame upload
                                        // succeeds. So a successful cover gives {url, type=0,
                                        // coverImg}, while a missing frame or a failed cover gives
                                        // {url, type=0}.
                                        if (EmptyUtils.isNotEmpty(bitmap)) {
                                            File file = getFile(bitmap);
                                            UpSingleImage(file, token, new OnSingleImageUpListener() {
                                                @Override
                                                public void OnFileUploadError() //封面失败默认只给一个视频
                                                {
                                                    map.put("url", info.url);
                                                    map.put("type", 0);
                                                    emitterSource.onNext(map);
                                                    emitterSource.onComplete();
                                                }

                                                @Override
                                                public void OnFileUploadSuccess(FileInfo coverInfo) {
                                                    map.put("coverImg", coverInfo.url);
                                                    map.put("url", info.url);
                                                    map.put("type", 0);
                                                    emitterSource.onNext(map);
                                                    emitterSource.onComplete();
                                                }
                                            });
                                        } else {
                                            map.put("url", info.url);
                                            map.put("type", 0);
                                            emitterSource.onNext(map);
                                            emitterSource.onComplete();
                                        }
                                        // Runs as soon as the cover upload has been started. By
                                        // then the frame has already been written to a file by
                                        // getFile, so the retriever is no longer needed.
                                        mmr.release();
                                    }
                                });
                            }
                        };
                    }
                }).subscribe(result -> { }, emitterSource::onError);
    }


    /**
     * Shows a confirm popup asking the user to log in again. The single-file upload error handlers
     * and the multi-part upload error handler call it.
     */
    private void diplayNoticeLogin() {
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    /**
     * 获取图片的类型
     */
    private int getHttpType(List<ImageTypeInfo> infoList, String url) {

        // Returns the type of the first entry whose url equals url, converted with Convert.toInt,
        // and falls back to 1 for an empty list, an empty url or no match. For example, entries
        // [{url:a, type:0}, {url:a, type:2}] give 0 for a and 1 for b.
        if (EmptyUtils.isEmpty(infoList)) {
            return 1;
        }
        if (EmptyUtils.isEmpty(infoList.size())) {
            return 1;
        }
        if (EmptyUtils.isEmpty(url)) {
            return 1;
        }

        for (int i = 0; i < infoList.size(); i++) {
            // The search stops at the first hit, so for a duplicated url the earliest entry's type
            // is the one returned.
            if (infoList.get(i).url.equals(url)) {
                return Convert.toInt(infoList.get(i).type);
            }

        }
        return 1;
    }

    /**
     * Does not return a MIME type. It returns "1" when the JDK file-name map knows a content type
     * for the name, judged from its extension, and "0" otherwise.
     */
    public static String getMimeType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(filePath);
        return String.valueOf((contentTypeFor != null) ? 1 : 0);
    }


    /**
     * 判断一个文件是否是图片
     */
    public static boolean isImageFile(String filePath) {
        // With inJustDecodeBounds only the header is read and no pixel memory is allocated.
        // BitmapFactory sets outWidth to -1 when decoding fails, so videos, unreadable files and
        // other non-images return false. upImages with a pic argument uses this to choose between
        // the image and the video upload paths.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }


    /**
     * 上传单个图片
     */
    public void UpSingleImage(String path, String token, final OnSingleImageUpListener listener) {
        // Builds one multipart part named "file" that carries the file's own name. The body's
        // content type is multipart/form-data whatever the file holds.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Observable<BaseBean<FileInfo>> user = HttpClientApi.getService(RequestApi.class).updateImage(fileBody, token);
        doActivitySubscribe(user, new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onError(BaseBean<FileInfo> fileInfoBaseBean) {
                // On code 401 only the login popup is shown, and the listener gets neither
                // callback. Any other code, or an empty code, calls OnFileUploadError.
                if (EmptyUtils.isNotEmpty(fileInfoBaseBean.getCode())) {
                    if (fileInfoBaseBean.getCode() == 401) {
                        diplayNoticeLogin();
                    } else {
                        listener.OnFileUploadError();
                    }
                } else {
                    listener.OnFileUploadError();
                }
            }

            @Override
            public void onSuccess(BaseBean<FileInfo> fileInfoBaseBean) {

                // A successful response without data reaches neither callback. A caller waiting on
                // this listener, such as an emitter in upImages or UpVideo, then never gets a
                // terminal event.
                if (EmptyUtils.isNotEmpty(fileInfoBaseBean) && EmptyUtils.isNotEmpty(fileInfoBaseBean.getData())) {
                    listener.OnFileUploadSuccess(fileInfoBaseBean.getData());
                }
            }

        });

    }


    /**
     * 上传单个图片转化String
     */
    public void UpSingleImageToString(String path, Emitter emitter, String token) {
        // Sends the same request as the listener variant, but reports through an Emitter. It emits
        // the uploaded URL string and then completes, or it fails with an error. upImagesToStrings
        // passes its per-path ObservableEmitter here.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Observable<BaseBean<FileInfo>> user = HttpClientApi.getService(RequestApi.class).updateImage(fileBody, token);
        doActivitySubscribe(user, new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onError(BaseBean<FileInfo> fileInfoBaseBean) {
                if (EmptyUtils.isNotEmpty(fileInfoBaseBean.getCode())) {
                    if (fileInfoBaseBean.getCode() == 401) {
                        diplayNoticeLogin();
                        // A 401 shows the popup and also fails the emitter, so a batch waiting on
                        // it ends through its error consumer rather than hanging.
                        emitter.onError(new Throwable("token失效"));
                    } else {
                        emitter.onError(new Throwable("错误"));
                    }

                } else {
                    emitter.onError(new Throwable("错误"));
                }
                emitter.onComplete();
            }

            @Override
            public void onSuccess(BaseBean<FileInfo> fileInfoBaseBean) {


                // Body, data and data.url are checked in turn, and an empty one at any step fails
                // the emitter. A response that lacks a URL therefore fails the whole batch in
                // upImagesToStrings.
                if (EmptyUtils.isEmpty(fileInfoBaseBean)) {
                    emitter.onError(new Throwable("错误"));
                    emitter.onComplete();
                    return;
                }
                if (EmptyUtils.isEmpty(fileInfoBaseBean.getData())) {
                    emitter.onError(new Throwable("错误"));
                    emitter.onComplete();
                    return;
                }
                if(EmptyUtils.isEmpty(fileInfoBaseBean.getData().url))
                {
                    emitter.onError(new Throwable("错误"));
                    emitter.onComplete();
                    return;
                }

                emitter.onNext(fileInfoBaseBean.getData().url);
                emitter.onComplete();

            }

        });

    }


    /**
     * Writes the bitmap to a new file in the defaultGoodInfo folder under the app's files
     * directory. The folder is created on first use, and the file is named with the current time
     * in milliseconds. UpVideo uploads the result as a cover image.
     */
    public File getFile(Bitmap bmp) {
        String path = context.getFilesDir().getAbsolutePath()
                + "/defaultGoodInfo";
        File file = new File(path);
        // 如果目录不存在
        if (!file.exists()) {
            // 创建文件夹
            file.mkdirs();
        }

        String fileName = path + "/" + System.currentTimeMillis() + ".jpg";
        File bitmapFile = new File(fileName);
        try {
            bitmapFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            // PNG is lossless, so the quality argument 20 does not reduce the output size.
            bmp.compress(Bitmap.CompressFormat.PNG, 20, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmapFile;
    }

    /**
     * Splits on commas, so "a,b" gives [a, b] and "" gives [""]. The list is a fixed-size view of
     * the array, so add or remove throw UnsupportedOperationException, and a null argument throws
     * NullPointerException.
     */
    public List<String> getListStr(String goodinfoimg) {

        String[] strs = goodinfoimg.split(",");
        List<String> list = Arrays.asList(strs);
        return list;
    }

    /**
     * Parses a JSON array of ImageTypeInfo with hutool and keeps only each entry's url, in array
     * order. An empty or null string returns an empty list without parsing.
     */
    public List<String> getListStrType(String goodinfomedia) {
        List<String> datas = new ArrayList<>();

        if (EmptyUtils.isEmpty(goodinfomedia)) {
            return datas;
        }

        List<ImageTypeInfo> dataInfos = JSONUtil.toList(goodinfomedia, ImageTypeInfo.class);
        for (int i = 0; i < dataInfos.size(); i++) {
            datas.add(dataInfos.get(i).url);
        }


        return datas;
    }

    /**
     * Joins with commas and leaves no trailing separator, so [a, b, c] becomes "a,b,c" and a null
     * or empty list becomes "". For items without commas, getListStr reverses this.
     */
    public String getListToString(List<String> listImgs) {
        if (EmptyUtils.isEmpty(listImgs)) {
            return "";
        }
        if (listImgs.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < listImgs.size(); i++) {
            if (i < listImgs.size() - 1) {
                sb.append(listImgs.get(i));
                sb.append(",");
            } else {
                sb.append(listImgs.get(i));
            }
        }

        return sb.toString();
    }

    /**
     * 获取返回的图片组
     *
     * @param data        获取的data
     */
    public List<PhotoItem> onActivityResult(int requestCode, int resultCode, Intent data, Context activity) {

        // The returned list is never null. It is empty when the picker was cancelled or returned
        // nothing.
        List<PhotoItem> uploadBeans = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            return uploadBeans;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() == 0) {
            return uploadBeans;
        }
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            PhotoItem uploadBean = new PhotoItem();
            // The path is chosen in order: the compressed copy if there is one, else the copy made
            // for scoped storage on API 29 and up, else the original path. The copy exists because
            // selectSingleImage turns on isAndroidQTransform.
            if (localMedia.isCompressed()) {
                uploadBean.localPath = localMedia.getCompressPath();
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    uploadBean.localPath = localMedia.getAndroidQToPath();
                } else {
                    uploadBean.localPath = localMedia.getPath();
                }
            }
            // photoSize is getFileSize divided by 1024 and truncated to int, so 2500 becomes 2 and
            // anything under 1024 becomes 0.
            uploadBean.photoSize = (int) (FileSizeUtil.getInstance().getFileSize(activity, uploadBean.localPath) / 1024);
            uploadBeans.add(uploadBean);
        }
        return uploadBeans;
    }


    /**
     * Uses the same path selection as onActivityResult but returns bare path strings with no size.
     * A cancelled or empty result gives an empty list.
     */
    public List<String> onActivityResultList(int requestCode, int resultCode, Intent data, Context activity) {

        List<String> uploadBeans = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            return uploadBeans;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() == 0) {
            return uploadBeans;
        }
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String localPath = "";
            if (localMedia.isCompressed()) {
                localPath = localMedia.getCompressPath();
            } else {
                // API 29 and above take a() here; older levels take l().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    localPath = localMedia.getAndroidQToPath();
                } else {
                    localPath = localMedia.getPath();
                }

            }
            uploadBeans.add(localPath);
        }
        return uploadBeans;
    }


    /**
     * Reads only the first selected item and returns "" on cancel or an empty selection. Callers
     * can therefore test for an empty string instead of null.
     */
    public String onSingleActivityResult(int requestCode, int resultCode, Intent data, Context activity) {

        String localPath = "";
        if (resultCode != Activity.RESULT_OK) {
            return localPath;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() == 0) {
            return localPath;
        }
        LocalMedia localMedia = selectList.get(0);

        if (localMedia.isCompressed()) {
            localPath = localMedia.getCompressPath();
        } else {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                localPath = localMedia.getAndroidQToPath();
            } else {
                localPath = localMedia.getPath();
            }
        }

        return localPath;
    }


    /**
     * 仅仅支持单选择
     */
    public void selectSingleImage(Activity context, int MODEL) {
        // Opens an image-only gallery that allows exactly one pick, offers a camera entry and
        // skips cropping. The chosen item comes back to the activity's onActivityResult under
        // request code MODEL, where one of the result methods here can read it.
        PictureSelectionModel chooseMode = PictureSelector
                .create(context)
                .openGallery(PictureMimeType.ofImage());
        chooseMode.videoMaxSecond(20);
        chooseMode.imageEngine(PictureImageEngine.create());
        chooseMode.minSelectNum(1);
        chooseMode.maxSelectNum(1);
        chooseMode.imageSpanCount(4);
        chooseMode.selectionMode(1);
        chooseMode.isAndroidQTransform(true);
        chooseMode.isPreviewImage(true);
        chooseMode.isEnableCrop(false);
        chooseMode.isCamera(true);
        chooseMode.withAspectRatio(1, 1);
        chooseMode.isEnablePreviewAudio(false);
        chooseMode.minimumCompressSize(100);
        chooseMode.isOriginalImageControl(true);
        chooseMode.isAndroidQTransform(true);
        chooseMode.forResult(MODEL);

    }


    /**
     * 多个上传图片
     */
    public void upImages(List<String> images, String token) {
        // flatMap subscribes to every inner upload without waiting for the previous one. The
        // collected list therefore follows the order in which uploads finish, not the input order.
        Observable.fromIterable(images).flatMap(new Function<String, ObservableSource<FileInfo>>() {
                    @Override
                    public ObservableSource<FileInfo> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<FileInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<FileInfo> emitter) throws Throwable {
                                UpSingleImage(path, token, new OnSingleImageUpListener() {
                                    @Override
                                    public void OnFileUploadError() {
                                        // A failed upload ends this inner Observable, which ends
                                        // the collect. The remaining results are then discarded.
                                        emitter.onError(new Throwable("错误"));
                                    }

                                    @Override
                                    public void OnFileUploadSuccess(FileInfo info) {
                                        emitter.onNext(info);
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                }).collect(new Supplier<List<FileInfo>>() {
                    @Override
                    public List<FileInfo> get() throws Throwable {
                        return new ArrayList<FileInfo>();
                    }
                }, new BiConsumer<List<FileInfo>, FileInfo>() {
                    @Override
                    public void accept(List<FileInfo> list, FileInfo FileInfo) throws Throwable {
                        list.add(FileInfo);

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<FileInfo>, Throwable>() {
                    @Override
                    public void accept(List<FileInfo> app_basePic_uploadBeans, Throwable throwable) throws Throwable {
                        // Any upload error ends the batch silently, and no toast is shown.
                        if (throwable != null) {
                            return;
                        }
                        // Success only shows a toast with the number of uploaded files. The
                        // FileInfo list is not passed on.
                        ToastUtil2.show(context, "获取到的图片的个数" + app_basePic_uploadBeans.size());

                    }
                });


    }


    /**
     * Resolves every path to a URL string. Remote paths are kept as they are, and local files are
     * uploaded through UpSingleImageToString. The listener gets the list on the main thread, in
     * the order the items finished.
     */
    public void upImagesToStrings(List<String> images, String token,final OnFileUploadToStringListener listener) {
        Observable.fromIterable(images).flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                                // The check looks for "http" anywhere in the string, so a local
                                // path with that text in a folder name would also be passed
                                // through without an upload.
                                if(path.contains("http"))
                                {
                                   emitter.onNext(path);
                                   emitter.onComplete();
                                }
                                else
                                {
                                    UpSingleImageToString(path, emitter,token);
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
                    public void accept(List<String> list, String FileInfo) throws Throwable {
                        list.add(FileInfo);

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> stringList) throws Throwable {
                        // An empty input list completes with an empty list, which is reported as
                        // an error. Any single failed upload goes to the error consumer below,
                        // which also reports an error.
                        if(EmptyUtils.isNotEmpty(stringList) && stringList.size()>0)
                        {
                            listener.OnFileUploadSuccess(stringList);

                        }
                        else
                        {
                            listener.OnFileUploadError();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        listener.OnFileUploadError();
                    }
                });


    }

    /**
     * Receives either the full URL list or one error call per batch. Both arrive on the main
     * thread.
     */
    public interface OnFileUploadToStringListener {
        void OnFileUploadSuccess(List<String> strings);

        void OnFileUploadError();
    }


    /**
     * Turns each path into a map with url and type. Remote paths take their type from the JSON in
     * pic, image files are uploaded with type 1, and other files go through UpVideo with type 0
     * and an optional coverImg. Results are collected in the order they finish, and the listener
     * is called on the main thread.
     */
    public void upImages(String pic, List<String> images,String token, final OnFileUploadListener listener) {
        Observable.fromIterable(images).flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(String path) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                            @Override
                            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Throwable {
                                if (path.contains("http")) {
                                    // A remote path needs pic to find its type. When pic is empty,
                                    // that item fails and so does the whole batch.
                                    if (EmptyUtils.isNotEmpty(pic)) {
                                        // pic is parsed again for every remote path, and
                                        // getHttpType returns 1 when the path has no entry.
                                        List<ImageTypeInfo> infoList = BaseResponse.parseArray(pic, ImageTypeInfo.class);
                                        int type = getHttpType(infoList, path);

                                        Map<String, Object> map = new HashMap<>();
                                        map.put("url", path);
                                        map.put("type", type);
                                        emitter.onNext(map);
                                        emitter.onComplete();

                                    } else {
                                        emitter.onError(new Throwable("空数据"));
                                        emitter.onComplete();
                                    }
                                } else {
                                    // Anything BitmapFactory cannot decode goes to UpVideo,
                                    // including unreadable files as well as videos.
                                    boolean isFile = isImageFile(path);
                                    LogUtils.e("是否是图片" + isFile);
                                    if (isFile) {
                                        UpSingleImage(path, emitter,token);
                                    } else {
                                        UpVideo(path, emitter,token);
                                    }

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
                    public void accept(List<Map<String, Object>> list, Map<String, Object> FileInfo) throws Throwable {
                        list.add(FileInfo);

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Map<String, Object>>>() {
                    @Override
                    public void accept(List<Map<String, Object>> stringList) throws Throwable {
                        // An empty input list completes with an empty list, and that is reported
                        // through OnFileUploadError.
                        if (EmptyUtils.isNotEmpty(stringList) && stringList.size() > 0) {
                            listener.OnFileUploadSuccess(stringList);
                        } else {
                            listener.OnFileUploadError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        listener.OnFileUploadError();
                    }
                });


    }


    /**
     * Each map has url and type, and video entries may also have coverImg. A batch ends with
     * exactly one callback on the main thread.
     */
    public interface OnFileUploadListener {
        void OnFileUploadSuccess(List<Map<String, Object>> strings);

        void OnFileUploadError();
    }


    /**
     * Sends the same request as the path variant, but takes a File directly. UpVideo uses it to
     * upload the cover frame that getFile writes.
     */
    public void UpSingleImage(File file, String token,final OnSingleImageUpListener listener) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Observable<BaseBean<FileInfo>> user = HttpClientApi.getService(RequestApi.class).updateImage(fileBody,token);
        doActivitySubscribe(user, new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onError(BaseBean<FileInfo> fileInfoBaseBean) {

                if (EmptyUtils.isNotEmpty(fileInfoBaseBean.getCode())) {
                    if (fileInfoBaseBean.getCode() == 401) {
                        diplayNoticeLogin();
                    } else {
                        listener.OnFileUploadError();
                    }
                } else {
                    listener.OnFileUploadError();
                }

            }

            @Override
            public void onSuccess(BaseBean<FileInfo> fileInfoBaseBean) {
                if (EmptyUtils.isNotEmpty(fileInfoBaseBean) && EmptyUtils.isNotEmpty(fileInfoBaseBean.getData())) {
                    listener.OnFileUploadSuccess(fileInfoBaseBean.getData());
                }
            }
        });


    }


    /**
     * 上传单个图片
     */
    public void UpSingleImage(String path, Emitter emitter, String token) {
        // Used by upImages with a pic argument for image files. It emits one map and completes, or
        // fails the emitter, which ends that batch.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Observable<BaseBean<FileInfo>> user = HttpClientApi.getService(RequestApi.class).updateImage(fileBody,token);
        doActivitySubscribe(user, new HttpSubscriber<FileInfo>(context, false) {
            @Override
            public void onError(BaseBean<FileInfo> fileInfoBaseBean) {

                if (EmptyUtils.isNotEmpty(fileInfoBaseBean.getCode())) {
                    if (fileInfoBaseBean.getCode() == 401) {
                        diplayNoticeLogin();
                        // On a 401 the popup is shown and the emitter fails with a token message,
                        // so the batch reaches its error consumer.
                        emitter.onError(new Throwable("token失效"));
                    } else {
                        emitter.onError(new Throwable("错误"));
                    }

                } else {
                    emitter.onError(new Throwable("错误"));
                }
                emitter.onComplete();
            }

            @Override
            public void onSuccess(BaseBean<FileInfo> fileInfoBaseBean) {

                Map<String, Object> map = new HashMap<>();
                map.put("url", fileInfoBaseBean.getData().url);
                // Type 1 marks image entries. UpVideo marks its entries with type 0, and remote
                // entries take theirs from getHttpType.
                map.put("type", 1);
                emitter.onNext(map);
                emitter.onComplete();


            }
        });


    }


    /**
     * OnFileUploadError and OnFileUploadSuccess are both called on the subscriber's delivery
     * thread. The 401 case and a success without data call neither.
     */
    public interface OnSingleImageUpListener {
        void OnFileUploadError();

        void OnFileUploadSuccess(FileInfo fileInfo);

    }

    /**
     * Sends all files in one request as a map of parts. The keys run file0, file1 and so on in
     * list order, and each key is followed by a quoted empty filename attribute. Each body is
     * typed application/octet-stream.
     */
    public void UpSingleImage(List<String> filePaths,String token) {

        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            params.put("file" + i + "\"; filename=\"\"" ,imageBody);
        }

        // Every error shows the login popup, whatever its cause, and a success is ignored. Callers
        // learn nothing about the outcome.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).upImage(params,token), new HttpSimpleSubscriber<String>(context, false) {
            @Override
            public void onError(String s) {
                diplayNoticeLogin();
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }


}

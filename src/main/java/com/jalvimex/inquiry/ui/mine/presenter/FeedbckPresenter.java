/*
 * Sends feedback text and complaints that carry an image reference, and uploads several images.
 * uploadMore turns a list of paths into one comma-joined string of URLs: entries that already
 * contain http are kept as they are, and the rest go through upload, which posts the file and
 * pushes the returned URL into that item's RxJava emitter. The results are gathered into one list
 * and passed to the listener on the main thread. feedback and serviceAndRepair report to the
 * FeedbckView given at construction.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.FeedbckView;
import com.jalvimex.inquiry.ui.mine.model.FileUpInfo;

import app.net.response.BaseResponse;
import app.net.request.SimpleRequestListener;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

public class FeedbckPresenter extends BaseNetPresenter {
    public FeedbckView iview;
    public FeedbckPresenter(Context context,FeedbckView iview) {
        super(context);
        this.iview=iview;
    }

    public void feedback(String content, String token){
        Map<String,Object> map=new HashMap<>();
        map.put("feedbackContent",content);
        // The content goes to the endpoint as its own argument, together with the token.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterUpdateMyIdea(content,token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onSuccess(BaseBean<String> TData) {
                iview.feedbackSuccess();
            }

            @Override
            public void onError(BaseBean<String> TData) {
                iview.feedbackError();
            }
        });
    }

    /**
     * imgUrl is sent as complaintPic and content as complaintContent; success and failure go to
     * the view's complaint callbacks.
     */
    public void serviceAndRepair(String content, String imgUrl, String token){

        Map<String,Object> map=new HashMap<>();
        map.put("complaintPic",imgUrl);
        map.put("complaintContent",content);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).tousu(map,token), new HttpSubscriber<String>(context,false) {

            @Override
            public void onSuccess(BaseBean<String> TData) {
                iview.serviceComplaintsSuccess();
            }

            @Override
            public void onError(BaseBean<String> TData) {
                iview.serviceComplaintsError();
            }
        });
    }

    // Remote URLs pass through unchanged, local paths are uploaded first; the results are joined on the main thread.
    public void uploadMore(List<String> imgList,OnUploadBusnicessImagesListener onUploadBusnicessImagesListener){

        // flatMap merges each item's result as it arrives, so the final order follows the order in
        // which items complete, which need not match the order of imgList.
        Observable.fromIterable(imgList)
                .flatMap(new Function<String, ObservableSource<String>>() {

                    @Override
                    public ObservableSource<String> apply(String s) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                                // Any string that contains http anywhere counts as already
                                // uploaded and is emitted at once.
                                if (s.contains("http")){
                                    emitter.onNext(s);
                                    emitter.onComplete();
                                }else {
                                    // The emitter is handed over so that the upload callback can
                                    // emit the URL, or an error, later.
                                    upload(s,emitter);
                                }
                            }
                        });
                    }
                }).collect(new Supplier<List<String>>() {
                    @Override
                    public List<String> get() throws Throwable {
                        // The list starts empty, and collect emits it only after every inner
                        // source completes. An error from any upload ends the chain, and
                        // onUpLoadSuccess is then not called.
                        return new ArrayList<>();
                    }
                }, new BiConsumer<List<String>, String>() {
                    @Override
                    public void accept(List<String> strings, String s) throws Throwable {
                        strings.add(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> arrayList) throws Throwable {
                        String images=appendImage(arrayList);
                        onUploadBusnicessImagesListener.onUpLoadSuccess(images);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    public void upload(String img,ObservableEmitter<String> emitter){
        // requestInfo is rebuilt with an empty path before each postImage call.
        requestInfo= BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", img);
        postImage("上传中...",map, new SimpleRequestListener<BaseResponse>() {
            @Override
            public void requestSuccess(BaseResponse result) {
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.getData())) {
                    FileUpInfo fileUpInfo=BaseResponse.parseObj(result.getData(), FileUpInfo.class);
                    // An empty objectUrl is treated as a failed upload: a toast is shown and that
                    // item's source signals an error.
                    if (fileUpInfo.objectUrl.isEmpty()) {
                        ToastUtil2.show(context, "上传失败，请重试");
                        emitter.onError(new Throwable("上传失败"));
                    } else {
                        emitter.onNext(fileUpInfo.objectUrl);
                    }
                } else {
                    ToastUtil2.show(context, "上传失败，请重试");
                    emitter.onError(new Throwable("上传失败"));
                }
                // Completing the item's source lets flatMap, and so collect, finish once every
                // item is done.
                emitter.onComplete();
            }
        });
    }

    // Joins the image URLs with commas.
    public String appendImage(List<String> list){

        StringBuilder result=new StringBuilder();
        // A single entry is returned as it is. An empty list skips the loop and returns an empty
        // string, and for [a, b, c] the loop gives a,b,c.
        if (list.size()==1){
            return list.get(0);
        }
        for (int i = 0; i < list.size(); i++) {
            if (i==0){
                result.append(list.get(i));
            }else {
                result.append("," + list.get(i));
            }
        }
        return result.toString();
    }

    public interface OnUploadBusnicessImagesListener{
        void onUpLoadSuccess(String result);
        void onUploadError();
    }
}

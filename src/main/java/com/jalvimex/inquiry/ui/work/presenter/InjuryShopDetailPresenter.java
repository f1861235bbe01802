/*
 * Fetches the data for a shop detail screen: the shop detail, a list of goods, doctor teams, a
 * paged service list and paged comments. Each result goes to a callback interface. Each request
 * method builds its parameters, gets the call from HttpClientApi's RequestApi service and hands
 * it, with a subscriber, to the inherited doActivitySubscribe. The subscriber forwards the outcome
 * to one of five public listener fields. A constructor fills at most one of those fields, so the
 * listener a method reports to must be set, by constructor or by direct assignment, before its
 * response arrives.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailGoodInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InjuryShopDetailPresenter extends BaseNetPresenter {

    /**
     * All five listener fields start null. The constructor overload fills at most one, and because
     * the fields are public a caller can assign others, letting one instance serve several request
     * kinds.
     */
    public OnShopDetailListener onShopDetailListener;
    public OnFuliListener onFuliListener;
    public OnTeamsListener onTeamsListener;
    public OnServiceListListener onServiceListListener;
    public OnCommentListener onCommentListener;

    /**
     * The five two-argument overloads differ only in listener type, so Java picks one from the
     * static type of the second argument. A bare null there would not compile, because several
     * overloads match.
     */
    public InjuryShopDetailPresenter(Context context, OnShopDetailListener onShopDetailListener) {
        super(context);
        this.onShopDetailListener = onShopDetailListener;
    }

    public InjuryShopDetailPresenter(Context context, OnFuliListener onFuliListener) {
        super(context);
        this.onFuliListener = onFuliListener;
    }

    public InjuryShopDetailPresenter(Context context, OnTeamsListener onTeamsListener) {
        super(context);
        this.onTeamsListener = onTeamsListener;
    }

    public InjuryShopDetailPresenter(Context context, OnServiceListListener onServiceListListener) {
        super(context);
        this.onServiceListListener = onServiceListListener;
    }

    public InjuryShopDetailPresenter(Context mContext, OnCommentListener onCommentListener) {
        super(mContext);
        this.onCommentListener = onCommentListener;
    }

    /**
     * Leaves every listener null, so each field a later request reports to has to be assigned
     * before that response arrives.
     */
    public InjuryShopDetailPresenter(Context context) {
        super(context);
    }

    /**
     * The id and userId travel in the map and the token is passed separately. On success the
     * listener gets the unwrapped data from the BaseBean, not the wrapper.
     */
    public void getShopDetail(String id, String userId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetShopDetail(params, token),
                new HttpSubscriber<InjuryShopDetailInfo>(context, false) {
                    @Override
                    public void onError(BaseBean<InjuryShopDetailInfo> bean) {
                        onShopDetailListener.getShopDetailError();
                    }

                    @Override
                    public void onSuccess(BaseBean<InjuryShopDetailInfo> bean) {
                        onShopDetailListener.getShopDetailSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Unlike the other requests here, the id goes straight to the API call, with no parameter map.
     */
    public void getInjuryFuli(String id, String token) {
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetFuLiList(id, token),
                new HttpSubscriber<List<InjuryShopDetailGoodInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<InjuryShopDetailGoodInfo>> bean) {
                        onFuliListener.getFuliListError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<InjuryShopDetailGoodInfo>> bean) {
                        onFuliListener.getFuliListSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Page size comes from the caller here, while the service list and comments fix it at 10. For
     * example, page 2 with pageSize 20 sends pageNum 2, pageSize 20 and the id.
     */
    public void getDoctorTeams(String id, int page, int pageSize, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("id", id);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetMedicineTeamList(params, token),
                new HttpSubscriber<List<InjuryMedicineTeamInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<InjuryMedicineTeamInfo>> bean) {
                        onTeamsListener.getTeamsError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<InjuryMedicineTeamInfo>> bean) {
                        onTeamsListener.getTeamsSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * pageSize is fixed at 10, so the caller controls only pageNum. Paging forward means calling
     * again with page increased by one.
     */
    public void getInjuryShopDetailServiceList(int page, String outpatientId, String businessTypeId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        params.put("outpatientId", outpatientId);
        params.put("businessTypeId", businessTypeId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetServcieListOfShopDetail(params, token),
                new HttpSubscriber<List<InjuryServiceOfShopDetailInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<InjuryServiceOfShopDetailInfo>> bean) {
                        onServiceListListener.getServiceListError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<InjuryServiceOfShopDetailInfo>> bean) {
                        onServiceListListener.getServiceListSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Uses a plain RxJava Observer instead of HttpSubscriber, so the status is read from the code
     * field of CommonComments itself. The listener receives the whole object rather than an
     * unwrapped payload. type is fixed at 1 and pageSize at 10, while joinId, joinType, pageNumber
     * and showType come from the caller.
     */
    public void getComments(String token, Context activity, String joinId, String joinType, int pageNumber, String showType) {
        Map<String, Object> params = new HashMap<>();
        params.put("joinId", joinId);
        params.put("joinType", joinType);
        params.put("type", 1);
        params.put("pageNum", pageNumber);
        params.put("pageSize", 10);
        params.put("showType", showType);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).getCommonComments(params, token),
                new Observer<CommonComments>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonComments bean) {
                        // If the response or its code is empty, neither callback fires, and the
                        // caller gets no signal for this page.
                        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.code)) {
                            // Only 200 is a success. 401 and any other code are reported through
                            // getCommentError.
                            switch (bean.code) {
                                case 200:
                                    onCommentListener.getCommentSuccess(bean);
                                    break;
                                case 401:
                                    onCommentListener.getCommentError();
                                    break;
                                default:
                                    onCommentListener.getCommentError();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCommentListener.getCommentError();
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }

    /**
     * Like the other four listeners in this class, its error callback takes no argument, so the
     * cause of a failure is not passed on.
     */
    public interface OnShopDetailListener {
        void getShopDetailSuccess(InjuryShopDetailInfo injuryShopDetailInfo);

        void getShopDetailError();
    }

    public interface OnFuliListener {
        void getFuliListSuccess(List<InjuryShopDetailGoodInfo> injuryShopDetailFuliInfo);

        void getFuliListError();
    }

    public interface OnTeamsListener {
        void getTeamsSuccess(List<InjuryMedicineTeamInfo> data);

        void getTeamsError();
    }

    public interface OnServiceListListener {
        void getServiceListSuccess(List<InjuryServiceOfShopDetailInfo> data);

        void getServiceListError();
    }

    /**
     * On success it receives the whole CommonComments object, code included, not just the list of
     * comments.
     */
    public interface OnCommentListener{
        void getCommentSuccess(CommonComments commonComments);

        void getCommentError();
    }

}

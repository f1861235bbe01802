/*
 * Fetches one page of collected items of a given join type and hands the list, or a failure, to
 * the CollectionView given at construction. Requests are bound to the fragment that was passed in.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.ivew.CollectionView;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionCommonPresenter extends BaseFragmentNetPresenter {
    public CollectionView iview;

    public CollectionCommonPresenter(Context context, CollectionView iview,BaseFragment fragment) {
        super(context,fragment);
        this.iview=iview;
    }

    /**
     * Page size is fixed at 10. For example, joinType "1" and pageIndex 3 send joinType=1,
     * pageNum=3 and pageSize=10 along with the token.
     */
    public void getCollectionInfo(String joinType, int pageIndex, String token){
        Map<String,Object> map=new HashMap<>();
        map.put("joinType",joinType);
        map.put("pageNum",pageIndex);
        map.put("pageSize",10);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getCollectionList(map,token), new HttpSubscriber<List<CollectionInfo>>(context,false) {
            @Override
            public void onSuccess(BaseBean<List<CollectionInfo>> TData) {
                // The list returned by getData goes to the view as it is.
                iview.getCollectionInfoSuccess(TData.getData());
            }

            @Override
            public void onError(BaseBean<List<CollectionInfo>> TData) {
                iview.getCollectionInfoError();
            }
        });
    }
}

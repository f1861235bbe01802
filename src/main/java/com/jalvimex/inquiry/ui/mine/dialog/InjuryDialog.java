/*
 * Bottom popup that loads a list of shops for the given coordinates, ids and token, and reports
 * the shop the user taps. It works like the activity-based variant, but its presenter is built
 * with a BaseFragment as well. onCreate wires the close button, the list and the tap handler
 * before starting the request, and getshopListDataSuccess fills the adapter with the result.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.ShopListAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.ActivateVetrifyCodePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;

import java.util.List;

public class InjuryDialog extends BottomPopupView implements ActivateVetrifyCodePresenter.OnShopListListener{
    public ShopListAdapter mAdapter;
    public ActivateVetrifyCodePresenter mPresenter;
    /**
     * Stored as passed in. A request is made only when lat, lng, pid and cid are all non-empty.
     */
    public String pid, cid, lng, lat, token;
    public OnInjuryShopListener onInjuryShopListener;

    /**
     * The parameter order is (lat, lng, pid, cid), while the presenter call below takes pid and
     * cid first.
     */
    public InjuryDialog(@NonNull Context context, BaseFragment baseFragment, String lat, String lng, String pid, String cid, String token) {
        super(context);
        // The fragment is handed to the presenter together with this dialog, which acts as its
        // shop-list callback.
        mPresenter = new ActivateVetrifyCodePresenter(context, baseFragment,this);
        this.lat = lat;
        this.lng = lng;
        this.pid = pid;
        this.cid = cid;
        this.token = token;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView tvInjuryClose = findViewById(R.id.tv_injury_cancle);
        RecyclerView rlvShopList = findViewById(R.id.rlv_shop_list);

        tvInjuryClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mAdapter = new ShopListAdapter();

        rlvShopList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        rlvShopList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<OrderShopListInfo> lists = (List<OrderShopListInfo>) adapter.getData();
                OrderShopListInfo dto = lists.get(position);
                // A tap reports the item and closes the popup only when a listener is set;
                // otherwise nothing happens.
                if (EmptyUtils.isNotEmpty(onInjuryShopListener)) {
                    onInjuryShopListener.getShopSuccess(dto);
                    dialog.dismiss();
                }
            }
        });

        // If any of the four values is empty, no request is sent and the list stays empty.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(pid) && EmptyUtils.isNotEmpty(cid)) {
            mPresenter.geShopList(pid, cid, lat, lng, token);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_injury;
    }

    @Override
    public void getshopListDataSuccess(List<OrderShopListInfo> shopList) {
        // Empty or null results leave the adapter untouched.
        if (EmptyUtils.isNotEmpty(shopList) && shopList.size() > 0) {
            if (EmptyUtils.isNotEmpty(mAdapter)) {
                mAdapter.addNewData(shopList);
            }
        }
    }

    @Override
    public void getShopListDataError() {

    }

    public void setOnInjuryShopListener(OnInjuryShopListener onInjuryShopListener) {
        this.onInjuryShopListener = onInjuryShopListener;
    }

    public interface OnInjuryShopListener {
        void getShopSuccess(OrderShopListInfo shopInfo);
    }
}

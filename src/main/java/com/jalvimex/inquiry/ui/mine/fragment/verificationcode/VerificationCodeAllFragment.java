/*
 * Lists every verification code of the signed-in user with paging, refresh and retry, and lets a
 * row be given away, activated or opened, depending on its status. One presenter loads the list,
 * another activates codes, and a third handles give-aways. Their results come back through this
 * fragment's listener methods. Activation needs a location: startLocation tries to fill lat, lng,
 * pid and cid when the view is set up, and a tap on an activatable row locates first if lat is
 * still empty. Only after that does it open the activation dialog, which receives those four
 * values. The paging fields page and loadMore behave as in the other list fragments.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.VerificationCodeAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.ActivateVetrifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.dialog.GiveAwayDialog;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVertifyCodePresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VerificationCodeAllFragment extends BaseFragment implements MyCenterVertifyCodePresenter.OnActivieVertifyCodeListener, MyCenterVertifyCodePresenter.OnZhuangZengListener, MyCenterVertifyCodePresenter.OnVertifyCodeListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;
    /**
     * Loads the list and also handles location and GPS requests for this fragment.
     */
    public MyCenterVertifyCodePresenter mPresenter;
    /**
     * Used only for the activation request made from the activation dialog. Its result arrives in
     * activeveVertifyCodeSuccess or activeveVertifyCodeError.
     */
    public MyCenterVertifyCodePresenter jiHuoPresenter;
    /**
     * Used only for the give-away request. Its result arrives in getZhuangZengSuccess or
     * getZhuangZengError.
     */
    public MyCenterVertifyCodePresenter zhuangPresenter;
    public VerificationCodeAdapter mAdapter;
    public boolean loadMore = true;
    public int page = 1;
    /**
     * lat, lng, pid and cid are assigned together in the same city-lookup callback, so a non-empty
     * lat means the other three were set at the same time. lat is the value tested to decide
     * whether locating is still needed.
     */
    public String lat;
    public String lng;
    public String pid;
    public String cid;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // This class implements three presenter listener interfaces, so each cast picks which
        // listener a presenter is constructed with.
        mPresenter = new MyCenterVertifyCodePresenter(mActivity, this, (MyCenterVertifyCodePresenter.OnVertifyCodeListListener) this);
        jiHuoPresenter = new MyCenterVertifyCodePresenter(mActivity, this, (MyCenterVertifyCodePresenter.OnActivieVertifyCodeListener) this);
        zhuangPresenter = new MyCenterVertifyCodePresenter(mActivity, this, (MyCenterVertifyCodePresenter.OnZhuangZengListener) this);

        initRecylerView();
        initRecylerViewClickListener();
        // The list request and the location request are started one after the other. Neither waits
        // for the other.
        loadData();
        startLocation();

    }

    private void initRecylerView() {
        mAdapter = new VerificationCodeAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void initRecylerViewClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyCenterVertifyCodeInfo itemData = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                // Rows with no status ignore taps. Status 5 only shows a toast. Statuses 1 and 2
                // open one detail screen, and every other status opens the plain detail screen.
                if (EmptyUtils.isNotEmpty(itemData.status)) {
                    if (itemData.status == 5) {
                        toast("已赠送");
                    } else if (itemData.status == 2 || itemData.status == 1) {
                        Goto.goToVerificationCodeDetailOfAll(mActivity, String.valueOf(itemData.id));
                    } else {
                        Goto.goToVerificationCodeDetail(mActivity, String.valueOf(itemData.id));
                    }
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCenterVertifyCodeInfo itemData = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only the status view inside a row reacts. Status 1 opens the give-away
                    // dialog, 2 and 6 lead to activation, 3 opens the detail screen, and any other
                    // status does nothing.
                    case R.id.tv_vertify_code_state:
                        switch (itemData.status) {
                            case 1:
                                displayZhuangZengDialog(itemData, position);
                                break;
                            case 2:
                            case 6:
                                // 没有定位信息时先定位，再弹出激活弹窗
                                if (EmptyUtils.isEmpty(lat)) {
                                    // Location is requested only with GPS on; otherwise the
                                    // presenter's open-GPS prompt is shown and nothing else
                                    // happens for this tap.
                                    if (GpsUtils.isOpen(mActivity)) {
                                        mPresenter.startLocation(mActivity, new MyCenterVertifyCodePresenter.OnLocationListener() {
                                            @Override
                                            public void onLocaton(List<Address> addresses, Location location) {
                                                // Coordinates are stored only once the city lookup
                                                // succeeds. If no address comes back, this tap opens
                                                // no dialog, and the next tap locates again.
                                                if (EmptyUtils.isNotEmpty(addresses)) {
                                                    if (addresses.size() > 0) {
                                                        // The first address's locality is passed to
                                                        // filterCity, and only a match returned through
                                                        // onFilterLocationSuccess leads on to the dialog.
                                                        mPresenter.filterCity(mActivity, addresses.get(0).getLocality(), new MyCenterVertifyCodePresenter.OnfilterLocationData() {
                                                            @Override
                                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX region) {
                                                                pid = region.regionPCode;
                                                                cid = region.regionCode;
                                                                lat = String.valueOf(location.getLatitude());
                                                                lng = String.valueOf(location.getLongitude());
                                                                // The fields are filled before the dialog is built,
                                                                // because the dialog's constructor reads them.
                                                                displayJihuoVertifyCodeDialog(itemData, position);
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        mPresenter.displayOpenGpsDialog(mActivity);
                                    }
                                } else {
                                    // A location from an earlier lookup is reused without locating
                                    // again.
                                    displayJihuoVertifyCodeDialog(itemData, position);
                                }
                                break;
                            case 3:
                                Goto.goToVerificationCodeDetail(mActivity, String.valueOf(itemData.id));
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 显示转增弹窗
     */
    private void displayZhuangZengDialog(MyCenterVertifyCodeInfo data, int position) {
        GiveAwayDialog dialog = new GiveAwayDialog(mActivity);
        dialog.setOnGiveAwayListener(new GiveAwayDialog.OnGiveAwayListener() {
            @Override
            public void getGiveAwayPhone(String phone) {
                // An empty phone number sends nothing. The code id, phone, token and row position
                // go to the give-away presenter.
                if (EmptyUtils.isNotEmpty(phone)) {
                    zhuangPresenter.zhuanzeng(String.valueOf(data.id), phone, userInfo.user_token, position);
                }
            }
        });
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * 显示激活弹窗
     */
    private void displayJihuoVertifyCodeDialog(MyCenterVertifyCodeInfo data, int position) {
        // The price is passed as a string, together with the stored region codes, coordinates and
        // token. From the row-tap path, lat is already set when this runs.
        ActivateVetrifyCodeDialog activateVetrifyCodeDialog = new ActivateVetrifyCodeDialog(mActivity, String.valueOf(data.mealPrice), pid, cid, lat, lng, userInfo.user_token, this);
        activateVetrifyCodeDialog.setOnActivateVertifyCodeListener(new ActivateVetrifyCodeDialog.OnActivateVertifyCodeListener() {
            @Override
            public void getActivateVertifyCode(String mealId) {
                // The meal id chosen in the dialog and the code's id are sent for activation. The
                // reply goes to activeveVertifyCodeSuccess or activeveVertifyCodeError.
                jiHuoPresenter.activationVertifyCode(String.valueOf(data.id), mealId, userInfo.user_token);
            }
        });
        new XPopup.Builder(mActivity).asCustom(activateVetrifyCodeDialog);
        activateVetrifyCodeDialog.show();
    }

    @Override
    public void getVertifyCodeListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed later page steps page back so the next load-more asks for the same page again.
        // For example, 2 fails, page returns to 1, and load-more requests 2. A failed first page
        // shows the retry view.
        if (page > 1) {
            page--;
        } else {
            mLoadDataUtils.showRetry("加载错误");
        }
    }

    @Override
    public void getVertifyCodeListSuccess(List<MyCenterVertifyCodeInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // An empty reply stops paging. On page 1 the old rows are also cleared, so an empty result
        // after a refresh shows an empty list.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        if (data.size() <= 0) {
            loadMore = false;
            return;
        }

        // 10 is taken as the page size. For example, 6 rows marks the last page and turns loadMore
        // off.
        if (data.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces the list, and later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            // No more pages, so only the load-more animation is closed.
            stopRefreshAndLoadMore(refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void onReload(View v, int reloadType) {
        page = 1;
        loadMore = true;
        loadData();
    }

    private void loadData() {
        // Without a user or a token the login screen is shown, and any running animation is
        // stopped so it does not keep spinning.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        // Requests the current page with the fixed value 0, unlike the other list fragments, and
        // the user's token.
        mPresenter.getAttentionInfo(page, 0, userInfo.user_token);
    }


    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Closes both animations, since either a refresh or a load-more may be running. Does
        // nothing when the layout is absent.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void activeveVertifyCodeSuccess(CommonCreateOrderInfo data) {
        // 到选择支付界面
        Goto.goToReserveServicePay(mActivity, data);
    }

    @Override
    public void activeveVertifyCodeError() {
        toast("激活失败");
    }

    @Override
    public void getZhuangZengSuccess(int position) {
        toast("转增成功");
    }

    @Override
    public void getZhuangZengError() {
        toast("转增失败");
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Without a user or token, only the login screen is shown and no location is requested.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        // With GPS off, the presenter's open-GPS prompt is shown, and the four location fields
        // stay empty until a later row tap locates again.
        if (GpsUtils.isOpen(mActivity)) {
            mPresenter.startLocation(mActivity, new MyCenterVertifyCodePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if (EmptyUtils.isNotEmpty(addresses)) {
                        if (addresses.size() > 0) {
                            // Here only the region fields and coordinates are filled. No dialog is opened.
                            mPresenter.filterCity(mActivity, addresses.get(0).getLocality(), new MyCenterVertifyCodePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX region) {
                                    pid = region.regionPCode;
                                    cid = region.regionCode;
                                    lat = String.valueOf(location.getLatitude());
                                    lng = String.valueOf(location.getLongitude());
                                }
                            });
                        }
                    }
                }
            });
        } else {
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }

    /**
     * Creates the fragment with no arguments. All its state is built in initViewsAndEvents.
     */
    public static VerificationCodeAllFragment newInstance() {
        return new VerificationCodeAllFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}

/*
 * Attach-style popup that lets the user pick one area from a chip list and hands it back through
 * OnDialogListener. The constructor stores the tab type and the region. onCreate wires the views,
 * sets the title underline and labels from type, and requests the area list from OpenCityPresenter
 * when the region has children; any non-empty reply is shown behind a leading "全部" entry. Item
 * clicks keep a single selected flag across the adapter data, and the confirm button reads it back
 * through isHasSeleted and getSeletedData before notifying the listener and dismissing.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.AttachPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.OpenCityPresenter;
import com.jalvimex.inquiry.ui.common.OpenCityPresenter.OnOpenCityListener;
import com.jalvimex.inquiry.ui.home.adapter.NearByOnLineDialogAdapter;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

public class NearByDialog extends AttachPopupView {
    /**
     * Region whose children and regionCode decide whether onCreate requests the area list; null
     * skips the request.
     */
    public AddressInfo.ChildrenBeanX data = null;
    /**
     * Sort toggles for the two filter labels: 1 shows the down arrow, 2 the up arrow, flipped by
     * each tap.
     */
    public int pricestate = 1;
    public int servicestate = 1;
    /**
     * Tab type given by the caller: 1, 2 or 3 pick the underline and labels in onCreate, and the
     * value is copied onto the chosen item before it reaches the listener; -1 leaves the layout as
     * inflated.
     */
    public int type = -1;
    /**
     * Receiver of the confirmed selection; if it stays null, confirming only closes the popup.
     */
    public OnDialogListener onDialogListener;
    public OpenCityPresenter openCityPresenter;

    public NearByDialog(Context context, int type, AddressInfo.ChildrenBeanX data) {
        super(context);
        this.type = type;
        this.data = data;
        // Presenter built per dialog and used in onCreate to fetch the areas for data.regionCode.
        openCityPresenter = new OpenCityPresenter(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_near_by;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recy = findViewById(R.id.rlv_type);
        TextView filterCenter = findViewById(R.id.tv_filter_ceter);
        TextView homeService = findViewById(R.id.tv_more_home_service);
        TextView filterServiceNum = findViewById(R.id.tv_filter_service_num);
        TextView cancel = findViewById(R.id.tv_cancle);
        TextView sure = findViewById(R.id.tv_sure);
        LinearLayout ll_title1 = findViewById(R.id.ll_title1);
        LinearLayout ll_title2 = findViewById(R.id.ll_title2);
        LinearLayout ll_title3 = findViewById(R.id.ll_title3);
        // Each of the three title tabs only closes the popup.
        ll_title1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_title2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_title3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        NearByOnLineDialogAdapter mAdapter = new NearByOnLineDialogAdapter();
        // Row-direction flexbox (0) with wrapping lays the chips out in lines; vertical scrolling
        // is turned off so the list does not scroll on its own.
        recy.setLayoutManager(new FlexboxLayoutManager(getContext(), 0, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks exactly the tapped row as selected and clears every other flag, e.g.
                // tapping position 2 of four items leaves false, false, true, false; then redraws
                // all rows.
                List<HomeOpenCityInfo> list1 = (List<HomeOpenCityInfo>) adapter.getData();
                for (int j = 0; j < list1.size(); j++) {
                    list1.get(j).selected = position == j;
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing selected the popup stays open and a toast asks the user to pick an
                // area.
                if (!isHasSeleted(mAdapter)) {
                    ToastUtil2.showToast(getContext(), "请先选中查看区域");
                    return;
                }

                HomeOpenCityInfo info = getSeletedData(mAdapter);
                if (EmptyUtils.isNotEmpty(info)) {
                    // Stamps the tab type onto the item so the listener knows which tab the pick
                    // came from; the popup closes only when an item was found.
                    info.type = type;
                    if (EmptyUtils.isNotEmpty(onDialogListener)) {
                        onDialogListener.getDialogSuccess(info);
                    }
                    dialog.dismiss();
                }

            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each filter label only flips its arrow icon and its stored state.
        filterCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerPriceState(filterCenter);
            }
        });

        filterServiceNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerServiceNumState(filterServiceNum);
            }
        });

        homeService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 navigates, to the more-services screen; every other type ignores the
                // tap.
                if (
                        EmptyUtils.isNotEmpty(type)) {
                    if (type > 0) {
                        if (type == 1) {
                            Goto.goToMoreService(getContext());
                        }
                    }
                }

            }
        });

        if (EmptyUtils.isNotEmpty(type)) {
            if (type > 0) {
                // Type 1 underlines the second tab, labels the filter 评分 and hides the
                // service-count filter; 2 underlines the first tab with 价格; 3 underlines the third
                // with 打赏; any other positive value only underlines the first.
                switch (type) {
                    case 1:
                        changeTitleBottomLine(false, true, false);
                        filterCenter.setText("评分");
                        homeService.setText("更多门店");
                        filterServiceNum.setVisibility(View.GONE);
                        break;
                    case 2:
                        changeTitleBottomLine(true, false, false);
                        filterCenter.setText("价格");
                        homeService.setText("更多服务");
                        filterServiceNum.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        changeTitleBottomLine(false, false, true);
                        homeService.setText("更多医护");
                        filterCenter.setText("打赏");
                        filterServiceNum.setVisibility(View.VISIBLE);
                        break;
                    default:
                        changeTitleBottomLine(true, false, false);
                        break;
                }
            }

        }


        // The request is made only when the region has at least one child; the second argument is
        // always the string "3".
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.children) && data.children.size() > 0) {
            openCityPresenter.getOpenCityInfo(String.valueOf(data.regionCode), String.valueOf(3), new OnOpenCityListener() {
                @Override
                public void getOpenCityListenerSuccess(List<HomeOpenCityInfo> infos) {
                    // An empty or failed reply leaves the adapter unchanged, so confirming then
                    // shows the select-an-area toast.
                    if (EmptyUtils.isNotEmpty(infos) && infos.size() > 0) {
                        List<HomeOpenCityInfo> dataInfos = new ArrayList<>();
                        // Synthetic first entry with only its name set here, so choosing it hands
                        // the listener that bare item plus the type stamped on confirm.
                        HomeOpenCityInfo info = new HomeOpenCityInfo();
                        info.name = "全部";
                        dataInfos.add(info);
                        dataInfos.addAll(infos);
                        mAdapter.addNewData(dataInfos);
                    }
                }

                @Override
                public void getOpenCityListenerError() {

                }
            });
        }
    }


    /**
     * Shows the underline of exactly one title tab; the others become INVISIBLE, which keeps their
     * space so the tab row does not shift.
     */
    private void changeTitleBottomLine(boolean type1, boolean type2, boolean type3) {
        View view_type1 = findViewById(R.id.view_type1);
        View view_type2 = findViewById(R.id.view_type2);
        View view_type3 = findViewById(R.id.view_type3);
        view_type1.setVisibility(type1 ? View.VISIBLE : View.INVISIBLE);
        view_type2.setVisibility(type2 ? View.VISIBLE : View.INVISIBLE);
        view_type3.setVisibility(type3 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Returns true as soon as any item's selected flag passes the EmptyUtils check and is true; a
     * missing adapter or empty data gives false.
     */
    private boolean isHasSeleted(NearByOnLineDialogAdapter mAdapter) {

        if (EmptyUtils.isEmpty(mAdapter)) {
            return false;
        }

        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return false;
        }

        if (mAdapter.getData().size() <= 0) {
            return false;
        }


        boolean hasSeleted = false;
        List<HomeOpenCityInfo> datas = mAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (EmptyUtils.isNotEmpty(datas.get(i).selected) && datas.get(i).selected) {
                return true;
            }
        }

        return hasSeleted;
    }

    /**
     * Same scan as isHasSeleted but returns the first selected item, or null; after any item click
     * exactly one flag is true, so first and only coincide.
     */
    private HomeOpenCityInfo getSeletedData(NearByOnLineDialogAdapter mAdapter) {

        if (EmptyUtils.isEmpty(mAdapter)) {
            return null;
        }

        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return null;
        }

        if (mAdapter.getData().size() <= 0) {
            return null;
        }


        List<HomeOpenCityInfo> datas = mAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (EmptyUtils.isNotEmpty(datas.get(i).selected) && datas.get(i).selected) {
                return datas.get(i);
            }
        }

        return null;
    }

    /**
     * Toggles pricestate 1→2 with the up icon and 2→1 with the down icon; any other value changes
     * nothing. Starting from 1, the first tap shows the up arrow.
     */
    private void handlerPriceState(TextView tvFilter) {

        switch (pricestate) {
            case 1:
                pricestate = 2;
                TextDrawableUtil.setTextDrawable(getContext(), tvFilter, R.mipmap.icon_home_filter_up);
                break;
            case 2:
                pricestate = 1;
                TextDrawableUtil.setTextDrawable(getContext(), tvFilter, R.mipmap.icon_home_filter_down);
                break;
        }
    }

    /**
     * Same toggle as handlerPriceState, applied to servicestate and its own label.
     */
    private void handlerServiceNumState(TextView tvFilter) {
        switch (servicestate) {
            case 1:
                servicestate = 2;
                TextDrawableUtil.setTextDrawable(getContext(), tvFilter, R.mipmap.icon_home_filter_up);
                break;
            case 2:
                servicestate = 1;
                TextDrawableUtil.setTextDrawable(getContext(), tvFilter, R.mipmap.icon_home_filter_down);
                break;
        }
    }


    /**
     * Callback receiving the confirmed item with its type already set.
     */
    public interface OnDialogListener {
        void getDialogSuccess(HomeOpenCityInfo change);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}

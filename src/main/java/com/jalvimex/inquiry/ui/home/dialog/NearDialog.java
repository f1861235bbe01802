/*
 * Attach-style popup that shows the areas of a region as selectable chips and returns the
 * confirmed one through OnNearDialogListener. init wires cancel and confirm, sets up the flexbox
 * list, and requests areas for data.regionCode, putting a "全部" entry in front of any non-empty
 * reply. Tapping a chip selects only that chip; confirming checks for a selection, passes it to
 * the listener if one is set, and closes.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.AttachPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.common.OpenCityPresenter;
import com.jalvimex.inquiry.ui.common.OpenCityPresenter.OnOpenCityListener;
import com.jalvimex.inquiry.ui.home.adapter.NearByOnLineDialogAdapter;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

public class NearDialog extends AttachPopupView {
    /**
     * Region whose regionCode is sent to OpenCityPresenter; without it no request is made and the
     * list stays empty.
     */
    public AddressInfo.ChildrenBeanX data = null;
    /**
     * Optional receiver of the chosen area; when null, confirming still closes the popup.
     */
    public OnNearDialogListener listener;
    public OpenCityPresenter openCityPresenter;


    public NearDialog(Context context, AddressInfo.ChildrenBeanX data) {
        super(context);
        this.data = data;
        openCityPresenter = new OpenCityPresenter(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_near;
    }


    @Override
    public void init() {
        super.init();
        RecyclerView recy = findViewById(R.id.rlv_type);
        TextView cancel = findViewById(R.id.tv_cancle);
        TextView sure = findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        NearByOnLineDialogAdapter mAdapter = new NearByOnLineDialogAdapter();
        // Row-direction (0) wrapping flexbox with vertical scrolling disabled, so chips flow into
        // lines and the list does not scroll itself.
        recy.setLayoutManager(new FlexboxLayoutManager(getContext(), 0, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy.setAdapter(mAdapter);
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.regionCode)) {
                // Only regionCode is checked here, not the region's children; the second argument
                // is always the string "3".
                openCityPresenter.getOpenCityInfo(String.valueOf(data.regionCode), String.valueOf(3), new OnOpenCityListener() {
                    @Override
                    public void getOpenCityListenerSuccess(List<HomeOpenCityInfo> infos) {
                        // Empty replies and errors leave the adapter empty, so confirming will
                        // show the select-an-area toast.
                        if (EmptyUtils.isNotEmpty(infos) && infos.size() > 0) {
                            List<HomeOpenCityInfo> dataInfos = new ArrayList<>();
                            HomeOpenCityInfo info = new HomeOpenCityInfo();
                            // Synthetic first entry with only a name set; choosing it passes that
                            // bare item to the listener.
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

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sets selected on the tapped row only and clears the rest, e.g. tapping index 1
                // of three gives false, true, false.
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
                // With nothing selected the popup stays open with a toast; otherwise it closes
                // even when no listener is registered.
                if (!isHasSeleted(mAdapter)) {
                    ToastUtil2.showToast(getContext(), "请先选择您要查看的区域");
                    return;
                }
                HomeOpenCityInfo info = getSeletedData(mAdapter);
                if (EmptyUtils.isNotEmpty(listener) && EmptyUtils.isNotEmpty(info)) {
                    listener.getNearInfo(info);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the first item whose selected flag passes the EmptyUtils check and is true, or null
     * for a missing adapter, empty data or no selection.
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
     * Boolean twin of getSeletedData using the same scan, checked before it on confirm.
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
     * Receives the item the user confirmed.
     */
    public interface OnNearDialogListener {
        void getNearInfo(HomeOpenCityInfo datas);
    }

    public void setNearDialogListener(OnNearDialogListener listener) {
        this.listener = listener;
    }

}

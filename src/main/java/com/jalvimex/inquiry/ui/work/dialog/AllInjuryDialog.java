/*
 * Shows a region's sub-areas as a wrapping grid of choices and hands the one the user picks to a
 * listener. init wires the buttons and the adapter, then requests the area list only when the
 * given region has children. The list it shows starts with an extra entry, followed by the fetched
 * entries. Tapping an entry leaves it as the only selected one, and confirm passes the first
 * selected entry on before dismissing.
 */
package com.jalvimex.inquiry.ui.work.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.AttachPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.common.OpenCityPresenter;
import com.jalvimex.inquiry.ui.home.adapter.NearByOnLineDialogAdapter;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

public class AllInjuryDialog extends AttachPopupView {
    /**
     * The region whose regionCode drives the fetch in init; if it is null or has no children, no
     * request is made and the grid stays empty.
     */
    public AddressInfo.ChildrenBeanX data;

    public AllInjuryDialog(Context context, AddressInfo.ChildrenBeanX data) {
        super(context);
        this.data = data;
        openCityPresenter = new OpenCityPresenter(context);
    }

    /**
     * Assigned through setNearDialogListener; when it is null, confirm only dismisses the popup.
     */
    public OnAllInjuryDialogListener listener;
    public OpenCityPresenter openCityPresenter;
    /**
     * Scans the adapter's entries in order and returns the first whose selected flag is non-empty
     * and true. Returns null for a missing adapter, empty data or no selection, so callers must
     * check the result.
     */
    private HomeOpenCityInfo getSeletedData(NearByOnLineDialogAdapter mAdapter){
        if(EmptyUtils.isEmpty(mAdapter)){
            return null;
        }
        if(EmptyUtils.isEmpty(mAdapter.getData())){
            return null;
        }
        if(mAdapter.getData().size() <= 0){
            return null;
        }
        List<HomeOpenCityInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if(EmptyUtils.isNotEmpty(data.get(i).selected)){
                if(data.get(i).selected){
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getSeletedData, but it only reports whether a selected entry exists; confirm
     * uses it to choose between a toast and proceeding.
     */
    private boolean isHasSeleted(NearByOnLineDialogAdapter mAdapter){
        if(EmptyUtils.isEmpty(mAdapter)){
            return false;
        }
        if(EmptyUtils.isEmpty(mAdapter.getData())){
            return false;
        }
        if(mAdapter.getData().size() <= 0){
            return false;
        }
        List<HomeOpenCityInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if(EmptyUtils.isNotEmpty(data.get(i).selected)){
                if(data.get(i).selected){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_all_injury;
    }

    @Override
    public void init() {
        super.init();
        RecyclerView rl_all = findViewById(R.id.rlv_type);
        TextView tv_cancle = findViewById(R.id.tv_cancle);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        NearByOnLineDialogAdapter mAdapter = new NearByOnLineDialogAdapter();
        // ROW with WRAP places entries left to right and starts a new line when a row fills;
        // overriding canScrollVertically to false stops the list from scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        rl_all.setLayoutManager(flexboxLayoutManager);
        rl_all.setAdapter(mAdapter);
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isHasSeleted(mAdapter)){
                    ToastUtil2.show(getContext(),"请先选择要您要查看的区域");
                    return;
                }
                // Not null here, because isHasSeleted just found a selected entry in the same
                // adapter data.
                HomeOpenCityInfo data = getSeletedData(mAdapter);
                if( EmptyUtils.isNotEmpty(listener)){
                    if(EmptyUtils.isNotEmpty(data)){
                        listener.getNearInfo(data);
                    }
                }
                // Dismisses even when no listener is set, so a confirmed choice is then simply
                // dropped.
                dialog.dismiss();
            }
        });
        if(EmptyUtils.isNotEmpty(data)){
            if(EmptyUtils.isNotEmpty(data.children)){
                if(data.children.size() > 0){
                    // The region code is turned into a string and the level argument is the fixed
                    // string "3".
                    openCityPresenter.getOpenCityInfo(String.valueOf(data.regionCode), String.valueOf(3), new OpenCityPresenter.OnOpenCityListener() {
                        @Override
                        public void getOpenCityListenerSuccess(List<HomeOpenCityInfo> list) {
                            if(EmptyUtils.isNotEmpty(list)){
                                if(list.size() > 0){
                                    List<HomeOpenCityInfo> mData = new ArrayList<>();
                                    // A bare entry carrying only a name. It sits at position 0, so
                                    // click positions count it, and picking it hands this
                                    // otherwise empty object to the listener.
                                    HomeOpenCityInfo parent = new HomeOpenCityInfo();
                                    parent.name = "全部";
                                    mData.add(parent);
                                    mData.addAll(list);
                                    mAdapter.addNewData(mData);
                                }
                            }
                        }

                        @Override
                        public void getOpenCityListenerError() {

                        }
                    });
                }
            }
        }
        // Single selection: every entry's flag is rewritten, true only at the tapped position, and
        // a full refresh redraws the entries whose flag was cleared.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<?> data1 = adapter.getData();
                for (int i = 0; i < data1.size(); i++) {
                    ((HomeOpenCityInfo) data1.get(i)).selected = i == position;
                }
                mAdapter.notifyDataSetChanged();
        });
    }

    public void setNearDialogListener(OnAllInjuryDialogListener listener){
        this.listener = listener;
    }

    public  interface OnAllInjuryDialogListener{
        void getNearInfo(HomeOpenCityInfo data);
    }

}

/*
 * Bottom popup that lets the user pick a province, a city and a district from three lists. Loading
 * runs as a cascade: onCreate requests provinces, each province result pre-selects its first entry
 * and requests that entry's cities, and each city result does the same and then requests
 * districts. Taps follow the same chain. Every choice is written into the shared address map,
 * which is handed to the listener when a district is tapped, provided the map already holds a
 * province and a city. The optional location is used only to move matching districts to the top of
 * their list.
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
import com.jalvimex.inquiry.ui.mine.adapter.ChoicAddressAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderChoiceAddressInfo;
import com.jalvimex.inquiry.ui.mine.presenter.OrderChoicAddressPresenter;

import cn.hutool.core.map.MapUtil;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.HashMap;
import java.util.List;

public class AddressChoiceNewDialog extends BottomPopupView implements OrderChoicAddressPresenter.OnCityListener, OrderChoicAddressPresenter.OnProviceListener, OrderChoicAddressPresenter.OnQuListener{
    /**
     * One adapter per level. Each is created in onCreate, so the result callbacks check for null
     * before using it.
     */
    public ChoicAddressAdapter proviceAdapter, cityAdapter, quAdapter;
    /**
     * Three presenters, one per level, each built against a different callback interface of this
     * dialog.
     */
    public OrderChoicAddressPresenter mCityPresenter, mPrvoicePresenter, mQuPresenter;
    /**
     * Holds the keys "provice", "proviceId", "city", "cityid", "qu" and "quid", which the listener
     * must read by exactly these names. Entries are overwritten and never removed, so a level
     * keeps its last value until that level is picked again.
     */
    public HashMap address = new HashMap();
    /**
     * When this is null, tapping a district stores the choice but neither reports it nor closes
     * the popup.
     */
    public OnChoiceAddressListener onChoiceAddressListener;
    public AMapLocation locationAddress;

    public AddressChoiceNewDialog(@NonNull Context context, AMapLocation address) {
        super(context);
        locationAddress = address;
        // This dialog implements all three listener interfaces, so each cast selects the
        // constructor overload for one of them.
        mCityPresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnCityListener) this);
        mPrvoicePresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnProviceListener) this);
        mQuPresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnQuListener) this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView tvInjuryClose = findViewById(R.id.tv_injury_cancle);
        RecyclerView rlvProvice = findViewById(R.id.rlv_provice);
        RecyclerView rlvCity = findViewById(R.id.rlv_city);
        RecyclerView rlvQu = findViewById(R.id.rlv_qu);

        tvInjuryClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        proviceAdapter = new ChoicAddressAdapter();
        cityAdapter = new ChoicAddressAdapter();
        quAdapter = new ChoicAddressAdapter();

        rlvProvice.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlvCity.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlvQu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        rlvProvice.setAdapter(proviceAdapter);
        rlvCity.setAdapter(cityAdapter);
        rlvQu.setAdapter(quAdapter);

        proviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks only the tapped row as selected. notifyDataSetChanged then redraws every
                // row so that the previous highlight clears.
                List<OrderChoiceAddressInfo> lists = (List<OrderChoiceAddressInfo>) adapter.getData();
                for (int i = 0; i < lists.size(); i++) {
                    if (position == i) {
                        lists.get(i).selected = true;
                    }else {
                        lists.get(i).selected = false;
                    }
                }
                address.put("provice", lists.get(position).name);
                address.put("proviceId", lists.get(position).code);
                proviceAdapter.notifyDataSetChanged();

                // Choosing a province only starts the city request. The "city" keys keep their old
                // values until getCityListSuccess overwrites them with the first city of the new
                // list.
                mCityPresenter.getCityListInfo(lists.get(position).code);
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<OrderChoiceAddressInfo> lists = (List<OrderChoiceAddressInfo>) adapter.getData();
                for (int i = 0; i < lists.size(); i++) {
                    if (position == i) {
                        lists.get(i).selected = true;
                    }else {
                        lists.get(i).selected = false;
                    }
                }
                address.put("city", lists.get(position).name);
                address.put("cityid", lists.get(position).code);
                cityAdapter.notifyDataSetChanged();

                // The district list is fetched for the tapped city's code, and no district is
                // pre-selected.
                mQuPresenter.getQuListInfo(lists.get(position).code);
            }
        });

        quAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<OrderChoiceAddressInfo> lists = (List<OrderChoiceAddressInfo>) adapter.getData();
                for (int i = 0; i < lists.size(); i++) {
                    if (position == i) {
                        lists.get(i).selected = true;
                    }else {
                        lists.get(i).selected = false;
                    }
                }
                address.put("qu", lists.get(position).name);
                address.put("quid", lists.get(position).code);
                quAdapter.notifyDataSetChanged();

                // The district keys were just written, so the map is never empty here. What
                // decides the outcome is whether a province and a city have already been stored,
                // either by a tap or by the automatic pre-selection.
                if (!MapUtil.isEmpty(address)) {
                    if (address.containsKey("provice")) {
                        if (address.containsKey("city")) {
                            if (EmptyUtils.isNotEmpty(onChoiceAddressListener)) {
                                // The popup closes only after the listener has received the map.
                                onChoiceAddressListener.getChoiceAddressSuccess(address);
                                dialog.dismiss();
                            }
                        }else {
                            ToastUtil2.show(getContext(), "请先选择市");
                        }
                    }else {
                        ToastUtil2.show(getContext(), "请先选择省");
                    }
                }else {
                    ToastUtil2.show(getContext(), "请先选择地址");
                }
            }
        });

        // The request starts last, after the adapters and click listeners are attached, so the
        // cascade of callbacks finds them in place.
        mPrvoicePresenter.getProviceListInfo();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_address;
    }

    @Override
    public void getCityListSuccess(List<OrderChoiceAddressInfo> data) {
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            // move the default city to the front of the list
            for (int i = 0; i < data.size(); i++) {
                // The match is tested on the entry's code field with contains. Each match is moved
                // to index 0. The loop continues at i+1, which is still the next unvisited entry,
                // so when there are several matches the last one ends up first. Example: [A, B, C]
                // with B and C matching becomes [B, A, C] at i=1 and then [C, B, A] at i=2.
                if (EmptyUtils.isNotEmpty(data.get(i)) && EmptyUtils.isNotEmpty(data.get(i).code) && data.get(i).code.contains("武汉市")) {
                    OrderChoiceAddressInfo addressInfo = data.get(i);
                    data.remove(i);
                    data.add(0, addressInfo);
                }
            }

            if (EmptyUtils.isNotEmpty(cityAdapter)) {
                // Whatever sits at index 0 after reordering, which is a matching city if there was
                // one, becomes the default choice. It is stored before the district list is
                // requested for it.
                data.get(0).selected = true;
                address.put("city", data.get(0).name);
                address.put("cityid", data.get(0).code);
                cityAdapter.addNewData(data);

                mQuPresenter.getQuListInfo(data.get(0).code);
            }
        }
    }

    @Override
    public void getCityListError() {

    }

    @Override
    public void getProviceListSuccess(List<OrderChoiceAddressInfo> data) {
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            // move the default province to the front of the list
            for (int i = 0; i < data.size(); i++) {
                // Same reordering as for cities, so with several matches the last one in the
                // server list becomes the default province.
                if (EmptyUtils.isNotEmpty(data.get(i)) && EmptyUtils.isNotEmpty(data.get(i).code) && data.get(i).code.contains("湖北")) {
                    OrderChoiceAddressInfo addressInfo = data.get(i);
                    data.remove(i);
                    data.add(0, addressInfo);
                }
            }

            if (EmptyUtils.isNotEmpty(proviceAdapter)) {
                // The first province is pre-selected and stored. Requesting its cities continues
                // the cascade, which in turn pre-selects a city and loads its districts.
                data.get(0).selected = true;
                address.put("provice", data.get(0).name);
                address.put("proviceId", data.get(0).code);
                proviceAdapter.addNewData(data);

                mCityPresenter.getCityListInfo(data.get(0).code);
            }
        }
    }

    @Override
    public void getProviceListError() {

    }

    @Override
    public void getQuListSuccess(List<OrderChoiceAddressInfo> data) {
        // An empty or null result leaves the district list as it was.
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            if (EmptyUtils.isNotEmpty(quAdapter)) {
                // Without a location, or when getDistrict() is empty, districts are shown in server order.
                if (EmptyUtils.isEmpty(locationAddress)) {
                    quAdapter.addNewData(data);
                    return;
                }

                if (EmptyUtils.isEmpty(locationAddress.getDistrict())) {
                    quAdapter.addNewData(data);
                    return;
                }

                // move the district of the current location to the front of the list
                for (int i = 0; i < data.size(); i++) {
                    // Entries whose code contains the location's getDistrict() value are moved to the front.
                    // None of them is pre-selected.
                    if (EmptyUtils.isNotEmpty(data.get(i)) && EmptyUtils.isNotEmpty(data.get(i).code) && data.get(i).code.contains(locationAddress.getDistrict())) {
                        // Moving entry i to index 0 shifts only the earlier entries, so the loop
                        // still visits every entry once.
                        OrderChoiceAddressInfo addressInfo = data.get(i);
                        data.remove(i);
                        data.add(0, addressInfo);
                    }
                }

                // No district is written into the address map here, so a confirmation always needs
                // a tap in this list.
                quAdapter.addNewData(data);
            }
        }
    }

    @Override
    public void getQuListError() {

    }

    public void setOnChoiceAddressListener(OnChoiceAddressListener onChoiceAddressListener) {
        this.onChoiceAddressListener = onChoiceAddressListener;
    }

    public interface OnChoiceAddressListener {
        /**
         * Called with the dialog's own address map instance, and only after a province and a city
         * are present in it.
         */
        void getChoiceAddressSuccess(HashMap address);
    }
}

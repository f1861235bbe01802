/*
 * Lets the user pick a province, city and district from three linked lists and hands the picks to
 * a listener as a HashMap. Three OrderChoicAddressPresenter instances, one per level, call back
 * into this class. Each success callback fills its list, and the province and city callbacks also
 * preselect the first entry, record it in address and request the next level for its code.
 * onCreate must build the adapters before it requests provinces, because the callbacks only fill
 * lists whose adapters exist. Choosing a district completes the pick.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.adapter.ChoicAddressAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderChoiceAddressInfo;
import com.jalvimex.inquiry.ui.mine.presenter.OrderChoicAddressPresenter;

import app.ui.util.EmptyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.ToastUtil2;

import java.util.HashMap;
import java.util.List;

public class AddressChoiceDialog extends BottomPopupView implements OrderChoicAddressPresenter.OnCityListener, OrderChoicAddressPresenter.OnProviceListener, OrderChoicAddressPresenter.OnQuListener {

    public OrderChoicAddressPresenter mCityPresenter;
    public OrderChoicAddressPresenter mPrvoicePresenter;
    public OrderChoicAddressPresenter mQuPresenter;
    public ChoicAddressAdapter proviceAdapter;
    public ChoicAddressAdapter cityAdapter;
    public ChoicAddressAdapter quAdapter;
    /**
     * Shared selection state keyed by the fixed strings provice/proviceId, city/cityid and
     * qu/quid. Entries are overwritten per level and never removed, so district keys from an
     * earlier pick stay until a new district is tapped.
     */
    public HashMap address = new HashMap();
    public OnChoiceAddressListener onChoiceAddressListener;

    public interface OnChoiceAddressListener {
        void getChoiceAddressSuccess(HashMap address);
    }

    public void setOnChoiceAddressListener(OnChoiceAddressListener onChoiceAddressListener) {
        this.onChoiceAddressListener = onChoiceAddressListener;
    }

    @Override
    public void getProviceListSuccess(List<OrderChoiceAddressInfo> proviceList) {
        if (EmptyUtils.isNotEmpty(proviceList) && proviceList.size() > 0) {
            // Skipped when onCreate has not built the adapter yet; the province list is then
            // dropped and no city request is made.
            if (EmptyUtils.isNotEmpty(proviceAdapter)) {
                // Preselects the first province and requests its cities, so the city list fills in
                // without a tap.
                proviceList.get(0).selected = true;
                address.put("provice", proviceList.get(0).name);
                address.put("proviceId", proviceList.get(0).code);
                proviceAdapter.addNewData(proviceList);
                mCityPresenter.getCityListInfo(proviceList.get(0).code);
            }
        }
    }

    @Override
    public void getProviceListError() {

    }

    @Override
    public void getCityListSuccess(List<OrderChoiceAddressInfo> cityList) {
        if (EmptyUtils.isNotEmpty(cityList) && cityList.size() > 0) {
            if (EmptyUtils.isNotEmpty(cityAdapter)) {
                cityList.get(0).selected = true;
                address.put("city", cityList.get(0).name);
                address.put("cityid", cityList.get(0).code);
                cityAdapter.addNewData(cityList);
                // The same chain one level down: the first city is preselected and recorded, then
                // its districts are requested.
                mQuPresenter.getQuListInfo(cityList.get(0).code);
            }
        }
    }

    @Override
    public void getCityListError() {

    }

    @Override
    public void getQuListSuccess(List<OrderChoiceAddressInfo> quList) {
        // Districts get no default selection and no map entry; qu and quid are set only when the
        // user taps one.
        if (EmptyUtils.isNotEmpty(quList) && quList.size() > 0) {
            if (EmptyUtils.isNotEmpty(quAdapter)) {
                quAdapter.addNewData(quList);
            }
        }
    }

    @Override
    public void getQuListError() {

    }

    public AddressChoiceDialog(Context context) {
        super(context);
        // The cast picks the listener role each presenter reports to, which gives one presenter
        // per level.
        mCityPresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnCityListener) this);
        mPrvoicePresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnProviceListener) this);
        mQuPresenter = new OrderChoicAddressPresenter(context, (OrderChoicAddressPresenter.OnQuListener) this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView ivCancel = findViewById(R.id.tv_injury_cancle);
        RecyclerView rlvProvice = findViewById(R.id.rlv_provice);
        RecyclerView rlvCity = findViewById(R.id.rlv_city);
        RecyclerView rlvQu = findViewById(R.id.rlv_qu);

        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        proviceAdapter = new ChoicAddressAdapter();
        cityAdapter = new ChoicAddressAdapter();
        quAdapter = new ChoicAddressAdapter();

        rlvProvice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlvCity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlvQu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        rlvProvice.setAdapter(proviceAdapter);
        rlvCity.setAdapter(cityAdapter);
        rlvQu.setAdapter(quAdapter);

        proviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<OrderChoiceAddressInfo> data = (List<OrderChoiceAddressInfo>) adapter.getData();
                // Marks only the tapped row as selected; tapping position 2 of 4 rows leaves the
                // flags false, false, true, false.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = i == position;
                }
                address.put("provice", data.get(position).name);
                address.put("proviceId", data.get(position).code);
                proviceAdapter.notifyDataSetChanged();
                // Changing the province reloads cities, and getCityListSuccess then selects the
                // first city and in turn reloads districts.
                mCityPresenter.getCityListInfo(data.get(position).code);
            }
        });
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<OrderChoiceAddressInfo> data = (List<OrderChoiceAddressInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = i == position;
                }
                address.put("city", data.get(position).name);
                address.put("cityid", data.get(position).code);
                cityAdapter.notifyDataSetChanged();
                mQuPresenter.getQuListInfo(data.get(position).code);
            }
        });
        quAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<OrderChoiceAddressInfo> data = (List<OrderChoiceAddressInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = i == position;
                }
                address.put("qu", data.get(position).name);
                address.put("quid", data.get(position).code);
                quAdapter.notifyDataSetChanged();
                if (EmptyUtils.isEmpty(address)) {
                    ToastUtil2.showToast(getContext(), "请先选择地址");
                    return;
                }
                // The provice and city keys exist only after a province or city list has loaded or
                // been tapped.
                if (!address.containsKey("provice")) {
                    ToastUtil2.showToast(getContext(), "请先选择省");
                    return;
                }
                if (!address.containsKey("city")) {
                    ToastUtil2.showToast(getContext(), "请先选择市");
                    return;
                }
                if (EmptyUtils.isNotEmpty(onChoiceAddressListener)) {
                    // The listener receives the dialog's own address map, and the sheet closes
                    // only when a listener is set.
                    onChoiceAddressListener.getChoiceAddressSuccess(address);
                    dialog.dismiss();
                }
            }
        });
        // Starts the chain last, after the adapters exist, so the success callbacks can fill them.
        mPrvoicePresenter.getProviceListInfo();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_address;
    }
}

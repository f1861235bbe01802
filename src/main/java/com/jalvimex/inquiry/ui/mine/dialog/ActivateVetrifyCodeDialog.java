/*
 * Shows a bottom sheet with a price and a store field, and reports the chosen store's id to a
 * listener on submit. It works like the activity variant, except that the store picker is an
 * InjuryDialog, which also receives the BaseFragment given to the constructor. The picker's
 * getShopSuccess callback fills itemData and the tvShop text. Submit needs itemData, so the user
 * must open the picker and choose a store before the id can be reported.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.lxj.xpopup.XPopup;

public class ActivateVetrifyCodeDialog extends BottomPopupView {

    /**
     * Not used by this class itself; it is only passed on to InjuryDialog when the store picker
     * opens.
     */
    public BaseFragment fragment;
    public OnActivateVertifyCodeListener onActivateVertifyCodeListener;
    public String lat;
    public String lng;
    public String pid;
    public String cid;
    public String token;
    public OrderShopListInfo itemData;
    public String price;
    /**
     * Set in onCreate; displayInjuryDialog checks it so that a selection arriving before the
     * layout exists does not touch a missing view.
     */
    public TextView tvShop;

    public void displayInjuryDialog() {
        InjuryDialog injuryDialog = new InjuryDialog(getContext(), fragment, lat, lng, pid, cid, token);
        injuryDialog.setOnInjuryShopListener(new InjuryDialog.OnInjuryShopListener() {
            @Override
            public void getShopSuccess(OrderShopListInfo itemData) {
                ActivateVetrifyCodeDialog.this.itemData = itemData;
                if (EmptyUtils.isNotEmpty(tvShop)) {
                    // An empty store name clears the field instead of leaving the earlier text.
                    tvShop.setText(EmptyUtils.isEmpty(itemData.storeName) ? "" : itemData.storeName);
                }
            }
        });
        // The builder is applied to injuryDialog and then show() is called on that same object, so
        // the builder's return value is not needed.
        new XPopup.Builder(getContext()).asCustom(injuryDialog);
        injuryDialog.show();
    }

    public interface OnActivateVertifyCodeListener {
        void getActivateVertifyCode(String storeId);
    }

    public void setOnActivateVertifyCodeListener(OnActivateVertifyCodeListener onActivateVertifyCodeListener) {
        this.onActivateVertifyCodeListener = onActivateVertifyCodeListener;
    }

    public ActivateVetrifyCodeDialog(Context context, String price, String pid, String cid, String lat, String lng, String token, BaseFragment fragment) {
        super(context);
        this.price = price;
        this.pid = pid;
        this.cid = cid;
        this.lat = lat;
        this.lng = lng;
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView ivCancel = findViewById(R.id.tv_cancle);
        TextView tvSumbit = findViewById(R.id.tv_sumbit);
        TextView price = findViewById(R.id.tv_price);
        tvShop = findViewById(R.id.tv_shop);

        price.setText(EmptyUtils.isEmpty(this.price) ? "" : this.price);

        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSumbit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks submit until the picker has delivered a store; a toast asks for one and
                // the sheet remains.
                if (EmptyUtils.isEmpty(itemData)) {
                    ToastUtil2.showToast(getContext(), "请选择要激活的门店");
                    return;
                }
                // A missing listener leaves the tap with no effect. Otherwise the sheet is
                // dismissed before the callback gets String.valueOf(itemData.id), so an id of 7
                // becomes "7".
                if (EmptyUtils.isNotEmpty(onActivateVertifyCodeListener)) {
                    dialog.dismiss();
                    onActivateVertifyCodeListener.getActivateVertifyCode(String.valueOf(itemData.id));
                }
            }
        });
        tvShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four checks make the tap a silent no-op unless lat, lng, pid and cid are all
                // non-empty.
                if (EmptyUtils.isEmpty(lat)) {
                    return;
                }
                if (EmptyUtils.isEmpty(lng)) {
                    return;
                }
                if (EmptyUtils.isEmpty(ActivateVetrifyCodeDialog.this.pid)) {
                    return;
                }
                if (EmptyUtils.isEmpty(ActivateVetrifyCodeDialog.this.cid)) {
                    return;
                }
                //门店选择弹窗
                displayInjuryDialog();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activate_vertify_code;
    }
}

/*
 * Fills the pop-up from one withdrawal record in onCreate, then lets the user pick invoice images
 * in ivBankImages. Picker results arrive through two paths: the WithdrawImageInfo event filtered
 * by request code 4002, and onActivityResult forwarded by the host. Submit needs at least one
 * image and then hands the list to onDialogListener.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BottomBindPopUp;
import com.jalvimex.inquiry.ui.mine.helper.OnActivityResultListener;
import com.jalvimex.inquiry.ui.mine.model.WithdrawImageInfo;
import com.jalvimex.inquiry.ui.mine.model.WithdrawInfo;

import app.ui.util.NumberUtils;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Bottom pop-up that shows one WeChat withdrawal record and collects invoice images (the WeChat
 * twin of WithdrawAlipayDialog; the WeChat account shows in tvBankName). On submit, the chosen
 * image paths go to OnDialogListener.
 */
public class WithdrawWechatDialog extends BottomBindPopUp implements OnActivityResultListener {
    /**
     * Null unless setOnDialogListener is called; submit then neither reports nor closes.
     */
    public OnDialogListener onDialogListener;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    public TextView tvAccountPhone;
    @BindView(R.id.iv_bank_images)
    public CustomSelectAllView ivBankImages;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.iv_canccle)
    public TextView ivCanccle;

    /**
     * May be null; the text views then keep the text from the layout.
     */
    public WithdrawInfo.RowsBean itemDetail;

    public WithdrawWechatDialog(Context context, WithdrawInfo.RowsBean itemDetail) {
        super(context);
        this.itemDetail = itemDetail;
    }

    /******************************选择图片结果********************************/
    @Subscribe
    public void WechatListener(WithdrawImageInfo event) {
        // 4002 is the request code given to ivBankImages in onCreate.
        if (EmptyUtils.isNotEmpty(event) && EmptyUtils.isNotEmpty(event.requestCode) && event.requestCode == 4002) {
            // Picks one path per item: the compressed file if there is one, else the Android 10
            // path on API 29 and up, else the original path.
            List<LocalMedia> pathList = event.pathList;
            List<String> imgs = new ArrayList<>();
            if (pathList != null) {
                for (LocalMedia item : pathList) {
                    if (item.isCompressed()) {
                        imgs.add(item.getCompressPath());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 适配Android 10
                        imgs.add(item.getAndroidQToPath());
                    } else {
                        imgs.add(item.getPath());
                    }
                }
            }
            // Replaces the whole image list with the event's selection.
            ivBankImages.setStringList(imgs);
        }
    }

    @Override
    @Subscribe
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ivBankImages is null until the layout is bound, so early results are dropped.
        if (EmptyUtils.isNotEmpty(ivBankImages)) {
            ivBankImages.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_withdraw_wechat;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Gallery only, no camera.
        ivBankImages.setCamera(false);
        // Must match the 4002 checked in WechatListener, or picker events are ignored.
        ivBankImages.setRequestCode(4002);
        if (EmptyUtils.isNotEmpty(itemDetail)) {
            // An empty sum shows as 0.00元; otherwise it is formatted to two decimals and 元 is
            // added.
            tvMoney.setText(EmptyUtils.isEmpty(itemDetail.withdrawalSum) ? "0.00元" : NumberUtils.formatDecimal(itemDetail.withdrawalSum, 2) + "元");
            tvBankName.setText(EmptyUtils.isEmpty(itemDetail.wechatNumber) ? "" : itemDetail.wechatNumber);
            tvAccountName.setText(EmptyUtils.isEmpty(itemDetail.withdrawalPeople) ? "" : itemDetail.withdrawalPeople);
            // String.valueOf also handles a phone that is not already a string.
            tvAccountPhone.setText(EmptyUtils.isEmpty(itemDetail.phone) ? "" : String.valueOf(itemDetail.phone));
        }
        ivCanccle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image chosen, the pop-up stays open and only shows a toast.
                if (EmptyUtils.isEmpty(ivBankImages.getSelectsImageList())) {
                    ToastUtil2.showToast(getContext(), "请选择上传的发票");
                    return;
                }
                // It is dismissed only when a listener took the images.
                if (EmptyUtils.isNotEmpty(onDialogListener)) {
                    onDialogListener.onGetImage(ivBankImages.getSelectsImageList());
                    dismiss();
                }
            }
        });
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * 选择图片回调
     */
    public interface OnDialogListener {
        /**
         * Receives the selected image paths.
         */
        void onGetImage(List<String> imgs);
    }
}

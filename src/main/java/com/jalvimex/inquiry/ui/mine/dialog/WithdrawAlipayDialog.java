/*
 * Bottom pop-up that shows one withdrawal record's amount and account fields and lets the user
 * pick images before handing them to a listener. onCreate copies itemDetail into the text views
 * and sets up ivBankImages with request code 4001. Picked images reach the picker view in two
 * ways: onActivityResult forwards results to it, and the EventBus handler AlipayListener turns
 * chosen media into path strings. Submit passes the picker's selected list to onDialogListener and
 * then dismisses, and cancel only dismisses. The listener must be set before submit is tapped;
 * without it, submit neither reports nor closes the dialog.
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

public class WithdrawAlipayDialog extends BottomBindPopUp implements OnActivityResultListener {
    /**
     * Receives the selected image paths when submit is tapped; while it is null, submit does
     * nothing.
     */
    public OnDialogListener onDialogListener;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_alipay_account)
    public TextView tvAlipayAccount;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    public TextView tvAccountPhone;
    @BindView(R.id.iv_bank_images)
    public CustomSelectAllView ivBankImages;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.iv_cancle)
    public TextView ivCancle;

    /**
     * Stores the record that onCreate reads; a null record leaves the text views with their layout
     * contents.
     */
    public WithdrawAlipayDialog(Context context, WithdrawInfo.RowsBean itemDetail) {
        super(context);
        this.itemDetail = itemDetail;
    }


    public WithdrawInfo.RowsBean itemDetail;

    /******************************选择图片结果********************************/
    @Subscribe
    public void AlipayListener(WithdrawImageInfo event) {
        // EventBus handler for image-pick events. Only events with request code 4001 are used, the
        // same code given to ivBankImages in onCreate, so results meant for another picker can't
        // replace this list.
        if (EmptyUtils.isNotEmpty(event)) {
            if (EmptyUtils.isNotEmpty(event.requestCode)) {
                if (event.requestCode == 4001) {
                    List<LocalMedia> pathList = event.pathList;
                    List<String> imgs = new ArrayList<>();
                    if (pathList != null && pathList.size() != 0) {
                        for (int i = 0; i < pathList.size(); i++) {
                            LocalMedia item = pathList.get(i);
                            // Each LocalMedia adds exactly one path. A compressed copy wins;
                            // otherwise the Android Q path is used on API 29 and up, and the plain
                            // path below that.
                            if (item.isCompressed()) {
                                imgs.add(item.getCompressPath());
                            } else {
                                // 适配Android 10
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    imgs.add(item.getAndroidQToPath());
                                } else {
                                    imgs.add(item.getPath());
                                }
                            }
                        }
                    }
                    // Runs even when pathList is null or empty, so such an event resets the picker
                    // to an empty list.
                    ivBankImages.setStringList(imgs);
                }
            }
        }
    }

    /**
     * Passes every result on without filtering and skips only while ivBankImages is unbound
     * (null).
     */
    @Override
    @Subscribe
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (EmptyUtils.isNotEmpty(ivBankImages)) {
            ivBankImages.handleActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_withdraw_alipay;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ivBankImages.setCamera(false);
        // Must stay 4001 to match the check in AlipayListener, or picked images are never shown.
        ivBankImages.setRequestCode(4001);
        if (EmptyUtils.isNotEmpty(itemDetail)) {
            // An empty withdrawalSum shows "0.00元"; otherwise NumberUtils.formatDecimal is called
            // with 2 and "元" is appended.
            tvMoney.setText(EmptyUtils.isEmpty(itemDetail.withdrawalSum) ? "0.00元" : NumberUtils.formatDecimal(itemDetail.withdrawalSum, 2) + "元");
            // Empty fields become an empty string. String.valueOf lets non-String field values
            // display as text.
            tvAlipayAccount.setText(EmptyUtils.isEmpty(itemDetail.alipayNumber) ? "" : String.valueOf(itemDetail.alipayNumber));
            tvAccountName.setText(EmptyUtils.isEmpty(itemDetail.withdrawalPeople) ? "" : itemDetail.withdrawalPeople);
            tvAccountPhone.setText(EmptyUtils.isEmpty(itemDetail.phone) ? "" : String.valueOf(itemDetail.phone));
        }
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guards run in order. An unbound picker returns silently, and a null or empty
                // selection shows a toast and keeps the dialog open.
                if (EmptyUtils.isEmpty(ivBankImages)) {
                    return;
                }
                if (EmptyUtils.isEmpty(ivBankImages.getSelectsImageList())) {
                    ToastUtil2.showToast(getContext(), "请选择上传的发票");
                    return;
                }
                if (ivBankImages.getSelectsImageList().size() <= 0) {
                    ToastUtil2.showToast(getContext(), "请选择上传的发票");
                    return;
                }
                // Dismisses only after the listener has been called, so the selection is handed
                // over before the dialog closes.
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
     * Lets a host hold this dialog as an OnActivityResultListener and forward activity results to
     * onActivityResult.
     */
    public OnActivityResultListener getListener() {
        return this;
    }


    /**
     * 选择图片回调
     */
    public interface OnDialogListener {
        /**
         * 回调获取图片列表
         *
         * @param imgs
         */
        void onGetImage(List<String> imgs);
    }

}

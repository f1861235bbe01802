/*
 * Shows a centred popup with an order's QR image and write-off code, fetched by id and token
 * through BusnicessOrderDetailPresenter, which reports back through this dialog's
 * OnOrderDetailInfoListener methods. onCreate binds both views and only then sends the request, so
 * the success callback can fill them. The fetch is skipped when id or token is empty.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterBusnicessOrderDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.BusnicessOrderDetailPresenter;

import com.bumptech.glide.Glide;

import app.ui.util.EmptyUtils;

public class VertifyCodeDialog extends CenterPopupView implements
        BusnicessOrderDetailPresenter.OnOrderDetailInfoListener {

    public ImageView ivVertifyCode;
    public TextView tvVertifyCode;

    public BusnicessOrderDetailPresenter mPresenter;
    public String id = "";
    public String token = "";

    public VertifyCodeDialog(Context context, String id, String token) {
        super(context);
        this.id = id;
        this.token = token;
        mPresenter = new BusnicessOrderDetailPresenter(context,this);
    }

    @Override
    public void getOrderDetailSuccess(MyCenterBusnicessOrderDetailInfo detailInfo) {
        // A null detail is ignored. The QR image loads only when qrCode is non-empty, and an empty
        // writeOffCode shows as blank text instead of being passed to String.valueOf.
        if (EmptyUtils.isNotEmpty(detailInfo)) {
            if (EmptyUtils.isNotEmpty(detailInfo.qrCode) &&
                    EmptyUtils.isNotEmpty(ivVertifyCode)) {
                Glide.with(getContext()).load(detailInfo.qrCode).into(ivVertifyCode);
            }
            if (EmptyUtils.isNotEmpty(tvVertifyCode)) {
                tvVertifyCode.setText(EmptyUtils.isEmpty(detailInfo.writeOffCode)?"":String.valueOf(detailInfo.writeOffCode));
            }
        }
    }

    /**
     * On error both views keep the content the layout gave them.
     */
    @Override
    public void getOrderDetailError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        tvVertifyCode = findViewById(R.id.tv_vertify_code);
        ivVertifyCode = findViewById(R.id.iv_vertify_code);
        if (EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(token)) {
            mPresenter.getOrderDetail(id,token);
        }
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vertify_code;
    }


}

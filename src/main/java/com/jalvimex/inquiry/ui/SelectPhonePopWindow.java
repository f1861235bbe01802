/*
 * Popup that offers camera, photo or cancel. Tapping camera or photo dismisses the popup and then
 * reports the choice to popClickListener, true for camera and false for photo. Cancel only
 * dismisses.
 */
package com.jalvimex.inquiry.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BasePopWindow;

public class SelectPhonePopWindow extends BasePopWindow {
    @BindView(R.id.tv_camera)
    public TextView tvCamera;

    @BindView(R.id.tv_photo)
    public TextView tvPhoto;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;


    /**
     * Must be set through setOnPopClickListener before the camera or photo row is tapped, since
     * those handlers call it without a null check.
     */
    public onPopClickListener popClickListener;


    public SelectPhonePopWindow(Activity activity) {
        super(activity, R.layout.popwindow_select_phone);
    }

    /**
     * tvCamera, tvPhoto and tvCancel must already be bound, as they are used directly here.
     */
    @Override
    public void initView(View view) {
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                popClickListener.onPopClick(true);
            }
        });

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                popClickListener.onPopClick(false);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    public interface onPopClickListener {
        void onPopClick(boolean isCamera);
    }

    public void setOnPopClickListener(onPopClickListener listener) {
        this.popClickListener = listener;
    }
}

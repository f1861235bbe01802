/*
 * Connects MyCenterVipDetailActivity's view fields to the views in its layout and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each id in the given root, casts the view to
 * the field's type, and fails when a required view is missing, naming the quoted field in the
 * message.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterVipDetailActivity_ViewBinding implements Unbinder {
    public MyCenterVipDetailActivity target;
    public MyCenterVipDetailActivity_ViewBinding(MyCenterVipDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterVipDetailActivity_ViewBinding(MyCenterVipDetailActivity target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source,R.id.banner, "field 'banner'", ImageView.class);
        target.tvVipName = Utils.findRequiredViewAsType(source,R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipTime = Utils.findRequiredViewAsType(source,R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source,R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvVipRange = Utils.findRequiredViewAsType(source,R.id.tv_vip_range, "field 'tvVipRange'", TextView.class);
        target.tvNeedAttention = Utils.findRequiredViewAsType(source,R.id.tv_need_attention, "field 'tvNeedAttention'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source,R.id.webview, "field 'webview'", WebView.class);
        target.tvPay = Utils.findRequiredViewAsType(source,R.id.tv_pay, "field 'tvPay'", ShapeTextView.class);
    }

    @Override
    public void unbind() {
        MyCenterVipDetailActivity target = this.target;
        // A second unbind call throws rather than passing silently. The local copy lets the fields
        // be cleared after this.target has been reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.banner = null;
        target.tvVipName = null;
        target.tvVipTime = null;
        target.tvPrice = null;
        target.tvVipRange = null;
        target.tvNeedAttention = null;
        target.webview = null;
        target.tvPay = null;
    }
}

/*
 * Finds each view that MyCenterOrderDetailPassTimeActivity needs in an inflated layout and assigns
 * it to the matching field. Clicks on five of them (shop address, left, center and right buttons,
 * and refresh) go to the activity's one handler, MyCenterOrderDetailClickListener. The binder
 * keeps its own references to those five views so that unbind can detach their listeners after it
 * has nulled the activity's fields. Every lookup is required, so the constructor must run after
 * the layout containing all these ids has been inflated. unbind undoes the work once and only
 * once.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;

public class MyCenterOrderDetailPassTimeActivity_ViewBinding implements Unbinder {
    public MyCenterOrderDetailPassTimeActivity target;

    /**
     * After unbind nulls the activity's fields, these are the only references left to the
     * clickable views. They are needed to remove the listeners.
     */
    public View shopAddressView;
    public View btnLeftView;
    public View btnCenterView;
    public View btnRightView;
    public View refreshView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public MyCenterOrderDetailPassTimeActivity_ViewBinding(MyCenterOrderDetailPassTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it and call back into
     * it.
     */
    public MyCenterOrderDetailPassTimeActivity_ViewBinding(final MyCenterOrderDetailPassTimeActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view. The raw View from findRequiredView is
        // kept to attach a listener, and castView then checks its type for the field.
        View view;
        // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view
        // is not of the stated class. The quoted text names the field in that error message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.llVertifyCode = Utils.findRequiredViewAsType(source, R.id.ll_vertify_code, "field 'llVertifyCode'", LinearLayout.class);
        // The rating bar type comes from an outside widget library, so the activity field must be
        // declared as that class or a supertype of it.
        target.ratingbarT = Utils.findRequiredViewAsType(source, R.id.ratingbar_t, "field 'ratingbarT'", ScaleRatingBar.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);


        target.tvSubscirbeDoctor = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_doctor, "field 'tvSubscirbeDoctor'", TextView.class);
        target.tvSubscirbeInjury = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_injury, "field 'tvSubscirbeInjury'", TextView.class);
        target.tvSubscirbeClass = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_class, "field 'tvSubscirbeClass'", TextView.class);
        target.tvSubscirbeProject = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_project, "field 'tvSubscirbeProject'", TextView.class);
        target.tvSubscirbeThing = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_thing, "field 'tvSubscirbeThing'", TextView.class);
        target.tvSubscirbeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_time, "field 'tvSubscirbeTime'", TextView.class);
        target.tvSubscirbePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_subscirbe_people_num, "field 'tvSubscirbePeopleNum'", TextView.class);

        target.tvOrderPriceService = Utils.findRequiredViewAsType(source, R.id.tv_order_price_service, "field 'tvOrderPriceService'", TextView.class);
        target.tvOrderPriceThing = Utils.findRequiredViewAsType(source, R.id.tv_order_price_thing, "field 'tvOrderPriceThing'", TextView.class);
        target.tvOrderPriceCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_price_coupon, "field 'tvOrderPriceCoupon'", TextView.class);
        target.tvOrderPriceIntegral = Utils.findRequiredViewAsType(source, R.id.tv_order_price_integral, "field 'tvOrderPriceIntegral'", TextView.class);
        target.tvOrderPriceActual = Utils.findRequiredViewAsType(source, R.id.tv_order_price_actual, "field 'tvOrderPriceActual'", TextView.class);
        target.tvOrderPriceBreak = Utils.findRequiredViewAsType(source, R.id.tv_order_price_break, "field 'tvOrderPriceBreak'", TextView.class);

        target.tvOrderInfoState = Utils.findRequiredViewAsType(source, R.id.tv_order_info_state, "field 'tvOrderInfoState'", TextView.class);
        target.tvOrderInfoNumb = Utils.findRequiredViewAsType(source, R.id.tv_order_info_numb, "field 'tvOrderInfoNumb'", TextView.class);
        target.tvOrderInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_create_time, "field 'tvOrderInfoCreateTime'", TextView.class);
        target.tvOrderInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_pay_time, "field 'tvOrderInfoPayTime'", TextView.class);
        target.tvOrderInfoPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_info_pay_type, "field 'tvOrderInfoPayType'", TextView.class);

        target.tvOrderInfoSureTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_sure_time, "field 'tvOrderInfoSureTime'", TextView.class);
        // This lookup expects a RelativeLayout, so the activity's field must accept that type.
        // Changing the layout's view class to anything else would make the lookup throw.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);

        target.llOrderPriceCoupon = Utils.findRequiredViewAsType(source, R.id.ll_order_price_coupon, "field 'llOrderPriceCoupon'", LinearLayout.class);
        target.llOrderPriceIntegral = Utils.findRequiredViewAsType(source, R.id.ll_order_price_integral, "field 'llOrderPriceIntegral'", LinearLayout.class);
        target.llOrderPriceBreak = Utils.findRequiredViewAsType(source, R.id.ll_order_price_break, "field 'llOrderPriceBreak'", LinearLayout.class);


        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);

        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // The description names both the field and the click method, so an error for a missing id
        // points to both bindings.
        view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'MyCenterOrderDetailClickListener'");
        target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
        shopAddressView = view;
        // Debouncing turns off every debounced listener until the main thread has handled the
        // current click. A quick double tap across any of these views therefore calls the handler
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five views share this handler and pass themselves in, so the activity must
                // tell them apart by the id of v.
                target.MyCenterOrderDetailClickListener(v);
            }
        });
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);


        // The left, center, right and refresh views below follow the same steps as the address
        // view: find, cast for the field, keep the raw view for unbind, then attach a debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_btn_left, "field 'tvBtnLeft' and method 'MyCenterOrderDetailClickListener'");
        target.tvBtnLeft = Utils.castView(view, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
        btnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.MyCenterOrderDetailClickListener(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_btn_center, "field 'tvBtnCenter' and method 'MyCenterOrderDetailClickListener'");
        target.tvBtnCenter = Utils.castView(view, R.id.tv_btn_center, "field 'tvBtnCenter'", TextView.class);
        btnCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.MyCenterOrderDetailClickListener(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_btn_right, "field 'tvBtnRight' and method 'MyCenterOrderDetailClickListener'");
        target.tvBtnRight = Utils.castView(view, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.MyCenterOrderDetailClickListener(v);
            }
        });

        target.tvVertifyCode = Utils.findRequiredViewAsType(source, R.id.tv_vertify_code, "field 'tvVertifyCode'", TextView.class);


        // The refresh view is wired with the same lookup, cast, keep and listener steps as the
        // other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'MyCenterOrderDetailClickListener'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.MyCenterOrderDetailClickListener(v);
            }
        });
        // The remaining views are display-only. They are bound by type and get no listener.
        target.tvCommentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_comment_integral, "field 'tvCommentIntegral'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rlvCommentImages = Utils.findRequiredViewAsType(source, R.id.rlv_comment_images, "field 'rlvCommentImages'", RecyclerView.class);
        target.llOrderInfoPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_info_pay_time, "field 'llOrderInfoPayTime'", LinearLayout.class);
        target.llOrderInfoPayType = Utils.findRequiredViewAsType(source, R.id.ll_order_info_pay_type, "field 'llOrderInfoPayType'", LinearLayout.class);
        target.tvOrderInfoPayBreakTime = Utils.findRequiredViewAsType(source, R.id.tv_order_info_pay_break_time, "field 'tvOrderInfoPayBreakTime'", TextView.class);
        target.llOrderInfoPayBreakTime = Utils.findRequiredViewAsType(source, R.id.ll_order_info_pay_break_time, "field 'llOrderInfoPayBreakTime'", LinearLayout.class);
        target.llOrderInfoVertifyTime = Utils.findRequiredViewAsType(source, R.id.ll_order_info_vertify_time, "field 'llOrderInfoVertifyTime'", LinearLayout.class);
        target.tvOrderInfoPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_info_pay_num, "field 'tvOrderInfoPayNum'", TextView.class);
        target.llOrderInfoPayNum = Utils.findRequiredViewAsType(source, R.id.ll_order_info_pay_num, "field 'llOrderInfoPayNum'", LinearLayout.class);
        target.ivHexiaoSure = Utils.findRequiredViewAsType(source, R.id.iv_hexiao_sure, "field 'ivHexiaoSure'", ImageView.class);
    }

    /**
     * unbind may be called only once. Clearing target first makes a second call throw instead of
     * nulling the fields again.
     */
    @Override
    public void unbind() {
        MyCenterOrderDetailPassTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from keeping views that belong to the destroyed
        // layout. Any field set by the constructor and left out here would still be reachable
        // after unbind.
        target.ivBg = null;
        target.llVertifyCode = null;
        target.ratingbarT = null;
        target.llComment = null;
        target.tvSubscirbeDoctor = null;
        target.tvSubscirbeInjury = null;
        target.tvSubscirbeClass = null;
        target.tvSubscirbeProject = null;
        target.tvSubscirbeThing = null;
        target.tvSubscirbeTime = null;
        target.tvSubscirbePeopleNum = null;
        target.tvOrderPriceService = null;
        target.tvOrderPriceThing = null;
        target.tvOrderPriceCoupon = null;
        target.tvOrderPriceIntegral = null;
        target.tvOrderPriceActual = null;
        target.tvOrderPriceBreak = null;
        target.tvOrderInfoState = null;
        target.tvOrderInfoNumb = null;
        target.tvOrderInfoCreateTime = null;
        target.tvOrderInfoPayTime = null;
        target.tvOrderInfoPayType = null;
        target.tvOrderInfoSureTime = null;
        target.llBottom = null;
        target.llOrderPriceCoupon = null;
        target.llOrderPriceIntegral = null;
        target.llOrderPriceBreak = null;
        target.llTop = null;
        target.tvShopName = null;
        target.tvShopAddress = null;
        target.llShop = null;
        target.tvBtnLeft = null;
        target.tvBtnCenter = null;
        target.tvBtnRight = null;
        target.tvVertifyCode = null;
        target.tvRefresh = null;
        target.tvCommentIntegral = null;
        target.tvContent = null;
        target.rlvCommentImages = null;
        target.llOrderInfoPayTime = null;
        target.llOrderInfoPayType = null;
        target.tvOrderInfoPayBreakTime = null;
        target.llOrderInfoPayBreakTime = null;
        target.llOrderInfoVertifyTime = null;
        target.tvOrderInfoPayNum = null;
        target.llOrderInfoPayNum = null;
        target.ivHexiaoSure = null;

        // Each listener captures target, so this step removes them through the saved views and
        // then drops those references as well. Views left with a listener would still point back
        // to the activity.
        shopAddressView.setOnClickListener(null);
        shopAddressView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnCenterView.setOnClickListener(null);
        btnCenterView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}

/*
 * Binds about thirty views of the reservation order screen onto fields of
 * InjuryReserveServiceOrderActivity and clears them again in unbind. The constructor looks each
 * view up by id under a root view and casts it to its declared type. It routes clicks on three of
 * them, the reservation selector, the submit button and the coupon row, to the single method
 * OnReserviceOrderClickListener. The binding keeps its own references to those three views so that
 * unbind can detach their listeners after the target's fields are nulled. A binding must be
 * unbound at most once.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class InjuryReserveServiceOrderActivity_ViewBinding implements Unbinder {
    public InjuryReserveServiceOrderActivity target;

    /**
     * Kept only so unbind can remove the click listeners; they point at the same objects as the
     * matching target fields.
     */
    public View reserviceSelctedView;
    public View sumbitReservationOrderView;
    public View couponView;

    public InjuryReserveServiceOrderActivity_ViewBinding(InjuryReserveServiceOrderActivity target) {
        // Searches from the window's decor view, which covers the whole screen including the
        // content layout set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public InjuryReserveServiceOrderActivity_ViewBinding(InjuryReserveServiceOrderActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view, so that one view can be both cast into
        // its field and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing, so the layout must contain every id bound here.
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvInjuryShop = Utils.findRequiredViewAsType(source, R.id.tv_injury_shop, "field 'tvInjuryShop'", TextView.class);
        target.tvInjuryProject = Utils.findRequiredViewAsType(source, R.id.tv_injury_project, "field 'tvInjuryProject'", TextView.class);
        target.tvInjuryTime = Utils.findRequiredViewAsType(source, R.id.tv_injury_time, "field 'tvInjuryTime'", TextView.class);
        target.tvInjuryPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_injury_people_count, "field 'tvInjuryPeopleCount'", TextView.class);
        // The description mentions both the field and the method so a missing view reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.tv_reservice_selcted, "field 'tvReserviceSelcted' and method 'OnReserviceOrderClickListener'");
        target.tvReserviceSelcted = Utils.castView(view, R.id.tv_reservice_selcted, "field 'tvReserviceSelcted'", TextView.class);
        reserviceSelctedView = view;
        // The debouncing listener ignores a second tap that arrives before the first one's click
        // has finished, which keeps a fast double tap from running the handler twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share this one handler, so the activity must tell them
                // apart by v.getId().
                target.OnReserviceOrderClickListener(v);
            }
        });
        target.tvYuyuePrice = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_price, "field 'tvYuyuePrice'", TextView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvTotalJifen = Utils.findRequiredViewAsType(source, R.id.tv_total_jifen, "field 'tvTotalJifen'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        // The two radio buttons are bound separately; nothing here groups them or reads which one
        // is checked.
        target.btnUnused = Utils.findRequiredViewAsType(source, R.id.btn_unused, "field 'btnUnused'", RadioButton.class);
        target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", RadioButton.class);
        target.tvLittlePrice = Utils.findRequiredViewAsType(source, R.id.tv_little_price, "field 'tvLittlePrice'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvJifenPrice = Utils.findRequiredViewAsType(source, R.id.tv_jifen_price, "field 'tvJifenPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBeizhuTitle = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_title, "field 'tvBeizhuTitle'", TextView.class);
        // Bound as EditText so the activity can read the remark the user types.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvActionPrice = Utils.findRequiredViewAsType(source, R.id.tv_action_price, "field 'tvActionPrice'", TextView.class);
        // Submit button: the debounced listener below lowers the chance of a double tap sending
        // the order twice.
        view = Utils.findRequiredView(source, R.id.tv_sumbit_reservation_order, "field 'tvSumbitReservationOrder' and method 'OnReserviceOrderClickListener'");
        target.tvSumbitReservationOrder = Utils.castView(view, R.id.tv_sumbit_reservation_order, "field 'tvSumbitReservationOrder'", TextView.class);
        sumbitReservationOrderView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnReserviceOrderClickListener(v);
            }
        });
        // The whole coupon row is clickable, not only its text, and it is bound as LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'OnReserviceOrderClickListener'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        couponView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnReserviceOrderClickListener(v);
            }
        });
        // The material views are bound like the rest; whether they are shown is left to the
        // activity.
        target.tvCailiao = Utils.findRequiredViewAsType(source, R.id.tv_cailiao, "field 'tvCailiao'", TextView.class);
        target.llCailiao = Utils.findRequiredViewAsType(source, R.id.ll_cailiao, "field 'llCailiao'", LinearLayout.class);
        target.tvCailiaoTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cailiao_total_price, "field 'tvCailiaoTotalPrice'", TextView.class);
        target.tvCailiaoName = Utils.findRequiredViewAsType(source, R.id.tv_cailiao_name, "field 'tvCailiaoName'", TextView.class);
        target.tvCailiaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_cailiao_price, "field 'tvCailiaoPrice'", TextView.class);
        target.llCailiaoMoney = Utils.findRequiredViewAsType(source, R.id.ll_cailiao_money, "field 'llCailiaoMoney'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InjuryReserveServiceOrderActivity target = this.target;
        // Fails fast on a repeated unbind rather than touching fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a later unbind sees null and throws at the check above.
        this.target = null;

        // Nulling the fields drops the activity's hold on the view tree once the screen is torn
        // down.
        target.tvDoctor = null;
        target.tvInjuryShop = null;
        target.tvInjuryProject = null;
        target.tvInjuryTime = null;
        target.tvInjuryPeopleCount = null;
        target.tvReserviceSelcted = null;
        target.tvYuyuePrice = null;
        target.tvCouponName = null;
        target.tvTotalJifen = null;
        target.tvJifen = null;
        target.btnUnused = null;
        target.btnUse = null;
        target.tvLittlePrice = null;
        target.tvCouponPrice = null;
        target.tvJifenPrice = null;
        target.tvPrice = null;
        target.tvBeizhuTitle = null;
        target.etRemark = null;
        target.tvActionPrice = null;
        target.tvSumbitReservationOrder = null;
        target.llCoupon = null;
        target.tvCailiao = null;
        target.llCailiao = null;
        target.tvCailiaoTotalPrice = null;
        target.tvCailiaoName = null;
        target.tvCailiaoPrice = null;
        target.llCailiaoMoney = null;
        target.tvOrderNum = null;
        target.tvTime = null;
        target.llOrderInfo = null;

        // Removing the listeners breaks the path from each view back to the target through the
        // anonymous listener. The views must be detached here because the binding, not the target,
        // holds these references.
        reserviceSelctedView.setOnClickListener(null);
        reserviceSelctedView = null;
        sumbitReservationOrderView.setOnClickListener(null);
        sumbitReservationOrderView = null;
        couponView.setOnClickListener(null);
        couponView = null;
    }
}

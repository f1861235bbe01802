/*
 * Binds the views of the shop reservation service screen onto InjuryShopReservationServiceActivity
 * and clears them in unbind. The views include the service, date, time, doctor and material lists,
 * the quantity controls, the bottom buttons, the toolbar and two arrows. The constructor looks
 * each view up by id under a root view and casts it to its declared type. Seven clickable views,
 * the back icon, delete, add, both bottom buttons and both arrows, all call the one method
 * InjuryReserviceServiceViewClickListener. The binding keeps its own copies of those seven views
 * so unbind can remove their listeners after clearing the target's fields, and it may be unbound
 * only once.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomerRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

public class InjuryShopReservationServiceActivity_ViewBinding implements Unbinder {
    public InjuryShopReservationServiceActivity target;

    /**
     * Each of these seven mirrors a clickable target field and exists only so unbind can set its
     * listener back to null.
     */
    public View ivBackView;
    public View tvDelView;
    public View tvAddView;
    public View tvBtn1View;
    public View tvBtn2View;
    public View ivArrowLeftView;
    public View ivArrowRightView;

    public InjuryShopReservationServiceActivity_ViewBinding(InjuryShopReservationServiceActivity target) {
        // Delegates with the decor view as root, so the activity's content view must be set before
        // the binding is created.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id absent from the layout, or any view of the wrong class, makes the matching Utils call
     * throw IllegalStateException naming the field, which stops binding part-way.
     */
    public InjuryShopReservationServiceActivity_ViewBinding(InjuryShopReservationServiceActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is bound through the same generic path as the other clickable views, so it
        // has no dedicated back handler here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'InjuryReserviceServiceViewClickListener'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view on this screen lands in this single method, which must
                // branch on v.getId() to know what was tapped.
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.rlvServiceTypes = Utils.findRequiredViewAsType(source, R.id.rlv_service_types, "field 'rlvServiceTypes'", RecyclerView.class);
        // Dates, time and service lists must be CustomerRecyclerView in the layout. A plain
        // RecyclerView there fails the cast, while the other lists accept any RecyclerView.
        target.rlvDates = Utils.findRequiredViewAsType(source, R.id.rlv_dates, "field 'rlvDates'", CustomerRecyclerView.class);
        target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", CustomerRecyclerView.class);
        target.rlvDoctors = Utils.findRequiredViewAsType(source, R.id.rlv_doctors, "field 'rlvDoctors'", RecyclerView.class);
        target.rlvCailiao = Utils.findRequiredViewAsType(source, R.id.rlv_cailiao, "field 'rlvCailiao'", RecyclerView.class);
        target.tvInjury = Utils.findRequiredViewAsType(source, R.id.tv_injury, "field 'tvInjury'", TextView.class);
        target.ivInjuryTag = Utils.findRequiredViewAsType(source, R.id.iv_injury_tag, "field 'ivInjuryTag'", ImageView.class);
        // Delete and add are wired identically; telling them apart is left to the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'InjuryReserviceServiceViewClickListener'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'InjuryReserviceServiceViewClickListener'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // Both bottom buttons must be ShapeTextView in the layout, or the cast throws.
        view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'InjuryReserviceServiceViewClickListener'");
        target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", ShapeTextView.class);
        tvBtn1View = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'InjuryReserviceServiceViewClickListener'");
        target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", ShapeTextView.class);
        tvBtn2View = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.rlvService = Utils.findRequiredViewAsType(source, R.id.rlv_service, "field 'rlvService'", CustomerRecyclerView.class);
        // Expects the androidx Toolbar class; a framework or support Toolbar with this id fails
        // the cast.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        // The left and right arrows go through the same handler as every other click, so paging
        // direction is decided by id in the activity.
        view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'InjuryReserviceServiceViewClickListener'");
        target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        ivArrowLeftView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'InjuryReserviceServiceViewClickListener'");
        target.ivArrowRight = Utils.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
        ivArrowRightView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InjuryReserviceServiceViewClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        InjuryShopReservationServiceActivity target = this.target;
        // A repeated unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        // All twenty-one bound fields are nulled so the activity no longer holds views after
        // teardown.
        target.ivBack = null;
        target.viewTop = null;
        target.rlvServiceTypes = null;
        target.rlvDates = null;
        target.rlvTime = null;
        target.rlvDoctors = null;
        target.rlvCailiao = null;
        target.tvInjury = null;
        target.ivInjuryTag = null;
        target.tvDel = null;
        target.tvAdd = null;
        target.llContent = null;
        target.tvBtn1 = null;
        target.tvBtn2 = null;
        target.llBottom = null;
        target.tvNum1 = null;
        target.rlvService = null;
        target.tbTitle = null;
        target.llService = null;
        target.ivArrowLeft = null;
        target.ivArrowRight = null;

        // Detaching each listener cuts the reference from the view back to target held by the
        // anonymous listener, so it must happen on the views the binding kept.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvBtn1View.setOnClickListener(null);
        tvBtn1View = null;
        tvBtn2View.setOnClickListener(null);
        tvBtn2View = null;
        ivArrowLeftView.setOnClickListener(null);
        ivArrowLeftView = null;
        ivArrowRightView.setOnClickListener(null);
        ivArrowRightView = null;
    }
}

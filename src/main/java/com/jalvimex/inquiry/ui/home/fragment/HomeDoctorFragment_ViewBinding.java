/*
 * Binds the views of a doctor list fragment's layout to fields on HomeDoctorFragment and routes
 * four clickable views to its single handler, HomeDoctorViewClickListener. The constructor looks
 * each view up by id under the source view, stores it on the target, and keeps each clickable view
 * in a field of its own so unbind can detach the listener later. unbind works once per binding; a
 * second call throws.
 */
package com.jalvimex.inquiry.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeDoctorFragment_ViewBinding implements Unbinder {
    public HomeDoctorFragment target;

    /**
     * The four view fields exist only so unbind can reach the clickable views, including
     * tv_more_doctor, which has no field on the target.
     */
    public View viewTvFilterNearby;

    public View viewTvFilterReward;

    public View viewTvFilterServiceNum;

    public View viewTvMoreDoctor;

    public HomeDoctorFragment_ViewBinding(final HomeDoctorFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, this throws, and the quoted text
        // names the field in the error message.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_filter_nearby, "field 'tvFilterNearby' and method 'HomeDoctorViewClickListener'");
        target.tvFilterNearby = Utils.castView(view, R.id.tv_filter_nearby, "field 'tvFilterNearby'", ShapeTextView.class);
        viewTvFilterNearby = view;
        // The debouncing listener ignores a click that comes too soon after another, so a quick
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners pass the clicked view to the same method, so that method must
                // tell the views apart, for example by id.
                target.HomeDoctorViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_reward, "field 'tvFilterReward' and method 'HomeDoctorViewClickListener'");
        target.tvFilterReward = Utils.castView(view, R.id.tv_filter_reward, "field 'tvFilterReward'", ShapeTextView.class);
        viewTvFilterReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.HomeDoctorViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_service_num, "field 'tvFilterServiceNum' and method 'HomeDoctorViewClickListener'");
        target.tvFilterServiceNum = Utils.castView(view, R.id.tv_filter_service_num, "field 'tvFilterServiceNum'", ShapeTextView.class);
        viewTvFilterServiceNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.HomeDoctorViewClickListener(v);
            }
        });
        target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", CustomerRecyclerView.class);
        // This view is looked up only to take a click, so nothing is assigned on the target.
        view = Utils.findRequiredView(source, R.id.tv_more_doctor, "method 'HomeDoctorViewClickListener'");
        viewTvMoreDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.HomeDoctorViewClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeDoctorFragment target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are cleared, so the binding no longer refers to
        // the fragment.
        this.target = null;

        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
        target.tvFilterNearby = null;
        target.tvFilterReward = null;
        target.tvFilterServiceNum = null;
        target.rlvTypes = null;

        // Removing each listener drops the anonymous listener that keeps a reference to the
        // fragment.
        viewTvFilterNearby.setOnClickListener(null);
        viewTvFilterNearby = null;
        viewTvFilterReward.setOnClickListener(null);
        viewTvFilterReward = null;
        viewTvFilterServiceNum.setOnClickListener(null);
        viewTvFilterServiceNum = null;
        viewTvMoreDoctor.setOnClickListener(null);
        viewTvMoreDoctor = null;
    }
}

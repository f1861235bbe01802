/*
 * Looks up the five views of ChoiceAddressActivity's layout by id and expected type and stores
 * them in the activity's fields, using the activity window's decor view as the root when none is
 * given. No listeners are attached here; the activity registers its own in initViewsAndEvents and
 * initListener. unbind nulls the five fields.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class ChoiceAddressActivity_ViewBinding implements Unbinder {
    public ChoiceAddressActivity target;

    public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched view type throws here, naming the field from the description
     * string.
     */
    public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target, View source) {
        this.target = target;

        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChoiceAddressActivity target = this.target;
        // Because target is cleared right after this check, a second unbind throws instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocation = null;
        target.tvSearch = null;
        target.rvContent = null;
        target.loaddataLayout = null;
        target.refreshLayout = null;
    }
}

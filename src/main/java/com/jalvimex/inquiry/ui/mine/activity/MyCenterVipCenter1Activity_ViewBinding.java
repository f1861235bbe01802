/*
 * Attaches the activity's viewPager field to the R.id.view_pager view found under a root view, and
 * unbind clears that field again.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class MyCenterVipCenter1Activity_ViewBinding implements Unbinder {
    public MyCenterVipCenter1Activity target;

    public MyCenterVipCenter1Activity_ViewBinding(MyCenterVipCenter1Activity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterVipCenter1Activity_ViewBinding(MyCenterVipCenter1Activity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCenterVipCenter1Activity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
    }
}

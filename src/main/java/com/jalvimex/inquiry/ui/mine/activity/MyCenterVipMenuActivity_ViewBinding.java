/*
 * Binds MyCenterVipMenuActivity's tab bar and pager from its layout, searching the decor view by
 * default, and clears both on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterVipMenuActivity_ViewBinding implements Unbinder {
    public MyCenterVipMenuActivity target;
    public MyCenterVipMenuActivity_ViewBinding(MyCenterVipMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterVipMenuActivity_ViewBinding(MyCenterVipMenuActivity target, View source) {
        this.target = target;
        // Each lookup fails if the id is absent or the view has the wrong type.
        target.tabLayout = Utils.findRequiredViewAsType(source,R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source,R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCenterVipMenuActivity target = this.target;
        // Unbinding twice throws IllegalStateException. The target is detached before its fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}

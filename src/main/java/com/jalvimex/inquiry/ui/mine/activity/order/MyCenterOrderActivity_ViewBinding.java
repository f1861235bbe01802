/*
 * Connects MyCenterOrderActivity's tabLayout and viewpager fields to views found in an inflated
 * layout, and sets both back to null on unbind.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterOrderActivity_ViewBinding implements Unbinder {
    public MyCenterOrderActivity target;

    public MyCenterOrderActivity_ViewBinding(MyCenterOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterOrderActivity_ViewBinding(MyCenterOrderActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from the tree or the view is not of
        // the given class. The quoted text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCenterOrderActivity target = this.target;
        // A second call to unbind fails at once. target is cleared before the fields, so this
        // check catches the repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}

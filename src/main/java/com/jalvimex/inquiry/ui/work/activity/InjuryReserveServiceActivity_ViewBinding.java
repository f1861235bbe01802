/*
 * Binds the activity's view_top view into viewTop when constructed and clears it again in unbind.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class InjuryReserveServiceActivity_ViewBinding implements Unbinder {
    public InjuryReserveServiceActivity target;

    public InjuryReserveServiceActivity_ViewBinding(InjuryReserveServiceActivity target) {
        // Uses the window's decor view as the search root, so view_top must already be in the
        // content view when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public InjuryReserveServiceActivity_ViewBinding(InjuryReserveServiceActivity target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    }

    @Override
    public void unbind() {
        InjuryReserveServiceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
    }
}

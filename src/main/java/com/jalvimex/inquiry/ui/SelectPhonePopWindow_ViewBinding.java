/*
 * Fills the popup's three TextView fields from a source view and later clears them; unbind may run
 * only once per instance.
 */
package com.jalvimex.inquiry.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class SelectPhonePopWindow_ViewBinding implements Unbinder {
    public SelectPhonePopWindow target;

    public SelectPhonePopWindow_ViewBinding(SelectPhonePopWindow target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted field
        // name goes into that error.
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectPhonePopWindow target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCamera = null;
        target.tvPhoto = null;
        target.tvCancel = null;
    }
}

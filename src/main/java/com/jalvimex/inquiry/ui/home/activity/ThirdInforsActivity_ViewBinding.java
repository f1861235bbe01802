/*
 * Fills the activity's title and recycler fields from a root view by resource id, then clears them
 * again on unbind. The binder keeps its own reference to the activity until unbind is called.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class ThirdInforsActivity_ViewBinding implements Unbinder {
  public ThirdInforsActivity target;

  public ThirdInforsActivity_ViewBinding(ThirdInforsActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdInforsActivity_ViewBinding(ThirdInforsActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThirdInforsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;
  }
}

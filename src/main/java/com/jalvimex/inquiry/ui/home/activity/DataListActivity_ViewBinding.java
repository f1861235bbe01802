/*
 * Connects DataListActivity to its inflated layout. The constructor looks up four text views by id
 * and stores them in the activity's fields, then gives each of three icon views a listener that
 * forwards the tap to the activity's onClick. The icon views are kept in fields so unbind can
 * detach their listeners later. unbind clears the activity reference, every bound field and every
 * listener, and works only once per instance.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class DataListActivity_ViewBinding implements Unbinder {
  public DataListActivity target;

  public View view7f0902a2;

  public View view7f090290;

  public View view7f0902a7;

  public DataListActivity_ViewBinding(DataListActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DataListActivity_ViewBinding(final DataListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is not a TextView, so the layout and these fields must change together.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // One local variable is reused for each clickable view; the field assignment right after it
    // keeps each view for unbind.
    view = Utils.findRequiredView(source, R.id.iv_name, "method 'onClick'");
    view7f0902a2 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts the info screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onClick'");
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataListActivity target = this.target;
    // target is nulled on the next line, so a second unbind reaches this check and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.tvImage = null;
    target.tvName = null;
    target.tv_phone = null;

    // Each listener captures the activity through target, so removing them stops the views from
    // keeping the activity reachable after unbind.
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}

/*
 * Binds CriclePostActivity's view fields to views found by id under a root view, and sends clicks
 * on four of those views to its OnCiclePostClickListener. The constructor looks up each required
 * view and casts it to the field's type. For each clickable view it keeps a reference in this
 * class so that unbind can remove the listener later. unbind works only once: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

public class CriclePostActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects that it already ran.
   */
  public CriclePostActivity target;

  /**
   * Each of these click-view fields holds a view with a listener attached, so unbind can remove
   * that listener.
   */
  public View iv_jianClickView;

  public View tv_add_locationClickView;

  public View tv_sumbitClickView;

  public View view_sceneClickView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must sit inside the
   * activity's view tree.
   */
  public CriclePostActivity_ViewBinding(CriclePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CriclePostActivity_ViewBinding(final CriclePostActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.etvCont = Utils.findRequiredViewAsType(source, R.id.etv_cont, "field 'etvCont'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'OnCiclePostClickListener'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    iv_jianClickView = view;
    // The listener is debounced, so rapid repeat taps produce one call. All four views share one
    // handler, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCiclePostClickListener(clicked);
      }
    });
    target.sel = Utils.findRequiredViewAsType(source, R.id.sel, "field 'sel'", CustomSelectAllView.class);
    target.llMyCircle = Utils.findRequiredViewAsType(source, R.id.ll_my_circle, "field 'llMyCircle'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_location, "field 'tvAddLocation' and method 'OnCiclePostClickListener'");
    target.tvAddLocation = Utils.castView(view, R.id.tv_add_location, "field 'tvAddLocation'", TextView.class);
    tv_add_locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCiclePostClickListener(clicked);
      }
    });
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'OnCiclePostClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tv_sumbitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCiclePostClickListener(clicked);
      }
    });
    // view_scene is wired only for clicks; no field on target receives this view.
    view = Utils.findRequiredView(source, R.id.view_scene, "method 'OnCiclePostClickListener'");
    view_sceneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCiclePostClickListener(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable because the field is nulled before the target's view fields are
    // cleared.
    CriclePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvCont = null;
    target.ivJian = null;
    target.sel = null;
    target.llMyCircle = null;
    target.etContent = null;
    target.tvAddLocation = null;
    target.tvLocationAddress = null;
    target.tvSumbit = null;

    // Removing the listeners drops the views' references to target, which each anonymous listener
    // holds.
    iv_jianClickView.setOnClickListener(null);
    iv_jianClickView = null;
    tv_add_locationClickView.setOnClickListener(null);
    tv_add_locationClickView = null;
    tv_sumbitClickView.setOnClickListener(null);
    tv_sumbitClickView = null;
    view_sceneClickView.setOnClickListener(null);
    view_sceneClickView = null;
  }
}

/*
 * Connects PersonalActivity to its layout. The constructors look up the four annotated views by
 * id, assign them into the activity's fields, then attach click listeners to the avatar, password
 * and quit rows that all forward to onViewClicked. The three listener views are kept in fields so
 * unbind can detach them, and unbind may run only once, since a second call throws after target is
 * cleared.
 */
package com.jalvimex.inquiry.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomSelectTextView1;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  public View view7f0907f2;

  public View view7f090808;

  public View view7f09073c;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
    // must contain all four views.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'imgAvatar'", CircleImageView.class);
    target.selectSex = Utils.findRequiredViewAsType(source, R.id.select_sex, "field 'selectSex'", CustomSelectTextView1.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_ava, "method 'onViewClicked'");
    view7f0907f2 = view;
    // The debouncing listener drops a repeated click arriving right after the first, so a double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pass, "method 'onViewClicked'");
    view7f090808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check instead of touching the
    // fields again.
    this.target = null;

    target.imgAvatar = null;
    target.selectSex = null;
    target.tvPhone = null;
    target.tvName = null;

    // Listeners are removed as well as fields nulled, so the views no longer hold a reference back
    // to the activity.
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
    view7f090808.setOnClickListener(null);
    view7f090808 = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
  }
}

/*
 * Connects the settings screen's views to MyCenterSettingActivity. The constructor looks up
 * fifteen views by id under a root view. Eight of them are cast to TextView and stored in the
 * activity's fields. Each of the fifteen gets a debouncing click listener that forwards to the
 * activity's single myCenterSettingClickListener. Each looked-up view is also kept in a field of
 * this binding, so unbind can detach every listener and then release the activity. unbind may run
 * only once, and a second call throws.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the lookups done for one activity instance. It must be unbound when that activity's views
 * are torn down.
 */
public class MyCenterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs. unbind uses null here to detect that the bindings were
   * already cleared.
   */
  public MyCenterSettingActivity target;

  /**
   * Kept so unbind can remove this view's click listener without looking the id up again.
   */
  public View viewMyCenterSettingUserAgreement;

  public View viewMyCenterSettingAboutUs;

  public View viewMyCenterSettingLoginOut;

  public View viewMyCenterBind;

  public View viewMyCenterSettingContactUs;

  public View viewMyCenterFeedback;

  public View viewMyCenterUpdateApp;

  public View viewMyCenterServiceComplaints;
  /**
   * These seven views have no field on the activity and only receive the shared click handler.
   * This field is the only reference the binding keeps to each of them for unbind.
   */
  public View viewThree;
  public View viewData;
  public View viewMyCenterPrivte;
  public View viewAccountCancellation;
  public View viewMyCenterUser;
  public View viewTripartiteDesc;
  public View viewPrivateDesc;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  public MyCenterSettingActivity_ViewBinding(MyCenterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public MyCenterSettingActivity_ViewBinding(final MyCenterSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_my_center_setting_user_agreement, "field 'tvMyCenterSettingUserAgreement' and method 'myCenterSettingClickListener'");
    // castView checks the runtime type and throws if the view is not a TextView, so a layout
    // change to another widget type fails here, at bind time.
    target.tvMyCenterSettingUserAgreement = Utils.castView(view, R.id.tv_my_center_setting_user_agreement, "field 'tvMyCenterSettingUserAgreement'", TextView.class);
    viewMyCenterSettingUserAgreement = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view forwards to this one method, so the activity must tell the clicks apart
        // by the clicked view's id.
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_setting_about_us, "field 'tvMyCenterSettingAboutUs' and method 'myCenterSettingClickListener'");
    target.tvMyCenterSettingAboutUs = Utils.castView(view, R.id.tv_my_center_setting_about_us, "field 'tvMyCenterSettingAboutUs'", TextView.class);
    viewMyCenterSettingAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_setting_login_out, "field 'tvMyCenterSettingLoginOut' and method 'myCenterSettingClickListener'");
    target.tvMyCenterSettingLoginOut = Utils.castView(view, R.id.tv_my_center_setting_login_out, "field 'tvMyCenterSettingLoginOut'", TextView.class);
    viewMyCenterSettingLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_bind, "field 'tvMyCenterBind' and method 'myCenterSettingClickListener'");
    target.tvMyCenterBind = Utils.castView(view, R.id.tv_my_center_bind, "field 'tvMyCenterBind'", TextView.class);
    viewMyCenterBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_setting_contact_us, "field 'tvMyCenterSettingContactUs' and method 'myCenterSettingClickListener'");
    target.tvMyCenterSettingContactUs = Utils.castView(view, R.id.tv_my_center_setting_contact_us, "field 'tvMyCenterSettingContactUs'", TextView.class);
    viewMyCenterSettingContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_feedback, "field 'tvMyCenterFeedback' and method 'myCenterSettingClickListener'");
    target.tvMyCenterFeedback = Utils.castView(view, R.id.tv_my_center_feedback, "field 'tvMyCenterFeedback'", TextView.class);
    viewMyCenterFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_service_complaints, "field 'tvMyCenterServiceComplaints' and method 'myCenterSettingClickListener'");
    target.tvMyCenterServiceComplaints = Utils.castView(view, R.id.tv_my_center_service_complaints, "field 'tvMyCenterServiceComplaints'", TextView.class);
    viewMyCenterServiceComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center_update_app, "field 'tvMyCenterUpdateApp' and method 'myCenterSettingClickListener'");
    target.tvMyCenterUpdateApp = Utils.castView(view, R.id.tv_my_center_update_app, "field 'tvMyCenterUpdateApp'", TextView.class);
    viewMyCenterUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCenterSettingClickListener(clickedView);
      }
    });
    // This description names only the method because no activity field is bound to this view.
    view = Utils.findRequiredView(source,R.id.tv_three,"method 'myCenterSettingClickListener'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    // Same pattern as above: a click listener only, with the view kept in its own field for
    // unbind.
    view = Utils.findRequiredView(source,R.id.tv_data,"method 'myCenterSettingClickListener'");
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source,R.id.tv_my_center_privte,"method 'myCenterSettingClickListener'");
    viewMyCenterPrivte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source,R.id.tv_account_cancellation,"method 'myCenterSettingClickListener'");
    viewAccountCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source,R.id.tv_my_center_user,"method 'myCenterSettingClickListener'");
    viewMyCenterUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source,R.id.tv_tripartite_desc,"method 'myCenterSettingClickListener'");
    viewTripartiteDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });

    // Last of the listener-only views. Any new clickable id needs a lookup here and a matching
    // release in unbind.
    view = Utils.findRequiredView(source,R.id.tv_private_desc,"method 'myCenterSettingClickListener'");
    viewPrivateDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.myCenterSettingClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field and then nulls it, so a repeated unbind hits the IllegalStateException
    // instead of nulling fields twice.
    MyCenterSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer references views from a
    // torn-down layout.
    target.tvMyCenterSettingUserAgreement = null;
    target.tvMyCenterSettingAboutUs = null;
    target.tvMyCenterSettingLoginOut = null;
    target.tvMyCenterBind = null;
    target.tvMyCenterSettingContactUs = null;
    target.tvMyCenterFeedback = null;
    target.tvMyCenterServiceComplaints = null;
    target.tvMyCenterUpdateApp = null;

    // Setting the listener to null breaks the chain from the view to the listener to the captured
    // activity. The binding's own reference is then dropped.
    viewMyCenterSettingUserAgreement.setOnClickListener(null);
    viewMyCenterSettingUserAgreement = null;
    viewMyCenterSettingAboutUs.setOnClickListener(null);
    viewMyCenterSettingAboutUs = null;
    viewMyCenterSettingLoginOut.setOnClickListener(null);
    viewMyCenterSettingLoginOut = null;
    viewMyCenterBind.setOnClickListener(null);
    viewMyCenterBind = null;
    viewMyCenterSettingContactUs.setOnClickListener(null);
    viewMyCenterSettingContactUs = null;
    viewMyCenterFeedback.setOnClickListener(null);
    viewMyCenterFeedback = null;
    viewMyCenterServiceComplaints.setOnClickListener(null);
    viewMyCenterServiceComplaints = null;
    viewMyCenterUpdateApp.setOnClickListener(null);
    viewMyCenterUpdateApp = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewMyCenterPrivte.setOnClickListener(null);
    viewMyCenterPrivte = null;
    viewAccountCancellation.setOnClickListener(null);
    viewAccountCancellation = null;
    viewMyCenterUser.setOnClickListener(null);
    viewMyCenterUser = null;
    viewTripartiteDesc.setOnClickListener(null);
    viewTripartiteDesc = null;
    viewPrivateDesc.setOnClickListener(null);
    viewPrivateDesc = null;
  }
}

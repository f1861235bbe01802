/*
 * Binds twenty views of MyInviteCodeActivity from a view tree and attaches debounced click
 * listeners to six of them, each of which calls OnInviteCodeClickListener. The six clickable views
 * are kept in fields so that unbind can detach their listeners after clearing the activity's
 * references. Construct the binding before the activity uses any bound field, and call unbind at
 * most once.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 我的邀请码
 */
public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  public MyInviteCodeActivity target;

  /**
   * One field per clickable view; unbind uses these to detach listeners once the activity's fields
   * are nulled.
   */
  public View tvInviteCodeCopyView;

  public View tvInviteCodeRuleView;

  public View llTeamView;

  public View llMyWalletView;

  public View tvSureView;

  public View tvShareView;

  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    // Uses the decor view as the root, so ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteCodeActivity_ViewBinding(final MyInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Plain View fields need no cast, so only the presence of the id is checked.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewCenterTop = Utils.findRequiredView(source, R.id.view_center_top, "field 'viewCenterTop'");
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.viewCenterTop1 = Utils.findRequiredView(source, R.id.view_center_top1, "field 'viewCenterTop1'");
    target.tvInviteCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_desc, "field 'tvInviteCodeDesc'", TextView.class);
    target.viewCenterTop2 = Utils.findRequiredView(source, R.id.view_center_top2, "field 'viewCenterTop2'");
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy' and method 'OnInviteCodeClickListener'");
    target.tvInviteCodeCopy = Utils.castView(view, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy'", TextView.class);
    tvInviteCodeCopyView = view;
    // Debounced, so a quick burst of taps is not delivered as several calls, each of which could
    // start its own request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
    target.viewCenterTop3 = Utils.findRequiredView(source, R.id.view_center_top3, "field 'viewCenterTop3'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom1 = Utils.findRequiredView(source, R.id.view_bottom1, "field 'viewBottom1'");
    view = Utils.findRequiredView(source, R.id.tv_invite_code_rule, "field 'tvInviteCodeRule' and method 'OnInviteCodeClickListener'");
    target.tvInviteCodeRule = Utils.castView(view, R.id.tv_invite_code_rule, "field 'tvInviteCodeRule'", TextView.class);
    tvInviteCodeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'OnInviteCodeClickListener'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "field 'llMyWallet' and method 'OnInviteCodeClickListener'");
    target.llMyWallet = Utils.castView(view, R.id.ll_my_wallet, "field 'llMyWallet'", LinearLayout.class);
    llMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
    // etSure gets no click listener here; its input is handled by the activity's editor action
    // listener.
    target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'OnInviteCodeClickListener'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
    target.rlBind = Utils.findRequiredViewAsType(source, R.id.rl_bind, "field 'rlBind'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'OnInviteCodeClickListener'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnInviteCodeClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // target is nulled before anything is cleared, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws a NullPointerException.
    target.ivBg = null;
    target.viewTop = null;
    target.viewCenterTop = null;
    target.tvInviteCode = null;
    target.viewCenterTop1 = null;
    target.tvInviteCodeDesc = null;
    target.viewCenterTop2 = null;
    target.tvInviteCodeCopy = null;
    target.viewCenterTop3 = null;
    target.viewBottom = null;
    target.viewBottom1 = null;
    target.tvInviteCodeRule = null;
    target.tvTeamCount = null;
    target.tvGetMoney = null;
    target.llTeam = null;
    target.llMyWallet = null;
    target.etSure = null;
    target.tvSure = null;
    target.rlBind = null;
    target.tvShare = null;

    // Detaching each listener removes the anonymous classes' reference from the view to the
    // activity.
    tvInviteCodeCopyView.setOnClickListener(null);
    tvInviteCodeCopyView = null;
    tvInviteCodeRuleView.setOnClickListener(null);
    tvInviteCodeRuleView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    llMyWalletView.setOnClickListener(null);
    llMyWalletView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}

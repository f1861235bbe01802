/*
 * Binds the service-detail screen's views into fields of an InquiryServiceDetailActivity and
 * routes every clickable view to its single serviceViewClickListener method. The constructor looks
 * each id up under a source view, stores it in the matching activity field, and for clickable ids
 * also keeps the view in a local field and attaches a debouncing listener. unbind later reverses
 * both steps: it nulls the activity fields and then detaches and drops each stored click view. The
 * two steps must be paired, because unbind relies on every click-view field having been set by the
 * constructor.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class InquiryServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  public InquiryServiceDetailActivity target;

  /**
   * Each …ClickView field keeps a view that got a click listener, so that unbind can remove that
   * listener. The activity's own field for the same view has already been nulled by then.
   */
  public View llTypeTitle1ClickView;

  public View llTypeTitle2ClickView;

  public View llTypeTitle3ClickView;

  public View tvServiceClickView;

  public View tvStoreNameClickView;

  public View llCouponClickView;

  public View tvAskClickView;

  public View tvCollectionClickView;

  public View tvShareClickView;

  public View tvYuyueClickView;

  public View llCouponInnterClickView;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be set,
   * otherwise the first required lookup throws.
   */
  @UiThread
  public InquiryServiceDetailActivity_ViewBinding(InquiryServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom. A missing id or a wrong view type throws IllegalStateException at
   * that point, so every field after it stays unbound.
   */
  @UiThread
  public InquiryServiceDetailActivity_ViewBinding(final InquiryServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is the text used in the exception message when R.id.view_type1 is not
    // found under source.
    target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
    // Lookup and cast are separate steps here, because the same view object is also needed as a
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_type_title1, "field 'llTypeTitle1' and method 'serviceViewClickListener'");
    target.llTypeTitle1 = Utils.castView(view, R.id.ll_type_title1, "field 'llTypeTitle1'", LinearLayout.class);
    llTypeTitle1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread. That guard is shared by all such listeners, so a quick second tap on another
    // bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
    view = Utils.findRequiredView(source, R.id.ll_type_title2, "field 'llTypeTitle2' and method 'serviceViewClickListener'");
    target.llTypeTitle2 = Utils.castView(view, R.id.ll_type_title2, "field 'llTypeTitle2'", LinearLayout.class);
    llTypeTitle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    target.viewType3 = Utils.findRequiredView(source, R.id.view_type3, "field 'viewType3'");
    view = Utils.findRequiredView(source, R.id.ll_type_title3, "field 'llTypeTitle3' and method 'serviceViewClickListener'");
    target.llTypeTitle3 = Utils.castView(view, R.id.ll_type_title3, "field 'llTypeTitle3'", LinearLayout.class);
    llTypeTitle3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    // findRequiredViewAsType combines the required lookup and the cast for views that have no
    // click handler.
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'serviceViewClickListener'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    // Both web views must be present in the layout as AgentWebView instances, or the cast fails.
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.web_view1, "field 'webView1'", AgentWebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'webView2'", AgentWebView.class);
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    target.rlvComments = Utils.findRequiredViewAsType(source, R.id.rlv_comments, "field 'rlvComments'", RecyclerView.class);
    target.tvServiceeDetaily = Utils.findRequiredViewAsType(source, R.id.tv_servicee_detaily, "field 'tvServiceeDetaily'", TextView.class);
    target.tvBuyerKnow = Utils.findRequiredViewAsType(source, R.id.tv_buyer_know, "field 'tvBuyerKnow'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'serviceViewClickListener'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServiceDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_desc_title, "field 'tvServiceDescTitle'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'serviceViewClickListener'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPriceOnline = Utils.findRequiredViewAsType(source, R.id.tv_price_online, "field 'tvPriceOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'serviceViewClickListener'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'serviceViewClickListener'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'serviceViewClickListener'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
    // tv_yuyue only receives the click handler. The activity has no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'serviceViewClickListener'");
    tvYuyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
    // ll_coupon_innter is also click-only and sends its taps to the same serviceViewClickListener
    // as ll_coupon. The handler must tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_coupon_innter, "method 'serviceViewClickListener'");
    llCouponInnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceViewClickListener(v);
      }
    });
  }

  /**
   * Must run at most once per binding, on the UI thread, after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    InquiryServiceDetailActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its references to the views.
    target.viewType1 = null;
    target.llTypeTitle1 = null;
    target.viewType2 = null;
    target.llTypeTitle2 = null;
    target.viewType3 = null;
    target.llTypeTitle3 = null;
    target.llType3 = null;
    target.refreshLayout = null;
    target.tvService = null;
    target.webView1 = null;
    target.webView2 = null;
    target.rlvTypes = null;
    target.rlvComments = null;
    target.tvServiceeDetaily = null;
    target.tvBuyerKnow = null;
    target.tvComments = null;
    target.tvStoreName = null;
    target.tvTitle = null;
    target.tvServiceDescTitle = null;
    target.tvServiceNum = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.ivLogo = null;
    target.tvPriceOnline = null;
    target.tvAsk = null;
    target.tvCollection = null;
    target.tvShare = null;
    target.tvOldPrice = null;
    target.tvCouponTag = null;

    // Each anonymous listener captures target, so clearing it here stops the views from keeping
    // the activity reachable through their listeners.
    llTypeTitle1ClickView.setOnClickListener(null);
    llTypeTitle1ClickView = null;
    llTypeTitle2ClickView.setOnClickListener(null);
    llTypeTitle2ClickView = null;
    llTypeTitle3ClickView.setOnClickListener(null);
    llTypeTitle3ClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
    tvStoreNameClickView.setOnClickListener(null);
    tvStoreNameClickView = null;
    llCouponClickView.setOnClickListener(null);
    llCouponClickView = null;
    tvAskClickView.setOnClickListener(null);
    tvAskClickView = null;
    tvCollectionClickView.setOnClickListener(null);
    tvCollectionClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvYuyueClickView.setOnClickListener(null);
    tvYuyueClickView = null;
    llCouponInnterClickView.setOnClickListener(null);
    llCouponInnterClickView = null;
  }
}

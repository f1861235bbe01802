/*
 * Looks up the views of a goods-detail screen in a given view tree, stores them in the activity's
 * fields, and routes clicks on nine of them to the activity's GoodDetailViewClickListener method.
 * The constructor does all lookups in one pass and throws if any id is missing or has the wrong
 * type, so binding either fully succeeds or fails. It keeps its own references to the nine
 * clickable views so that unbind can later detach their listeners. unbind then clears every
 * activity field it set and may be called only once per instance.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.widget.countdown.CountdownView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views are torn down.
 */
public class HomeDealerGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  public HomeDealerGoodDetailActivity target;

  /**
   * These nine fields duplicate the activity's clickable views so unbind can reach them after it
   * has already nulled the activity's own fields.
   */
  public View viewIvGoodDetailBack;

  public View viewTvCollection;

  public View viewTvPhone;

  public View viewTvShare;

  public View viewLlBottomBtn;

  public View viewTvMoreComment;

  public View viewTvNavigation;

  public View viewTvAsk;

  public View viewRlShop;

  /**
   * Uses the window's decor view as the root for all lookups. It must run after the activity's
   * content view is set, or the required lookups below throw.
   */
  public HomeDealerGoodDetailActivity_ViewBinding(HomeDealerGoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity is captured as final because each anonymous click listener below calls back into
   * it.
   */
  public HomeDealerGoodDetailActivity_ViewBinding(final HomeDealerGoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds the id under source and checks its class. A missing
    // or mismatched view throws IllegalStateException carrying the quoted description, rather than
    // leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views are found untyped first, so the same View object can be both cast into the
    // typed field and kept in a listener field.
    view = Utils.findRequiredView(source, R.id.iv_good_detail_back, "field 'ivGoodDetailBack' and method 'GoodDetailViewClickListener'");
    // castView fails with the field description if the found view is not an ImageView. That keeps
    // a layout change from surfacing later as a ClassCastException.
    target.ivGoodDetailBack = Utils.castView(view, R.id.iv_good_detail_back, "field 'ivGoodDetailBack'", ImageView.class);
    // Stored before the listener is set, so unbind can always clear the listener of any view that
    // was bound here.
    viewIvGoodDetailBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still pending
    // re-enable on the main thread. The guard is shared across these listeners, so two quick taps
    // on different buttons run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same activity method receives clicks from all nine clickable views, each passing
        // itself as v.
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'tvGoodsAddress'", TextView.class);
    target.ivGoodDetailShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_shop_logo, "field 'ivGoodDetailShopLogo'", RoundedImageView.class);
    target.ratingbarAttitude = Utils.findRequiredViewAsType(source, R.id.ratingbar_attitude, "field 'ratingbarAttitude'", ScaleRatingBar.class);
    target.tvGoodsDetailShop = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shop, "field 'tvGoodsDetailShop'", TextView.class);
    target.rlvCommentsTypes = Utils.findRequiredViewAsType(source, R.id.rlv_comments_types, "field 'rlvCommentsTypes'", RecyclerView.class);
    target.rlvComments = Utils.findRequiredViewAsType(source, R.id.rlv_comments, "field 'rlvComments'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", AgentWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'GoodDetailViewClickListener'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'GoodDetailViewClickListener'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'GoodDetailViewClickListener'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    // llLeft is bound for field access only and gets no click listener, unlike the llBottomBtn
    // container bound next.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // A whole LinearLayout is clickable here, so taps on its children that do not handle clicks
    // themselves reach the shared handler with this layout as v.
    view = Utils.findRequiredView(source, R.id.ll_bottom_btn, "field 'llBottomBtn' and method 'GoodDetailViewClickListener'");
    target.llBottomBtn = Utils.castView(view, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    viewLlBottomBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'GoodDetailViewClickListener'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    viewRlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvJifeng = Utils.findRequiredViewAsType(source, R.id.tv_jifeng, "field 'tvJifeng'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_activity_desc, "field 'tvGoodActivityDesc'", TextView.class);
    target.tvServiceNums = Utils.findRequiredViewAsType(source, R.id.tv_service_nums, "field 'tvServiceNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'GoodDetailViewClickListener'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopStore = Utils.findRequiredViewAsType(source, R.id.tv_shop_store, "field 'tvShopStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'GoodDetailViewClickListener'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    viewTvAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayStore = Utils.findRequiredViewAsType(source, R.id.tv_pay_store, "field 'tvPayStore'", TextView.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    // The refresh container and countdown view are plain field bindings. Any listeners on them are
    // left to the activity.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'GoodDetailViewClickListener'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    viewTvMoreComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.tvPriceTag1 = Utils.findRequiredViewAsType(source, R.id.tv_price_tag1, "field 'tvPriceTag1'", TextView.class);
  }

  /**
   * Reverses the constructor. It should run once, when the activity no longer needs its views,
   * such as when it is destroyed.
   */
  @Override
  public void unbind() {
    HomeDealerGoodDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so repeated teardown is reported
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that if any later step throws, a retry reaches the check above rather than
    // half-clearing again.
    this.target = null;

    // All 35 fields the constructor set are cleared, so the activity stops referencing views after
    // unbind. Code using them afterwards will see null.
    target.banner = null;
    target.ivGoodDetailBack = null;
    target.tvGoodsAddress = null;
    target.ivGoodDetailShopLogo = null;
    target.ratingbarAttitude = null;
    target.tvGoodsDetailShop = null;
    target.rlvCommentsTypes = null;
    target.rlvComments = null;
    target.webView = null;
    target.tvCollection = null;
    target.tvPhone = null;
    target.tvShare = null;
    target.llLeft = null;
    target.llBottomBtn = null;
    target.llBottom = null;
    target.rlShop = null;
    target.tvGoodPrice = null;
    target.tvJifeng = null;
    target.tvTimer = null;
    target.tvGoodName = null;
    target.tvGoodActivityDesc = null;
    target.tvServiceNums = null;
    target.tvNavigation = null;
    target.tvShopName = null;
    target.tvShopStore = null;
    target.tvAsk = null;
    target.tvPayPrice = null;
    target.tvPayStore = null;
    target.tvCommentsNum = null;
    target.refreshLayout = null;
    target.cvCountdownView = null;
    target.tvMoreComment = null;
    target.tvCountTime = null;
    target.tvPriceTag = null;
    target.tvPriceTag1 = null;

    // Clearing each listener removes the anonymous DebouncingOnClickListener, which holds the
    // activity. A late click after unbind then no longer calls GoodDetailViewClickListener on a
    // torn-down activity.
    viewIvGoodDetailBack.setOnClickListener(null);
    viewIvGoodDetailBack = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewLlBottomBtn.setOnClickListener(null);
    viewLlBottomBtn = null;
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewTvAsk.setOnClickListener(null);
    viewTvAsk = null;
    viewTvMoreComment.setOnClickListener(null);
    // Nulling the stored views last releases this object's own references to the layout once every
    // listener is gone.
    viewTvMoreComment = null;
  }
}

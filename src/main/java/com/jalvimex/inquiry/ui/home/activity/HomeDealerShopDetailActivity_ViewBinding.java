/*
 * Fills the shop detail activity's view fields from its layout, routes six clickable views to one
 * activity handler, and later undoes both. The constructor finds each view by id under a root
 * view, casts it to the field's type, and stores it on the activity. The six clickable views are
 * also kept in this object, so that unbind can remove their listeners after the activity's own
 * fields have been cleared. unbind may be called only once, and each view field of the activity is
 * null afterwards.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.youth.banner.Banner;

public class HomeDealerShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public HomeDealerShopDetailActivity target;

  /**
   * This and the next five fields hold the clickable views in their own right, so their listeners
   * can still be removed after unbind has nulled the activity's copies.
   */
  public View backClickView;

  public View locationClickView;

  public View phoneClickView;

  public View askClickView;

  public View collectionClickView;

  public View shareClickView;

  public HomeDealerShopDetailActivity_ViewBinding(HomeDealerShopDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDealerShopDetailActivity_ViewBinding(final HomeDealerShopDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // field text is used in the error, so the layout and fields must agree.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A clickable view is looked up untyped and then cast, so the same instance can be stored on
    // the activity and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_good_detail_back, "field 'ivGoodDetailBack' and method 'GoodDetailViewClickListener'");
    target.ivGoodDetailBack = Utils.castView(view, R.id.iv_good_detail_back, "field 'ivGoodDetailBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click views call this one handler, so it has to tell them apart from the View it
        // receives, for example by its id.
        target.GoodDetailViewClickListener(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'GoodDetailViewClickListener'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", RoundedImageView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'GoodDetailViewClickListener'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_ask, "field 'tvShopAsk' and method 'GoodDetailViewClickListener'");
    target.tvShopAsk = Utils.castView(view, R.id.tv_shop_ask, "field 'tvShopAsk'", TextView.class);
    askClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_collection, "field 'tvShopCollection' and method 'GoodDetailViewClickListener'");
    target.tvShopCollection = Utils.castView(view, R.id.tv_shop_collection, "field 'tvShopCollection'", TextView.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_share, "field 'tvShopShare' and method 'GoodDetailViewClickListener'");
    target.tvShopShare = Utils.castView(view, R.id.tv_shop_share, "field 'tvShopShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoodDetailViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDealerShopDetailActivity target = this.target;
    // A second unbind, or an unbind after the target has been cleared, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llLeft = null;
    target.refreshLayout = null;
    target.ivGoodDetailBack = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.rlvGoods = null;
    target.ivShopLogo = null;
    target.tvServiceNum = null;
    target.tvShopName = null;
    target.tvShopDesc = null;
    target.tvShopPhone = null;
    target.tvShopAsk = null;
    target.tvShopCollection = null;
    target.tvShopShare = null;

    // The listeners are removed through the references kept here, because the activity's fields
    // were already set to null above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    askClickView.setOnClickListener(null);
    askClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}

/*
 * Binds HomeSearchActivity's annotated view fields to the views with matching ids under a root
 * view, and sends back-button clicks to SearchHistoryClickListener. Binding happens in the
 * constructor. unbind then clears every bound field and the click listener, and it may be called
 * only once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  public HomeSearchActivity target;

  /**
   * Holds the back-button view so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  public View view7f090270;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, so the error for a
    // missing view points to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'SearchHistoryClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090270 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchHistoryClickListener(v);
      }
    });
    // Each lookup finds the view by id and checks it against the field type before assigning it;
    // the description names the field for the error message.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rvContentService = Utils.findRequiredViewAsType(source, R.id.rv_content_service, "field 'rvContentService'", RecyclerView.class);
    target.loaddataLayoutService = Utils.findRequiredViewAsType(source, R.id.loaddata_layout_service, "field 'loaddataLayoutService'", LoadDataLayout.class);
    target.rvContentMedica = Utils.findRequiredViewAsType(source, R.id.rv_content_medica, "field 'rvContentMedica'", RecyclerView.class);
    target.loaddataLayoutMedica = Utils.findRequiredViewAsType(source, R.id.loaddata_layout_medica, "field 'loaddataLayoutMedica'", LoadDataLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llMedicine = Utils.findRequiredViewAsType(source, R.id.ll_medicine, "field 'llMedicine'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a second call fails with the "already cleared" exception
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.rvContentService = null;
    target.loaddataLayoutService = null;
    target.rvContentMedica = null;
    target.loaddataLayoutMedica = null;
    target.llService = null;
    target.llShop = null;
    target.llMedicine = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}

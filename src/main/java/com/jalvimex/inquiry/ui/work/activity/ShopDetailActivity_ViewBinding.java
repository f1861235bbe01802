/*
 * Binds the shop-detail screen's views into the fields of a ShopDetailActivity and wires its
 * clickable views to that activity's single ShopDetailClickListener method. The constructor looks
 * up each view by resource id under a root view and casts it to the field's declared type. For
 * every clickable view it also keeps the raw View in a field of this object, so unbind can later
 * detach the listener. Call unbind exactly once: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity plus one View reference per clickable view; these references exist only
 * so unbind can remove their listeners.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, or null once unbind has run; unbind uses the null as its "already cleared"
     * marker.
     */
    public ShopDetailActivity target;
    /**
     * Each of these 14 fields keeps the raw View that received a click listener in the
     * constructor; each is reset to null in unbind after its listener is removed.
     */
    public View tvDaohangView;
    public View tvLookMoreComments;
    public View tvLookMoreDoctorsTeam;
    public View tvLookMoreService;
    public View tvLookMoreStoreBenefits;
    public View tvShopDetailAsk;
    public View llServiceView;
    public View llDoctorView;
    public View llCommentsView;
    public View tvCollectionView;
    public View tvShareView;
    public View tvPhoneView;
    public View llMoreShopInfoView;
    public View tvShopServiceListView;

    /**
     * Uses the activity window's decor view as the lookup root, so any view in the activity's
     * content hierarchy can be found by id.
     */
    public ShopDetailActivity_ViewBinding(ShopDetailActivity shopDetailActivity) {
        this(shopDetailActivity, shopDetailActivity.getWindow().getDecorView());
    }

    /**
     * Looks up every view under the given root in one pass. If a required id is missing or has the
     * wrong class, the Butter Knife helper throws, and the quoted field description becomes part
     * of the error message. The activity parameter is final because each anonymous click listener
     * below captures it.
     */
    public ShopDetailActivity_ViewBinding(final ShopDetailActivity shopDetailActivity, View view) {
        this.target = shopDetailActivity;
        // Plain bound field with no click handler: one type-checked lookup, and nothing is kept on
        // this binding object.
        shopDetailActivity.ivAvaral = Utils.findRequiredViewAsType(view, R.id.iv_avaral, "field 'ivAvaral'", CircleImageView.class);
        shopDetailActivity.ivLocationTag = Utils.findRequiredViewAsType(view, R.id.iv_location_tag, "field 'ivLocationTag'", ImageView.class);
        // Clickable views take two steps. An untyped lookup comes first, and its View is kept for
        // unbinding; the cast to the field type comes second.
        View daohangView = Utils.findRequiredView(view, R.id.tv_daohang, "field 'tvDaohang' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvDaohang = Utils.castView(daohangView, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
        // Keeping this reference is what lets unbind call setOnClickListener(null) on the same
        // view later.
        this.tvDaohangView = daohangView;
        // The debouncing listener drops rapid repeat taps, so one tap does not trigger the
        // navigation action twice.
        daohangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click handler in this constructor forwards to this same activity method,
                // so that method must tell the views apart by the id of v.
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Bound for display only, with no listener, unlike llMoreShopInfo further down.
        shopDetailActivity.llShopInfoMore = Utils.findRequiredViewAsType(view, R.id.ll_shop_info_more, "field 'llShopInfoMore'", LinearLayout.class);
        // The raw view is stored in this binding's field named tvShopDetailAsk, which is the
        // reference unbind later clears.
        View askView = Utils.findRequiredView(view, R.id.tv_shop_detail_ask, "field 'tvShopDetailAsk' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvShopDetailAsk = Utils.castView(askView, R.id.tv_shop_detail_ask, "field 'tvShopDetailAsk'", TextView.class);
        this.tvShopDetailAsk = askView;
        askView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // RecyclerViews are bound only here; their adapters and layout managers must be set by the
        // activity after binding.
        shopDetailActivity.rlvStoreBenefits = Utils.findRequiredViewAsType(view, R.id.rlv_store_benefits, "field 'rlvStoreBenefits'", RecyclerView.class);
        View storeBenefitsView = Utils.findRequiredView(view, R.id.tv_look_more_store_benefits, "field 'tvLookMoreStoreBenefits' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvLookMoreStoreBenefits = Utils.castView(storeBenefitsView, R.id.tv_look_more_store_benefits, "field 'tvLookMoreStoreBenefits'", TextView.class);
        this.tvLookMoreStoreBenefits = storeBenefitsView;
        storeBenefitsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // The service tab is a RelativeLayout made of three parts: a text label, a plain View
        // indicator and a clickable container. Only the container gets a listener.
        shopDetailActivity.tvService = Utils.findRequiredViewAsType(view, R.id.tv_service, "field 'tvService'", TextView.class);
        // Bound as a bare View with no cast, because any View subclass is acceptable here.
        shopDetailActivity.viewService = Utils.findRequiredView(view, R.id.view_service, "field 'viewService'");
        // Taps anywhere in the service tab's container reach the shared click method with this
        // container as v.
        View serviceView = Utils.findRequiredView(view, R.id.ll_service, "field 'llService' and method 'ShopDetailClickListener'");
        shopDetailActivity.llService = Utils.castView(serviceView, R.id.ll_service, "field 'llService'", RelativeLayout.class);
        this.llServiceView = serviceView;
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Doctor tab, built like the service tab: a label, an indicator View and a clickable
        // RelativeLayout container.
        shopDetailActivity.tvDoctor = Utils.findRequiredViewAsType(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        shopDetailActivity.viewDoctor = Utils.findRequiredView(view, R.id.view_doctor, "field 'viewDoctor'");
        View doctorView = Utils.findRequiredView(view, R.id.ll_doctor, "field 'llDoctor' and method 'ShopDetailClickListener'");
        shopDetailActivity.llDoctor = Utils.castView(doctorView, R.id.ll_doctor, "field 'llDoctor'", RelativeLayout.class);
        this.llDoctorView = doctorView;
        doctorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Comments tab, built like the service and doctor tabs.
        shopDetailActivity.tvComments = Utils.findRequiredViewAsType(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
        shopDetailActivity.viewComments = Utils.findRequiredView(view, R.id.view_comments, "field 'viewComments'");
        View commentsView = Utils.findRequiredView(view, R.id.ll_comments, "field 'llComments' and method 'ShopDetailClickListener'");
        shopDetailActivity.llComments = Utils.castView(commentsView, R.id.ll_comments, "field 'llComments'", RelativeLayout.class);
        this.llCommentsView = commentsView;
        commentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Two lists for the service section: rlvServiceTypes and rlvService.
        shopDetailActivity.rlvServiceTypes = Utils.findRequiredViewAsType(view, R.id.rlv_service_types, "field 'rlvServiceTypes'", RecyclerView.class);
        shopDetailActivity.rlvService = Utils.findRequiredViewAsType(view, R.id.rlv_service, "field 'rlvService'", RecyclerView.class);
        View moreServiceView = Utils.findRequiredView(view, R.id.tv_look_more_service, "field 'tvLookMoreService' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvLookMoreService = Utils.castView(moreServiceView, R.id.tv_look_more_service, "field 'tvLookMoreService'", TextView.class);
        this.tvLookMoreService = moreServiceView;
        moreServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Count label for the doctors-team section. It is bound without a click handler.
        shopDetailActivity.tvDoctorsTeamNum = Utils.findRequiredViewAsType(view, R.id.tv_doctors_team_num, "field 'tvDoctorsTeamNum'", TextView.class);
        View moreDoctorsTeamView = Utils.findRequiredView(view, R.id.tv_look_more_doctors_team, "field 'tvLookMoreDoctorsTeam' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvLookMoreDoctorsTeam = Utils.castView(moreDoctorsTeamView, R.id.tv_look_more_doctors_team, "field 'tvLookMoreDoctorsTeam'", TextView.class);
        this.tvLookMoreDoctorsTeam = moreDoctorsTeamView;
        moreDoctorsTeamView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // List for the doctors-team section; the "look more comments" link that follows starts the
        // comments section.
        shopDetailActivity.rlvDoctorsTeam = Utils.findRequiredViewAsType(view, R.id.rlv_doctors_team, "field 'rlvDoctorsTeam'", RecyclerView.class);
        View moreCommentsView = Utils.findRequiredView(view, R.id.tv_look_more_comments, "field 'tvLookMoreComments' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvLookMoreComments = Utils.castView(moreCommentsView, R.id.tv_look_more_comments, "field 'tvLookMoreComments'", TextView.class);
        this.tvLookMoreComments = moreCommentsView;
        moreCommentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Two lists for the comments section, mirroring the two service lists above.
        shopDetailActivity.rlvCommentsTypes = Utils.findRequiredViewAsType(view, R.id.rlv_comments_types, "field 'rlvCommentsTypes'", RecyclerView.class);
        shopDetailActivity.rlvComments = Utils.findRequiredViewAsType(view, R.id.rlv_comments, "field 'rlvComments'", RecyclerView.class);
        // The refresh container is bound as SmartRefreshLayout; the activity attaches its refresh
        // listeners.
        shopDetailActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The bottom-bar action views (collection, share, phone) start here. Each gets its own
        // debounced listener to the shared method.
        View collectionView = Utils.findRequiredView(view, R.id.tv_collection, "field 'tvCollection' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvCollection = Utils.castView(collectionView, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        this.tvCollectionView = collectionView;
        collectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        View shareView = Utils.findRequiredView(view, R.id.tv_share, "field 'tvShare' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvShare = Utils.castView(shareView, R.id.tv_share, "field 'tvShare'", TextView.class);
        this.tvShareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        View phoneView = Utils.findRequiredView(view, R.id.tv_phone, "field 'tvPhone' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvPhone = Utils.castView(phoneView, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        this.tvPhoneView = phoneView;
        phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Bottom-bar container. It is bound without a listener, although the action views inside
        // it have their own.
        shopDetailActivity.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The shop-info container is cast to LinearLayout and is clickable as a whole.
        View moreShopInfoView = Utils.findRequiredView(view, R.id.ll_more_shop_info, "field 'llMoreShopInfo' and method 'ShopDetailClickListener'");
        shopDetailActivity.llMoreShopInfo = Utils.castView(moreShopInfoView, R.id.ll_more_shop_info, "field 'llMoreShopInfo'", LinearLayout.class);
        this.llMoreShopInfoView = moreShopInfoView;
        moreShopInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
        // Scroll container and banner, bound by type only; the banner's content is supplied
        // elsewhere.
        shopDetailActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        shopDetailActivity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        shopDetailActivity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        shopDetailActivity.tvStoreIntegral = Utils.findRequiredViewAsType(view, R.id.tv_store_integral, "field 'tvStoreIntegral'", TextView.class);
        shopDetailActivity.tvStoreServiceNum = Utils.findRequiredViewAsType(view, R.id.tv_store_service_num, "field 'tvStoreServiceNum'", TextView.class);
        shopDetailActivity.tvStoreCommentNum = Utils.findRequiredViewAsType(view, R.id.tv_store_comment_num, "field 'tvStoreCommentNum'", TextView.class);
        shopDetailActivity.tvStoreAddressDetail = Utils.findRequiredViewAsType(view, R.id.tv_store_address_detail, "field 'tvStoreAddressDetail'", TextView.class);
        // Two separate ImageView fields rather than a list, so exactly two image slots exist in
        // this layout.
        shopDetailActivity.ivImage1 = Utils.findRequiredViewAsType(view, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
        shopDetailActivity.ivImage2 = Utils.findRequiredViewAsType(view, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        shopDetailActivity.tvStoreDesc = Utils.findRequiredViewAsType(view, R.id.tv_store_desc, "field 'tvStoreDesc'", TextView.class);
        shopDetailActivity.rlTeam = Utils.findRequiredViewAsType(view, R.id.rl_team, "field 'rlTeam'", RelativeLayout.class);
        shopDetailActivity.rlComment = Utils.findRequiredViewAsType(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        shopDetailActivity.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        shopDetailActivity.tvImageShopAbout = Utils.findRequiredViewAsType(view, R.id.tv_image_shop_about, "field 'tvImageShopAbout'", TextView.class);
        shopDetailActivity.llImageShopAbout = Utils.findRequiredViewAsType(view, R.id.ll_image_shop_about, "field 'llImageShopAbout'", LinearLayout.class);
        // Last clickable view. Its listener is the final one removed in unbind.
        View shopServiceListView = Utils.findRequiredView(view, R.id.tv_shop_service_list, "field 'tvShopServiceList' and method 'ShopDetailClickListener'");
        shopDetailActivity.tvShopServiceList = Utils.castView(shopServiceListView, R.id.tv_shop_service_list, "field 'tvShopServiceList'", TextView.class);
        this.tvShopServiceListView = shopServiceListView;
        shopServiceListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopDetailActivity.ShopDetailClickListener(v);
            }
        });
    }

    /**
     * Releases the bindings so the activity's view fields and the listeners, which capture the
     * activity, no longer hold references after teardown.
     */
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the remaining lines can
        // still reach the activity.
        ShopDetailActivity target = this.target;
        // A second unbind finds target null and fails fast instead of dereferencing views that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first. The check above then catches any later call, even if one of the
        // steps below throws.
        this.target = null;
        // Resets each activity field that the constructor assigned, in the same order, so stale
        // views cannot be used after unbinding.
        target.ivAvaral = null;
        target.ivLocationTag = null;
        target.tvDaohang = null;
        target.llShopInfoMore = null;
        target.tvShopDetailAsk = null;
        target.rlvStoreBenefits = null;
        target.tvLookMoreStoreBenefits = null;
        target.tvService = null;
        target.viewService = null;
        target.llService = null;
        target.tvDoctor = null;
        target.viewDoctor = null;
        target.llDoctor = null;
        target.tvComments = null;
        target.viewComments = null;
        target.llComments = null;
        target.rlvServiceTypes = null;
        target.rlvService = null;
        target.tvLookMoreService = null;
        target.tvDoctorsTeamNum = null;
        target.tvLookMoreDoctorsTeam = null;
        target.rlvDoctorsTeam = null;
        target.tvLookMoreComments = null;
        target.rlvCommentsTypes = null;
        target.rlvComments = null;
        target.refreshLayout = null;
        target.tvCollection = null;
        target.tvShare = null;
        target.tvPhone = null;
        target.llBottom = null;
        target.llMoreShopInfo = null;
        target.scrollView = null;
        target.banner = null;
        target.tvStoreName = null;
        target.tvStoreIntegral = null;
        target.tvStoreServiceNum = null;
        target.tvStoreCommentNum = null;
        target.tvStoreAddressDetail = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.tvStoreDesc = null;
        target.rlTeam = null;
        target.rlComment = null;
        target.llTop = null;
        target.tvImageShopAbout = null;
        target.llImageShopAbout = null;
        target.tvShopServiceList = null;
        // Removes each listener and then drops the stored view. Without this, the anonymous
        // listeners would keep the activity reachable through views that still exist.
        this.tvDaohangView.setOnClickListener(null);
        this.tvDaohangView = null;
        this.tvShopDetailAsk.setOnClickListener(null);
        this.tvShopDetailAsk = null;
        this.tvLookMoreStoreBenefits.setOnClickListener(null);
        this.tvLookMoreStoreBenefits = null;
        this.llServiceView.setOnClickListener(null);
        this.llServiceView = null;
        this.llDoctorView.setOnClickListener(null);
        this.llDoctorView = null;
        this.llCommentsView.setOnClickListener(null);
        this.llCommentsView = null;
        this.tvLookMoreService.setOnClickListener(null);
        this.tvLookMoreService = null;
        this.tvLookMoreDoctorsTeam.setOnClickListener(null);
        this.tvLookMoreDoctorsTeam = null;
        this.tvLookMoreComments.setOnClickListener(null);
        this.tvLookMoreComments = null;
        this.tvCollectionView.setOnClickListener(null);
        this.tvCollectionView = null;
        this.tvShareView.setOnClickListener(null);
        this.tvShareView = null;
        this.tvPhoneView.setOnClickListener(null);
        this.tvPhoneView = null;
        this.llMoreShopInfoView.setOnClickListener(null);
        this.llMoreShopInfoView = null;
        // After this point, every View reference held by this binding is null.
        this.tvShopServiceListView.setOnClickListener(null);
        this.tvShopServiceListView = null;
    }
}

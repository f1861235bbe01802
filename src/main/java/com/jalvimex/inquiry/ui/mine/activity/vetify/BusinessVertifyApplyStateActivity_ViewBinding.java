/*
 * Looks up each view of the activity's layout by resource id, casts it to the expected widget type
 * and stores it in the matching field of the target activity. Eleven of these views also get a
 * debounced click listener that forwards to the target's single
 * OnBusnicessApplyStateViewClickListener handler, and their View references are kept in this
 * object's fields so the listeners can be removed later. The one-argument constructor binds
 * against the activity window's decor view, so the activity's content view must already be set
 * when it runs. After unbind, every bound field on the activity is null and the eleven listeners
 * are detached; a second unbind throws.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

/**
 * Holds the target between binding and unbind; a null target is how unbind recognises bindings
 * that were already cleared.
 */
public class BusinessVertifyApplyStateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind, which makes unbind usable only
     * once.
     */
    public BusinessVertifyApplyStateActivity target;

    /**
     * This and the ten fields below keep the clickable views so unbind can detach their listeners
     * even after the activity's own fields have been nulled.
     */
    public View idCard1ClickView;

    public View idCard2ClickView;

    public View llAddressClickView;

    public View ivAppPublicKeyClickView;

    public View ivAlipayPublicKeyClickView;

    public View ivWechatPublicKeyClickView;

    public View tvContentClickView;

    public View tvSumbitClickView;

    public View ivWechatLincnoseClickView;

    public View ivDe1ClickView;

    public View ivDe2ClickView;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
     * activity's current window hierarchy.
     */
    public BusinessVertifyApplyStateActivity_ViewBinding(BusinessVertifyApplyStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws at once if its id is absent or the view has the wrong type, and
     * the description string names the field in that error, so a layout change that drops any of
     * these ids fails here rather than later.
     */
    public BusinessVertifyApplyStateActivity_ViewBinding(final BusinessVertifyApplyStateActivity target,
                                                         View source) {
        this.target = target;

        View view;
        // Plain fields are bound with findRequiredViewAsType in one step because they need no
        // listener and no separate View reference.
        target.llVertifyApplying = Utils.findRequiredViewAsType(source, R.id.ll_vertify_applying, "field 'llVertifyApplying'", LinearLayout.class);
        target.llVertifyFailed = Utils.findRequiredViewAsType(source, R.id.ll_vertify_failed, "field 'llVertifyFailed'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // Clickable views are first found as a plain View so the same reference can be cast into
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.id_card1, "field 'idCard1' and method 'OnBusnicessApplyStateViewClickListener'");
        target.idCard1 = Utils.castView(view, R.id.id_card1, "field 'idCard1'", ImageView.class);
        // Without this reference, unbind could not reach the view to remove the listener once
        // target.idCard1 is nulled.
        idCard1ClickView = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a fast double tap produces one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view calls this same method with itself as argument, so the
                // handler has to tell the eleven sources apart by the view's id.
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card2, "field 'idCard2' and method 'OnBusnicessApplyStateViewClickListener'");
        target.idCard2 = Utils.castView(view, R.id.id_card2, "field 'idCard2'", ImageView.class);
        idCard2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        // The five CustomSelectAllView fields are only bound here; no listener is attached to them
        // in this class.
        target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", CustomSelectAllView.class);
        target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", CustomSelectAllView.class);
        target.ivShopImages = Utils.findRequiredViewAsType(source, R.id.iv_shop_images, "field 'ivShopImages'", CustomSelectAllView.class);
        target.ivSlideshow = Utils.findRequiredViewAsType(source, R.id.iv_slideshow, "field 'ivSlideshow'", CustomSelectAllView.class);
        target.ivRelatedDocument = Utils.findRequiredViewAsType(source, R.id.iv_related_document, "field 'ivRelatedDocument'", CustomSelectAllView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
        // The whole address row is the click target here, while the detail text in tvAddressDetail
        // above is an ordinary EditText without a listener.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'OnBusnicessApplyStateViewClickListener'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
        target.etAlipayRealName = Utils.findRequiredViewAsType(source, R.id.et_alipay_real_name, "field 'etAlipayRealName'", EditText.class);
        target.etAlipayBindAppid = Utils.findRequiredViewAsType(source, R.id.et_alipay_bind_appid, "field 'etAlipayBindAppid'", EditText.class);
        target.etAlipayPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_private_key, "field 'etAlipayPrivateKey'", EditText.class);
        target.etAlipayPublicKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_public_key, "field 'etAlipayPublicKey'", EditText.class);
        // The three key-related images follow the same pattern as the id-card images: bound field,
        // stored View, shared click handler.
        view = Utils.findRequiredView(source, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivAppPublicKeyLincnose = Utils.castView(view, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose'", ImageView.class);
        ivAppPublicKeyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivAlipayPublicKeyLincnose = Utils.castView(view, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose'", ImageView.class);
        ivAlipayPublicKeyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivWechatPublicKeyLincnose = Utils.castView(view, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose'", ImageView.class);
        ivWechatPublicKeyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
        target.etWechatPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_wechat_private_key, "field 'etWechatPrivateKey'", EditText.class);
        target.etWechatAppid = Utils.findRequiredViewAsType(source, R.id.et_wechat_appid, "field 'etWechatAppid'", EditText.class);
        // ivAgree is bound without a click listener, unlike the neighbouring tvContent and
        // tvSumbit.
        target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'OnBusnicessApplyStateViewClickListener'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        tvContentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        // The submit text view goes to the same shared handler as all the other clickable views,
        // not to a separate method.
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'OnBusnicessApplyStateViewClickListener'");
        target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
        tvSumbitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        // llBottomBtn is bound without a listener; it contains no handler binding of its own here.
        target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivWechatLincnose = Utils.castView(view, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose'", ImageView.class);
        ivWechatLincnoseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_de1, "field 'ivDe1' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivDe1 = Utils.castView(view, R.id.iv_de1, "field 'ivDe1'", ImageView.class);
        ivDe1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_de2, "field 'ivDe2' and method 'OnBusnicessApplyStateViewClickListener'");
        target.ivDe2 = Utils.castView(view, R.id.iv_de2, "field 'ivDe2'", ImageView.class);
        ivDe2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBusnicessApplyStateViewClickListener(view);
            }
        });
        // The last three text views are display-only bindings with no listeners.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
        target.tvAddressShow = Utils.findRequiredViewAsType(source, R.id.tv_address_show, "field 'tvAddressShow'", TextView.class);
    }

    /**
     * Nulls the activity's bound fields first, then detaches and drops the eleven listeners.
     */
    @Override
    public void unbind() {
        BusinessVertifyApplyStateActivity target = this.target;
        // A second call, or a call after a failed bind that left target null, ends here with an
        // exception instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that even if a later step throws, the binding is already
        // marked as used up.
        this.target = null;

        // Nulling these fields means any code in the activity that touches a view after unbind
        // gets a NullPointerException rather than a detached view.
        target.llVertifyApplying = null;
        target.llVertifyFailed = null;
        target.etPhone = null;
        target.idCard1 = null;
        target.idCard2 = null;
        target.ivBusinessLicense = null;
        target.ivMedicalLicense = null;
        target.ivShopImages = null;
        target.ivSlideshow = null;
        target.ivRelatedDocument = null;
        target.tvAddressDetail = null;
        target.llAddress = null;
        target.etServicePhone = null;
        target.etEmail = null;
        target.etAlipayAccount = null;
        target.etAlipayRealName = null;
        target.etAlipayBindAppid = null;
        target.etAlipayPrivateKey = null;
        target.etAlipayPublicKey = null;
        target.ivAppPublicKeyLincnose = null;
        target.ivAlipayPublicKeyLincnose = null;
        target.ivWechatPublicKeyLincnose = null;
        target.etWechatAccount = null;
        target.etWechatPrivateKey = null;
        target.etWechatAppid = null;
        target.ivAgree = null;
        target.tvContent = null;
        target.tvSumbit = null;
        target.llBottomBtn = null;
        target.ivWechatLincnose = null;
        target.ivDe1 = null;
        target.ivDe2 = null;
        target.tvDesc = null;
        target.tvCon = null;
        target.tvAddressShow = null;

        // Each anonymous listener captured the final target, so removing the listener from the
        // view drops the view's reference back to the activity.
        idCard1ClickView.setOnClickListener(null);
        idCard1ClickView = null;
        idCard2ClickView.setOnClickListener(null);
        idCard2ClickView = null;
        llAddressClickView.setOnClickListener(null);
        llAddressClickView = null;
        ivAppPublicKeyClickView.setOnClickListener(null);
        ivAppPublicKeyClickView = null;
        ivAlipayPublicKeyClickView.setOnClickListener(null);
        ivAlipayPublicKeyClickView = null;
        ivWechatPublicKeyClickView.setOnClickListener(null);
        ivWechatPublicKeyClickView = null;
        tvContentClickView.setOnClickListener(null);
        tvContentClickView = null;
        tvSumbitClickView.setOnClickListener(null);
        tvSumbitClickView = null;
        ivWechatLincnoseClickView.setOnClickListener(null);
        ivWechatLincnoseClickView = null;
        ivDe1ClickView.setOnClickListener(null);
        ivDe1ClickView = null;
        ivDe2ClickView.setOnClickListener(null);
        ivDe2ClickView = null;
    }
}

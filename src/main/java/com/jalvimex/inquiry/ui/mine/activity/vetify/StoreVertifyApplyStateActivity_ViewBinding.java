/*
 * Binds the views of the store application-state screen into StoreVertifyApplyStateActivity and
 * later undoes that binding. The constructor looks up each view by resource id in a source view
 * and assigns it to the matching field of the target activity. For eleven of those views it also
 * keeps the view in a ClickView field and installs a debouncing click listener that forwards to
 * the activity's single handler, OnBusnicessApplyStateViewClickListener. unbind may run at most
 * once after construction: it clears every activity field, detaches those eleven listeners and
 * drops its own references.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreVertifyApplyStateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, which uses null here to
   * detect a second call.
   */
  public StoreVertifyApplyStateActivity target;

  /**
   * Each ClickView field keeps the view that got a click listener so unbind can detach it later;
   * the activity's own fields are nulled before that step, so these separate references are still
   * needed.
   */
  public View ivAppPublicKeyLincnoseClickView;

  public View ivAlipayPublicKeyLincnoseClickView;

  public View ivWechatPublicKeyLincnoseClickView;

  public View tvContentClickView;

  public View ivWechatLincnoseClickView;

  public View idCard1ClickView;

  public View idCard2ClickView;

  public View ivDe1ClickView;

  public View ivDe2ClickView;

  public View llAddressClickView;

  public View tvSumbitClickView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set when
   * this runs, or the required lookups below throw.
   */
  public StoreVertifyApplyStateActivity_ViewBinding(StoreVertifyApplyStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup below is required, so a layout that lacks one of
   * these ids, or holds a view of another class there, makes the constructor throw partway
   * through, with the earlier fields already assigned.
   */
  public StoreVertifyApplyStateActivity_ViewBinding(StoreVertifyApplyStateActivity target,
      View source) {
    this.target = target;

    // Views without a click handler are found and cast in one call; none of these fields gets a
    // listener.
    target.etAlipayRealName = Utils.findRequiredViewAsType(source, R.id.et_alipay_real_name, "field 'etAlipayRealName'", EditText.class);
    target.etAlipayBindAppid = Utils.findRequiredViewAsType(source, R.id.et_alipay_bind_appid, "field 'etAlipayBindAppid'", EditText.class);
    target.etAlipayPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_private_key, "field 'etAlipayPrivateKey'", EditText.class);
    target.etAlipayPublicKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_public_key, "field 'etAlipayPublicKey'", EditText.class);
    // For clickable views the raw view is fetched first and then cast into the field, so the same
    // instance receives the listener; the local view is reused for each such id.
    View view = Utils.findRequiredView(source, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivAppPublicKeyLincnose = Utils.castView(view, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose'", ImageView.class);
    ivAppPublicKeyLincnoseClickView = view;
    // The anonymous listener captures the constructor's target parameter, not the field, so it
    // still reaches the activity after unbind nulls this.target; that is why unbind removes each
    // listener itself. Repeat taps that arrive before the debouncing listener re-enables are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven click sites call this one handler with the clicked view, so the activity has
        // to tell them apart by the view's id.
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivAlipayPublicKeyLincnose = Utils.castView(view, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose'", ImageView.class);
    ivAlipayPublicKeyLincnoseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivWechatPublicKeyLincnose = Utils.castView(view, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose'", ImageView.class);
    ivWechatPublicKeyLincnoseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    target.etWechatPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_wechat_private_key, "field 'etWechatPrivateKey'", EditText.class);
    target.etWechatAppid = Utils.findRequiredViewAsType(source, R.id.et_wechat_appid, "field 'etWechatAppid'", EditText.class);
    // ivAgree gets no click listener here; of the nearby views only the tvContent text below
    // forwards clicks.
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'OnBusnicessApplyStateViewClickListener'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivWechatLincnose = Utils.castView(view, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose'", ImageView.class);
    ivWechatLincnoseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    // Both status containers are bound unconditionally; this class sets no visibility on them.
    target.llVertifyApplying = Utils.findRequiredViewAsType(source, R.id.ll_vertify_applying, "field 'llVertifyApplying'", LinearLayout.class);
    target.llVertifyFailed = Utils.findRequiredViewAsType(source, R.id.ll_vertify_failed, "field 'llVertifyFailed'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card1, "field 'idCard1' and method 'OnBusnicessApplyStateViewClickListener'");
    target.idCard1 = Utils.castView(view, R.id.id_card1, "field 'idCard1'", ImageView.class);
    idCard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card2, "field 'idCard2' and method 'OnBusnicessApplyStateViewClickListener'");
    target.idCard2 = Utils.castView(view, R.id.id_card2, "field 'idCard2'", ImageView.class);
    idCard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_de1, "field 'ivDe1' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivDe1 = Utils.castView(view, R.id.iv_de1, "field 'ivDe1'", ImageView.class);
    ivDe1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_de2, "field 'ivDe2' and method 'OnBusnicessApplyStateViewClickListener'");
    target.ivDe2 = Utils.castView(view, R.id.iv_de2, "field 'ivDe2'", ImageView.class);
    ivDe2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    // ivSlideshow is bound as CustomSelectAllView while the other image pickers use
    // CustomSelectAllView. Each field type in the activity has to match the class passed here.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", CustomSelectAllView.class);
    target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", CustomSelectAllView.class);
    target.ivShopImages = Utils.findRequiredViewAsType(source, R.id.iv_shop_images, "field 'ivShopImages'", CustomSelectAllView.class);
    target.ivSlideshow = Utils.findRequiredViewAsType(source, R.id.iv_slideshow, "field 'ivSlideshow'", CustomSelectAllView.class);
    target.ivRelatedDocument = Utils.findRequiredViewAsType(source, R.id.iv_related_document, "field 'ivRelatedDocument'", CustomSelectAllView.class);
    // tvAddressDetail is bound as an EditText despite its tv prefix, while tvAddressShow at the
    // end is a TextView; the activity's field types must match these classes or the cast fails.
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
    // The whole address row is the click target, not either of the address text views.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'OnBusnicessApplyStateViewClickListener'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
    // The submit view forwards to the same shared handler, so quick repeat taps on it are limited
    // by the same debounce.
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'OnBusnicessApplyStateViewClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBusnicessApplyStateViewClickListener(v);
      }
    });
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvAddressShow = Utils.findRequiredViewAsType(source, R.id.tv_address_show, "field 'tvAddressShow'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreVertifyApplyStateActivity target = this.target;
    // A second unbind throws IllegalStateException instead of acting on an activity it has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the activity captured in the local variable before this.target was
    // cleared.
    target.etAlipayRealName = null;
    target.etAlipayBindAppid = null;
    target.etAlipayPrivateKey = null;
    target.etAlipayPublicKey = null;
    target.ivAppPublicKeyLincnose = null;
    target.ivAlipayPublicKeyLincnose = null;
    target.ivWechatPublicKeyLincnose = null;
    target.etWechatPrivateKey = null;
    target.etWechatAppid = null;
    target.ivAgree = null;
    target.tvContent = null;
    target.ivWechatLincnose = null;
    target.llVertifyApplying = null;
    target.llVertifyFailed = null;
    target.etName = null;
    target.etPhone = null;
    target.idCard1 = null;
    target.idCard2 = null;
    target.ivDe1 = null;
    target.ivDe2 = null;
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
    target.etWechatAccount = null;
    target.tvSumbit = null;
    target.llBottomBtn = null;
    target.tvDesc = null;
    target.tvCon = null;
    target.tvAddressShow = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous listener; without it the views would keep the activity reachable.
    ivAppPublicKeyLincnoseClickView.setOnClickListener(null);
    ivAppPublicKeyLincnoseClickView = null;
    ivAlipayPublicKeyLincnoseClickView.setOnClickListener(null);
    ivAlipayPublicKeyLincnoseClickView = null;
    ivWechatPublicKeyLincnoseClickView.setOnClickListener(null);
    ivWechatPublicKeyLincnoseClickView = null;
    tvContentClickView.setOnClickListener(null);
    tvContentClickView = null;
    ivWechatLincnoseClickView.setOnClickListener(null);
    ivWechatLincnoseClickView = null;
    idCard1ClickView.setOnClickListener(null);
    idCard1ClickView = null;
    idCard2ClickView.setOnClickListener(null);
    idCard2ClickView = null;
    ivDe1ClickView.setOnClickListener(null);
    ivDe1ClickView = null;
    ivDe2ClickView.setOnClickListener(null);
    ivDe2ClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    tvSumbitClickView.setOnClickListener(null);
    tvSumbitClickView = null;
  }
}

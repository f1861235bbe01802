/*
 * Connects the view fields of StoreVertifyApplyActivity to views in its layout and sends taps on
 * eleven of those views to the activity's single BusinessVertifyApplyClickListener method. The
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * on the activity. The eleven clickable views are also kept in fields here so that unbind can
 * remove their listeners after clearing the activity's references. unbind must be called at most
 * once, since a second call throws.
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

public class StoreVertifyApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the flag that makes a
   * repeat unbind throw.
   */
  public StoreVertifyApplyActivity target;

  /**
   * Each click field holds the same view that is stored on the activity. unbind clears the
   * activity's fields first and reaches the listeners through these fields.
   */
  public View idCard1Click;

  public View idCard2Click;

  public View llAddressClick;

  public View ivAppPublicKeyLincnoseClick;

  public View ivAlipayPublicKeyLincnoseClick;

  public View ivWechatPublicKeyLincnoseClick;

  public View tvContentClick;

  public View tvSumbitClick;

  public View ivDe1Click;

  public View ivDe2Click;

  public View ivWechatLincnoseClick;

  public StoreVertifyApplyActivity_ViewBinding(StoreVertifyApplyActivity target) {
    // Searches from the window's decor view, so this constructor works only after the activity's
    // content is set. Before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so any id below that is missing under source, or a view of an
   * unexpected class, throws here. The message holds the quoted description. target is final so
   * each anonymous listener can capture it.
   */
  public StoreVertifyApplyActivity_ViewBinding(final StoreVertifyApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups that take no listener cast directly with findRequiredViewAsType. Clickable views
    // instead take a separate findRequiredView plus castView, so the uncast View can also be
    // stored and given a listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card1, "field 'idCard1' and method 'BusinessVertifyApplyClickListener'");
    target.idCard1 = Utils.castView(view, R.id.id_card1, "field 'idCard1'", ImageView.class);
    idCard1Click = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap that arrives before that post runs is dropped,
    // so one quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, so setting this.target to null in
        // unbind does not stop it. Only removing the listener does.
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The same handler serves every clickable view in this file. It receives the tapped View,
    // which is its only way to tell the eleven sources apart.
    view = Utils.findRequiredView(source, R.id.id_card2, "field 'idCard2' and method 'BusinessVertifyApplyClickListener'");
    target.idCard2 = Utils.castView(view, R.id.id_card2, "field 'idCard2'", ImageView.class);
    idCard2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // These image views are bound without listeners, so any tap handling for them is outside this
    // binding.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", CustomSelectAllView.class);
    target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", CustomSelectAllView.class);
    target.ivShopImages = Utils.findRequiredViewAsType(source, R.id.iv_shop_images, "field 'ivShopImages'", CustomSelectAllView.class);
    // This view must be a CustomSelectAllView, unlike its neighbours, which are
    // CustomSelectAllView. A layout with any other class here fails the cast.
    target.ivSlideshow = Utils.findRequiredViewAsType(source, R.id.iv_slideshow, "field 'ivSlideshow'", CustomSelectAllView.class);
    target.ivRelatedDocument = Utils.findRequiredViewAsType(source, R.id.iv_related_document, "field 'ivRelatedDocument'", CustomSelectAllView.class);
    // Bound as an EditText despite its prefix. A TextView that is not an EditText at this id fails
    // the cast.
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
    // The container itself is the click source. Taps anywhere inside it go to the handler unless a
    // child consumes them.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'BusinessVertifyApplyClickListener'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // These text fields are bound only for reading and writing by the activity. No listener is
    // attached.
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayRealName = Utils.findRequiredViewAsType(source, R.id.et_alipay_real_name, "field 'etAlipayRealName'", EditText.class);
    target.etAlipayBindAppid = Utils.findRequiredViewAsType(source, R.id.et_alipay_bind_appid, "field 'etAlipayBindAppid'", EditText.class);
    target.etAlipayPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_private_key, "field 'etAlipayPrivateKey'", EditText.class);
    target.etAlipayPublicKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_public_key, "field 'etAlipayPublicKey'", EditText.class);
    // The three public-key image views that follow all route to the same handler, so it must tell
    // them apart by the passed View.
    view = Utils.findRequiredView(source, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivAppPublicKeyLincnose = Utils.castView(view, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose'", ImageView.class);
    ivAppPublicKeyLincnoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivAlipayPublicKeyLincnose = Utils.castView(view, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose'", ImageView.class);
    ivAlipayPublicKeyLincnoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivWechatPublicKeyLincnose = Utils.castView(view, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose'", ImageView.class);
    ivWechatPublicKeyLincnoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // Like the earlier text fields, these are bound without listeners.
    target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
    target.etWechatPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_wechat_private_key, "field 'etWechatPrivateKey'", EditText.class);
    target.etWechatAppid = Utils.findRequiredViewAsType(source, R.id.et_wechat_appid, "field 'etWechatAppid'", EditText.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'BusinessVertifyApplyClickListener'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // tvCon has no listener, unlike tvContent just above it.
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'BusinessVertifyApplyClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // Containers bound here have no listeners. The activity can only use them through their
    // fields.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMedicae = Utils.findRequiredViewAsType(source, R.id.ll_medicae, "field 'llMedicae'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_de1, "field 'ivDe1' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe1 = Utils.castView(view, R.id.iv_de1, "field 'ivDe1'", ImageView.class);
    ivDe1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_de2, "field 'ivDe2' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe2 = Utils.castView(view, R.id.iv_de2, "field 'ivDe2'", ImageView.class);
    ivDe2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The last clickable view. Its click field must stay in step with the listener removal at the
    // end of unbind.
    view = Utils.findRequiredView(source, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivWechatLincnose = Utils.castView(view, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose'", ImageView.class);
    ivWechatLincnoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // Plain lookups. If either id is missing, the constructor throws after all the earlier
    // listeners are already attached.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddressShow = Utils.findRequiredViewAsType(source, R.id.tv_address_show, "field 'tvAddressShow'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared, so a second call
    // throws IllegalStateException instead of clearing twice.
    StoreVertifyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 bound fields on the activity. Any later use of them from the activity must
    // handle null.
    target.etName = null;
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
    target.tvCon = null;
    target.tvSumbit = null;
    target.llBottom = null;
    target.llMedicae = null;
    target.ivDe1 = null;
    target.ivDe2 = null;
    target.ivWechatLincnose = null;
    target.tvDesc = null;
    target.tvAddressShow = null;

    // Removes each of the eleven listeners through its click field, then drops the reference. A
    // field added in the constructor without a matching line here would keep its listener after
    // unbind.
    idCard1Click.setOnClickListener(null);
    idCard1Click = null;
    idCard2Click.setOnClickListener(null);
    idCard2Click = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    ivAppPublicKeyLincnoseClick.setOnClickListener(null);
    ivAppPublicKeyLincnoseClick = null;
    ivAlipayPublicKeyLincnoseClick.setOnClickListener(null);
    ivAlipayPublicKeyLincnoseClick = null;
    ivWechatPublicKeyLincnoseClick.setOnClickListener(null);
    ivWechatPublicKeyLincnoseClick = null;
    tvContentClick.setOnClickListener(null);
    tvContentClick = null;
    tvSumbitClick.setOnClickListener(null);
    tvSumbitClick = null;
    ivDe1Click.setOnClickListener(null);
    ivDe1Click = null;
    ivDe2Click.setOnClickListener(null);
    ivDe2Click = null;
    ivWechatLincnoseClick.setOnClickListener(null);
    ivWechatLincnoseClick = null;
  }
}

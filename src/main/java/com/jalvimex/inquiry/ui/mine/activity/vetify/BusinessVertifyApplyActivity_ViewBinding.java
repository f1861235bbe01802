/*
 * Binds the activity's form: each view is looked up by resource id into a field of the activity,
 * and eleven of them also get a debounced click listener that hands the clicked view to the
 * activity's single BusinessVertifyApplyClickListener method, so that method receives the view as
 * its only clue to which one was pressed. The clickable views are also kept in this holder's own
 * fields, because unbind nulls the activity's fields first and still has to reach those views to
 * detach their listeners. Lookups must run once the layout is set; unbind may run once, and a
 * second call throws.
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

public class BusinessVertifyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to reject a repeated call.
   */
  public BusinessVertifyApplyActivity target;

  /**
   * Holder-side reference to the view behind target.idCard1, used only by unbind to remove the
   * click listener after the activity field has been nulled; the other ten View fields below
   * follow the same pattern for their clickable views.
   */
  public View idCard1View;

  public View idCard2View;

  public View llAddressView;

  public View tvContentView;

  public View tvSumbitView;

  /**
   * Refers to the same view as the activity's ivAppPublicKeyLincnose, even though the name lacks
   * the iv prefix; the other Lincnose holders below are named the same way.
   */
  public View appPublicKeyLincnoseView;

  public View alipayPublicKeyLincnoseView;

  public View wechatPublicKeyLincnoseView;

  public View wechatLincnoseView;

  public View ivDe1View;

  public View ivDe2View;

  public BusinessVertifyApplyActivity_ViewBinding(BusinessVertifyApplyActivity target) {
    // Uses the decor view as the search root, so this form only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; they call the activity
   * through that captured reference, not through this.target, which unbind clears.
   */
  public BusinessVertifyApplyActivity_ViewBinding(final BusinessVertifyApplyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found with findRequiredView (whose error text names
    // both the field and the click method), then cast with castView, which throws with just the
    // field name if the view has the wrong class.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card1, "field 'idCard1' and method 'BusinessVertifyApplyClickListener'");
    target.idCard1 = Utils.castView(view, R.id.id_card1, "field 'idCard1'", ImageView.class);
    idCard1View = view;
    // ButterKnife's debouncing listener runs doClick only while a flag shared by all such
    // listeners is set, clears it, and re-sets it on the next main-thread post, so a second tap on
    // this or any other bound view in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card2, "field 'idCard2' and method 'BusinessVertifyApplyClickListener'");
    target.idCard2 = Utils.castView(view, R.id.id_card2, "field 'idCard2'", ImageView.class);
    idCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // These five views get no listener here, so they take no part in the listener cleanup in
    // unbind.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", CustomSelectAllView.class);
    target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", CustomSelectAllView.class);
    target.ivShopImages = Utils.findRequiredViewAsType(source, R.id.iv_shop_images, "field 'ivShopImages'", CustomSelectAllView.class);
    target.ivSlideshow = Utils.findRequiredViewAsType(source, R.id.iv_slideshow, "field 'ivSlideshow'", CustomSelectAllView.class);
    target.ivRelatedDocument = Utils.findRequiredViewAsType(source, R.id.iv_related_document, "field 'ivRelatedDocument'", CustomSelectAllView.class);
    // Typed EditText despite its tv prefix; the class here must match the layout's element or the
    // lookup throws.
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'BusinessVertifyApplyClickListener'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Bound without a listener; of this pair only tvContent, next, is routed to the click method.
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'BusinessVertifyApplyClickListener'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'BusinessVertifyApplyClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The remaining plain lookups carry no listener, so unbind only has to null their activity
    // fields.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayRealName = Utils.findRequiredViewAsType(source, R.id.et_alipay_real_name, "field 'etAlipayRealName'", EditText.class);
    target.etAlipayBindAppid = Utils.findRequiredViewAsType(source, R.id.et_alipay_bind_appid, "field 'etAlipayBindAppid'", EditText.class);
    target.etAlipayPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_private_key, "field 'etAlipayPrivateKey'", EditText.class);
    target.etAlipayPublicKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_public_key, "field 'etAlipayPublicKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivAppPublicKeyLincnose = Utils.castView(view, R.id.iv_app_public_key_lincnose, "field 'ivAppPublicKeyLincnose'", ImageView.class);
    appPublicKeyLincnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivAlipayPublicKeyLincnose = Utils.castView(view, R.id.iv_alipay_public_key_lincnose, "field 'ivAlipayPublicKeyLincnose'", ImageView.class);
    alipayPublicKeyLincnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivWechatPublicKeyLincnose = Utils.castView(view, R.id.iv_wechat_public_key_lincnose, "field 'ivWechatPublicKeyLincnose'", ImageView.class);
    wechatPublicKeyLincnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The wechat fields are bound the same way as the alipay ones above, as EditText with no
    // listener.
    target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
    target.etWechatPrivateKey = Utils.findRequiredViewAsType(source, R.id.et_wechat_private_key, "field 'etWechatPrivateKey'", EditText.class);
    target.etWechatAppid = Utils.findRequiredViewAsType(source, R.id.et_wechat_appid, "field 'etWechatAppid'", EditText.class);
    target.llMedicae = Utils.findRequiredViewAsType(source, R.id.ll_medicae, "field 'llMedicae'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose' and method 'BusinessVertifyApplyClickListener'");
    target.ivWechatLincnose = Utils.castView(view, R.id.iv_wechat_lincnose, "field 'ivWechatLincnose'", ImageView.class);
    wechatLincnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // Each clickable view goes through the same four steps as the ones above: find, cast into the
    // activity field, keep in the holder field, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_de1, "field 'ivDe1' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe1 = Utils.castView(view, R.id.iv_de1, "field 'ivDe1'", ImageView.class);
    ivDe1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_de2, "field 'ivDe2' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe2 = Utils.castView(view, R.id.iv_de2, "field 'ivDe2'", ImageView.class);
    ivDe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The last three lookups are plain; any one missing from the layout makes binding throw after
    // the earlier views have already been assigned.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvAddressShow = Utils.findRequiredViewAsType(source, R.id.tv_address_show, "field 'tvAddressShow'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessVertifyApplyActivity target = this.target;
    // Clearing target before anything else means a repeat call fails here rather than on null
    // holder fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references only; the views themselves stay in the layout, and the
    // clickable ones are still reachable through the holder fields for the steps below.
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
    target.ivAgree = null;
    target.tvContent = null;
    target.tvSumbit = null;
    target.llBottom = null;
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
    target.llMedicae = null;
    target.ivWechatLincnose = null;
    target.ivDe1 = null;
    target.ivDe2 = null;
    target.tvDesc = null;
    target.tvCon = null;
    target.tvAddressShow = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity through
    // its captured target, so the view no longer points back to the activity; nulling the holder
    // field then releases the view from this object.
    idCard1View.setOnClickListener(null);
    idCard1View = null;
    idCard2View.setOnClickListener(null);
    idCard2View = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
    appPublicKeyLincnoseView.setOnClickListener(null);
    appPublicKeyLincnoseView = null;
    alipayPublicKeyLincnoseView.setOnClickListener(null);
    alipayPublicKeyLincnoseView = null;
    wechatPublicKeyLincnoseView.setOnClickListener(null);
    wechatPublicKeyLincnoseView = null;
    wechatLincnoseView.setOnClickListener(null);
    wechatLincnoseView = null;
    ivDe1View.setOnClickListener(null);
    ivDe1View = null;
    ivDe2View.setOnClickListener(null);
    ivDe2View = null;
  }
}

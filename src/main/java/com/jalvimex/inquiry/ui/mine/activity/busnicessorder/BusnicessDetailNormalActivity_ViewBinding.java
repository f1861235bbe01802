/*
 * Binds forty-five views of BusnicessDetailNormalActivity's order detail layout to that activity's
 * fields. They fall into groups: header, order times, goods, shop, QR code, buttons, check boxes,
 * rating and comment, and payment totals. The constructor looks up each view by ID in the given
 * root, and unbind sets every one of those fields back to null.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;

public class BusnicessDetailNormalActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fields of the same activity. It becomes null after unbind.
   */
  public BusnicessDetailNormalActivity target;

  public BusnicessDetailNormalActivity_ViewBinding(BusnicessDetailNormalActivity target) {
    // Uses the window's decor view as the search root, so it must run only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BusnicessDetailNormalActivity_ViewBinding(BusnicessDetailNormalActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order, and each one throws on a missing ID or a wrong view type. A
    // layout that lacks any of these IDs fails here, and every field after the failing one stays
    // unassigned.
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    // rl_bottom and ll_integral are bound only as their layout classes, so the activity can treat
    // them only as containers.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // From here each order time comes as a pair: a TextView and a LinearLayout with matching IDs,
    // both kept as fields so the text and its row can be handled separately.
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.llOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_order_create_time, "field 'llOrderCreateTime'", LinearLayout.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.llOrderPayType = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_type, "field 'llOrderPayType'", LinearLayout.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'llOrderPayTime'", LinearLayout.class);
    target.tvOrderSureTime = Utils.findRequiredViewAsType(source, R.id.tv_order_sure_time, "field 'tvOrderSureTime'", TextView.class);
    target.llOrderSureTime = Utils.findRequiredViewAsType(source, R.id.ll_order_sure_time, "field 'llOrderSureTime'", LinearLayout.class);
    // Name, count, price and integral of the goods are four separate TextViews. The goods image
    // above is a RoundedImageView from the makeramen library, so its field must have that type.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodIntegral = Utils.findRequiredViewAsType(source, R.id.tv_good_integral, "field 'tvGoodIntegral'", TextView.class);
    // Shop name and address are plain text views, each filled independently by the activity.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    // The QR code is bound as an ImageView plus two TextViews, so the image and its texts can be
    // set independently.
    target.ivOrderQrCode = Utils.findRequiredViewAsType(source, R.id.iv_order_qr_code, "field 'ivOrderQrCode'", ImageView.class);
    target.tvOrderQrCode = Utils.findRequiredViewAsType(source, R.id.tv_order_qr_code, "field 'tvOrderQrCode'", TextView.class);
    target.tvOrderQrCodeSure = Utils.findRequiredViewAsType(source, R.id.tv_order_qr_code_sure, "field 'tvOrderQrCodeSure'", TextView.class);
    // Both buttons are plain TextViews. No click listeners are attached in this class.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
    target.tvBtnRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    // Two separate CheckBoxes. Nothing here links them into a single choice; any such coupling is
    // left to the activity.
    target.cbLeft = Utils.findRequiredViewAsType(source, R.id.cb_left, "field 'cbLeft'", CheckBox.class);
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cb_right, "field 'cbRight'", CheckBox.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvActionalMoney = Utils.findRequiredViewAsType(source, R.id.tv_actional_money, "field 'tvActionalMoney'", TextView.class);
    // ScaleRatingBar comes from the willy ratingbar library, so the field must be declared with
    // that type or the lookup throws.
    target.ratingbarT = Utils.findRequiredViewAsType(source, R.id.ratingbar_t, "field 'ratingbarT'", ScaleRatingBar.class);
    target.tvCommentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_comment_integral, "field 'tvCommentIntegral'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Only the RecyclerView for comment images is bound here. No adapter or layout manager is
    // attached in this class.
    target.rlvCommentImages = Utils.findRequiredViewAsType(source, R.id.rlv_comment_images, "field 'rlvCommentImages'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Pay price, price tag and total money are three distinct TextViews, so each amount is set
    // separately.
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.llIntegralNum = Utils.findRequiredViewAsType(source, R.id.ll_integral_num, "field 'llIntegralNum'", LinearLayout.class);
    // The ID and field use the spelling "intergral", unlike the other integral views, so a search
    // for "integral" misses this row.
    target.llIntergralMoney = Utils.findRequiredViewAsType(source, R.id.ll_intergral_money, "field 'llIntergralMoney'", LinearLayout.class);
  }

  /**
   * Clears all forty-five fields in the order they were bound, which drops the activity's
   * references to the views.
   */
  @Override
  public void unbind() {
    BusnicessDetailNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.llTop1 = null;
    target.ivBg = null;
    target.llTop2 = null;
    target.tvTime = null;
    target.ivGoods = null;
    target.rlBottom = null;
    target.llIntegral = null;
    target.tvOrderState = null;
    target.tvOrderNum = null;
    target.tvOrderCreateTime = null;
    target.llOrderCreateTime = null;
    target.tvOrderPayType = null;
    target.llOrderPayType = null;
    target.tvOrderPayTime = null;
    target.llOrderPayTime = null;
    target.tvOrderSureTime = null;
    target.llOrderSureTime = null;
    target.tvGoodName = null;
    target.tvGoodsNum = null;
    target.tvGoodPrice = null;
    target.tvGoodIntegral = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.ivOrderQrCode = null;
    target.tvOrderQrCode = null;
    target.tvOrderQrCodeSure = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.tvPrice = null;
    target.tvIntegralTitle = null;
    target.cbLeft = null;
    target.cbRight = null;
    target.tvIntegralPrice = null;
    target.tvActionalMoney = null;
    target.ratingbarT = null;
    target.tvCommentIntegral = null;
    target.tvContent = null;
    target.rlvCommentImages = null;
    target.llComment = null;
    target.tvPayPrice = null;
    target.tvPriceTag = null;
    target.tvTotalMoney = null;
    target.tvIntegralNum = null;
    target.llIntegralNum = null;
    target.llIntergralMoney = null;
  }
}

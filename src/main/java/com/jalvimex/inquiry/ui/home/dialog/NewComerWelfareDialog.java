/*
 * Centered popup that lists new-user coupons and a points bonus and lets the user claim coupons.
 * The data comes from the HomeNewPeopleCouponInfo given to the constructor or, when that is null,
 * from the getCouponList reply of listPresenter. A tapped coupon is checked against the token, its
 * isReceive flag and its expiry time before getPresenter.lingQuCoupon is called with the row
 * position. getCouponSuccess then uses that position to mark the row as received.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.adapter.NewComerWelfareAdapter;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter.OnHomGetCouponListener;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter.OnHomeCouponListener;

import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.Date;
import java.util.List;

/**
 * 新人福利
 */
public class NewComerWelfareDialog extends CenterPopupView implements OnHomeCouponListener, OnHomGetCouponListener {
    /**
     * Built in init and read by the callbacks, which index into its data by row position.
     */
    public NewComerWelfareAdapter mAdapter;
    public String pid;
    public String cid;
    /**
     * Needed for both fetching and claiming: an empty token skips the list request and turns every
     * claim tap into a failure toast.
     */
    public String token;
    /**
     * Points label assigned in init; loadData and getCouponListSuccess write to it.
     */
    public TextView tvIntergal;
    /**
     * Two presenters, one per listener interface: because this class implements both, the casts in
     * the constructor pick which callback set each one reports to.
     */
    public HomeCouponPresenter listPresenter;
    public HomeCouponPresenter getPresenter;
    /**
     * When non-null, loadData shows this data and sends no list request.
     */
    public HomeNewPeopleCouponInfo datas = null;

    public NewComerWelfareDialog(Context context, String pid, String cid, String token, HomeNewPeopleCouponInfo datas) {
        super(context);
        this.pid = pid;
        this.cid = cid;
        this.token = token;
        this.datas = datas;
        listPresenter = new HomeCouponPresenter(context, (OnHomeCouponListener) this);
        getPresenter = new HomeCouponPresenter(context, (OnHomGetCouponListener) this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_comer_welfare;
    }


    @Override
    public void init() {
        super.init();
        RecyclerView recy = findViewById(R.id.rlv_dialog_welfare);
        TextView tvgo = findViewById(R.id.tv_go);
        ImageView igo = findViewById(R.id.iv_go);
        tvIntergal = findViewById(R.id.tv_intergal);
        ImageView close = findViewById(R.id.iv_close);
        mAdapter = new NewComerWelfareAdapter();
        recy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recy.setAdapter(mAdapter);


        // The arrow image and the close icon both only dismiss the popup.
        igo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }

        });

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvgo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before opening the coupon screen.
                dismiss();
                Goto.goToCoupons(getContext());
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeNewPeopleCouponInfo.WzptCouponVosBean info = (HomeNewPeopleCouponInfo.WzptCouponVosBean) adapter.getData().get(position);
                // Checks run in order: token, then a non-zero isReceive meaning already claimed,
                // then expiry.
                if (EmptyUtils.isEmpty(token)) {
                    ToastUtil2.showToast(getContext(), "领取失败");
                } else {
                    if (EmptyUtils.isNotEmpty(info.isReceive) && info.isReceive!=0) {
                        ToastUtil2.showToast(getContext(), "优惠券已领取");

                    } else {
                        // With no expiry time the claim is sent and the popup stays open for the
                        // result toast and row update.
                        if (EmptyUtils.isEmpty(info.overdueTime)) {
                            getPresenter.lingQuCoupon(String.valueOf(info.id), token, position);

                        } else {
                            // Expiry is parsed with the yyyy-MM-dd HH:mm:ss pattern; if the
                            // current time is later the claim is refused, otherwise it is sent and
                            // the popup is dismissed right away.
                            Date endDate = DateUtils.parseDate(info.overdueTime, "yyyy-MM-dd HH:mm:ss");
                            if (DateUtils.getNowDate().getTime() > endDate.getTime()) {
                                ToastUtil2.showToast(getContext(), "领取失败,优惠券已失效");
                                return;
                            }
                            getPresenter.lingQuCoupon(String.valueOf(info.id), token, position);
                            dialog.dismiss();
                        }

                    }
                }
            }
        });

        // Runs last so mAdapter and tvIntergal already exist when data is written to them.
        loadData();
    }

    //加载数据
    private void loadData() {
        if (EmptyUtils.isNotEmpty(datas)) {

            if (EmptyUtils.isNotEmpty(datas) && EmptyUtils.isNotEmpty(datas.wzptCouponVos) && datas.wzptCouponVos.size() > 0) {
                mAdapter.addNewData(datas.wzptCouponVos);
            }

            if (EmptyUtils.isNotEmpty(datas.wzptIntegral) && EmptyUtils.isNotEmpty(tvIntergal)) {
                // An empty integral shows "+0(积分)"; otherwise the text is "+" plus the value plus
                // 积分, e.g. 20 gives "+20积分".
                tvIntergal.setText(EmptyUtils.isEmpty(datas.wzptIntegral.integral) ? "+0(积分)" : "+" + String.valueOf(datas.wzptIntegral.integral) + "积分");
            }

        } else {
            // Without a passed-in object, pid, cid and token must all be non-empty or nothing is
            // loaded.
            if (EmptyUtils.isEmpty(pid)) {
                return;
            }
            if (EmptyUtils.isEmpty(cid)) {
                return;
            }
            if (EmptyUtils.isEmpty(token)) {
                return;
            }
            listPresenter.getCouponList(pid, cid, token);

        }
    }


    @Override
    public void getCouponListSuccess(HomeNewPeopleCouponInfo info) {
        // The points label is updated only when the coupon list is non-empty, and here shows the
        // bare value, e.g. 20 as "20", or an empty string.
        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.wzptCouponVos) && info.wzptCouponVos.size() > 0) {
            mAdapter.addNewData(info.wzptCouponVos);
            if (EmptyUtils.isNotEmpty(info.wzptIntegral) && EmptyUtils.isNotEmpty(tvIntergal)) {
                tvIntergal.setText(EmptyUtils.isEmpty(info.wzptIntegral.integral) ? "" : String.valueOf(info.wzptIntegral.integral));
            }
        }

    }

    /**
     * Errors leave the list empty and show nothing.
     */
    @Override
    public void getCouponListError() {
    }

    @Override
    public void getCouponSuccess(int position) {
        // The success toast shows before the guards, so it appears even if the adapter has no
        // rows.
        ToastUtil2.showToast(getContext(), "领取优惠券成功");
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }

        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }

        if (mAdapter.getData().size() <= 0) {
            return;
        }
        // Any non-zero value makes the click handler treat the row as claimed; the redraw then
        // shows the new state.
        int isReceive = 12;
        List<HomeNewPeopleCouponInfo.WzptCouponVosBean> infos = mAdapter.getData();
        HomeNewPeopleCouponInfo.WzptCouponVosBean info = infos.get(position);
        info.isReceive = isReceive;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCouponError() {
        // The row keeps its unclaimed state, so it can be tapped again.
        ToastUtil2.showToast(getContext(), "领取优惠券失败");

    }
}

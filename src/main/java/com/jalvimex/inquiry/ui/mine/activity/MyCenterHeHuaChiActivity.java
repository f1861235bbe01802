/*
 * Shows the lotus pond summary for the signed-in user: three formatted figures, membership name
 * and expiry, the avatar, and two tabs of history fragments in a ViewPager. initViewsAndEvents
 * wires the upgrade button and the tabs, then asks MyCenterHeHuaChiPresenter for the summary,
 * which returns through getHeHuaChiInfoSuccess. Each of six info tiles maps to a text key that
 * AgreementPresenter fetches on every tap, and the returned HTML is shown in a confirm dialog.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.fragment.LotusPondHistoryPart1Fragment;
import com.jalvimex.inquiry.ui.mine.fragment.LotusPondHistoryPart2Fragment;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterHeHuaChiView;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaInfo;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterHeHuaChiPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;
import app.widget.popup.Popup.ConfirmDialog;
import app.widget.popup.listener.ConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class MyCenterHeHuaChiActivity extends BaseTitleActivity implements MyCenterHeHuaChiView {

    @BindView(R.id.rl_user_info)
    public RelativeLayout rlUserInfo;
    @BindView(R.id.tv_gold)
    public LinearLayout tvGold;
    @BindView(R.id.tv_level1)
    public LinearLayout tvLevel1;
    @BindView(R.id.tv_red)
    public LinearLayout tvRed;
    @BindView(R.id.tv_lotus)
    public LinearLayout tvLotus;
    @BindView(R.id.tv_level2)
    public LinearLayout tvLevel2;
    @BindView(R.id.tv_white)
    public LinearLayout tvWhite;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.tv_vip_shengji)
    public ShapeTextView tvVipShengji;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.tv_hehua_num)
    public TextView tvHehuaNum;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_money)
    public TextView tvMoney;

    /**
     * Tab captions by position; index 0 labels the first entry of mFragments, which is
     * userFragment.
     */
    public String[] titles = {"分红记录", "荷花池记录"};
    /**
     * Holds userFragment then noUserFragment; this order decides which page each tab title labels.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public PagerAdapter pagerAdapter;
    public LotusPondHistoryPart1Fragment noUserFragment = LotusPondHistoryPart1Fragment.newInstance();
    public LotusPondHistoryPart2Fragment userFragment = LotusPondHistoryPart2Fragment.newInstance();
    public MyCenterHeHuaChiPresenter mPresenter;
    public AgreementPresenter agreementPresenter;

    @Override
    public String getActionBarTitle() {
        return "荷花池";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_he_hua_chi;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        initListener();
        // Created before any tile can be tapped, since showDescContent relies on it.
        agreementPresenter = new AgreementPresenter(mActivity);
        mPresenter = new MyCenterHeHuaChiPresenter(mActivity, this);
        mFragments.add(userFragment);
        mFragments.add(noUserFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // false keeps the tabs from refreshing themselves when the adapter's data changes.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // Titles are applied after setAdapter because TabLayout rebuilds its tabs from the
        // attached adapter, which would replace earlier text; two fragments give tabs 0 and 1.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // The summary comes back through getHeHuaChiInfoSuccess or getHeHuaChiInfoError.
        mPresenter.getHeHuaChiInfo(userInfo.user_token);
        // The avatar is loaded only when both the user and an avatar URL are present.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.avatar)) {
            Glide.with(mActivity).load(userInfo.avatar).into(ivUserAvaral);
        }
    }


    private void initListener() {
        tvVipShengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the upgrade view opens the page reached through Goto.goToGuDong.
                Goto.goToGuDong(mActivity);
            }
        });
    }

    @OnClick({R.id.tv_gold, R.id.tv_level1, R.id.tv_red, R.id.tv_lotus, R.id.tv_level2, R.id.tv_white})
    public void LotUsPondViewClickListener(View v) {
        // Each tile id maps to one text key, e.g. tv_lotus requests "HHC"; any other id does
        // nothing.
        int vId = v.getId();
        if (vId == R.id.tv_gold) {
            showDescContent("JHSM");
        } else if (vId == R.id.tv_level1) {
            showDescContent("SCHE");
        } else if (vId == R.id.tv_red) {
            showDescContent("HHSM");
        } else if (vId == R.id.tv_lotus) {
            showDescContent("HHC");
        } else if (vId == R.id.tv_level2) {
            showDescContent("MDHH");
        } else if (vId == R.id.tv_white) {
            showDescContent("BHSM");
        }
    }

    private void showDescContent(String key) {
        // Text is fetched again on every tap, and a failed fetch shows nothing.
        agreementPresenter.getCommonTextInfo(key, new AgreementPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo protocolInfo) {
                // The dialog appears only when both the info and its content are non-empty.
                if (EmptyUtils.isNotEmpty(protocolInfo) && EmptyUtils.isNotEmpty(protocolInfo.content)) {
                    displayDescContent(protocolInfo.content);
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });


    }

    private void displayDescContent(String content) {
        // Content is parsed as HTML, so tags in the server text render as formatting.
        new ConfirmDialog(mActivity).setContent("内容说明", Html.fromHtml(content), new ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    @Override
    public void getHeHuaChiInfoSuccess(MyCenterHeHuaInfo data) {
        // Nothing on screen changes when data is empty.
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data)) {
                // Each figure goes through NumberUtils.format with "1" when present; a missing
                // value shows "0".
                tvHehuaNum.setText((EmptyUtils.isNotEmpty(data.userShareAcquisition) ?
                        NumberUtils.format(data.userShareAcquisition + "",
                                "1") : "0"));
            }
            if (EmptyUtils.isNotEmpty(data)) {
                tvPrice.setText((EmptyUtils.isNotEmpty(data.perSharePrice) ?
                        NumberUtils.format(data.perSharePrice + "",
                                "1") : "0"));
            }
            if (EmptyUtils.isNotEmpty(data)) {
                tvMoney.setText((EmptyUtils.isNotEmpty(data.lotusPondPrice) ?
                        NumberUtils.format(data.lotusPondPrice + "",
                                "1") : "0"));
            }
            setVipTime(data);
        }
    }

    private void setVipTime(MyCenterHeHuaInfo data) {
        // Without an expiry time the two membership lines show the user name and "昵称：" plus the
        // nickname instead.
        if (TextUtils.isEmpty(data.overTime)) {
            tvVip.setText(userInfo.userName);
            tvVipTime.setText("昵称：" + userInfo.nickName);
            return;
        }
        // Shows "当前:" followed by the membership name, or alone when the name is empty.
        tvVip.setText(EmptyUtils.isNotEmpty(data.memberVipName) ? "当前:" + data.memberVipName : "当前:");
        // isOver 0 shows the expiry date; any other non-empty value shows the expired-and-renew
        // text; an empty isOver leaves tvVipTime unchanged.
        if (EmptyUtils.isNotEmpty(data.isOver)) {
            if (data.isOver == 0) {
                tvVipTime.setText((EmptyUtils.isEmpty(data.overTime) ? "截止" : "截止" + data.overTime + "到期"));
            } else {
                tvVipTime.setText("已到期:"
                        + "到期" + "续费");
            }
        }
    }

    @Override
    public void getHeHuaChiInfoError() {

    }
}

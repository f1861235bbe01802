/*
 * Hosts three page fragments in a ViewPager and opens it on the page chosen by the "type" intent
 * extra. getIntentData stores the extra, then initViewsAndEvents fills mFragments, wraps the list
 * in a FragmentListPagerAdapter and sets the start page. The switch reads type, so the start page
 * only follows the extra when getIntentData has already run.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.MyCenterVipCenter1Fragment;
import com.jalvimex.inquiry.ui.mine.fragment.MyCenterVipCenter2Fragment;
import com.jalvimex.inquiry.ui.mine.fragment.MyCenterVipCenter3Fragment;

import app.ui.util.EmptyUtils;
import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：  我的-》荷粉中心1Activity
 **/
public class MyCenterVipCenter1Activity extends BaseTitleActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Set in initViewsAndEvents; null until then.
     */
    public PagerAdapter pagerAdapter;
    /*保存fragment*/
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Raw "type" extra; it stays null when the extra is absent, which leaves the pager on page 0.
     */
    public String type;
    /**
     * The three page fragments are created once per activity instance, as field initializers,
     * before any lifecycle callback runs.
     */
    public MyCenterVipCenter1Fragment fragment1 = MyCenterVipCenter1Fragment.newInstance();
    public MyCenterVipCenter2Fragment fragment2 = MyCenterVipCenter2Fragment.newInstance();
    public MyCenterVipCenter3Fragment fragment3 = MyCenterVipCenter3Fragment.newInstance();

    @Override
    public String getActionBarTitle() {
        return "荷粉中心";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_vip_center1;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isEmpty(intent)) {
            return;
        }
        // Without this check an intent lacking the extra would overwrite type with null.
        if (intent.hasExtra("type")) {
            this.type = intent.getStringExtra("type");
        }
    }

    @Override
    public void initViewsAndEvents() {
        this.mFragments.add(fragment1);
        this.mFragments.add(fragment2);
        this.mFragments.add(fragment3);
        // The order of mFragments fixes page order, so fragment1 is index 0, fragment2 index 1 and
        // fragment3 index 2.
        this.pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), this.mFragments);
        viewPager.setAdapter(pagerAdapter);
        // Maps the one-based "1".."3" to zero-based pages 0..2, so type "2" opens fragment2; any
        // other value keeps page 0.
        if (EmptyUtils.isNotEmpty(this.type)) {
            switch (this.type) {
                case "1":
                    viewPager.setCurrentItem(0);
                    break;
                case "2":
                    viewPager.setCurrentItem(1);
                    break;
                case "3":
                    viewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Titled detail screen whose only behaviour is the edit button, which hands navigation to
 * Goto.goAddLore with this activity. It wires no other views and ignores its launching intent.
 */
package com.jalvimex.inquiry.ui.lore;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;

public class LoreDescActivity extends BaseTitleActivity {


    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_edit) {
            Goto.goAddLore(mActivity);
        }
    }

    @Override
    public String getActionBarTitle() {
        return "知识详情";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_lore_desc;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }

}

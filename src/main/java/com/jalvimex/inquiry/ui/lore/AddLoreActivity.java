/*
 * Shows the screen for adding a knowledge entry, with its title and layout. Tapping the add button
 * opens a two-button confirmation dialog: cancel only closes the dialog, and confirm shows a
 * success toast and finishes the activity.
 */
package com.jalvimex.inquiry.ui.lore;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

import com.example.framwork.base.dialog.DialogClickListener;

public class AddLoreActivity extends BaseTitleActivity {


    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            showTwoBtnDialog("确定增加知识？", "取消", "确定", new DialogClickListener() {
                @Override
                public void leftClick() {
                    // Only the dialog is dismissed; the activity stays open, so the user can tap
                    // add again.
                    dismissQuickDialog();
                }

                @Override
                public void rightClick() {
                    toast("增加成功！");
                    finish();
                }
            });
        }
    }

    @Override
    public String getActionBarTitle() {
        return "新建知识";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_add_lore;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }

}

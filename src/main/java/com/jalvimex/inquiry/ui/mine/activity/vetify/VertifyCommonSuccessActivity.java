/*
 * Shows a success screen whose action-bar title and notice text are both chosen from an integer
 * type read from the launching intent. getIntentData stores the type, and getActionBarTitle and
 * initViewsAndEvents read it. Unless the intent carried a "type" extra before they run, they give
 * an empty title and leave the notice untouched.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

import app.ui.util.EmptyUtils;

public class VertifyCommonSuccessActivity extends BaseTitleActivity {
    /**
     * -1 means no type, and it stays -1 when the intent has no "type" extra.
     */
    public int type = -1;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_vertify_common_success;
    }

    @Override
    public String getActionBarTitle() {
        String title = "";
        // A type of 0 or below gives an empty title. Types 1 and 2 have their own titles, and any
        // value of 3 or more, for example 4, falls through to the third title.
        if (type <= 0) {
            return title;
        } else if (type == 1) {
            title = "机构入驻";
        } else if (type == 2) {
            title = "商家入驻";
        } else {
            title = "医护入驻";
        }
        return title;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("type")) {
                type = intent.getIntExtra("type", -1);
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // Unlike the title, the notice is set only for exactly 1, 2 or 3; a type of 4 gets the
        // third title but leaves tvNotice untouched.
        if (EmptyUtils.isNotEmpty(type)) {
            if (type > 0) {
                if (type == 1) {
                    tvNotice.setText("恭喜你申请机构入驻成功");
                } else if (type == 2) {
                    tvNotice.setText("恭喜你申请商家入驻成功");
                } else if (type == 3) {
                    tvNotice.setText("恭喜你申请医护入驻成功");
                }
            }
        }
    }
}

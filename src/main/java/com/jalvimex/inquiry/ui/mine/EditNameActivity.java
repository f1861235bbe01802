/*
 * Nickname screen: pressing confirm shows the entered text as a toast and closes the screen, and
 * nothing else is done with the value.
 */
package com.jalvimex.inquiry.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

public class EditNameActivity extends BaseTitleActivity {

    @BindView(R.id.edit_name)
    public EditText editName;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_edit_name;
    }

    @Override
    public String getActionBarTitle() {
        return "修改昵称";
    }

    /**
     * Nothing to set up, and no intent extras are read.
     */
    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The entered name is used only for this toast.
                toast(editName.getText().toString());
                finish();
                break;
            default:
                break;
        }
    }
}

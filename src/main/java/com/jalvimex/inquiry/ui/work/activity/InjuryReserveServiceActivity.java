/*
 * Sets up a reservation-service screen with a green title bar and status bar, and creates eight
 * InquiryReserveServiceAdapter instances and eight wrapping flex layout managers. It fills in
 * hooks of BaseTitleActivity: the layout id, the title text, the bar colour and
 * initViewsAndEvents. initViewsAndEvents colours the status bar and then runs initRecylerView.
 * viewTop is filled by InjuryReserveServiceActivity_ViewBinding, while rlvService8 has no binding,
 * so an adapter is attached only when that field holds a list.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveServiceAdapter;

import app.ui.util.StatusBarUtil;

public class InjuryReserveServiceActivity extends BaseTitleActivity {
    @BindView(R.id.view_top)
    public View viewTop;

    public RecyclerView rlvService8;
    /**
     * All eight adapters are replaced with new instances each time initRecylerView runs, so
     * references taken earlier point at the old ones.
     */
    public InquiryReserveServiceAdapter adapter1;
    public InquiryReserveServiceAdapter adapter2;
    public InquiryReserveServiceAdapter adapter3;
    public InquiryReserveServiceAdapter adapter4;
    public InquiryReserveServiceAdapter adapter5;
    public InquiryReserveServiceAdapter adapter6;
    public InquiryReserveServiceAdapter adapter7;
    public InquiryReserveServiceAdapter adapter8;

    /**
     * Builds the adapters and layout managers. The managers are locals, so they are dropped when
     * the method returns; only adapter8 can reach a list, through rlvService8.
     */
    private void initRecylerView() {
        adapter1 = new InquiryReserveServiceAdapter();
        adapter2 = new InquiryReserveServiceAdapter();
        adapter3 = new InquiryReserveServiceAdapter();
        adapter4 = new InquiryReserveServiceAdapter();
        adapter5 = new InquiryReserveServiceAdapter();
        adapter6 = new InquiryReserveServiceAdapter();
        adapter7 = new InquiryReserveServiceAdapter();
        adapter8 = new InquiryReserveServiceAdapter();

        // Layout managers are created but not attached to any RecyclerView
        FlexboxLayoutManager linearLayoutManager1 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            // Returning false tells RecyclerView this manager never scrolls vertically.
            // FlexWrap.WRAP still breaks items into new rows once a row is full.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager2 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager3 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager4 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager5 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager6 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager linearLayoutManager7 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        FlexboxLayoutManager linearLayoutManager8 = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Guards setAdapter against the unbound field; with a null rlvService8 the method simply
        // ends with no adapter attached.
        if (rlvService8 != null) {
            rlvService8.setAdapter(adapter8);
        }
    }

    @Override
    public int setActionBarBackground() {
        // Title text is set to white to stand out against the green resource returned as the bar
        // background below; actionBar comes from the base class.
        actionBar.getCenter_txt().setTextColor(getResources().getColor(R.color.white));
        return R.color.c_23C694;
    }

    @Override
    public void initViewsAndEvents() {
        // Uses the same green as the action bar so the status bar and title bar read as one band.
        StatusBarUtil.setStatusBarColor2(mActivity, this.getResources().getColor(R.color.color_23C694));
        initRecylerView();
    }

    /**
     * Reads nothing from the launching Intent; the screen needs no extras.
     */
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "预约服务";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reserve_service;
    }
}

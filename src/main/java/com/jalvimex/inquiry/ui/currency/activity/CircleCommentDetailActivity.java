/*
 * Shows a comment detail screen titled "评论详情", with a header image, follow label, list and refresh
 * layout bound from its layout. getIntentData and initViewsAndEvents do nothing, so the bound
 * views keep whatever state the layout gives them.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 功能描述  评论详情
 */
public class CircleCommentDetailActivity extends BaseTitleActivity {

    /**
     * CircleCommentDetailActivity_ViewBinding sets these five fields, and its unbind sets them
     * back to null.
     */
    @BindView(R.id.iv_cus_header)
    public CircleImageView ivCusHeader;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public String getActionBarTitle() {
        return "评论详情";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_comment_detail;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

    }
}

/*
 * A bottom comment-input popup. It shows dialog_comment, turns the name given at construction into
 * a reply hint, and when post is tapped it hands the typed text to OnCommentDialogClickListener.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.content.Context;
import android.view.View;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

/**
 * 评论的dialog
 */
public class CommentsDialog extends BottomPopupView {

    public interface OnCommentDialogClickListener {
        //点击发布
        void getCommtentContent(String content);
    }
    public OnCommentDialogClickListener onCommentDialogClickListener;
    /**
     * The name being replied to. When it is empty, the edit field keeps the hint from its layout.
     */
    public String name;


    public CommentsDialog(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment;
    }


    @Override
    public void init() {
        super.init();
        ShapeEditText etContent = findViewById(R.id.et_content);

        if (EmptyUtils.isNotEmpty(name)){
            etContent.setHint("回复:"+name);
        }

        ShapeTextView tvPost = findViewById(R.id.tv_post);
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check runs on this raw text. The listener gets the field read
                // again and trimmed, so the two can differ by surrounding spaces.
                String content = etContent.getText().toString();
                //判断内容是否为空
                if (EmptyUtils.isEmpty(content)){
                    ToastUtil2.showToast(getContext(),"");
                    return;
                }
                // The popup closes before the callback, so it closes even when no listener is set.
                dialog.dismiss();
                if (EmptyUtils.isNotEmpty(onCommentDialogClickListener)){
                    onCommentDialogClickListener.getCommtentContent(etContent.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 设置发布的点击事件
     */
    public void setOnCommentDialogClickListener(OnCommentDialogClickListener onCommentDialogClickListener){
        this.onCommentDialogClickListener = onCommentDialogClickListener;
    }

}

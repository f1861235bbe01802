/*
 * Dialog with the MyDialog style that shows a caller-supplied view. The cancel flags are stored in
 * the constructor and only applied in onCreate, once the dialog is first built.
 */
package com.jalvimex.inquiry.ui.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvimex.inquiry.R;

/**
 * 居中显示自定义布局的对话框（隐私协议等）
 */
public class MyDialog extends Dialog {

    public Context context;
    public View view;
    public boolean iscancelable;
    public boolean isBackCanCelable;

    /**
     * iscancelable goes to setCancelable; isBackCanCelable goes to setCanceledOnTouchOutside.
     */
    public MyDialog(Context context, View view, boolean iscancelable, boolean isBackCanCelable) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.view = view;
        this.iscancelable = iscancelable;
        this.isBackCanCelable = isBackCanCelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached here, so it must not already belong to another parent, or adding it
        // throws.
        setContentView(view);
        // Applied in onCreate after the content is set; changing the fields after the dialog has
        // been created has no effect.
        setCancelable(iscancelable);
        setCanceledOnTouchOutside(isBackCanCelable);
    }
}

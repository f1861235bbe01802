/*
 * A Dialog with the MyDialog style that shows a caller-supplied view anchored to the bottom of the
 * screen at full width. The constructor only stores the view and flags, and onCreate applies them
 * when the dialog is first shown.
 */
package com.jalvimex.inquiry.ui.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvimex.inquiry.R;

public class ButtomDialog extends Dialog {

    public boolean isBackCancelable;
    public Context context;
    public View view;
    public boolean iscancelable;
    public boolean isBackCanCelable;

    public ButtomDialog(Context context , View view, boolean iscancelable, boolean isBackCanCelable) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.view = view;
        this.iscancelable = iscancelable;
        this.isBackCanCelable = isBackCanCelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(iscancelable);
        // The fourth constructor argument decides whether touching outside the dialog dismisses
        // it.
        setCanceledOnTouchOutside(isBackCanCelable);
        Window window =getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width and WRAP_CONTENT height make the sheet span the screen and grow only
        // as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

}

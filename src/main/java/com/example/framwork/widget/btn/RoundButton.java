/*
 * Button whose background comes from RoundDrawable.create, given the same context and XML
 * attributes the button was inflated with; it replaces any background the superclass set.
 */
package com.example.framwork.widget.btn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.drawable.RoundDrawable;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground(context,attrs);
    }

    public final void initBackground(Context context, AttributeSet attrs) {
        Drawable background = RoundDrawable.create(context,attrs);

        setBackgroundDrawable(background);
    }
}

/*
 * Emoji-filtering edit text that caps input length and mirrors the current count into a sibling
 * TextView. Attributes are read in the constructor, but the counter view, length filter and text
 * watcher are wired only on the first global layout, when the parent can be searched. From then on
 * each edit refreshes the counter and switches its color at the limit.
 */
package com.example.framwork.widget.limitededittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.example.framwork.R;

import app.input.EmojiFilterEditText;
import app.ui.attr.AttrReader;
import app.core.lib.ui.attr.SimpleTextWatcher;

public class LimitedEditText extends EmojiFilterEditText {

    public LimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    /**
     * Found on the first layout; it stays null before that or when the id matches nothing, and
     * each use checks for null.
     */
    public TextView wordCountView;
    public String formatter;
    public int limitCount;
    public int wordCountViewId;
    public int warningColor;
    public ColorStateList originalTextColors;

    public int getLimitCount() {
        return limitCount;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key code is checked, not the action, so the listener runs for each back key
        // event passed here.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(keyboardHideListener!=null){
                keyboardHideListener.onKeyboardHide();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public KeyboardHideListener keyboardHideListener;

    public void setKeyboardHideListener(KeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }

    /**
     * Only stores the value; the length filter is built from it on the first layout, so a call
     * after that leaves the active cap unchanged.
     */
    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public final void updateWordCount() {
        if (wordCountView != null) {
            // Length and limit go through the formatter, e.g. 12 chars with a limit of 500 and the
            // default "%s/%s" gives "12/500".
            wordCountView.setText(String.format(formatter, getText().toString().length(), limitCount + ""));
        }
    }

    public final void initView(final Context context, AttributeSet attributeSet) {
        //1.读取自定义属性:对应的EditText 显示的TextView 的 id 输入字符最大值 提示字符串
        readStyledAttributes(context, attributeSet);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the wiring runs once, not on each later layout pass.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // wordCountViewId must name a TextView in the same parent. Otherwise no counter
                // is shown.
                wordCountView = ((View) getParent()).findViewById(wordCountViewId);
                // Saved before any warning color is set so the watcher can restore it.
                originalTextColors = wordCountView != null ? wordCountView.getTextColors() : null;
                //3.在程序内限制字符的最大长度(xml文件也可以控制)
                setupLengthFilter();
                //4.给TextView设置字符提示信息
                updateWordCount();
                //5.给EditText添加文本改变监听
                addCountWatcher();
            }
        });

    }

    @SuppressLint("Recycle")
    public final void readStyledAttributes(Context context, AttributeSet attributeSet) {
        AttrReader sta = AttrReader.wrap(context.obtainStyledAttributes(attributeSet, R.styleable.LimitedEditText));
        formatter = sta.readString(R.styleable.LimitedEditText_formatter, "%s/%s");
        // The XML value, default 500, is read only while limitCount is still 0.
        if (getLimitCount() == 0)
            this.limitCount = sta.readInt(R.styleable.LimitedEditText_limitCount, 500);
        wordCountViewId = sta.readResourceId(R.styleable.LimitedEditText_wordCountTextView, -1);
        warningColor = sta.readColor(R.styleable.LimitedEditText_warningFontColor, Color.RED);
        sta.recycle();
    }

    public final void setupLengthFilter() {
        InputFilter filter = new InputFilter.LengthFilter(limitCount);
        // setFilters replaces the whole filter array with this single length filter.
        setFilters(new InputFilter[]{filter});
    }

    public final void addCountWatcher() {
        TextWatcher textWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                updateWordCount();
                if (wordCountView == null) return;
                // Warns at the limit, not only past it: with a limit of 500 the counter takes the
                // warning color at 500 chars.
                if (editable.toString().length() >= limitCount) {
                    wordCountView.setTextColor(warningColor);
                } else {
                    wordCountView.setTextColor(originalTextColors);
                }
            }
        };
        addTextChangedListener(textWatcher);
    }

    public interface KeyboardHideListener{
        void onKeyboardHide();
    }

}

/*
 * Shows a centered consent popup whose text joins fixed sentences with two colored, tappable
 * agreement titles. Its two buttons report refusal or consent to an optional listener.
 * getImplLayoutId supplies the layout whose views onCreate looks up, and onCreate builds the text
 * and wires the buttons. A tap on a title goes to TextClick1 or TextClick2, which open the
 * matching agreement page through Goto.
 */
package com.jalvimex.inquiry.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

public class ProtocolDialog extends CenterPopupView {
    /**
     * Optional receiver of button taps; it is read on each tap, so it may be set before or after
     * the popup is built.
     */
    public OnProtocolClickListener onProtocolClickListener;

    public void setOnProtocolClickListener(OnProtocolClickListener onProtocolClickListener) {
        this.onProtocolClickListener = onProtocolClickListener;
    }

    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_context = (TextView) findViewById(R.id.tv_context);
        //取消
        TextView tv_cancel = (ShapeTextView) findViewById(R.id.tv_cancel);
        TextView tv_submit = (ShapeTextView) findViewById(R.id.tv_submit);

        // The span runs from 0 to the builder's length, so the whole title, brackets included, is
        // colored and clickable; EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside it.
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder("《用户服务协议》");
        // LinkMovementMethod is what passes touches in the TextView on to the ClickableSpan
        // objects.
        tv_context.setMovementMethod(LinkMovementMethod.getInstance());
        spannableStringBuilder1.setSpan(new
                ForegroundColorSpan(getResources().getColor(R.color.c_23C694)), 0,
                spannableStringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new TextClick1(), 0,
                spannableStringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("《隐私协议》");
        tv_context.setMovementMethod(LinkMovementMethod.getInstance());
        spannableStringBuilder.setSpan(new
                ForegroundColorSpan(getResources().getColor(R.color.c_23C694)), 0,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TextClick2(), 0,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // setText starts the plain sentence, and each append keeps the appended builder's spans,
        // so the titles stay colored and tappable inside the joined text.
        tv_context.setText("欢迎使用云朵-医护APP!我们将通过");
        tv_context.append(spannableStringBuilder1);
        tv_context.append("和");
        tv_context.append(spannableStringBuilder);
        tv_context.append("，帮助你们了解我们为你提供的服务，及收集、处理个人信息的方式。点击“同意”按钮代表你已同意前述协议及以下约定。");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a button tap does nothing.
                if (EmptyUtils.isEmpty(onProtocolClickListener)) return;
                onProtocolClickListener.onUnAgreen();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(onProtocolClickListener)) return;
                onProtocolClickListener.onAgrre();
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_protocol;
    }

    public interface OnProtocolClickListener {
        void onUnAgreen();

        void onAgrre();
    }

    /**
     * Span for the service agreement title; its private constructor lets only the enclosing dialog
     * create it.
     */
    public class TextClick1 extends ClickableSpan {
        private TextClick1() {}

        @Override
        public void onClick(@NonNull View widget) {
            ToastUtil2.showToast(getContext(), "用户协议");

            Goto.goToMyInviteCodeRule(getContext(), "用户服务协议", "YH-YHXY");

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only turns the underline off and does not call super, so no link color is applied
            // and the title keeps its ForegroundColorSpan color.
            ds.setUnderlineText(false);
        }

    }

    public class TextClick2 extends ClickableSpan {
        private TextClick2() {}

        @Override
        public void onClick(@NonNull View widget) {

            // Opens the privacy agreement page with its title and key string, like TextClick1 but
            // without a toast.
            Goto.goToMyInviteCodeRule(getContext(), "隐私协议", "YH-YSZC");

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}

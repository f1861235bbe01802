// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The text input of a chat: the text field, the app's "over" button (hidden until shown) and the send button. */
public class InputLayout extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText input;
    private final TextView tvOver;
    private final Button sendButton;
    private OnSendListener onSendListener;
    private boolean sendFileDisabled;
    private boolean audioInputDisabled;
    private boolean videoRecordDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvOver = new TextView(context);
        tvOver.setText("结束");
        tvOver.setVisibility(View.GONE);
        addView(tvOver);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.length() > 0 && onSendListener != null) {
                onSendListener.onSend(text);
                input.setText("");
            }
        });
        addView(sendButton);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public EditText getInputText() {
        return input;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public TextView getTvOver() {
        return tvOver;
    }

    // this input has text only: the file, voice and video actions stay off when disabled
    public void disableSendFileAction(boolean disable) {
        // The three flags are only stored and read nowhere, since this stub draws no file, voice
        // or video controls; in TUIKit they hide the matching input actions.
        sendFileDisabled = disable;
    }

    public void disableAudioInput(boolean disable) {
        audioInputDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    /** Mentions a user: "@name " goes into the text. */
    public void addInputText(String name, String id) {
        input.append("@" + (name == null || name.isEmpty() ? id : name) + " ");
    }

    public void appendText(String text) {
        input.append(text);
    }
}

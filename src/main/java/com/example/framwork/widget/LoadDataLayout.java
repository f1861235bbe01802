/*
 * Wraps its XML content in a FrameLayout with a white status page laid over it, and setStatus
 * switches between showing the content and showing that page. The status page is built in code,
 * added after inflation and kept on top. setStatus fills its image, message and reload button from
 * the text fields and failure image, so those setters must be called before setStatus to take
 * effect.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载状态布局：显示内容（xml 中的子 View）或状态页，二者取一。
 * 10 内容, 11 内容（应用每次拿到答复都调 LoadStatusController.showLoading）, 12 失败, 13 重试, 14 空数据,
 * 15 登录失效（见 LoadStatusController）：12–15 隐藏内容、显示状态页。
 * The reload button shows only while its text is not empty; a click hands the current status to
 * the OnReloadListener.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int SUCCESS = 10;
    public static final int LOADED = 11;
    public static final int ERROR = 12;
    public static final int RETRY = 13;
    public static final int EMPTY = 14;
    public static final int LOGIN_EXPIRED = 15;

    /**
     * Starts as SUCCESS, so the content shows until setStatus says otherwise; the reload click
     * reports whatever value this holds when tapped.
     */
    public int status = SUCCESS;
    public String emptyText = "暂无数据";
    public String failureText = "加载失败";
    public String retryText = "";
    public String messageText = "";
    /**
     * Drawable resource id; 0 means no image, and any image is shown only for ERROR.
     */
    public int failureImage;
    public OnReloadListener onReloadListener;

    public LinearLayout statusView;
    public ImageView ivStatus;
    public TextView tvStatus;
    public TextView btnReload;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        // Clickable so taps on the status page are consumed and do not reach the content views
        // beneath it.
        statusView.setClickable(true);
        statusView.setBackgroundColor(Color.WHITE);
        ivStatus = new ImageView(context);
        tvStatus = new TextView(context);
        tvStatus.setGravity(Gravity.CENTER);
        tvStatus.setTextColor(Color.GRAY);
        btnReload = new TextView(context);
        btnReload.setGravity(Gravity.CENTER);
        btnReload.setPadding(30, 15, 30, 15);
        btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v, status);
                }
            }
        });
        statusView.addView(ivStatus);
        statusView.addView(tvStatus);
        statusView.addView(btnReload);
        // Hidden until setStatus picks a non-content status.
        statusView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added here, after the XML children are inflated, so it is the last child and draws over
        // them.
        addStatusView();
    }

    private void addStatusView() {
        // The parent check stops a second add when setStatus calls this again; bringToFront keeps
        // the page above children added in code later.
        if (statusView.getParent() == null) {
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        statusView.bringToFront();
    }

    public void setStatus(int status) {
        this.status = status;
        addStatusView();
        boolean content = status == SUCCESS || status == LOADED;
        // This loop also hides the status page itself, which the next line undoes, so the two
        // steps must stay in this order.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(content ? VISIBLE : GONE);
        }
        statusView.setVisibility(content ? GONE : VISIBLE);
        if (content) {
            return;
        }
        ivStatus.setVisibility(status == ERROR && failureImage != 0 ? VISIBLE : GONE);
        // The resource is set for every non-content status, but the image stays hidden unless the
        // status is ERROR.
        if (failureImage != 0) {
            ivStatus.setImageResource(failureImage);
        }
        String text;
        // Example: EMPTY with defaults shows 暂无数据; RETRY and LOGIN_EXPIRED share retryText, which
        // is empty by default, so their message is hidden; any other code falls to messageText.
        switch (status) {
            case ERROR:
                text = failureText;
                break;
            case EMPTY:
                text = emptyText;
                break;
            case RETRY:
            case LOGIN_EXPIRED:
                text = retryText;
                break;
            default:
                text = messageText;
                break;
        }
        tvStatus.setText(text);
        tvStatus.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        // The button depends only on whether text was set through setReloadButtonText, not on the
        // status, so without text it stays hidden on every status page.
        CharSequence btn = btnReload.getText();
        btnReload.setVisibility(btn != null && btn.length() > 0 ? VISIBLE : GONE);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
    }

    public void setFailureText(String text) {
        this.failureText = text;
    }

    public void setFailureImage(int resId) {
        this.failureImage = resId;
    }

    public void setRetryText(String text) {
        this.retryText = text;
    }

    public void setMessageText(String text) {
        this.messageText = text;
    }

    public void setReloadButtonText(String text) {
        btnReload.setText(text);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setReloadButtonTextColor(int colorRes) {
        // Takes a color resource id and resolves it, not a raw color value; the background setter
        // below works the same way.
        btnReload.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setReloadButtonBackgroundColor(int colorRes) {
        btnReload.setBackgroundColor(getResources().getColor(colorRes));
    }

    /**
     * Receives the reload button and the status in effect when it was clicked, so one handler can
     * react differently per status.
     */
    public interface OnReloadListener {
        void onReload(View v, int status);
    }
}

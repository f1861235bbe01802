/*
 * Drives one LoadDataLayout between its display states: loading, error, retry, empty,
 * login-expired and content. Each show method first sets the texts, button label and colors for
 * that state, then calls setStatus last. Every method does nothing when layout is null. The
 * layout's reload button is shared across states, so methods that need no button blank its label,
 * which stops a label left by showRetry or showLoginExpired from carrying over. The failure
 * methods return the layout so callers can configure it further.
 */
package app.ui.util;

import com.example.framwork.R;
import com.example.framwork.widget.LoadDataLayout;

public class LoadStatusController {

    /**
     * The field is public and can be swapped out. Every later call checks it for null at call
     * time.
     */
    public LoadDataLayout layout;

    public LoadStatusController(LoadDataLayout layout, LoadDataLayout.OnReloadListener onReloadListener) {
        this.layout = layout;
        // The listener is attached only when it is non-null. Passing a listener together with a
        // null layout dereferences the null layout here.
        if(onReloadListener!=null){
            layout.setOnReloadListener(onReloadListener);
        }
    }

    public void showLoading(){
        if(layout != null){
            // Sets the LOADED status and changes no text.
            layout.setStatus(LoadDataLayout.LOADED);
        }
    }

    public LoadDataLayout showFailure(String msg){
        if(layout != null){
            layout.setFailureText(msg);
            // Clears any button label left by showRetry or showLoginExpired. showFailure and
            // showFailureWithIcon both end in ERROR.
            layout.setReloadButtonText("");
            layout.setStatus(LoadDataLayout.ERROR);
        }
        return layout;
    }

    public LoadDataLayout showFailureWithIcon(String msg, int resid){
        if(layout != null){
            layout.setFailureText(msg);
            layout.setReloadButtonText("");
            // Sets the failure image alongside the failure text. showFailure does not reset that
            // image.
            layout.setFailureImage(resid);
            layout.setStatus(LoadDataLayout.ERROR);
        }
        return layout;
    }

    public void showRetry(String msg) {
        if(layout != null){
            // Gray text on a transparent background makes the "点击重试" button look like a plain text
            // link.
            layout.setReloadButtonTextColor(R.color.gray_98);
            layout.setReloadButtonBackgroundColor(R.color.transparent);
            layout.setRetryText(msg);
            layout.setReloadButtonText("点击重试");
            layout.setStatus(LoadDataLayout.RETRY);
        }
    }

    public void showContent() {
        if(layout != null) {
            layout.setStatus(LoadDataLayout.SUCCESS);
        }
    }

    public void showMessage(String msg) {
        if(layout != null) {
            layout.setMessageText(msg);
            // The message text is set together with the SUCCESS status, which is the same status
            // showContent uses.
            layout.setStatus(LoadDataLayout.SUCCESS);
        }
    }

    public void showLoginExpired(String msg, int colorResid, int bgcolorResid) {
        if(layout != null) {
            layout.setRetryText(msg);
            // The text and background arguments are color resource IDs, not color values.
            layout.setReloadButtonTextColor(colorResid);
            layout.setReloadButtonText("重新登录");
            layout.setReloadButtonBackgroundColor(bgcolorResid);
            layout.setStatus(LoadDataLayout.LOGIN_EXPIRED);
        }
    }

    public void showEmptyWithText(String text) {
        if(layout != null){
            layout.setEmptyText(text);
            // Clearing the label keeps a retry or login button label from showing in the empty
            // state.
            layout.setReloadButtonText("");
            layout.setStatus(LoadDataLayout.EMPTY);
        }
    }
}

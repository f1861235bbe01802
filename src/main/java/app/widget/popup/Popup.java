/*
 * Thin wrapper around the XPopup builder. A ConfirmDialog holds one builder, setCancelable and
 * setWidth configure it and return the wrapper for chaining, and confirm or setContentView create
 * the popup from it. Configure first and create last. The build, setContent and attach names only
 * forward to confirm and setContentView.
 */
package app.widget.popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.widget.popup.listener.ConfirmListener;

/**
 * 弹窗
 */
public class Popup {

    private Popup() {
    }

    /**
     * 确认弹窗 / 自定义弹窗的构建（基于 XPopup）
     */
    public static class ConfirmDialog {

        /**
         * All calls on this wrapper use this one builder, and setCancelable and setWidth change it
         * in place.
         */
        private final XPopup.Builder builder;

        public ConfirmDialog(Context context) {
            builder = new XPopup.Builder(context);
        }

        /**
         * 标题、内容、确认回调的确认弹窗，调用方 show()
         */
        public BasePopupView confirm(CharSequence title, CharSequence content, ConfirmListener listener) {
            return builder.asConfirm(title, content, listener);
        }

        public BasePopupView build(CharSequence title, CharSequence content, ConfirmListener listener) {
            return confirm(title, content, listener);
        }

        public BasePopupView setContent(CharSequence title, CharSequence content, ConfirmListener listener) {
            return confirm(title, content, listener);
        }

        /**
         * 返回键和点外部是否关闭弹窗
         */
        public ConfirmDialog setCancelable(boolean cancelable) {
            // One flag controls both the back key and taps outside the popup, so the two cannot be
            // set separately here.
            builder.dismissOnBackPressed(cancelable).dismissOnTouchOutside(cancelable);
            return this;
        }

        public ConfirmDialog setWidth(int width) {
            // The width is passed unchanged to the builder as the popup width.
            builder.popupWidth(width);
            return this;
        }

        /**
         * 把自定义弹窗交给构建器，之后由弹窗自己 show()
         */
        public BasePopupView setContentView(BasePopupView popupView) {
            return builder.asCustom(popupView);
        }

        public BasePopupView attach(BasePopupView popupView) {
            return setContentView(popupView);
        }
    }
}

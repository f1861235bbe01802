package app.widget.popup.listener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 确认弹窗的确认回调
 */
public interface ConfirmListener extends OnConfirmListener {
}

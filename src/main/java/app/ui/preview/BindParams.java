package app.ui.preview;

/**
 * ImageItem.bind 的绑定参数
 */
public class BindParams {
}

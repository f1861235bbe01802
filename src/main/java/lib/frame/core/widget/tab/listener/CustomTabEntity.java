/*
 * Supplies a tab's title plus its selected and unselected icons.
 */
package lib.frame.core.widget.tab.listener;

/**
 * 底部 Tab 的数据：标题、选中 / 未选中图标
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

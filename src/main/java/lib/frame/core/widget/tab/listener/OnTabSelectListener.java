/*
 * Gets a tab position on selection, and separately on reselection.
 */
package lib.frame.core.widget.tab.listener;

/**
 * Tab 选中回调
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}

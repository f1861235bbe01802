/*
 * Plain id and name pair whose name is what list pickers display.
 */
package app.model;

/**
 * 选择器条目 {id, name}
 */
public class PickerItem {

    public Integer id;

    public String name;

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Base for selectable entries: subclasses supply id and name, and the name doubles as display
 * text.
 */
package app.model;

/**
 * 可在列表选择器中选择的条目
 */
public abstract class Pickable {

    public abstract Integer getId();

    public abstract String getName();

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        return getName();
    }
}

/*
 * Base for selectable service entries with id, name and selected fields; getShowText returns the
 * name field directly, not getName().
 */
package com.jalvimex.inquiry.ui.work.helper;

public abstract class BaseService implements ServiceData{
    public String id;
    public String name;
    public boolean selected;

    @Override
    public String getShowText() {
        return name;
    }

    public abstract Integer getId();
    public abstract String getName();

}

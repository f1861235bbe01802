/*
 * Abstract response base whose getCode simply forwards to the subclass's getCodes.
 */
package com.jalvimex.inquiry.net;

public abstract class BaseData implements  Base{
    public BaseData() {
    }

    @Override
    public int getCode() {
        return getCodes();
    }

    public abstract int getCodes();
}

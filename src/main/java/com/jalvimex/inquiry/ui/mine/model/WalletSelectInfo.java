/*
 * Adapts a day count and a title to Pickable: getId returns days boxed, and getName returns title.
 */
package com.jalvimex.inquiry.ui.mine.model;

import app.model.Pickable;

public class WalletSelectInfo extends Pickable {

    public int days;
    public String title;

    @Override
    public Integer getId() {
        return days;
    }

    @Override
    public String getName() {
        return title;
    }
}

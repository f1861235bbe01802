/*
 * Adapts a bank entry to Pickable, so a picker reads bankId as its id and bankName as its name.
 */
package com.jalvimex.inquiry.ui.mine.model;

import app.model.Pickable;

public class BankInfo extends Pickable {

    public Object bankYard;
    public int bankId;
    public String bankName;

    @Override
    public Integer getId() {
        return bankId;
    }

    @Override
    public String getName() {
        return bankName;
    }
}

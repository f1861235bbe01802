/*
 * A pickable option whose label is the sex string and whose id is the int given at construction,
 * so it can be listed in pickers.
 */
package com.jalvimex.inquiry.ui.currency.model;

import app.model.Pickable;

public class SexIndo extends Pickable {
    public String sex;
    public int id;


    public SexIndo(String sex, int id) {
        this.sex = sex;
        this.id = id;
    }

    @Override
    public String getName() {
        return sex;
    }

    @Override
    public Integer getId() {
        return id;
    }
}

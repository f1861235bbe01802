/*
 * Exposes a plain id and name through the BaseService getters, so code that works with BaseService
 * can read it.
 */
package com.jalvimex.inquiry.ui.work.model;

import com.jalvimex.inquiry.ui.work.helper.BaseService;

public class PeopleNumInfo extends BaseService {
    public int id;
    public String name;
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}

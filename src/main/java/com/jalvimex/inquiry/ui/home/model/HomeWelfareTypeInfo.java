/*
 * Plain data holder for one welfare category entry, with a selected flag that starts false and is
 * meant to be toggled by the screen.
 */
package com.jalvimex.inquiry.ui.home.model;

public class HomeWelfareTypeInfo{

    public int id;

    /**
     * 类型
     */
    public int type;

    /**
     * 福利分类标题
     */
    public String title;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 关联的业务名称
     */
    public String businessName;

    /**
     * 是否被选中
     */
    public boolean selected = false;

}

/*
 * Plain data holder for one item: an id, a name, a jump code, a creation time string, a picture
 * string and an int local picture resource.
 */
package com.jalvimex.inquiry.ui.home.model;

public class MainItemInfo {

    /**
     * 数据id
     */
    public int id;
    /**
     * 跳转路径
     */
    public int jumpArea;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 图片
     */
    public String pic;
    /**
     * 名字
     */
    public String name;
    /**
     * 本地图片资源
     */
    public int localPic;

}

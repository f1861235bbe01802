/*
 * Serializable public-field record of one circle post: content, picture and video references,
 * coordinates, address, status and examine details, plus the author's fields, some of them typed
 * Object.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;

public class MyCenterCircleInfo implements Serializable {

    public String reason;
    public Object medicalCareName;
    public int userId;
    public String video;
    public String picVoid;
    /**
     * These stay 0.0 when unset, which is a valid coordinate rather than a missing marker.
     */
    public double longitude;
    public double latitude;
    public String content;
    public Object nickName;
    public String addressDetail;
    public String examineTime;
    public String createTime;
    public int status;
    public int id;
    public String pic;
    public Object isFollow;
    public Object isLike;
    public Object vipMemberName;
    public Object userName;
    public Object userType;
}

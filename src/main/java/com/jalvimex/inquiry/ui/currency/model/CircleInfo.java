/*
 * The paged circle-list response that getCircleList in CircleDetailPresenter reads directly. That
 * presenter branches on code itself: 200 means success, 401 shows a login-expired popup, and
 * anything else is an error. total and msg come alongside rows, the posts of the page, each a
 * serializable RowsBean.
 */
package com.jalvimex.inquiry.ui.currency.model;

import java.io.Serializable;
import java.util.List;

public class CircleInfo implements Serializable{

    public int total;
    /**
     * Checked by CircleDetailPresenter; only 200 and 401 get their own handling there.
     */
    public int code;
    public String msg;
    public List<RowsBean> rows;

  

    public static class RowsBean  implements Serializable{

        public int id;
        public String content;
        public String createTime;
        public int userId;
        public String vipMemberName;
        public String userName;
        public String nickName;
        public String medicalCareName;
        public int commonCount;
        public String examineTime;
        public int isFollow;
        public int isLike;
        public int status;
        public int isNoSeeMe;
        public String reason;
        public int userType;
        public String userHeadPic;
        public Object latitude;
        /**
         * Location, media and address fields are plain Object, so their shape depends on what the
         * JSON parser produced.
         */
        public Object longitude;
        public Object addressDetail;
        public Object pic;
        public Object video;
        public int forwardingVolume;
        public int praiseQuantity;
        public String picVoid;
        public String userImId;

       
    }
}

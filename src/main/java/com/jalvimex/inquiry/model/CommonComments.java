/*
 * Mirrors a paged comment-list response: a total count, a status code, a message and a list of
 * rows. Each row is a serializable comment with its author details, star rating, like state,
 * praise count and reply count.
 */
package com.jalvimex.inquiry.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested rows are Serializable; the outer wrapper is not.
 */
public class CommonComments {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public int replyCount;
        public int id;
        public Object commentId;
        public int userId;
        public int type;
        public int joinId;
        public int joinType;
        public float stars;
        public String content;
        public String createTime;
        public int praiseQuantity;
        public String picVoid;
        public int isLike;
        public String nickName;
        public String nickHeadPic;
        public String vipMemberName;
        public String medicalCareName;
        public String userName;
    }
}

/*
 * Holds a team member count and a list of member entries.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCenterTeamInfo {

    public int teamCount;
    public List<DataBean> data;

    /**
     * Each field carries a Gson SerializedName, so JSON keys such as nickName fill the X-suffixed
     * fields. Renaming a Java field leaves the mapping intact, but changing an annotation string
     * breaks it.
     */
    public static class DataBean {
        @SerializedName("nickName")
        public String nickNameX;
        @SerializedName("userHeadPic")
        public String userHeadPicX;
        @SerializedName("createTime")
        public String createTimeX;
        @SerializedName("vipMemberName")
        public String vipMemberNameX;
        @SerializedName("userName")
        public String userNameX;
        @SerializedName("userId")
        public int userIdX;
        @SerializedName("consumptionPrice")
        public double consumptionPriceX;
    }
}

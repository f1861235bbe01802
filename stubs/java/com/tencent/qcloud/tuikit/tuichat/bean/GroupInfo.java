// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

/** A group (consultation) chat, with the app's fields about the doctor and the user. */
public class GroupInfo extends ChatInfo {
    /**
     * These string fields hold the app's doctor and user data, filled from intent extras by
     * TUIBaseChatActivity.getChatInfo; TUIKit's own group fields such as owner and member count
     * are absent.
     */
    private String doctorid;
    private String doctorInfoId;
    private String doctorName;
    private String token;
    private String userIdSelf;
    private String userid;
    private String nickName;
    private String otherParty;
    private String avarlurl;
    private String pingNum;
    private String rewardNum;
    private String position;
    private String workTime;

    public GroupInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }

    public String getDoctorid() { return doctorid; }
    public void setDoctorid(String doctorid) { this.doctorid = doctorid; }
    public String getDoctorInfoId() { return doctorInfoId; }
    public void setDoctorInfoId(String doctorInfoId) { this.doctorInfoId = doctorInfoId; }
    public String getDoctorName() { return doctorName; }
    public void setDoctorName(String doctorName) { this.doctorName = doctorName; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUserIdSelf() { return userIdSelf; }
    public void setUserIdSelf(String userIdSelf) { this.userIdSelf = userIdSelf; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getOtherParty() { return otherParty; }
    public void setOtherParty(String otherParty) { this.otherParty = otherParty; }
    public String getAvarlurl() { return avarlurl; }
    public void setAvarlurl(String avarlurl) { this.avarlurl = avarlurl; }
    public String getPingNum() { return pingNum; }
    public void setPingNum(String pingNum) { this.pingNum = pingNum; }
    public String getRewardNum() { return rewardNum; }
    public void setRewardNum(String rewardNum) { this.rewardNum = rewardNum; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getWorkTime() { return workTime; }
    public void setWorkTime(String workTime) { this.workTime = workTime; }
}

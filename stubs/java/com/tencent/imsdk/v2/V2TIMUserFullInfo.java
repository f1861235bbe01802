// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), part of a small in-process IM: see V2TIMManager.
package com.tencent.imsdk.v2;

/**
 * Only ID, nickname, face; the SDK's adds gender, signature.
 */
public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}

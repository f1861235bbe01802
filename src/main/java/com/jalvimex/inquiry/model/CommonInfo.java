/*
 * Serializable app-config payload: latest APK version and download URL, a force-update flag, a
 * description, a message level and a maintenance tip.
 */
package com.jalvimex.inquiry.model;

import java.io.Serializable;

public class CommonInfo implements Serializable{
    public String apk_ver;
    public String apk_url;
    public int is_force;
    public String apk_des;
    public int sendmessage_level;
    public String maintain_tips;//维护提示
}

/*
 * Holds one version entry: a version string, a url, content text and an int type.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class VersionInfo {

    public int id;
    public String version;
    public String url;
    public String content;
    public int type;
}

/*
 * Public-field holder of an uploaded object's name, key, URLs and bucket.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class FileUpInfo {

    public String originalName;
    public String objectKey;
    public String url;
    public String objectUrl;
    public String bucketName;
}

/*
 * Plain holder for an upload reply: a jsonrpc tag, an id and the stored file path.
 */
package com.jalvimex.inquiry.model;

public class UploadInfo {

    public String jsonrpc;
    public String id;
    public String filePath;
}

/*
 * Holds one protocol entry: an id, a type string and its content text.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class ProtocolInfo {

    public int id;
    public String type;
    public String content;
}

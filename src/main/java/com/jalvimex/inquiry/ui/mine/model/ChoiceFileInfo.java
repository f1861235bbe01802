/*
 * Public-field holder pairing a chosen file's path and name with a type string.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class ChoiceFileInfo {

    public String type;
    public String filePath;
    public String fileName;
}

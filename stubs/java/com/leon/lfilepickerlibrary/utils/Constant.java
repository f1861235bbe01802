// Stand-in for LFilePicker (com.leon.lfilepickerlibrary.utils.Constant), not served here.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    /** Result extra: ArrayList<String> of the chosen files' paths. */
    public static final String RESULT_INFO = "paths";
}

/*
 * Holds a log id, a count and a list of recognised word entries, plus the name of the file they
 * relate to. It can be built empty, from a file name, or from a Parcel.
 */
package com.jalvimex.inquiry.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class TakeInfo implements Serializable {

    public String fileName;

    public String log_id;
    public int words_result_num;
    public List<WordsResultBean> words_result;

    public TakeInfo(){}

    public TakeInfo(String fileName){
        this.fileName=fileName;
    }

    /**
     * Reads log_id, then fileName, then words_result_num, so the parcel must have been written in
     * that order; words_result stays null.
     */
    public TakeInfo(Parcel in) {

        log_id = in.readString();
        fileName = in.readString();
        words_result_num = in.readInt();
    }

}

/*
 * Serializable wrapper for one recognised line of text; it can also be rebuilt by reading a single
 * string from a Parcel.
 */
package com.jalvimex.inquiry.model;

import android.os.Parcel;

import java.io.Serializable;

public class WordsResultBean implements Serializable {
    public String words;

    public WordsResultBean(){}

    public WordsResultBean(Parcel in) {

        words = in.readString();
    }
}

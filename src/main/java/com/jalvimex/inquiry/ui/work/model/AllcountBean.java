/*
 * Holds four integer counters; it is Serializable so it can be put in an Intent or Bundle.
 */
package com.jalvimex.inquiry.ui.work.model;

import java.io.Serializable;

public class AllcountBean implements Serializable {

    public int waitPayCount;
    public int overCount;
    public int writeOffCount;
    public int writtenOffCount;
}

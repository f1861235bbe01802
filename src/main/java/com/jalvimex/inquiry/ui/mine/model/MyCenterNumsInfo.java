/*
 * Holds four integer counts as public fields, each zero until set.
 */
package com.jalvimex.inquiry.ui.mine.model;

public class MyCenterNumsInfo {

    public int myRollBag;
    public int myFansCount;
    public int myFollowCount;
    public int myCollectCount;

}

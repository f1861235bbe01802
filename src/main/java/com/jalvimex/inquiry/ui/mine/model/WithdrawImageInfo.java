/*
 * Pairs a request code with a list of LocalMedia items from the picture library.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class WithdrawImageInfo {

    public int requestCode;
    public List<LocalMedia> pathList;
}

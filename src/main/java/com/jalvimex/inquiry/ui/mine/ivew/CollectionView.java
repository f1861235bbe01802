/*
 * Callback contract delivering a list of CollectionInfo entries or signalling that loading failed.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;

import java.util.List;

public interface CollectionView {

    void getCollectionInfoSuccess(List<CollectionInfo> list);
    void getCollectionInfoError();
}

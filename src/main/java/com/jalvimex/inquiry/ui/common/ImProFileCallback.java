/*
 * Holds one callback interface that reports a button type and a user ID.
 */
package com.jalvimex.inquiry.ui.common;

public class ImProFileCallback {

    public interface ActionCallback {
        void onCallback(int btnType, String userID);

    }

}

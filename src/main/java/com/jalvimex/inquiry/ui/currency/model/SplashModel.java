/*
 * isVedio returns true only when status is 2 and EmptyUtils.isEmpty does not flag it; every other
 * status gives false. The remaining fields are plain data.
 */
package com.jalvimex.inquiry.ui.currency.model;

import app.ui.util.EmptyUtils;

public class SplashModel {
    public boolean isVedio(){
        if(EmptyUtils.isEmpty(status)){
            return false;
        }
        if(status == 2){
            return true;
        }else{
            return false;
        }
    }

    public int status;
    public Object createTime;
    public int type;
    public int id;
    public String title;
    public String url;


}

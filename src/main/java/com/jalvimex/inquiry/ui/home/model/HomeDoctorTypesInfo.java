/*
 * A type entry with an id, a name, an image string and a mutable selected flag.
 */
package com.jalvimex.inquiry.ui.home.model;

public class HomeDoctorTypesInfo {

    public int id;
    public String medicalCareName;
    public String img;
    public String createTime;
    public boolean selected;
}

/*
 * A Serializable holder for a province, city and county, each as a name and id string pair, so it
 * can travel through Java serialization.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.io.Serializable;

public class AddressOpenInfo implements Serializable {
        public String province;
        public String provinceId;
        public String city;
        public String cityId;
        public String county;
        public String countyId;


    /**
     * Prints every field in quotes, and a null field appears as the text null. For example,
     * city=null prints as city='null'.
     */
    @Override
    public String toString() {
        return "AddressOpenInfo{" +
                "province='" + province + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", city='" + city + '\'' +
                ", cityId='" + cityId + '\'' +
                ", county='" + county + '\'' +
                ", countyId='" + countyId + '\'' +
                '}';
    }
}

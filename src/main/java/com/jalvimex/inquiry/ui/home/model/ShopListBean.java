/*
 * Serializable response wrapper holding a result code, a message and a list of store entries; each
 * entry carries name, logo, address, coordinates, phone number, type and distance.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {

        public Integer id;
        public String storeName;
        public String storeLogo;
        public String storeAddressDetail;
        public Double storeLatitude;
        public Double storeLongitude;
        public String storePhoneNumber;
        public Integer type;
        public Double distance;
    }
}

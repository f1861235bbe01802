/*
 * A province, city and district tree with snake_case field names. Only the district leaves carry
 * selected and type, so selection state is kept at the bottom level alone.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class HomeAddressInfo {

    public String province_id;
    public String province_name;
    public List<CityListBean> city_list;

    public static class CityListBean {

        public String city_id;
        public String city_name;
        public List<DistrictListBean> district_list;

        public static class DistrictListBean {

            public String district_id;
            public String district_name;
            public boolean selected;
            public int type;

        }
    }
}

/*
 * Holds the province, city and district a user picked, each as id and name, with no behaviour.
 */
package app.model;

/**
 * 地址选择结果
 */
public class AddressResult {

    public String proviceName;

    public int province_id;

    public String cityName;

    public int city_id;

    public String districtName;

    public int district_id;

    /**
     * 省市（区）名称，空格分隔
     */
    public String pcd;
}

/*
 * Serializable holder for one vehicle's plate number, id, type code and type name.
 */
package com.jalvimex.inquiry.ui.manage.model;

import java.io.Serializable;

public class CarListInfo implements Serializable {
    public String plateNum;
    public String vehicleId;
    public String vehicleType;
    public String vehicleTypeName;
}

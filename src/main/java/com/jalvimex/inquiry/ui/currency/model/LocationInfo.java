/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.jalvimex.inquiry.ui.currency.model;

public class LocationInfo {
}

/*
 * A single callback that hands its implementer a boolean GPS switch state.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

public interface GPS_Interface {
    void gpsSwitchState(boolean gpsState);

}

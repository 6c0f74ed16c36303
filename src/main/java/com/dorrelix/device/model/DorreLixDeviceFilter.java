/*
 * Lists device data categories, each with a fixed integer flag of 0, 1 or 2 read through getFlag.
 */
package com.dorrelix.device.model;

public enum  DorreLixDeviceFilter {
    CONNECTION(2),

    WIFI(2),

    STATUS_EXT(2),

    P2P_V2(2),

    SECRET_KEY(2),

    TTS(2),

    CLOUD_INFO(0),

    PRODUCTS_INFO(1),

    FEATURE_INFO(1),

    VTM_INFO(0);

    private int flag;

    DorreLixDeviceFilter(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

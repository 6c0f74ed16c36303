/*
 * JSON body for startUpdate: the device serial and a list of modules, each naming a product model,
 * package id and firmware version.
 */
package com.dorrelix.device.http.bean;

import java.util.List;

public class StartUpdateReq {

    public String deviceSerial;
    public List<Module> modules;

    public static class Module {
        public String productModel;
        public int packageId;
        public String firmwareVersion;
    }
}

package com.dorrelix.device.model.update;

/**
 * One module's pending firmware package, as the upgrade check lists it.
 */
public class DorreLixUpdateInfo {

    //    模组型号
    public String productModel;

    //    固件版本
    public String version;

    public PackageInfo packageInfo;

    public static class PackageInfo {
        public int id;
    }
}

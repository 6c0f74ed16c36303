package com.dorrelix.common.utils;

/**
 * Settings that the app gives the SDK: the API root that requests go to, and this phone's
 * hardware code.
 */
public class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();

    private volatile String apiRoot;
    private volatile String hardwareCode;

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The root of the v3 API, ending with '/'.
     */
    public String getApiRoot() {
        return apiRoot;
    }

    public void setApiRoot(String apiRoot) {
        this.apiRoot = apiRoot;
    }

    /**
     * May be null.
     */
    public String getHardwareCode() {
        return hardwareCode;
    }

    public void setHardwareCode(String hardwareCode) {
        this.hardwareCode = hardwareCode;
    }
}

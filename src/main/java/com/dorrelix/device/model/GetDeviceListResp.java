package com.dorrelix.device.model;

import java.util.List;

/**
 * One page of a family's devices, and whether another page follows.
 */
public class GetDeviceListResp {

    private List<DorreLixDeviceInfo> deviceInfos;
    private boolean hasNext;

    public List<DorreLixDeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public void setDeviceInfos(List<DorreLixDeviceInfo> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}

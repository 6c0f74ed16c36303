/*
 * Mutable holder of two public ints with no checks; both start at zero.
 */
package com.dorrelix.device.model.update;

public class DorreLixUpdateStateInfo {

    //    升级状态
    public int status;

    //    升级进度
    public int progress;
}

/*
 * Holds -2 as the group value when groups are unfetched or fetching failed.
 */
package com.dorrelix.device.constants;

public class GroupConsts {
    //分组相关
    public static final int GROUP_UNKNOW = -2;//分组未拉取，或拉取异常


}

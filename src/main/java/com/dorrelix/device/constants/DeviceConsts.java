/*
 * Integer and string codes that device fields are compared against: support flags, disk, cloud
 * storage, device, battery and upgrade states, talk and defence modes, and detection modes.
 * Several groups reuse 0 and 1, so a raw value only has meaning together with the field it came
 * from.
 */
package com.dorrelix.device.constants;

/**
 * 设备相关常量
 */
public class DeviceConsts {
    //用于字段名 表示Supported Or not
    public static final int NOT_SUPPORT = 0;
    public static final int SUPPORT = 1;

    //是否相关
    public static final int SUPPORT_RELATED_N1 = 1;//类似N1

    public static final int SUPPORT_RELATED_A1 = 2;//类似A1

    public static final int SUPPORT_RELATED_R1 = 3;//类似R1

    public static final int SUPPORT_RELATED_D1 = 4;//类似D1

    //撤布防
    public static final int OFF = 0;
    public static final int ON = 1;

    public static final int NO = 0;
    public static final int YES = 1;

    /********************磁盘状态**********************/
    //磁盘状态 disk_manage_state (String类型)

    public static final String DISK_STATE_UNKNOWN = "-1"; //未知

    /**
     * Disk states are Strings, so compare them with equals(), not ==.
     */
    public static final String DISK_STATE_NORMAL = "0"; //正常

    public static final String DISK_STATE_ERROR = "1"; //错误

    public static final String DISK_STATE_UNFORMATTED = "2"; //未格式化

    public static final String DISK_STATE_FORMATTING = "3"; //格式化中

    public static final String DISK_STATE_NO_SDCARD = "9"; //无SD卡

    /**
     * Holds "9", the same value as DISK_STATE_NO_SDCARD, so the two constants cannot be told apart
     * by value.
     */
    public static final String DISK_STATE_NO_DISK = "9"; //无磁盘

    /************云存储状态: 未开启-1, 开启未启用0, 启用1, 过期2, 即将过期3, 不支持-2************/

    public static final int CLOUD_STATE_OFF = -1; //未开启

    public static final int CLOUD_STATE_DISABLED = 0; //开启未启用

    public static final int CLOUD_STATE_ENABLED = 1; //已启用

    public static final int CLOUD_STATE_EXPIRED = 2; //过期

    public static final int CLOUD_STATE_EXPIRING = 3; //即将过期

    /**
     * The negative codes are -1 (off) and -2 (not supported). The other states run from 0 to 3, so
     * a check for a value >= 0 picks out exactly those four states.
     */
    public static final int CLOUD_STATE_NOT_SUPPORT = -2; //不支持

    public static final int CLOUD_VALID_DAYS = 7; // 云存储有效天数

    /*********声波模式*********/
    public static final String MODE_AT_HOME = "AT_HOME"; //在家

    public static final String MODE_OUT_DOOR = "OUT_DOOR"; //离家

    public static final String MODE_AT_SLEEP = "AT_SLEEP"; //睡眠

    /**
     * The network type strings are lower case while the mode strings above are upper case, so an
     * exact equals() comparison must match case.
     */
    public static final String NET_TYPE_WIFI = "wireless";//无线

    public static final String NET_TYPE_WIRE = "wire";//有线

    //设备状态
    //deviceStatus设备状态0：init 初始化中，1：在线，2：离线，4：黑名单,5:待机状态
    public static final int DEVICE_STATUS_INIT = 0;
    public static final int DEVICE_STATUS_ONLINE = 1;
    public static final int DEVICE_STATUS_OFFLINE = 2;
    public static final int DEVICE_STATUS_BLACKLIST = 4;
    public static final int DEVICE_STATUS_STANDBY = 5; //待机状态

    //电池状态
    public static final int BATTERY_STATUS_ENOUGH = 1; //电量充足
    public static final int BATTERY_STATUS_NORMAL = 2; //电量普通
    public static final int BATTERY_STATUS_LOW = 3; //电量低

    //升级状态
    public static final int UPGRADE_STATUS_UNKNOWN = -1;
    public static final int UPGRADE_STATUS_UPGRADING = 0;
    public static final int UPGRADE_STATUS_REBOOTING = 1;
    public static final int UPGRADE_STATUS_SUCCEED = 2;
    public static final int UPGRADE_STATUS_FAILED = 3;
    /**
     * The codes jump from 3 to 14, so upgrade states are not a dense range and cannot be used
     * directly as array indexes.
     */
    public static final int UPGRADE_STATUS_WAITING = 14;
    public static final int UPGRADE_STATUS_DOWNLOADING = 15;
    public static final int UPGRADE_STATUS_DOWNLOADED = 16;
    public static final int UPGRADE_STATUS_ERROR = 17;

    //升级模式 0： 下载即升级 2：下载状态， 3：智能升级
    public static final int UPGRADE_MODE_DOWN_UPGRADE = 0;
    /**
     * Only modes 0, 2 and 3 are defined; 1 has no constant.
     */
    public static final int UPGRADE_MODE_DOWN = 2;
    public static final int UPGRADE_MODE_UPGRADE = 3;

    //设备通话类型是否是半双工
    // talkMode 通话类型 1：全双工 3：半双工
    public static final int TALK_HALF_DUPLEX = 3;
    public static final int TALK_FULL_DUPLEX = 1;

    //布撤防状态
    public static final int DEFENCE_OPEN = 1; //布防
    public static final int DEFENCE_CLOSE = 0; //撤防
    public static final int DEFENCE_AT_HOME = 8; //在家布防
    public static final int DEFENCE_OUT_DOOR = 16; //不在家布防
    /**
     * 0x3 is 0x1 | 0x2, so it shares the low bit with DEFENCE_OPEN (1), and a mask test against
     * DEFENCE_OPEN also matches it.
     */
    public static final int DEFENCE_FORCE = 0x3; //暴力防
    public static final int DEFENCE_BABY_CRY = 0x20; //婴儿哭声检测
    public static final int DEFENCE_MOTION_DETECT = 0x40; //画面移动侦测
    /**
     * 0x60 = DEFENCE_BABY_CRY (0x20) | DEFENCE_MOTION_DETECT (0x40), so masking a value with 0x60
     * tests both detections at once.
     */
    public static final int DEFENCE_ALL = 0x60; // 画面移动侦测 +婴儿哭声检测


    //人体检测超能力
    public static final int HUMAN_SERVICE_NOSUPPORT = -1; //不支持
    public static final int HUMAN_SERVICE_ON = 1; //已开启

    //电池状态
    public static final int DEFAULT_BATTERY_COUNT = 0;
    public static final int DEFAULT_BATTERY_PERCENT = 100;    //高电量

    public static final String AI_DETECT = "1"; //AI检测模式
    public static final String NORMAL_DETECT = "3"; //普通检测模式
    public static final String HUMAN_DETECT = "4";//人检

}

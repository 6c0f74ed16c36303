package com.dorrelix.common.utils;

import java.net.InetAddress;
import java.util.regex.Pattern;

/**
 * IP address checks.
 */
public class CommonUtils {

    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:]*:[0-9a-fA-F:.]*");

    /**
     * True for an IPv4 or IPv6 literal; false for null or a host name.
     */
    public static boolean isIp(String text) {
        return text != null && (IPV4.matcher(text).matches() || IPV6.matcher(text).matches());
    }

    /**
     * True for a private, loopback or link-local address.
     */
    public static boolean internalIp(String ip) {
        if (!isIp(ip)) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(ip);
            return address.isSiteLocalAddress() || address.isLoopbackAddress() || address.isLinkLocalAddress();
        } catch (Exception e) {
            return false;
        }
    }
}

package com.dorrelix.common.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host name resolution.
 */
public class ConnectionDetector {

    /**
     * The resolved address text, or null when the host is null or cannot be resolved.
     */
    public static String getInetAddress(String host) {
        try {
            return getInetAddress(host, true);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * With throwOnFailure, a failed lookup throws instead of giving null.
     */
    public static String getInetAddress(String host, boolean throwOnFailure) throws UnknownHostException {
        try {
            if (host == null) {
                throw new UnknownHostException("no host");
            }
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            if (throwOnFailure) {
                throw e;
            }
            return null;
        }
    }
}

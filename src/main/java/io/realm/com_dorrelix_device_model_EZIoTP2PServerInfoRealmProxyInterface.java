/*
 * Declares get/set pairs for one P2P server entry: a String IP and an int port.
 */
package io.realm;

public interface com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxyInterface {

    public String realmGet$ip();

    public void realmSet$ip(String value);

    public int realmGet$port();

    public void realmSet$port(int value);
}

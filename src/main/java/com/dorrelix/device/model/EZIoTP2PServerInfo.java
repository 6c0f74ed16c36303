/*
 * Stores a server's address and port in Realm, and Parceler serializes it straight from its
 * fields. getIp returns the stored value when CommonUtils.isIp accepts it. Otherwise getIp asks
 * ConnectionDetector.getInetAddress to resolve it and falls back to the stored string when that
 * call returns null.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class EZIoTP2PServerInfo implements RealmModel, com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxyInterface {

    /**
     * The fields are package-private, with no primary key.
     */
    String ip;
    int port;

    public EZIoTP2PServerInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored address, resolving it first when it is a host name.
     */
    public String getIp() {
        // The lookup is not cached, so every call with a host name repeats it, and setIp stores
        // the value unresolved.
        if (!CommonUtils.isIp(realmGet$ip())) {
            String IPAddress = ConnectionDetector.getInetAddress(realmGet$ip());
            // When resolution returns null, the method falls through and returns the stored,
            // unresolved value.
            if (IPAddress != null) {
                return IPAddress;
            }
        }
        return realmGet$ip();
    }

    public void setIp(String ip) {
        realmSet$ip(ip);
    }

    public int getPort() {
        return realmGet$port();
    }

    public void setPort(int port) {
        realmSet$port(port);
    }

    @Override
    public String realmGet$ip() {
        return ip;
    }

    @Override
    public void realmSet$ip(String ip) {
        this.ip = ip;
    }

    @Override
    public int realmGet$port() {
        return port;
    }

    @Override
    public void realmSet$port(int port) {
        this.port = port;
    }
}

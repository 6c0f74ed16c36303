/*
 * Stores a peer-to-peer server address as an ip-or-host string and a port, persisted by Realm and
 * parcelled field by field. Only getIp adds behaviour: it turns a stored host name into an address
 * when read.
 */
package com.dorrelix.device.model;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_P2PServerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class P2PServerInfo implements RealmModel, com_dorrelix_device_model_P2PServerInfoRealmProxyInterface {
    String ip;
    int port;
    public P2PServerInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * The lookup happens on every call and is not cached. It never changes the stored string, so
     * parcelling and Realm keep the original host name.
     */
    public String getIp() {
        // resolve host names to an address; fall back to the stored value
        if (!CommonUtils.isIp(this.realmGet$ip())) {
            String ip= ConnectionDetector.getInetAddress(this.realmGet$ip());
            if(ip!=null)
                return ip;
        }
      return this.realmGet$ip();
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
    public String realmGet$ip(){
        return this.ip;
    }
    public void realmSet$ip(String ip){
        this.ip=ip;
    }
    public int realmGet$port(){
        return this.port;
    }
    public void realmSet$port(int port){
        this.port=port;
    }
}

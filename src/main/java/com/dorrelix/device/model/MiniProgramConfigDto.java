/*
 * Holds a mini program config's type and md5 strings as a Realm model that Parceler serializes by
 * field; the realmGet$ and realmSet$ accessors read and write the two public fields directly.
 */
package com.dorrelix.device.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_device_model_MiniProgramConfigDtoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@RealmClass
@Parcel(Parcel.Serialization.FIELD)
public class MiniProgramConfigDto implements RealmModel, com_dorrelix_device_model_MiniProgramConfigDtoRealmProxyInterface {

    public String type;
    public String md5;

    public MiniProgramConfigDto() {
        // When the instance is a Realm proxy subclass, attaches its Realm object context on
        // construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }
}

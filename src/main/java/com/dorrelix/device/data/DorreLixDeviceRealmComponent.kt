/*
 * Supplies the settings a RealmComponent reports for the device database: a fixed database name,
 * memoryCache answering false, a DeviceRealmModule schema and a null encryption key, all through
 * one lazily built shared instance.
 */
package com.dorrelix.device.data

import com.ezdatasource.simple.db.RealmComponent

internal class DorreLixDeviceRealmComponent : RealmComponent {

    companion object {
        @JvmStatic
        val instance : DorreLixDeviceRealmComponent by lazy { DorreLixDeviceRealmComponent() }
    }

    override fun dbName(): String {
        return "DorreLixDeviceRealm"
    }

    override fun memoryCache(): Boolean {
        return false
    }

    override fun realmModule(): Any {
        return DeviceRealmModule()
    }

    override fun encryptionKey(): String? {
        return null
    }
}

/*
 * Declares handlers for device events keyed by serial: online-state changes, a single property
 * value change, and device addition or removal.
 */
package com.dorrelix.device

interface DorreLixDeviceListener {

    fun onStateChange(deviceSerial: String, isOnline: Boolean)

    fun onFeatureUpdate(
        deviceSerial: String,
        localIndex: String,
        domainIdentifier: String,
        propIdentifier: String,
        value: Any
    )

    fun onDevAdd(deviceSerial: String)

    fun onDevRemove(deviceSerial: String)
}

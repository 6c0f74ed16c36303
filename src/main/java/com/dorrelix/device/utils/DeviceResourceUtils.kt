/*
 * Merges device resource lists into one fresh list, keeping the old entries and adding new ones
 * whose resourceId the old list lacks.
 */
package com.dorrelix.device.utils

import com.dorrelix.device.model.DorreLixResourceInfo

object DeviceResourceUtils {

    // Keeps all old resources and appends global and other resources whose resourceId is not already present.
    fun handleDeviceResourceList(
        oldResources: MutableList<DorreLixResourceInfo>,
        globalResources: MutableList<DorreLixResourceInfo>,
        otherResources: MutableList<DorreLixResourceInfo>
    ): MutableList<DorreLixResourceInfo> {
        // The result is a new list, and none of the three input lists is changed.
        val resources = mutableListOf<DorreLixResourceInfo>()
        val newResources = mutableListOf<DorreLixResourceInfo>()
        // Global entries are added before other entries, so the result lists old, then global,
        // then other resources.
        newResources.addAll(globalResources)
        newResources.addAll(otherResources)

        if (newResources.size > 0) {
            resources.addAll(oldResources)
            for (i in 0..newResources.size - 1) {
                var isExit = false
                for (j in 0..oldResources.size - 1) {
                    // New entries are checked only against oldResources, so a resourceId found in
                    // both globalResources and otherResources is added twice.
                    if (newResources[i].resourceId == oldResources[j].resourceId) {
                        isExit = true
                        break
                    }
                }
                if (!isExit) {
                    resources.add(newResources[i])
                }
            }
        } else {
            // When both new lists are empty, the result is a copy of oldResources.
            resources.addAll(oldResources)
        }
        return resources
    }
}

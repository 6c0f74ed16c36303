package com.dorrelix.device.model;

import org.parceler.Parcel;

/**
 * Element of a resource's failFilters list, carried across parcels with the resource.
 */
@Parcel
public class FailFilter {
}

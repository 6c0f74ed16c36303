/*
 * JSON body for setPropFeature and setActionFeature. Gson writes value using its runtime type.
 */
package com.dorrelix.device.http.bean;

public class SetFeatureReq {
    public Object value;
}

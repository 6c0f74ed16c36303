/*
 * JSON body for modifyResourceName. Unset fields are still sent, as false and an empty name.
 */
package com.dorrelix.device.http.bean;

public class ModifyResourceReq {
    public boolean isCamera = false;
    public String name = "";
}

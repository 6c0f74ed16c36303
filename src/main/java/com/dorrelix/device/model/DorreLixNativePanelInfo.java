/*
 * Carries an app name, page type, page name and a map of string parameters.
 */
package com.dorrelix.device.model;

import java.util.HashMap;

public class DorreLixNativePanelInfo {

    public String appName;
    public String pageType;

    public String pageName;

    public HashMap<String, String> params;
}

/*
 * Declares get/set pairs for one video quality option: an int stream type, an int level and a
 * display name string.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxyInterface {

    public int realmGet$streamType();

    public void realmSet$streamType(int value);

    public int realmGet$videoLevel();

    public void realmSet$videoLevel(int value);

    public String realmGet$videoQualityName();

    public void realmSet$videoQualityName(String value);
}

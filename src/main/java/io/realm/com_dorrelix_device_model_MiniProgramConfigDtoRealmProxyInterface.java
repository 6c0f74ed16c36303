/*
 * Declares get/set pairs for the type and md5 strings, the same accessors MiniProgramConfigDtoDao
 * calls when mapping and copying.
 */
package io.realm;

public interface com_dorrelix_device_model_MiniProgramConfigDtoRealmProxyInterface {

    public String realmGet$type();

    public void realmSet$type(String value);

    public String realmGet$md5();

    public void realmSet$md5(String value);
}

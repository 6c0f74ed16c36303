/*
 * Declares get/set pairs for the main device record: naming and serial strings, version and
 * capability strings, status and channel ints, CAS address and port, category and family
 * identifiers, and a set of flags. Some flags are boolean and others are int, and several times
 * are kept as strings. Each getter has a setter of the same type, so a field's type can only
 * change in both at once.
 */
package io.realm;

public interface com_dorrelix_device_model_DorreLixDeviceInfoRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$deviceSerial();

    public void realmSet$deviceSerial(String value);

    public String realmGet$fullSerial();

    public void realmSet$fullSerial(String value);

    public String realmGet$deviceCoverUrl();

    public void realmSet$deviceCoverUrl(String value);

    public String realmGet$version();

    public void realmSet$version(String value);

    public String realmGet$supportExtShort();

    public void realmSet$supportExtShort(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    /**
     * Creation and offline times are Strings, so any parsing or ordering is left to callers.
     */
    public String realmGet$userDeviceCreateTime();

    public void realmSet$userDeviceCreateTime(String value);

    public String realmGet$casIp();

    public void realmSet$casIp(String value);

    /**
     * The CAS address is split into a String IP and an int port.
     */
    public int realmGet$casPort();

    public void realmSet$casPort(int value);

    public String realmGet$deviceType();

    public void realmSet$deviceType(String value);

    public String realmGet$customType();

    public void realmSet$customType(String value);

    public int realmGet$channelNumber();

    public void realmSet$channelNumber(int value);

    public boolean realmGet$isExperience();

    public void realmSet$isExperience(boolean value);

    public String realmGet$configuredPermission();

    public void realmSet$configuredPermission(String value);

    public String realmGet$devicePicPrefix();

    public void realmSet$devicePicPrefix(String value);

    public boolean realmGet$isForceUpgrade();

    public void realmSet$isForceUpgrade(boolean value);

    /**
     * isRelated is an int, not a boolean like isExperience, so callers must compare it numerically
     * rather than treat it as true or false.
     */
    public int realmGet$isRelated();

    public void realmSet$isRelated(int value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$ezDeviceCapability();

    public void realmSet$ezDeviceCapability(String value);

    public String realmGet$offlineTime();

    public void realmSet$offlineTime(String value);

    /**
     * isSupportDetector, like isRelated and isGroupDisable, is an int despite its flag-style name.
     */
    public int realmGet$isSupportDetector();

    public void realmSet$isSupportDetector(int value);

    public String realmGet$deviceCategory();

    public void realmSet$deviceCategory(String value);

    public String realmGet$firmwareCode();

    public void realmSet$firmwareCode(String value);

    public int realmGet$classify();

    public void realmSet$classify(int value);

    public String realmGet$category();

    public void realmSet$category(String value);

    public String realmGet$feature();

    public void realmSet$feature(String value);

    /**
     * catId is a String here but a long in the product-info interface, so values moving between
     * them need converting.
     */
    public String realmGet$catId();

    public void realmSet$catId(String value);

    public String realmGet$rnPackage();

    public void realmSet$rnPackage(String value);

    /**
     * familyId is a long, wider than the int ids used elsewhere in these records.
     */
    public long realmGet$familyId();

    public void realmSet$familyId(long value);

    public int realmGet$isGroupDisable();

    public void realmSet$isGroupDisable(int value);

    public boolean realmGet$isChild();

    public void realmSet$isChild(boolean value);

    public String realmGet$instructionBook();

    public void realmSet$instructionBook(String value);

    public boolean realmGet$bleOnline();

    public void realmSet$bleOnline(boolean value);

    /**
     * configVersions is a single String here, whereas the product-info interface holds a RealmList
     * of MiniProgramConfigDto under the same name.
     */
    public String realmGet$configVersions();

    public void realmSet$configVersions(String value);

    /**
     * superDeviceSerial also appears in the status-info interface; nothing here keeps the two
     * copies in step.
     */
    public String realmGet$superDeviceSerial();

    public void realmSet$superDeviceSerial(String value);

    public String realmGet$deviceShortSerial();

    public void realmSet$deviceShortSerial(String value);

    public String realmGet$featureValues();

    public void realmSet$featureValues(String value);

    public boolean realmGet$isMP();

    public void realmSet$isMP(boolean value);

    public boolean realmGet$isV3();

    public void realmSet$isV3(boolean value);
}

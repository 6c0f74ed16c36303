/*
 * Tells the RealmDao base how a DeviceInfo maps to named, typed properties and how to duplicate
 * one. The constructor passes the base DeviceInfo.class and the session. newModelHolder then
 * builds a holder whose initializer registers one ModelField per property in the inherited fields
 * map, each a getter/setter pair over a DeviceInfo, and marks the deviceSerial entry as the key.
 * The holder's copy method builds a new DeviceInfo and transfers the same 39 properties in the
 * same order as the map, so a property added to or removed from one must also change in the other.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * 设备信息数据库接口
 */
public class DeviceInfoDao extends RealmDao<DeviceInfo, String> {

    /**
     * The class token must agree with the generic arguments: records are DeviceInfo and their key
     * type is String, which is the type of the deviceSerial field chosen as key below.
     */
    public DeviceInfoDao(DbSession dbSession) {
        super(DeviceInfo.class, dbSession);
    }

    /**
     * Each call returns a new anonymous ModelHolder with its own ModelField objects. Nothing is
     * cached here, so callers that need one shared holder must keep the result themselves.
     */
    @Override
    protected ModelHolder<DeviceInfo, String> newModelHolder() {
        // The double-brace block is an instance initializer of the anonymous subclass, so it runs
        // after ModelHolder's own constructor. It relies on the inherited fields map already
        // existing at that point; if it did not, the first put would throw a NullPointerException.
        return new ModelHolder<DeviceInfo, String>() {{
            // The map key and the name given to ModelField are the same string for every entry. A
            // new property should keep the two identical, because nothing here checks that they
            // match. The getter and setter only forward to the DeviceInfo accessors of that name.
            fields.put("name", new ModelField<DeviceInfo, String>("name") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getName();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setName(fieldValue);
                }
            });
            // This entry is held in a local variable rather than created inside put, so the very
            // same ModelField instance can be both stored in the map and assigned to keyField.
            ModelField<DeviceInfo, ?> deviceSerialField = new ModelField<DeviceInfo, String>("deviceSerial") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDeviceSerial();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDeviceSerial(fieldValue);
                }
            };
            // The key property is also registered as an ordinary property, so reads and writes of
            // the key go through the same getter/setter pair as any other field.
            fields.put("deviceSerial", deviceSerialField);
            // the device serial is the primary key
            keyField = deviceSerialField;
            fields.put("fullSerial", new ModelField<DeviceInfo, String>("fullSerial") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getFullSerial();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setFullSerial(fieldValue);
                }
            });
            fields.put("deviceCoverUrl", new ModelField<DeviceInfo, String>("deviceCoverUrl") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDeviceCoverUrl();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDeviceCoverUrl(fieldValue);
                }
            });
            fields.put("version", new ModelField<DeviceInfo, String>("version") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getVersion();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setVersion(fieldValue);
                }
            });
            fields.put("supportExtShort", new ModelField<DeviceInfo, String>("supportExtShort") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getSupportExtShort();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setSupportExtShort(fieldValue);
                }
            });
            // The second type argument of ModelField is the value type the pair exchanges. Status
            // uses Integer, so values travel boxed, and conversion to any primitive happens inside
            // getStatus/setStatus, not here.
            fields.put("status", new ModelField<DeviceInfo, Integer>("status") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getStatus();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setStatus(fieldValue);
                }
            });
            // The creation time is exchanged as a String, as are offlineTime and every other
            // time-like property in this map. None of them is parsed or converted at this layer.
            fields.put("userDeviceCreateTime", new ModelField<DeviceInfo, String>("userDeviceCreateTime") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getUserDeviceCreateTime();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setUserDeviceCreateTime(fieldValue);
                }
            });
            // Unlike most entries, casIp and casPort, and isMP further down, read and write
            // through the realm-prefixed accessors directly instead of named getters and setters.
            // copy uses the same accessors for these three.
            fields.put("casIp", new ModelField<DeviceInfo, String>("casIp") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.realmGet$casIp();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.realmSet$casIp(fieldValue);
                }
            });
            // casPort is an Integer property read through realmGet$casPort, so its boxed value is
            // what the holder sees.
            fields.put("casPort", new ModelField<DeviceInfo, Integer>("casPort") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.realmGet$casPort();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.realmSet$casPort(fieldValue);
                }
            });
            fields.put("deviceType", new ModelField<DeviceInfo, String>("deviceType") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDeviceType();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDeviceType(fieldValue);
                }
            });
            fields.put("customType", new ModelField<DeviceInfo, String>("customType") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getCustomType();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setCustomType(fieldValue);
                }
            });
            fields.put("channelNumber", new ModelField<DeviceInfo, Integer>("channelNumber") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getChannelNumber();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setChannelNumber(fieldValue);
                }
            });
            // The map key keeps the "is" prefix, while the accessors are isExperience and
            // setExperience. The key therefore cannot be derived mechanically from the setter
            // name; isForceUpgrade and isChild follow the same pattern.
            fields.put("isExperience", new ModelField<DeviceInfo, Boolean>("isExperience") {

                @Override
                public Boolean getFieldValue(DeviceInfo model) {
                    return model.isExperience();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Boolean fieldValue) {
                    model.setExperience(fieldValue);
                }
            });
            fields.put("buyLink", new ModelField<DeviceInfo, String>("buyLink") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getBuyLink();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setBuyLink(fieldValue);
                }
            });
            fields.put("configuredPermission", new ModelField<DeviceInfo, String>("configuredPermission") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getConfiguredPermission();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setConfiguredPermission(fieldValue);
                }
            });
            fields.put("devicePicPrefix", new ModelField<DeviceInfo, String>("devicePicPrefix") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDevicePicPrefix();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDevicePicPrefix(fieldValue);
                }
            });
            fields.put("isForceUpgrade", new ModelField<DeviceInfo, Boolean>("isForceUpgrade") {

                @Override
                public Boolean getFieldValue(DeviceInfo model) {
                    return model.isForceUpgrade();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Boolean fieldValue) {
                    model.setForceUpgrade(fieldValue);
                }
            });
            // Despite the "is" prefix, isRelated is typed Integer rather than Boolean, and so are
            // isSupportDetector and isGroupDisable. Only isExperience, isForceUpgrade, isChild and
            // isMP exchange Boolean values, so the type argument has to be checked per entry.
            fields.put("isRelated", new ModelField<DeviceInfo, Integer>("isRelated") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getIsRelated();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setIsRelated(fieldValue);
                }
            });
            fields.put("userId", new ModelField<DeviceInfo, String>("userId") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getUserId();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setUserId(fieldValue);
                }
            });
            // The capability value is carried as an opaque String. The holder neither splits nor
            // validates it.
            fields.put("ezDeviceCapability", new ModelField<DeviceInfo, String>("ezDeviceCapability") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getEzDeviceCapability();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setEzDeviceCapability(fieldValue);
                }
            });
            fields.put("offlineTime", new ModelField<DeviceInfo, String>("offlineTime") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getOfflineTime();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setOfflineTime(fieldValue);
                }
            });
            fields.put("isSupportDetector", new ModelField<DeviceInfo, Integer>("isSupportDetector") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getIsSupportDetector();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setIsSupportDetector(fieldValue);
                }
            });
            fields.put("deviceCategory", new ModelField<DeviceInfo, String>("deviceCategory") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDeviceCategory();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDeviceCategory(fieldValue);
                }
            });
            fields.put("firmwareCode", new ModelField<DeviceInfo, String>("firmwareCode") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getFirmwareCode();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setFirmwareCode(fieldValue);
                }
            });
            fields.put("classify", new ModelField<DeviceInfo, Integer>("classify") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getClassify();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setClassify(fieldValue);
                }
            });
            fields.put("category", new ModelField<DeviceInfo, String>("category") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getCategory();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setCategory(fieldValue);
                }
            });
            fields.put("feature", new ModelField<DeviceInfo, String>("feature") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getFeature();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setFeature(fieldValue);
                }
            });
            fields.put("catId", new ModelField<DeviceInfo, String>("catId") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getCatId();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setCatId(fieldValue);
                }
            });
            fields.put("rnPackage", new ModelField<DeviceInfo, String>("rnPackage") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getRnPackage();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setRnPackage(fieldValue);
                }
            });
            // familyId is the only property exchanged as Long. A caller that sets it through this
            // field must supply a Long, not an Integer, or the cast inside the generic pair fails
            // at runtime.
            fields.put("familyId", new ModelField<DeviceInfo, Long>("familyId") {

                @Override
                public Long getFieldValue(DeviceInfo model) {
                    return model.getFamilyId();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Long fieldValue) {
                    model.setFamilyId(fieldValue);
                }
            });
            fields.put("isGroupDisable", new ModelField<DeviceInfo, Integer>("isGroupDisable") {

                @Override
                public Integer getFieldValue(DeviceInfo model) {
                    return model.getIsGroupDisable();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Integer fieldValue) {
                    model.setIsGroupDisable(fieldValue);
                }
            });
            // isChild is paired with isChild() and setChild(), following the same prefix-dropping
            // pattern as isExperience.
            fields.put("isChild", new ModelField<DeviceInfo, Boolean>("isChild") {

                @Override
                public Boolean getFieldValue(DeviceInfo model) {
                    return model.isChild();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Boolean fieldValue) {
                    model.setChild(fieldValue);
                }
            });
            fields.put("instructionBook", new ModelField<DeviceInfo, String>("instructionBook") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getInstructionBook();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setInstructionBook(fieldValue);
                }
            });
            fields.put("configVersions", new ModelField<DeviceInfo, String>("configVersions") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getConfigVersions();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setConfigVersions(fieldValue);
                }
            });
            // The serial of a parent device is stored as a plain String property. It is not a
            // second key; keyField remains deviceSerial.
            fields.put("superDeviceSerial", new ModelField<DeviceInfo, String>("superDeviceSerial") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getSuperDeviceSerial();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setSuperDeviceSerial(fieldValue);
                }
            });
            fields.put("deviceShortSerial", new ModelField<DeviceInfo, String>("deviceShortSerial") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getDeviceShortSerial();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setDeviceShortSerial(fieldValue);
                }
            });
            fields.put("featureValues", new ModelField<DeviceInfo, String>("featureValues") {

                @Override
                public String getFieldValue(DeviceInfo model) {
                    return model.getFeatureValues();
                }

                @Override
                public void setFieldValue(DeviceInfo model, String fieldValue) {
                    model.setFeatureValues(fieldValue);
                }
            });
            // The last entry, and the third one that uses the realm-prefixed accessors directly.
            // Any property appended after it must also be appended to copy below.
            fields.put("isMP", new ModelField<DeviceInfo, Boolean>("isMP") {

                @Override
                public Boolean getFieldValue(DeviceInfo model) {
                    return model.realmGet$isMP();
                }

                @Override
                public void setFieldValue(DeviceInfo model, Boolean fieldValue) {
                    model.realmSet$isMP(fieldValue);
                }
            });

        }

            // Produces a separate DeviceInfo that holds the values model had at the time of the
            // call. Each property is read through model's accessor and written through the new
            // object's matching setter, pairing the same accessors that the fields map uses.
            // Properties not listed here are left at the defaults of the no-argument constructor.
            @Override
            public DeviceInfo copy(DeviceInfo model) {
                // Starts from a fresh instance made with the plain constructor, so the result is a
                // distinct object from model, and later setter calls on it do not go through
                // model.
                DeviceInfo obj = new DeviceInfo();
                obj.setName(model.getName());
                // The key is copied along with the other properties, so the copy carries the same
                // deviceSerial and would be treated as the same record by key.
                obj.setDeviceSerial(model.getDeviceSerial());
                obj.setFullSerial(model.getFullSerial());
                obj.setDeviceCoverUrl(model.getDeviceCoverUrl());
                obj.setVersion(model.getVersion());
                obj.setSupportExtShort(model.getSupportExtShort());
                obj.setStatus(model.getStatus());
                obj.setUserDeviceCreateTime(model.getUserDeviceCreateTime());
                // casIp and casPort are copied through the realm-prefixed accessors, mirroring
                // their map entries.
                obj.realmSet$casIp(model.realmGet$casIp());
                obj.realmSet$casPort(model.realmGet$casPort());
                obj.setDeviceType(model.getDeviceType());
                obj.setCustomType(model.getCustomType());
                obj.setChannelNumber(model.getChannelNumber());
                // The Boolean flags are copied through their is/set pairs (isExperience to
                // setExperience), matching the map's accessors.
                obj.setExperience(model.isExperience());
                obj.setBuyLink(model.getBuyLink());
                obj.setConfiguredPermission(model.getConfiguredPermission());
                obj.setDevicePicPrefix(model.getDevicePicPrefix());
                obj.setForceUpgrade(model.isForceUpgrade());
                obj.setIsRelated(model.getIsRelated());
                obj.setUserId(model.getUserId());
                obj.setEzDeviceCapability(model.getEzDeviceCapability());
                obj.setOfflineTime(model.getOfflineTime());
                obj.setIsSupportDetector(model.getIsSupportDetector());
                obj.setDeviceCategory(model.getDeviceCategory());
                obj.setFirmwareCode(model.getFirmwareCode());
                obj.setClassify(model.getClassify());
                obj.setCategory(model.getCategory());
                obj.setFeature(model.getFeature());
                obj.setCatId(model.getCatId());
                obj.setRnPackage(model.getRnPackage());
                // familyId is passed through as returned by getFamilyId, with no conversion.
                obj.setFamilyId(model.getFamilyId());
                obj.setIsGroupDisable(model.getIsGroupDisable());
                obj.setChild(model.isChild());
                obj.setInstructionBook(model.getInstructionBook());
                obj.setConfigVersions(model.getConfigVersions());
                obj.setSuperDeviceSerial(model.getSuperDeviceSerial());
                obj.setDeviceShortSerial(model.getDeviceShortSerial());
                obj.setFeatureValues(model.getFeatureValues());
                // Last of the 39 transfers, in the same order as the map entries. A property
                // missing from this list would silently keep its default in every copy.
                obj.realmSet$isMP(model.realmGet$isMP());

                // The returned object is never the argument itself, even when model holds only
                // default values.
                return obj;
            }
        };
    }
}

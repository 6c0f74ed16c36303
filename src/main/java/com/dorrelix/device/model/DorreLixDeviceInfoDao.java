/*
 * Lets the RealmDao base class read and write DorreLixDeviceInfo values by field name instead of
 * through the model's own accessors. newModelHolder builds a ModelHolder whose instance
 * initializer pairs each stored field name with a getter and a setter lambda-like object, stores
 * them in the inherited fields map, and marks deviceSerial as keyField before the holder is
 * returned. The same holder supplies copy, which builds a separate model carrying the source's
 * values. The registrations and the copy steps list the same forty fields in the same order, so a
 * new model field needs an entry in both places.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * DAO for DorreLixDeviceInfo keyed by device serial. Field names registered here match the model's
 * stored field names.
 */
public class DorreLixDeviceInfoDao extends RealmDao<DorreLixDeviceInfo, String> {

    /**
     * Passes the model class and the session straight to RealmDao; this subclass keeps no state of
     * its own, and everything it adds comes from the holder built below.
     */
    public DorreLixDeviceInfoDao(DbSession dbSession) {
        super(DorreLixDeviceInfo.class, dbSession);
    }

    /**
     * Each call returns a new anonymous holder with its own ModelField objects, so two holders
     * never share field instances. The second type argument, String, matches the value type of the
     * key field, deviceSerial.
     */
    protected ModelHolder<DorreLixDeviceInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixDeviceInfo, String>() {
            {
                // Declared with a wildcard value type so this single variable can hold the String,
                // Integer, Long and Boolean fields in turn; the null start value is never read,
                // because it is replaced on the next line.
                ModelField<DorreLixDeviceInfo, ?> field = null;

                // The name given to the ModelField constructor is the one getFieldName supplies as
                // the map key after the block, so the name string and the accessor pair must
                // describe the same model property.
                field = new ModelField<DorreLixDeviceInfo, String>("name") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        // Reads the model directly, with no conversion and no null check: a null
                        // model throws NullPointerException here, and a null stored value is
                        // returned as null.
                        return model.realmGet$name();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        // Writes the value as given; no trimming, validation or null substitution
                        // happens in this layer, so any such rule must be applied by the caller or
                        // the model.
                        model.realmSet$name(value);
                    }
                };
                // Every block below repeats this build-then-put pattern; the map is keyed by the
                // field's own name, so a lookup by that name finds this getter and setter pair.
                fields.put(field.getFieldName(), field);

                // deviceSerial is registered like the other fields, and it is the only one that is
                // also made the key.
                field = new ModelField<DorreLixDeviceInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // This must run while field still refers to the deviceSerial accessor: placed
                // after the next assignment it would make fullSerial the key instead. The key's
                // value type, String, agrees with the DAO's key type argument.
                keyField = field;

                // fullSerial is a plain String field with no link to the key; the copy keeps it
                // separately from deviceSerial and deviceShortSerial.
                field = new ModelField<DorreLixDeviceInfo, String>("fullSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$fullSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$fullSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("deviceCoverUrl") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$deviceCoverUrl();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$deviceCoverUrl(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // version is stored as text, so any comparison of versions is done on strings
                // unless a caller parses them.
                field = new ModelField<DorreLixDeviceInfo, String>("version") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$version();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$version(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("supportExtShort") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$supportExtShort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$supportExtShort(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // status is the first field typed Integer. Its setter takes a boxed Integer, so a
                // caller that passes a String through the generic ModelField type gets a
                // ClassCastException and no conversion takes place.
                field = new ModelField<DorreLixDeviceInfo, Integer>("status") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$status();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$status(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("userDeviceCreateTime") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$userDeviceCreateTime();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$userDeviceCreateTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // casIp is a String and casPort, below, an Integer; the address and the port are
                // kept as two separate fields rather than one combined value.
                field = new ModelField<DorreLixDeviceInfo, String>("casIp") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$casIp();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$casIp(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // The port travels as an Integer, so a value such as 8000 must be passed as a
                // number; the text "8000" fails the cast to Integer in the setter.
                field = new ModelField<DorreLixDeviceInfo, Integer>("casPort") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$casPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$casPort(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("deviceType") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$deviceType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$deviceType(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("customType") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$customType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$customType(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // channelNumber is an Integer like status and casPort, and is set and read with no
                // range check in this layer.
                field = new ModelField<DorreLixDeviceInfo, Integer>("channelNumber") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$channelNumber();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$channelNumber(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isExperience is one of the Boolean fields, so its setter expects a Boolean value
                // and not a number such as 0 or 1.
                field = new ModelField<DorreLixDeviceInfo, Boolean>("isExperience") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isExperience();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$isExperience(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("configuredPermission") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$configuredPermission();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$configuredPermission(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("devicePicPrefix") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$devicePicPrefix();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$devicePicPrefix(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isForceUpgrade is Boolean-typed, unlike isRelated just below, which also starts
                // with "is" but holds an Integer.
                field = new ModelField<DorreLixDeviceInfo, Boolean>("isForceUpgrade") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isForceUpgrade();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$isForceUpgrade(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // Despite the is-prefix, isRelated is typed Integer, not Boolean, so its value
                // must be given as a number; passing Boolean true through the generic type fails
                // with ClassCastException.
                field = new ModelField<DorreLixDeviceInfo, Integer>("isRelated") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isRelated();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$isRelated(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("userId") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$userId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$userId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("ezDeviceCapability") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$ezDeviceCapability();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$ezDeviceCapability(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // offlineTime is stored as a String, as is userDeviceCreateTime, so neither is
                // parsed into a time value in this layer.
                field = new ModelField<DorreLixDeviceInfo, String>("offlineTime") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$offlineTime();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$offlineTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isSupportDetector is another Integer field with an is-prefix, handled the same
                // way as isRelated.
                field = new ModelField<DorreLixDeviceInfo, Integer>("isSupportDetector") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isSupportDetector();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$isSupportDetector(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("deviceCategory") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$deviceCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$deviceCategory(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("firmwareCode") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$firmwareCode();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$firmwareCode(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // classify is an Integer, while category and deviceCategory are Strings; the three
                // are separate fields.
                field = new ModelField<DorreLixDeviceInfo, Integer>("classify") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$classify();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$classify(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("category") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$category();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$category(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("feature") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$feature();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$feature(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("catId") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$catId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$catId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("rnPackage") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$rnPackage();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$rnPackage(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // familyId is the only Long field. An Integer value such as 5 is not widened to
                // Long but fails the cast in the setter, so callers must pass 5L.
                field = new ModelField<DorreLixDeviceInfo, Long>("familyId") {
                    @Override
                    public Long getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$familyId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Long value) {
                        model.realmSet$familyId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isGroupDisable is an Integer, not a Boolean, despite its is-prefix.
                field = new ModelField<DorreLixDeviceInfo, Integer>("isGroupDisable") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isGroupDisable();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Integer value) {
                        model.realmSet$isGroupDisable(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isChild returns to Boolean, as do bleOnline, isMP and isV3 further down.
                field = new ModelField<DorreLixDeviceInfo, Boolean>("isChild") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isChild();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$isChild(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("instructionBook") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$instructionBook();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$instructionBook(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, Boolean>("bleOnline") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$bleOnline();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$bleOnline(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("configVersions") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$configVersions();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$configVersions(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // superDeviceSerial holds a serial-like String, but it is an ordinary field here;
                // only deviceSerial is the key.
                field = new ModelField<DorreLixDeviceInfo, String>("superDeviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$superDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$superDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // deviceShortSerial is also a plain String field and is not used as a key.
                field = new ModelField<DorreLixDeviceInfo, String>("deviceShortSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$deviceShortSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$deviceShortSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, String>("featureValues") {
                    @Override
                    public String getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$featureValues();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, String value) {
                        model.realmSet$featureValues(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixDeviceInfo, Boolean>("isMP") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isMP();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$isMP(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isV3 is the last of forty registrations, and its position matches the last line
                // of copy.
                field = new ModelField<DorreLixDeviceInfo, Boolean>("isV3") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceInfo model) {
                        return model.realmGet$isV3();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceInfo model, Boolean value) {
                        model.realmSet$isV3(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // Builds a new model with the source's stored values; fields that are not stored are
            // left at their defaults.
            @Override
            public DorreLixDeviceInfo copy(DorreLixDeviceInfo model) {
                // Built with the no-argument constructor, so the result is a different object from
                // the source. The values are then copied one at a time, in the same order as the
                // registrations above.
                DorreLixDeviceInfo newModel = new DorreLixDeviceInfo();
                // A null source throws NullPointerException at this first read, before any value
                // has been copied.
                newModel.realmSet$name(model.realmGet$name());
                // The key is copied like any other value, so the copy and the source carry the
                // same deviceSerial.
                newModel.realmSet$deviceSerial(model.realmGet$deviceSerial());
                newModel.realmSet$fullSerial(model.realmGet$fullSerial());
                newModel.realmSet$deviceCoverUrl(model.realmGet$deviceCoverUrl());
                newModel.realmSet$version(model.realmGet$version());
                newModel.realmSet$supportExtShort(model.realmGet$supportExtShort());
                // Integer, Long and Boolean values, whether returned boxed or primitive, are
                // immutable, as are Strings. Copying them by reference therefore shares no state
                // between the source and the copy that could later change.
                newModel.realmSet$status(model.realmGet$status());
                newModel.realmSet$userDeviceCreateTime(model.realmGet$userDeviceCreateTime());
                newModel.realmSet$casIp(model.realmGet$casIp());
                newModel.realmSet$casPort(model.realmGet$casPort());
                newModel.realmSet$deviceType(model.realmGet$deviceType());
                newModel.realmSet$customType(model.realmGet$customType());
                newModel.realmSet$channelNumber(model.realmGet$channelNumber());
                newModel.realmSet$isExperience(model.realmGet$isExperience());
                newModel.realmSet$configuredPermission(model.realmGet$configuredPermission());
                newModel.realmSet$devicePicPrefix(model.realmGet$devicePicPrefix());
                newModel.realmSet$isForceUpgrade(model.realmGet$isForceUpgrade());
                newModel.realmSet$isRelated(model.realmGet$isRelated());
                newModel.realmSet$userId(model.realmGet$userId());
                newModel.realmSet$ezDeviceCapability(model.realmGet$ezDeviceCapability());
                newModel.realmSet$offlineTime(model.realmGet$offlineTime());
                newModel.realmSet$isSupportDetector(model.realmGet$isSupportDetector());
                newModel.realmSet$deviceCategory(model.realmGet$deviceCategory());
                newModel.realmSet$firmwareCode(model.realmGet$firmwareCode());
                newModel.realmSet$classify(model.realmGet$classify());
                newModel.realmSet$category(model.realmGet$category());
                newModel.realmSet$feature(model.realmGet$feature());
                newModel.realmSet$catId(model.realmGet$catId());
                newModel.realmSet$rnPackage(model.realmGet$rnPackage());
                // familyId is copied as a Long and keeps its full range; no value is narrowed on
                // the way.
                newModel.realmSet$familyId(model.realmGet$familyId());
                newModel.realmSet$isGroupDisable(model.realmGet$isGroupDisable());
                newModel.realmSet$isChild(model.realmGet$isChild());
                newModel.realmSet$instructionBook(model.realmGet$instructionBook());
                newModel.realmSet$bleOnline(model.realmGet$bleOnline());
                newModel.realmSet$configVersions(model.realmGet$configVersions());
                newModel.realmSet$superDeviceSerial(model.realmGet$superDeviceSerial());
                newModel.realmSet$deviceShortSerial(model.realmGet$deviceShortSerial());
                newModel.realmSet$featureValues(model.realmGet$featureValues());
                newModel.realmSet$isMP(model.realmGet$isMP());
                // A field added to the model but left out of this list keeps its default in the
                // copy, even when it is set in the source.
                newModel.realmSet$isV3(model.realmGet$isV3());
                // The copy is returned with every registered field set, including the key.
                return newModel;
            }
        };
    }
}

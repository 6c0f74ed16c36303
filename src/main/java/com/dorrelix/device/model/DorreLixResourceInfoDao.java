/*
 * Describes DorreLixResourceInfo to RealmDao as a set of named ModelField accessors and marks
 * resourceId as its String key. newModelHolder returns a new anonymous ModelHolder on every call.
 * Its instance initializer registers 24 properties into the inherited fields collection and
 * assigns keyField once the resourceId entry is in place. Each ModelField reads and writes through
 * the model's public getters and setters, except videoQualityInfos, which uses the
 * realmGet$/realmSet$ pair. The holder's copy method rebuilds an instance from the same 24
 * properties, in the order they are registered.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

/**
 * Data access for DorreLixResourceInfo keyed by a String. The key is the resourceId field registered
 * below, which matches the DAO's second type argument.
 */
public class DorreLixResourceInfoDao extends RealmDao<DorreLixResourceInfo, String> {

    /**
     * Passes the model class and the given session straight to RealmDao. The DAO declares no
     * fields of its own, so all it knows about the model's properties comes from the holder that
     * newModelHolder returns.
     */
    public DorreLixResourceInfoDao(DbSession dbSession) {
        super(DorreLixResourceInfo.class, dbSession);
    }

    /**
     * Builds the holder as an anonymous subclass with an instance initializer, so every
     * registration runs while the holder is constructed and each call yields a new, fully filled
     * holder rather than a shared one.
     */
    @Override
    protected ModelHolder<DorreLixResourceInfo, String> newModelHolder() {
        return new ModelHolder<DorreLixResourceInfo, String>() {
            {
                // One variable typed with a wildcard is reused for every registration, because the
                // String, Integer and RealmList entries differ in value type; after each
                // assignment it refers only to the newest field.
                ModelField<DorreLixResourceInfo, ?> field;

                // Each registration follows one pattern: a ModelField subclass names the property,
                // getFieldValue returns it from a DorreLixResourceInfo, setFieldValue stores a
                // value back, and the field is then added under its getFieldName. Here both
                // directions go through getCategory and setCategory.
                field = new ModelField<DorreLixResourceInfo, String>("category") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setCategory(value);
                    }
                };
                // A field joins the holder only through this put; a ModelField that is built but
                // never put here plays no part in the holder.
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("deviceCategory") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getDeviceCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setDeviceCategory(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // channelNo is the first entry typed Integer, so values read or written through it
                // are Integer objects, not strings like the entries before it.
                field = new ModelField<DorreLixResourceInfo, Integer>("channelNo") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getChannelNo();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setChannelNo(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // isShared is held as an Integer, not a Boolean, so anything reading or writing it
                // through this holder deals in numbers.
                field = new ModelField<DorreLixResourceInfo, Integer>("isShared") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getIsShared();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setIsShared(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // name is a plain String entry; nothing in the holder checks for null or empty
                // text before handing it to setName.
                field = new ModelField<DorreLixResourceInfo, String>("name") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getName();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setName(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, Integer>("permission") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getPermission();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setPermission(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // resourceId is registered like every other entry before it also becomes the key
                // field, so it can still be read and written by name.
                field = new ModelField<DorreLixResourceInfo, String>("resourceId") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getResourceId();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setResourceId(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Must come straight after the resourceId put, while field still refers to that
                // entry. Moved below the next assignment, it would make groupId the key, whose
                // value type is Integer rather than String. keyField is assigned only here, so
                // resourceId is the sole key.
                keyField = field;

                // groupId (Integer) and groupName (String, registered further down) are separate
                // entries, so updating one through the holder leaves the other as it was.
                field = new ModelField<DorreLixResourceInfo, Integer>("groupId") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getGroupId();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setGroupId(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // extInfo and extInfoJson, registered near the end, are two independent String
                // entries; the holder neither derives one from the other nor keeps them in step.
                field = new ModelField<DorreLixResourceInfo, String>("extInfo") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getExtInfo();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setExtInfo(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, Integer>("isCamera") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getIsCamera();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setIsCamera(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, Integer>("resourceType") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getResourceType();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setResourceType(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // The property is called setTag, so its accessors are getSetTag and setSetTag; the
                // registered name is setTag, not the accessor name.
                field = new ModelField<DorreLixResourceInfo, String>("setTag") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getSetTag();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setSetTag(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, Integer>("conceal") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getConceal();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setConceal(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // localIndex is registered with String as its value type, unlike the Integer
                // entries such as channelNo.
                field = new ModelField<DorreLixResourceInfo, String>("localIndex") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getLocalIndex();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setLocalIndex(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("resourceIdentifier") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getResourceIdentifier();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setResourceIdentifier(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("resourceCategory") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getResourceCategory();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setResourceCategory(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("groupName") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getGroupName();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setGroupName(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // This videoLevel belongs to the resource itself. Each DorreLixVideoQualityInfo in
                // videoQualityInfos carries its own videoLevel, and the holder does not keep the
                // two in step.
                field = new ModelField<DorreLixResourceInfo, Integer>("videoLevel") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getVideoLevel();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setVideoLevel(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // The only entry that is neither String nor Integer: its value is a RealmList of
                // DorreLixVideoQualityInfo. It is read and written through
                // realmGet$videoQualityInfos and realmSet$videoQualityInfos instead of a named
                // getter and setter, and setFieldValue passes the list object straight to the
                // setter.
                field = new ModelField<DorreLixResourceInfo, RealmList<DorreLixVideoQualityInfo>>("videoQualityInfos") {
                    @Override
                    public RealmList<DorreLixVideoQualityInfo> getFieldValue(DorreLixResourceInfo o) {
                        return o.realmGet$videoQualityInfos();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, RealmList<DorreLixVideoQualityInfo> value) {
                        o.realmSet$videoQualityInfos(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("setTagName") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getSetTagName();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setSetTagName(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                field = new ModelField<DorreLixResourceInfo, String>("streamBizUrl") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getStreamBizUrl();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setStreamBizUrl(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // globalStatus, like conceal and isCamera, is an Integer entry; the holder places
                // no range on these values and hands whatever Integer it gets to the setter.
                field = new ModelField<DorreLixResourceInfo, Integer>("globalStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixResourceInfo o) {
                        return o.getGlobalStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, Integer value) {
                        o.setGlobalStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);

                // Last of the 24 registrations; the copy method below must cover this same set of
                // properties.
                field = new ModelField<DorreLixResourceInfo, String>("extInfoJson") {
                    @Override
                    public String getFieldValue(DorreLixResourceInfo o) {
                        return o.getExtInfoJson();
                    }

                    @Override
                    public void setFieldValue(DorreLixResourceInfo o, String value) {
                        o.setExtInfoJson(value);
                    }
                };
                fields.put(field.getFieldName(), field);

            }

            // Builds a new DorreLixResourceInfo field by field. A property added to the model must be
            // added both to the registrations above and here, or copies will drop it.
            @Override
            public DorreLixResourceInfo copy(DorreLixResourceInfo original) {
                // Starts from a fresh DorreLixResourceInfo and fills it in the same order as the
                // registrations above, so the two lists can be compared line by line.
                DorreLixResourceInfo copy = new DorreLixResourceInfo();
                // String values are shared by reference; because String is immutable, later setter
                // calls on the copy cannot alter the original's text.
                copy.setCategory(original.getCategory());
                copy.setDeviceCategory(original.getDeviceCategory());
                copy.setChannelNo(original.getChannelNo());
                copy.setDeviceSerial(original.getDeviceSerial());
                copy.setIsShared(original.getIsShared());
                copy.setName(original.getName());
                copy.setPermission(original.getPermission());
                // resourceId is copied too, so the copy carries the same key as the original and
                // cannot be told apart from it by key.
                copy.setResourceId(original.getResourceId());
                copy.setGroupId(original.getGroupId());
                copy.setExtInfo(original.getExtInfo());
                copy.setIsCamera(original.getIsCamera());
                copy.setResourceType(original.getResourceType());
                copy.setSetTag(original.getSetTag());
                copy.setConceal(original.getConceal());
                copy.setLocalIndex(original.getLocalIndex());
                copy.setResourceIdentifier(original.getResourceIdentifier());
                copy.setResourceCategory(original.getResourceCategory());
                copy.setGroupName(original.getGroupName());
                copy.setVideoLevel(original.getVideoLevel());
                // No new list and no per-entry copies are made here. The copy holds whatever list
                // the original returns, so both can refer to the same DorreLixVideoQualityInfo
                // entries.
                copy.realmSet$videoQualityInfos(original.realmGet$videoQualityInfos());
                copy.setSetTagName(original.getSetTagName());
                copy.setStreamBizUrl(original.getStreamBizUrl());
                copy.setGlobalStatus(original.getGlobalStatus());
                copy.setExtInfoJson(original.getExtInfoJson());
                // Only the instance built at the start is returned; the original is read but never
                // modified.
                return copy;
            }
        };
    }
}

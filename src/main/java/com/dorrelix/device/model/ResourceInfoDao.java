/*
 * Maps each stored property of ResourceInfo to a named getter and setter pair, so that the
 * RealmDao base class can read and write ResourceInfo objects by field name through a DbSession.
 * The constructor binds the base class to the ResourceInfo class and a session. newModelHolder
 * builds a ModelHolder whose instance initializer registers twenty-two ModelField entries in the
 * inherited fields collection and names resourceId as the key field, which matches the DAO's
 * String key type. The holder's copy method builds a new ResourceInfo from the same twenty-two
 * properties, so the registrations and the copy lines are kept in step.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import io.realm.RealmList;

/**
 * 资源信息Dao
 * 提供数据库直接操作
 *
 */
@SuppressWarnings("all")
public class ResourceInfoDao extends RealmDao<ResourceInfo,String> {
    /**
     * The session is handed to the base class unchanged and this class keeps no reference of its
     * own. The ResourceInfo class literal ties the base DAO to this model type, in the same way
     * the String type argument ties it to the key type.
     */
    public ResourceInfoDao(DbSession realm) {
        super(ResourceInfo.class, realm);
    }

    /**
     * Returns a new holder on each call. All field registrations run in the anonymous subclass's
     * instance initializer, so the holder is fully populated by the time this method returns it.
     */
    @Override
    protected ModelHolder<ResourceInfo, String> newModelHolder() {
        // The block below is an instance initializer of the anonymous ModelHolder subclass. It
        // runs during construction and fills the inherited fields and keyField members before any
        // other holder method can be called.
        return new ModelHolder<ResourceInfo, String>() {
            {
                // One local variable is reused for every entry: each new ModelField is assigned to
                // it and then registered before the next assignment replaces it. The wildcard type
                // lets String, Integer and RealmList fields share the same variable.
                ModelField<ResourceInfo, ?> field = new ModelField<ResourceInfo, String>("category") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        // Each getter reads through the model's public accessor at call time. The
                        // holder caches no values, so it always reflects the model's current
                        // state.
                        return model.getCategory();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setCategory(value);
                    }
                };
                // Registers the entry under the name it reports. The name strings given to the
                // constructors here follow the ResourceInfo property names, for example "category"
                // for getCategory and setCategory.
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("deviceCategory") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getDeviceCategory();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setDeviceCategory(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Numeric properties such as channelNo are registered as Integer fields, so values
                // pass through these accessors boxed. The model's own getter and setter types
                // decide how each value is converted.
                field = new ModelField<ResourceInfo, Integer>("channelNo") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getChannelNo();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setChannelNo(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getDeviceSerial();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("isShared") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getIsShared();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setIsShared(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("name") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getName();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setName(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("permission") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getPermission();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setPermission(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // resourceId is the identifying property: its String value type matches the String
                // key type declared for this DAO.
                field = new ModelField<ResourceInfo, String>("resourceId") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getResourceId();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setResourceId(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Captures the resourceId entry as the key field while the variable still refers
                // to it. This statement must stay between the resourceId registration and the next
                // assignment, because one statement later the variable holds groupId, an Integer
                // field, which would then become the key.
                keyField = field;
                field = new ModelField<ResourceInfo, Integer>("groupId") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getGroupId();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setGroupId(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("extInfo") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getExtInfo();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setExtInfo(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("isCamera") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getIsCamera();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setIsCamera(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("resourceType") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getResourceType();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setResourceType(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("setTag") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getSetTag();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setSetTag(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("conceal") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getConceal();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setConceal(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("localIndex") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getLocalIndex();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setLocalIndex(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("resourceIdentifier") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getResourceIdentifier();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setResourceIdentifier(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("resourceCategory") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getResourceCategory();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setResourceCategory(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("groupName") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getGroupName();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setGroupName(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, Integer>("videoLevel") {
                    @Override
                    public Integer getFieldValue(ResourceInfo model) {
                        return model.getVideoLevel();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, Integer value) {
                        model.setVideoLevel(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // The value moved here is a RealmList of VideoQualityInfo as a whole, accessed
                // through realmGet$ and realmSet$ directly. Nothing in this entry copies the
                // list's elements.
                field = new ModelField<ResourceInfo, RealmList<VideoQualityInfo>>("videoQualityInfos") {
                    @Override
                    public RealmList<VideoQualityInfo> getFieldValue(ResourceInfo model) {
                        return model.realmGet$videoQualityInfos();
                    }

                    @Override
                    public void setFieldValue(ResourceInfo model, RealmList<VideoQualityInfo> value) {
                        model.realmSet$videoQualityInfos(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<ResourceInfo, String>("setTagName") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getSetTagName();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setSetTagName(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // This is the last registration. A new ResourceInfo property needs its own entry
                // in this block and a matching line in copy; otherwise it cannot be reached by
                // field name, or it is dropped when a model is copied.
                field = new ModelField<ResourceInfo, String>("streamBizUrl") {
                    @Override
                    public String getFieldValue(ResourceInfo model) {
                        return model.getStreamBizUrl();
                    }
                    @Override
                    public void setFieldValue(ResourceInfo model, String value) {
                        model.setStreamBizUrl(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // Builds a new object that holds the source's current values at the time of the call.
            // String and boxed numeric values are passed through the setters one property at a
            // time, in the same order as the registrations above.
            @Override
            public ResourceInfo copy(ResourceInfo model) {
                // The object is created with new, so the result is exactly a ResourceInfo and not
                // any subclass the source instance may be.
                ResourceInfo newModel = new ResourceInfo();
                newModel.setCategory(model.getCategory());
                newModel.setDeviceCategory(model.getDeviceCategory());
                newModel.setChannelNo(model.getChannelNo());
                newModel.setDeviceSerial(model.getDeviceSerial());
                newModel.setIsShared(model.getIsShared());
                newModel.setName(model.getName());
                newModel.setPermission(model.getPermission());
                newModel.setResourceId(model.getResourceId());
                newModel.setGroupId(model.getGroupId());
                newModel.setExtInfo(model.getExtInfo());
                newModel.setIsCamera(model.getIsCamera());
                newModel.setResourceType(model.getResourceType());
                newModel.setSetTag(model.getSetTag());
                newModel.setConceal(model.getConceal());
                newModel.setLocalIndex(model.getLocalIndex());
                newModel.setResourceIdentifier(model.getResourceIdentifier());
                newModel.setResourceCategory(model.getResourceCategory());
                newModel.setGroupName(model.getGroupName());
                newModel.setVideoLevel(model.getVideoLevel());
                // The list object returned by the source is passed straight to the new model's
                // realmSet$. No new list is built here and no VideoQualityInfo elements are
                // copied.
                newModel.realmSet$videoQualityInfos(model.realmGet$videoQualityInfos());
                newModel.setSetTagName(model.getSetTagName());
                newModel.setStreamBizUrl(model.getStreamBizUrl());
                return newModel;
            }
        };
    }
}

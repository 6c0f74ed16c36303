/*
 * Adapts DorreLixDeviceStatusInfo records, keyed by device serial, to the generic RealmDao layer.
 * The constructor passes the model class and a DbSession up to RealmDao. newModelHolder() returns
 * a holder whose instance initializer registers 26 ModelField accessors under their column names
 * and marks deviceSerial as keyField. copy() calls the same 26 getter and setter pairs in the same
 * order to build a separate object. Adding a column to the model therefore means adding it both to
 * the initializer and to copy(); otherwise it will be missing from the field table or from copies.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * Data access for per-device status records, keyed by device serial. Each column of
 * DorreLixDeviceStatusInfo is mapped to its getter and setter in newModelHolder(), and copy() mirrors
 * that list.
 */
public class DorreLixDeviceStatusInfoDao extends RealmDao<DorreLixDeviceStatusInfo, String> {

    /**
     * This class declares no fields of its own, so the session is only handed to RealmDao, and all
     * state lives in the superclass and in the holders it builds.
     */
    public DorreLixDeviceStatusInfoDao(DbSession session) {
        // The Class argument must name the same type as the first type parameter, because every
        // accessor in the holder below reads and writes DorreLixDeviceStatusInfo.
        super(DorreLixDeviceStatusInfo.class, session);
    }

    /**
     * Builds the name-to-accessor table that RealmDao uses to read and write DorreLixDeviceStatusInfo
     * columns without reflection. A fresh anonymous holder is returned on each call, and its
     * instance initializer fills the table when it is created.
     */
    protected ModelHolder<DorreLixDeviceStatusInfo, String> newModelHolder() {
        // The braces after this constructor call open an anonymous subclass body. Its first block
        // is an instance initializer that runs during construction, before the holder is returned,
        // so fields and keyField, both inherited from ModelHolder, are already filled when the
        // caller receives it.
        return new ModelHolder<DorreLixDeviceStatusInfo, String>() {

            {
                // deviceSerial is the primary key. Its value type is String, matching the String
                // key type this DAO declares in RealmDao<DorreLixDeviceStatusInfo, String>, so
                // lookups and deletes by key take a device serial.
                ModelField field = new ModelField<DorreLixDeviceStatusInfo, String>("deviceSerial") {
                    // Each column is an anonymous ModelField that overrides one getter and setter
                    // pair. The name string given to its constructor identifies the column.
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        // The serial is returned unchanged, and through keyField this is the value
                        // the holder exposes as the record's key.
                        return model.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        // Writing through this setter changes the value that keyField reports for
                        // the object, which is its identity as a record.
                        model.setDeviceSerial(value);
                    }
                };
                // Keying the entry by getFieldName() instead of repeating the literal keeps the
                // table key tied to the name given to the constructor.
                fields.put(field.getFieldName(), field);
                // keyField is assigned only here, so deviceSerial is the sole key column. Later
                // reassignments of the local variable field do not touch keyField, which keeps
                // pointing at this object.
                keyField = field;

                // field was declared with the raw type ModelField, which is why one variable can
                // be reassigned to instances typed on Integer, String and Boolean. Each
                // reassignment replaces only the local reference, and the instance already put in
                // the table stays there.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("diskNum") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getDiskNum();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        // The Integer value goes straight to the model's setter with no conversion
                        // or range check in this layer.
                        model.setDiskNum(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // diskState and diskStatus are separate String columns with similar names; each
                // getter here is paired with its own matching setter, and a mix-up between them
                // would silently swap data.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("diskState") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getDiskState();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setDiskState(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, String>("diskStatus") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getDiskStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setDiskStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // globalStatus, privacyStatus and pirStatus below are plain Integer columns; this
                // holder attaches no meaning to their values.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("globalStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getGlobalStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setGlobalStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("privacyStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getPrivacyStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setPrivacyStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("pirStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getPirStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setPirStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Unlike faceMarkerEnable, the only Boolean column, isEncrypt is mapped as Integer
                // and read through getIsEncrypt() rather than an is-prefixed getter.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("isEncrypt") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getIsEncrypt();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setIsEncrypt(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // encryptPwd is mapped like any other String column: the getter and setter pass
                // the value through unchanged.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("encryptPwd") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getEncryptPwd();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setEncryptPwd(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // updateProcess and updateStatus are two independent Integer columns, each with
                // its own accessor pair.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("updateProcess") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getUpdateProcess();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setUpdateProcess(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("updateStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getUpdateStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setUpdateStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // alarmSoundMode and voiceId are stored as Integer codes, moved through without
                // validation.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("alarmSoundMode") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getAlarmSoundMode();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setAlarmSoundMode(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("voiceId") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getVoiceId();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setVoiceId(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("cloudType") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getCloudType();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setCloudType(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("batteryStatus") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getBatteryStatus();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setBatteryStatus(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // levelPicUrl is kept as a plain String, and the holder does not parse or check
                // it.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("levelPicUrl") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getLevelPicUrl();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setLevelPicUrl(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // superDeviceSerial holds a serial string, but it is an ordinary column: only
                // deviceSerial was assigned to keyField, so lookups by key never use this value.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("superDeviceSerial") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getSuperDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setSuperDeviceSerial(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // superDeviceChannelNo is an Integer column that travels alongside
                // superDeviceSerial but is registered separately.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("superDeviceChannelNo") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getSuperDeviceChannelNo();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setSuperDeviceChannelNo(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("isManualConfig") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getIsManualConfig();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setIsManualConfig(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // commandPort and streamPort are mapped as String, not Integer, so port values go
                // through as text and any numeric use needs a parse elsewhere.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("commandPort") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getCommandPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setCommandPort(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, String>("streamPort") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getStreamPort();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setStreamPort(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // workTime and keepAliveTime are Integer columns, stored exactly as the model
                // returns them.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("workTime") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getWorkTime();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setWorkTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("keepAliveTime") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getKeepAliveTime();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setKeepAliveTime(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // osd is a String column handled like the others, with no transformation.
                field = new ModelField<DorreLixDeviceStatusInfo, String>("osd") {
                    @Override
                    public String getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getOsd();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, String value) {
                        model.setOsd(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // This is the only Boolean column. Its getter uses the is-prefix,
                // isFaceMarkerEnable(), and copy() below calls the same getter.
                field = new ModelField<DorreLixDeviceStatusInfo, Boolean>("faceMarkerEnable") {
                    @Override
                    public Boolean getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.isFaceMarkerEnable();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Boolean value) {
                        model.setFaceMarkerEnable(value);
                    }
                };
                fields.put(field.getFieldName(), field);
                // extendedNotice is the last of the 26 registrations; once the initializer
                // finishes, the table holds all 26 entries, the key included.
                field = new ModelField<DorreLixDeviceStatusInfo, Integer>("extendedNotice") {
                    @Override
                    public Integer getFieldValue(DorreLixDeviceStatusInfo model) {
                        return model.getExtendedNotice();
                    }

                    @Override
                    public void setFieldValue(DorreLixDeviceStatusInfo model, Integer value) {
                        model.setExtendedNotice(value);
                    }
                };
                fields.put(field.getFieldName(), field);
            }

            // copy() does not walk the fields table. It sets each of the 26 registered columns by
            // hand in registration order, so a column added above also needs a line here or copies
            // will lose it.
            @Override
            public DorreLixDeviceStatusInfo copy(DorreLixDeviceStatusInfo model) {
                // A new instance from the no-argument constructor means setters called on the copy
                // change only the new object. The field values themselves are passed along as the
                // getters return them.
                DorreLixDeviceStatusInfo newModel = new DorreLixDeviceStatusInfo();
                // The key is copied first, so the copy carries the same deviceSerial as the source
                // and is addressed by the same key.
                newModel.setDeviceSerial(model.getDeviceSerial());
                newModel.setDiskNum(model.getDiskNum());
                newModel.setDiskState(model.getDiskState());
                newModel.setDiskStatus(model.getDiskStatus());
                newModel.setGlobalStatus(model.getGlobalStatus());
                newModel.setPrivacyStatus(model.getPrivacyStatus());
                newModel.setPirStatus(model.getPirStatus());
                newModel.setIsEncrypt(model.getIsEncrypt());
                newModel.setEncryptPwd(model.getEncryptPwd());
                newModel.setUpdateProcess(model.getUpdateProcess());
                newModel.setUpdateStatus(model.getUpdateStatus());
                newModel.setAlarmSoundMode(model.getAlarmSoundMode());
                newModel.setVoiceId(model.getVoiceId());
                newModel.setCloudType(model.getCloudType());
                newModel.setBatteryStatus(model.getBatteryStatus());
                newModel.setLevelPicUrl(model.getLevelPicUrl());
                newModel.setSuperDeviceSerial(model.getSuperDeviceSerial());
                newModel.setSuperDeviceChannelNo(model.getSuperDeviceChannelNo());
                newModel.setIsManualConfig(model.getIsManualConfig());
                newModel.setCommandPort(model.getCommandPort());
                newModel.setStreamPort(model.getStreamPort());
                newModel.setWorkTime(model.getWorkTime());
                newModel.setKeepAliveTime(model.getKeepAliveTime());
                newModel.setOsd(model.getOsd());
                // The Boolean column is read through its is-prefixed getter, matching the accessor
                // registered for faceMarkerEnable.
                newModel.setFaceMarkerEnable(model.isFaceMarkerEnable());
                newModel.setExtendedNotice(model.getExtendedNotice());
                // The returned object has every registered column set from the source, in the same
                // order the fields table lists them.
                return newModel;
            }
        };
    }
}

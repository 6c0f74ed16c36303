/*
 * Describes how a DeviceStatusInfo record maps to named, typed fields for the RealmDao base, keyed
 * by the device serial string. newModelHolder builds a ModelHolder whose initializer creates one
 * ModelField per property. Each ModelField pairs a getter that reads a value out of a record with
 * a setter that writes one back, and is registered under its field name in the inherited fields
 * table. The deviceSerial entry is also made the holder's keyField, which matches the DAO's String
 * key type. The holder's copy method builds a fresh record from the same 26 properties, so the
 * field table and the copy list have to be kept in step.
 */
package com.dorrelix.device.model;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmDao;
import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

/**
 * The second type argument, String, is the key type; it has to agree with the value type of the
 * entry set as keyField below, which is deviceSerial.
 */
public class DeviceStatusInfoDao extends RealmDao<DeviceStatusInfo, String> {

    /**
     * The DbSession goes straight to RealmDao together with the model class; this DAO keeps no
     * state of its own.
     */
    public DeviceStatusInfoDao(DbSession dbSession) {
        super(DeviceStatusInfo.class, dbSession);
    }

    /**
     * Returns a new holder on every call; nothing here caches it, so each call repeats the whole
     * field setup below.
     */
    @Override
    protected ModelHolder<DeviceStatusInfo, String> newModelHolder() {
        // Anonymous subclass with an instance initializer block: the block runs right after
        // ModelHolder's constructor, so the inherited fields and keyField members are already
        // there to be filled in.
        return new ModelHolder<DeviceStatusInfo, String>() {
            {
                // Declared raw and reused for every entry; each anonymous ModelField carries its
                // own value type, and this variable only carries it to fields.put and keyField.
                ModelField field;
                // Both accessors act on the record passed in by the caller, so reading or writing
                // through this entry touches that live object, not a copy.
                field = new ModelField<DeviceStatusInfo, String>("deviceSerial") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String deviceSerial) {
                        deviceStatusInfo.setDeviceSerial(deviceSerial);
                    }
                };
                // Each entry is filed under field.getFieldName() rather than a repeated literal,
                // so the constructor argument is the one place the name is written; the same
                // construct-then-put pair repeats for every property below.
                fields.put(field.getFieldName(), field);
                // This has to run before field is reassigned to the diskNum entry; moved after
                // that assignment, diskNum would become the key. Only deviceSerial gets this role.
                keyField = field;
                // Value type Integer, the boxed type, so the getter and setter exchange objects
                // with the holder rather than primitives; the same holds for every Integer entry
                // below.
                field = new ModelField<DeviceStatusInfo, Integer>("diskNum") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getDiskNum();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer diskNum) {
                        deviceStatusInfo.setDiskNum(diskNum);
                    }
                };
                fields.put(field.getFieldName(), field);
                // diskState and the next entry, diskStatus, are two separate String entries
                // despite their similar names; each is registered and copied on its own.
                field = new ModelField<DeviceStatusInfo, String>("diskState") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getDiskState();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String diskState) {
                        deviceStatusInfo.setDiskState(diskState);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, String>("diskStatus") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getDiskStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String diskStatus) {
                        deviceStatusInfo.setDiskStatus(diskStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                // globalStatus, privacyStatus and pirStatus are three separate Integer entries; a
                // lookup by one name never reaches the others.
                field = new ModelField<DeviceStatusInfo, Integer>("globalStatus") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getGlobalStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer globalStatus) {
                        deviceStatusInfo.setGlobalStatus(globalStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("privacyStatus") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getPrivacyStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer privacyStatus) {
                        deviceStatusInfo.setPrivacyStatus(privacyStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("pirStatus") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getPirStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer pirStatus) {
                        deviceStatusInfo.setPirStatus(pirStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                // isEncrypt is an Integer rather than a Boolean, unlike faceMarkerEnable further
                // down, so callers read and write a number for it.
                field = new ModelField<DeviceStatusInfo, Integer>("isEncrypt") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getIsEncrypt();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer isEncrypt) {
                        deviceStatusInfo.setIsEncrypt(isEncrypt);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Handled like any other String entry: the holder gets the same plain
                // getter/setter pair, with no special treatment of the value.
                field = new ModelField<DeviceStatusInfo, String>("encryptPwd") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getEncryptPwd();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String encryptPwd) {
                        deviceStatusInfo.setEncryptPwd(encryptPwd);
                    }
                };
                fields.put(field.getFieldName(), field);
                // updateProcess and updateStatus are both Integer entries, registered one after
                // the other.
                field = new ModelField<DeviceStatusInfo, Integer>("updateProcess") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getUpdateProcess();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer updateProcess) {
                        deviceStatusInfo.setUpdateProcess(updateProcess);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("updateStatus") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getUpdateStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer updateStatus) {
                        deviceStatusInfo.setUpdateStatus(updateStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                // alarmSoundMode, voiceId, cloudType and batteryStatus are four Integer entries;
                // their order here only sets the sequence of fields.put calls.
                field = new ModelField<DeviceStatusInfo, Integer>("alarmSoundMode") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getAlarmSoundMode();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer alarmSoundMode) {
                        deviceStatusInfo.setAlarmSoundMode(alarmSoundMode);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("voiceId") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getVoiceId();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer voiceId) {
                        deviceStatusInfo.setVoiceId(voiceId);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("cloudType") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getCloudType();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer cloudType) {
                        deviceStatusInfo.setCloudType(cloudType);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("batteryStatus") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getBatteryStatus();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer batteryStatus) {
                        deviceStatusInfo.setBatteryStatus(batteryStatus);
                    }
                };
                fields.put(field.getFieldName(), field);
                // levelPicUrl is held as a plain String; the entry does no parsing or checking of
                // its contents.
                field = new ModelField<DeviceStatusInfo, String>("levelPicUrl") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getLevelPicUrl();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String levelPicUrl) {
                        deviceStatusInfo.setLevelPicUrl(levelPicUrl);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Though it is a serial like deviceSerial, this entry is not the key; only the
                // earlier keyField assignment decides that.
                field = new ModelField<DeviceStatusInfo, String>("superDeviceSerial") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getSuperDeviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String superDeviceSerial) {
                        deviceStatusInfo.setSuperDeviceSerial(superDeviceSerial);
                    }
                };
                fields.put(field.getFieldName(), field);
                // Integer channel number registered alongside superDeviceSerial, but stored as its
                // own independent entry.
                field = new ModelField<DeviceStatusInfo, Integer>("superDeviceChannelNo") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getSuperDeviceChannelNo();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer superDeviceChannelNo) {
                        deviceStatusInfo.setSuperDeviceChannelNo(superDeviceChannelNo);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("isManualConfig") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getIsManualConfig();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer isManualConfig) {
                        deviceStatusInfo.setIsManualConfig(isManualConfig);
                    }
                };
                fields.put(field.getFieldName(), field);
                // commandPort and streamPort are typed String, not Integer, so values passed to
                // these setters must already be text; each type argument has to match the record's
                // accessor types for the overrides to be valid.
                field = new ModelField<DeviceStatusInfo, String>("commandPort") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getCommandPort();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String commandPort) {
                        deviceStatusInfo.setCommandPort(commandPort);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, String>("streamPort") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getStreamPort();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String streamPort) {
                        deviceStatusInfo.setStreamPort(streamPort);
                    }
                };
                fields.put(field.getFieldName(), field);
                // workTime and keepAliveTime are plain Integer entries with no unit conversion in
                // the accessors.
                field = new ModelField<DeviceStatusInfo, Integer>("workTime") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getWorkTime();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer workTime) {
                        deviceStatusInfo.setWorkTime(workTime);
                    }
                };
                fields.put(field.getFieldName(), field);
                field = new ModelField<DeviceStatusInfo, Integer>("keepAliveTime") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getKeepAliveTime();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer keepAliveTime) {
                        deviceStatusInfo.setKeepAliveTime(keepAliveTime);
                    }
                };
                fields.put(field.getFieldName(), field);
                // osd is a String entry passed through unchanged in both directions.
                field = new ModelField<DeviceStatusInfo, String>("osd") {

                    @Override
                    public String getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getOsd();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, String osd) {
                        deviceStatusInfo.setOsd(osd);
                    }
                };
                fields.put(field.getFieldName(), field);
                // The only Boolean entry; its getter is isFaceMarkerEnable, not a get-prefixed
                // method, and that pairing is spelled out by hand here.
                field = new ModelField<DeviceStatusInfo, Boolean>("faceMarkerEnable") {

                    @Override
                    public Boolean getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.isFaceMarkerEnable();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Boolean faceMarkerEnable) {
                        deviceStatusInfo.setFaceMarkerEnable(faceMarkerEnable);
                    }
                };
                fields.put(field.getFieldName(), field);
                // The setter parameter is named notice, but it still writes extendedNotice, the
                // same property the getter reads.
                field = new ModelField<DeviceStatusInfo, Integer>("extendedNotice") {

                    @Override
                    public Integer getFieldValue(DeviceStatusInfo deviceStatusInfo) {
                        return deviceStatusInfo.getExtendedNotice();
                    }

                    @Override
                    public void setFieldValue(DeviceStatusInfo deviceStatusInfo, Integer notice) {
                        deviceStatusInfo.setExtendedNotice(notice);
                    }
                };
                // By this point every property has been put; a property added to DeviceStatusInfo
                // needs its own entry here and a line in copy below, or the holder will not see
                // it.
                fields.put(field.getFieldName(), field);
            }

            // Builds a new DeviceStatusInfo and sets each of the 26 registered properties from the
            // source, one setter per getter, in the same order as the field table. The values are
            // String, Integer or Boolean, all immutable, so later changes to the copy's properties
            // leave the source as it was. A null argument fails with a NullPointerException at the
            // first getter call.
            @Override
            public DeviceStatusInfo copy(DeviceStatusInfo deviceStatusInfo) {
                // A fresh instance, so the result is never the argument itself even when every
                // property matches.
                DeviceStatusInfo deviceStatusInfo1 = new DeviceStatusInfo();
                deviceStatusInfo1.setDeviceSerial(deviceStatusInfo.getDeviceSerial());
                deviceStatusInfo1.setDiskNum(deviceStatusInfo.getDiskNum());
                deviceStatusInfo1.setDiskState(deviceStatusInfo.getDiskState());
                deviceStatusInfo1.setDiskStatus(deviceStatusInfo.getDiskStatus());
                deviceStatusInfo1.setGlobalStatus(deviceStatusInfo.getGlobalStatus());
                deviceStatusInfo1.setPrivacyStatus(deviceStatusInfo.getPrivacyStatus());
                deviceStatusInfo1.setPirStatus(deviceStatusInfo.getPirStatus());
                deviceStatusInfo1.setIsEncrypt(deviceStatusInfo.getIsEncrypt());
                deviceStatusInfo1.setEncryptPwd(deviceStatusInfo.getEncryptPwd());
                deviceStatusInfo1.setUpdateProcess(deviceStatusInfo.getUpdateProcess());
                deviceStatusInfo1.setUpdateStatus(deviceStatusInfo.getUpdateStatus());
                deviceStatusInfo1.setAlarmSoundMode(deviceStatusInfo.getAlarmSoundMode());
                deviceStatusInfo1.setVoiceId(deviceStatusInfo.getVoiceId());
                deviceStatusInfo1.setCloudType(deviceStatusInfo.getCloudType());
                deviceStatusInfo1.setBatteryStatus(deviceStatusInfo.getBatteryStatus());
                deviceStatusInfo1.setLevelPicUrl(deviceStatusInfo.getLevelPicUrl());
                deviceStatusInfo1.setSuperDeviceSerial(deviceStatusInfo.getSuperDeviceSerial());
                deviceStatusInfo1.setSuperDeviceChannelNo(deviceStatusInfo.getSuperDeviceChannelNo());
                deviceStatusInfo1.setIsManualConfig(deviceStatusInfo.getIsManualConfig());
                deviceStatusInfo1.setCommandPort(deviceStatusInfo.getCommandPort());
                deviceStatusInfo1.setStreamPort(deviceStatusInfo.getStreamPort());
                deviceStatusInfo1.setWorkTime(deviceStatusInfo.getWorkTime());
                deviceStatusInfo1.setKeepAliveTime(deviceStatusInfo.getKeepAliveTime());
                deviceStatusInfo1.setOsd(deviceStatusInfo.getOsd());
                // Uses isFaceMarkerEnable to match the Boolean entry registered above.
                deviceStatusInfo1.setFaceMarkerEnable(deviceStatusInfo.isFaceMarkerEnable());
                deviceStatusInfo1.setExtendedNotice(deviceStatusInfo.getExtendedNotice());
                return deviceStatusInfo1;
            }
        };
    }
}

/*
 * Maps the device status model onto a Realm table of 26 columns keyed by the nullable string
 * deviceSerial, so field access on a managed instance reads or writes the row instead of Java
 * fields. The nested column-info class resolves each property name to a column key once per
 * schema, and the accessors, copy, insert and JSON paths all use those keys. Each proxy built here
 * is constructed right after realm, row and column info are placed in the thread's
 * BaseRealm.objectContext, which realm$injectObjectContext reads, and the context is cleared
 * straight afterwards. Static helpers create or upsert rows from JSON or unmanaged objects, insert
 * without proxies and make detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrelix.device.model.DorreLixDeviceStatusInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm-Java内部代理类, 继承自 {@link DorreLixDeviceStatusInfo}.
 */
@SuppressWarnings("all")
public class com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy extends DorreLixDeviceStatusInfo
    implements RealmObjectProxy, com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface {

    /**
     * Holds one column key per persisted property, so accessors address the row by key instead of
     * searching by name on each read or write. Its 26 key fields must stay in step with the count
     * passed to super, the addColumnDetails calls, copy(ColumnInfo, ColumnInfo) and
     * createExpectedObjectSchemaInfo; a key that is declared but never assigned or copied keeps
     * the long default of 0.
     */
    static final class DorreLixDeviceStatusInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert methods search this column to choose between an existing row and a new one.
         */
        long deviceSerialColKey;
        long diskNumColKey;
        long diskStateColKey;
        long diskStatusColKey;
        long globalStatusColKey;
        long privacyStatusColKey;
        long pirStatusColKey;
        long isEncryptColKey;
        long encryptPwdColKey;
        long updateProcessColKey;
        long updateStatusColKey;
        long alarmSoundModeColKey;
        long voiceIdColKey;
        long cloudTypeColKey;
        long batteryStatusColKey;
        long levelPicUrlColKey;
        long superDeviceSerialColKey;
        long superDeviceChannelNoColKey;
        long isManualConfigColKey;
        long commandPortColKey;
        long streamPortColKey;
        long workTimeColKey;
        long keepAliveTimeColKey;
        long osdColKey;
        long faceMarkerEnableColKey;
        /**
         * Last key in declaration order; the order of these fields does not affect lookups,
         * because each key is resolved by name in the constructor.
         */
        long extendedNoticeColKey;

        /**
         * Sizes the base with 26, the number of keys this class fills, then fetches the object
         * schema by its internal name and records each column's key through addColumnDetails. Each
         * call passes the Java field name and the stored column name, which are identical for all
         * 26 properties here. The name given to getObjectSchemaInfo matches INTERNAL_CLASS_NAME,
         * getSimpleClassName and the builder name in createExpectedObjectSchemaInfo, so all of
         * them have to be changed together.
         */
        DorreLixDeviceStatusInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DorreLixDeviceStatusInfo");
            this.deviceSerialColKey = addColumnDetails("deviceSerial", "deviceSerial", objectSchemaInfo);
            this.diskNumColKey = addColumnDetails("diskNum", "diskNum", objectSchemaInfo);
            this.diskStateColKey = addColumnDetails("diskState", "diskState", objectSchemaInfo);
            this.diskStatusColKey = addColumnDetails("diskStatus", "diskStatus", objectSchemaInfo);
            this.globalStatusColKey = addColumnDetails("globalStatus", "globalStatus", objectSchemaInfo);
            this.privacyStatusColKey = addColumnDetails("privacyStatus", "privacyStatus", objectSchemaInfo);
            this.pirStatusColKey = addColumnDetails("pirStatus", "pirStatus", objectSchemaInfo);
            this.isEncryptColKey = addColumnDetails("isEncrypt", "isEncrypt", objectSchemaInfo);
            this.encryptPwdColKey = addColumnDetails("encryptPwd", "encryptPwd", objectSchemaInfo);
            this.updateProcessColKey = addColumnDetails("updateProcess", "updateProcess", objectSchemaInfo);
            this.updateStatusColKey = addColumnDetails("updateStatus", "updateStatus", objectSchemaInfo);
            this.alarmSoundModeColKey = addColumnDetails("alarmSoundMode", "alarmSoundMode", objectSchemaInfo);
            this.voiceIdColKey = addColumnDetails("voiceId", "voiceId", objectSchemaInfo);
            this.cloudTypeColKey = addColumnDetails("cloudType", "cloudType", objectSchemaInfo);
            this.batteryStatusColKey = addColumnDetails("batteryStatus", "batteryStatus", objectSchemaInfo);
            this.levelPicUrlColKey = addColumnDetails("levelPicUrl", "levelPicUrl", objectSchemaInfo);
            this.superDeviceSerialColKey = addColumnDetails("superDeviceSerial", "superDeviceSerial", objectSchemaInfo);
            this.superDeviceChannelNoColKey = addColumnDetails("superDeviceChannelNo", "superDeviceChannelNo", objectSchemaInfo);
            this.isManualConfigColKey = addColumnDetails("isManualConfig", "isManualConfig", objectSchemaInfo);
            this.commandPortColKey = addColumnDetails("commandPort", "commandPort", objectSchemaInfo);
            this.streamPortColKey = addColumnDetails("streamPort", "streamPort", objectSchemaInfo);
            this.workTimeColKey = addColumnDetails("workTime", "workTime", objectSchemaInfo);
            this.keepAliveTimeColKey = addColumnDetails("keepAliveTime", "keepAliveTime", objectSchemaInfo);
            this.osdColKey = addColumnDetails("osd", "osd", objectSchemaInfo);
            this.faceMarkerEnableColKey = addColumnDetails("faceMarkerEnable", "faceMarkerEnable", objectSchemaInfo);
            this.extendedNoticeColKey = addColumnDetails("extendedNotice", "extendedNotice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor receives the source and the
         * mutability flag, and copy(src, this) then transfers the 26 key fields declared in this
         * class.
         */
        DorreLixDeviceStatusInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this one, so key changes made on the copy leave this
         * instance's fields untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DorreLixDeviceStatusInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so any other ColumnInfo subtype raises
         * ClassCastException; afterwards every key in the destination holds the source's value,
         * whatever it held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DorreLixDeviceStatusInfoColumnInfo src = (DorreLixDeviceStatusInfoColumnInfo) rawSrc;
            final DorreLixDeviceStatusInfoColumnInfo dst = (DorreLixDeviceStatusInfoColumnInfo) rawDst;
            dst.deviceSerialColKey = src.deviceSerialColKey;
            dst.diskNumColKey = src.diskNumColKey;
            dst.diskStateColKey = src.diskStateColKey;
            dst.diskStatusColKey = src.diskStatusColKey;
            dst.globalStatusColKey = src.globalStatusColKey;
            dst.privacyStatusColKey = src.privacyStatusColKey;
            dst.pirStatusColKey = src.pirStatusColKey;
            dst.isEncryptColKey = src.isEncryptColKey;
            dst.encryptPwdColKey = src.encryptPwdColKey;
            dst.updateProcessColKey = src.updateProcessColKey;
            dst.updateStatusColKey = src.updateStatusColKey;
            dst.alarmSoundModeColKey = src.alarmSoundModeColKey;
            dst.voiceIdColKey = src.voiceIdColKey;
            dst.cloudTypeColKey = src.cloudTypeColKey;
            dst.batteryStatusColKey = src.batteryStatusColKey;
            dst.levelPicUrlColKey = src.levelPicUrlColKey;
            dst.superDeviceSerialColKey = src.superDeviceSerialColKey;
            dst.superDeviceChannelNoColKey = src.superDeviceChannelNoColKey;
            dst.isManualConfigColKey = src.isManualConfigColKey;
            dst.commandPortColKey = src.commandPortColKey;
            dst.streamPortColKey = src.streamPortColKey;
            dst.workTimeColKey = src.workTimeColKey;
            dst.keepAliveTimeColKey = src.keepAliveTimeColKey;
            dst.osdColKey = src.osdColKey;
            dst.faceMarkerEnableColKey = src.faceMarkerEnableColKey;
            dst.extendedNoticeColKey = src.extendedNoticeColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo to
     * every caller; it describes the table layout this proxy expects, independent of any open
     * Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor reads
     * its column key from here, so the field must be populated before any getter or setter runs.
     */
    private DorreLixDeviceStatusInfoColumnInfo columnInfo;
    /**
     * Holds realm, row, default-value flag and excluded fields for this instance; it stays null
     * until realm$injectObjectContext runs, and that method treats a non-null value as already
     * injected.
     */
    private ProxyState<com.dorrelix.device.model.DorreLixDeviceStatusInfo> proxyState;

    /**
     * Package-private, so only code in io.realm can construct a proxy. The body dereferences
     * proxyState, so the injected state must already exist when it runs; every construction in
     * this class happens between an objectContext.set call and the matching clear to supply it.
     */
    com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy() {
        // From here on isUnderConstruction is false, so every setter takes its normal path: a
        // validity check followed by a direct row write, or for deviceSerial an exception.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags a caller stored in the thread's
     * BaseRealm.objectContext into a new ProxyState. Callers such as newProxyInstance set the
     * context right before new and clear it right after, so the values have to be read within that
     * window.
     */
    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection one-shot: a second call keeps the first realm and row
        // instead of rebinding the proxy to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // objectContext.get() returns the current thread's context, so the values come from the
        // set call made on this same thread, for example in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this model's column-info type; a context set up with another model's ColumnInfo
        // raises ClassCastException here.
        this.columnInfo = (DorreLixDeviceStatusInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorrelix.device.model.DorreLixDeviceStatusInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stored so the setters can tell, while construction is in progress, whether to drop a
        // value or write it as a default; every objectContext.set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it checks the realm first and then reads the row directly, so the
     * result always reflects the row's current content. The key column is nullable in the schema,
     * so null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceSerial() {
        // checkIfValid precedes every read and write in this class, so using a proxy after its
        // realm is closed fails at this check rather than at the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialColKey);
    }

    /**
     * During construction the value is dropped; after construction every call throws, even one
     * that passes the key the row already has. The key is supplied when the row is created
     * instead, through createObjectInternal or the OsObjectBuilder in copy. Any failure from
     * checkIfValid surfaces before the RealmException.
     */
    public void realmSet$deviceSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deviceSerial' cannot be changed after object was created.");
    }

    /**
     * The column holds a 64-bit integer and the (int) cast keeps its low 32 bits. Values written
     * through the int setters round-trip unchanged, while a larger stored value wraps: for
     * 4294967301, that is 2^32 plus 5, this getter returns 5.
     */
    public int realmGet$diskNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.diskNumColKey);
    }

    /**
     * Three paths: during construction with defaults refused the value is dropped; during
     * construction with defaults accepted it is written through the table with the final argument
     * true, marking it as a default; otherwise the realm is checked and the row is updated.
     * Widening int to long is exact, so the stored value always equals the argument.
     */
    public void realmSet$diskNum(int value) {
        if (proxyState.isUnderConstruction()) {
            // False whenever the proxy wraps an existing or freshly filled row, as every
            // objectContext.set call in this class arranges, so construction cannot overwrite
            // stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the Table with the row's object key so the trailing true can flag
            // the value as a default; the normal path below carries no such flag.
            row.getTable().setLong(columnInfo.diskNumColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction each write goes to the row immediately, so the caller must be
        // inside a Realm write transaction.
        proxyState.getRow$realm().setLong(columnInfo.diskNumColKey, (long) value);
    }

    /**
     * Nullable column, so null here means the row holds no value, which is distinct from an empty
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$diskState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskStateColKey);
    }

    /**
     * Follows the same construction rules as realmSet$diskNum, plus a null check: null maps to
     * setNull and anything else to setString, in both the default-value branch and the normal
     * branch, since the schema marks string columns as not required.
     */
    public void realmSet$diskState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default path mirrors the normal path's null handling, so a null initial value
            // becomes a real null in the row, not an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.diskStateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diskStateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diskStateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diskStateColKey, value);
        }
    }

    /**
     * A nullable string column separate from diskState; the two are read, written and copied
     * independently, and nothing here relates their values.
     */
    @SuppressWarnings("cast")
    public String realmGet$diskStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskStatusColKey);
    }

    /**
     * Same construction logic and null handling as realmSet$diskState, applied to
     * diskStatusColKey.
     */
    public void realmSet$diskStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diskStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diskStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diskStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diskStatusColKey, value);
        }
    }

    /**
     * Required integer column, so the row always has a value and no null result is possible; a row
     * made by insert carries whatever int the source held, 0 included.
     */
    public int realmGet$globalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.globalStatusColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum; JSON null for this field is rejected by both
     * JSON readers before any setter is reached.
     */
    public void realmSet$globalStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.globalStatusColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.globalStatusColKey, (long) value);
    }

    /**
     * Integer column read back through the (int) cast like diskNum; nothing here restricts it to
     * particular codes, so any int written is returned unchanged.
     */
    public int realmGet$privacyStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.privacyStatusColKey);
    }

    /**
     * Required column, so there is no null branch; the default-value write and the normal write
     * both store the int widened to long.
     */
    public void realmSet$privacyStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.privacyStatusColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.privacyStatusColKey, (long) value);
    }

    /**
     * Integer column with the same read path as the other status integers; the value comes
     * straight from the row on every call.
     */
    public int realmGet$pirStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pirStatusColKey);
    }

    /**
     * Same three-way logic as realmSet$diskNum, applied to pirStatusColKey.
     */
    public void realmSet$pirStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pirStatusColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pirStatusColKey, (long) value);
    }

    /**
     * Stored in an integer column, not a boolean one; any int is kept and returned as written, and
     * nothing here limits it to 0 and 1.
     */
    public int realmGet$isEncrypt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isEncryptColKey);
    }

    /**
     * Same construction rules as the other int setters; JSON null for this field throws in both
     * JSON readers.
     */
    public void realmSet$isEncrypt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isEncryptColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isEncryptColKey, (long) value);
    }

    /**
     * Nullable string returned exactly as stored; toString includes this column in its output
     * along with every other column.
     */
    @SuppressWarnings("cast")
    public String realmGet$encryptPwd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.encryptPwdColKey);
    }

    /**
     * Same null handling as realmSet$diskState: null clears the column with setNull, any other
     * string replaces its content.
     */
    public void realmSet$encryptPwd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.encryptPwdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.encryptPwdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.encryptPwdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.encryptPwdColKey, value);
        }
    }

    /**
     * Required integer column read through the (int) cast; the value is whatever the last writer
     * stored.
     */
    public int realmGet$updateProcess() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updateProcessColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to updateProcessColKey.
     */
    public void realmSet$updateProcess(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateProcessColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateProcessColKey, (long) value);
    }

    /**
     * Integer column independent of updateProcess; nothing in this class keeps the two in step.
     */
    public int realmGet$updateStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updateStatusColKey);
    }

    /**
     * Same three-way logic as the other int setters, applied to updateStatusColKey.
     */
    public void realmSet$updateStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateStatusColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateStatusColKey, (long) value);
    }

    /**
     * Integer column; the value is stored and returned unchanged, with no range check here.
     */
    public int realmGet$alarmSoundMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alarmSoundModeColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to alarmSoundModeColKey.
     */
    public void realmSet$alarmSoundMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alarmSoundModeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alarmSoundModeColKey, (long) value);
    }

    /**
     * Integer column read through the (int) cast, like every int getter in this class.
     */
    public int realmGet$voiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.voiceIdColKey);
    }

    /**
     * Same three-way logic as the other int setters, applied to voiceIdColKey.
     */
    public void realmSet$voiceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.voiceIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.voiceIdColKey, (long) value);
    }

    /**
     * Integer column; the JSON readers convert it with getInt or nextInt before it reaches the
     * setter.
     */
    public int realmGet$cloudType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cloudTypeColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to cloudTypeColKey.
     */
    public void realmSet$cloudType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cloudTypeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cloudTypeColKey, (long) value);
    }

    /**
     * Integer column stored and returned unchanged; nothing here checks its range.
     */
    public int realmGet$batteryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryStatusColKey);
    }

    /**
     * Same three-way logic as the other int setters, applied to batteryStatusColKey.
     */
    public void realmSet$batteryStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batteryStatusColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryStatusColKey, (long) value);
    }

    /**
     * Nullable string, returned exactly as stored with no format check.
     */
    @SuppressWarnings("cast")
    public String realmGet$levelPicUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelPicUrlColKey);
    }

    /**
     * Same null handling as realmSet$diskState, applied to levelPicUrlColKey.
     */
    public void realmSet$levelPicUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelPicUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.levelPicUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelPicUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.levelPicUrlColKey, value);
        }
    }

    /**
     * A plain nullable string separate from the primary key: the schema marks it neither primary
     * key nor indexed, so several rows may share a value, and no lookup in this class searches
     * this column.
     */
    @SuppressWarnings("cast")
    public String realmGet$superDeviceSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.superDeviceSerialColKey);
    }

    /**
     * Unlike realmSet$deviceSerial it can be changed after creation, using the same null handling
     * as realmSet$diskState.
     */
    public void realmSet$superDeviceSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.superDeviceSerialColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.superDeviceSerialColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.superDeviceSerialColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.superDeviceSerialColKey, value);
        }
    }

    /**
     * Integer column read through the (int) cast; it is stored independently of superDeviceSerial.
     */
    public int realmGet$superDeviceChannelNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.superDeviceChannelNoColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to superDeviceChannelNoColKey.
     */
    public void realmSet$superDeviceChannelNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.superDeviceChannelNoColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.superDeviceChannelNoColKey, (long) value);
    }

    /**
     * Stored in an integer column rather than a boolean one, so any int written is returned as is.
     */
    public int realmGet$isManualConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isManualConfigColKey);
    }

    /**
     * Same three-way logic as the other int setters, applied to isManualConfigColKey.
     */
    public void realmSet$isManualConfig(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isManualConfigColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isManualConfigColKey, (long) value);
    }

    /**
     * Stored as text, not as a number, so the value is kept exactly as given, leading zeros
     * included.
     */
    @SuppressWarnings("cast")
    public String realmGet$commandPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandPortColKey);
    }

    /**
     * Same null handling as realmSet$diskState, applied to commandPortColKey.
     */
    public void realmSet$commandPort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commandPortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commandPortColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commandPortColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commandPortColKey, value);
        }
    }

    /**
     * Text column like commandPort; the two are stored independently and nothing here checks their
     * format.
     */
    @SuppressWarnings("cast")
    public String realmGet$streamPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streamPortColKey);
    }

    /**
     * Same null handling as realmSet$diskState, applied to streamPortColKey.
     */
    public void realmSet$streamPort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamPortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streamPortColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamPortColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streamPortColKey, value);
        }
    }

    /**
     * Integer column; no unit is applied in this class, and the int is stored and returned
     * unchanged.
     */
    public int realmGet$workTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workTimeColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to workTimeColKey.
     */
    public void realmSet$workTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.workTimeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workTimeColKey, (long) value);
    }

    /**
     * Integer column read through the (int) cast; it is independent of workTime.
     */
    public int realmGet$keepAliveTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keepAliveTimeColKey);
    }

    /**
     * Same three-way logic as the other int setters, applied to keepAliveTimeColKey.
     */
    public void realmSet$keepAliveTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.keepAliveTimeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.keepAliveTimeColKey, (long) value);
    }

    /**
     * Nullable string, returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$osd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.osdColKey);
    }

    /**
     * Same null handling as realmSet$diskState, applied to osdColKey.
     */
    public void realmSet$osd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.osdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.osdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.osdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.osdColKey, value);
        }
    }

    /**
     * The only boolean column; it is required in the schema, so the row always holds true or
     * false.
     */
    public boolean realmGet$faceMarkerEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.faceMarkerEnableColKey);
    }

    /**
     * Same three paths as the int setters but through setBoolean; there is no null branch because
     * the column is required and the parameter is primitive.
     */
    public void realmSet$faceMarkerEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.faceMarkerEnableColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.faceMarkerEnableColKey, (boolean) value);
    }

    /**
     * Last integer column in the schema; the same (int) read applies as for diskNum.
     */
    public int realmGet$extendedNotice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.extendedNoticeColKey);
    }

    /**
     * Same construction rules as realmSet$diskNum, applied to extendedNoticeColKey.
     */
    public void realmSet$extendedNotice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.extendedNoticeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.extendedNoticeColKey, (long) value);
    }

    /**
     * Declares the expected table layout, property by property, in the same order as the
     * column-info keys. Each call passes name, type and then the primary-key, indexed and required
     * flags. Only deviceSerial has the first flag set; the required flag is true exactly for the
     * integer and boolean columns, which is why their setters have no null branch and JSON null
     * for them throws, while every string column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 26 must equal the number of addPersistedProperty calls below; the 0 is the number of
        // computed properties, of which this model has none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DorreLixDeviceStatusInfo", 26, 0);
        // deviceSerial is the primary key yet not required, so at most one row can hold a null
        // key, and every lookup in this class searches for null with findFirstNull.
        builder.addPersistedProperty("deviceSerial", RealmFieldType.STRING, true, false, false);
        // Integer columns are required, matching setters that take a primitive int and have no
        // null branch.
        builder.addPersistedProperty("diskNum", RealmFieldType.INTEGER, false, false, true);
        // String columns are optional, which is why their setters map null to setNull.
        builder.addPersistedProperty("diskState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diskStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("globalStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("privacyStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pirStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isEncrypt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("encryptPwd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateProcess", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("alarmSoundMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("voiceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cloudType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("batteryStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("levelPicUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("superDeviceSerial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("superDeviceChannelNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isManualConfig", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("commandPort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streamPort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("workTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("keepAliveTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("osd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("faceMarkerEnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("extendedNotice", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the one instance created when the class was initialised; callers share it rather
     * than getting a new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info instance for the given schema, since keys are resolved against that
     * schema; the static methods here instead fetch the existing one from
     * realm.getSchema().getColumnInfo.
     */
    public static DorreLixDeviceStatusInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DorreLixDeviceStatusInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and in ClassNameHelper; all of
     * these have to agree.
     */
    public static String getSimpleClassName() {
        return "DorreLixDeviceStatusInfo";
    }

    /**
     * Exposes the internal table name as a compile-time constant equal to getSimpleClassName's
     * result.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DorreLixDeviceStatusInfo";
    }

    /**
     * Works in two phases: locate or create the managed object, then copy over only the fields
     * present in the JSON. With update true it first searches the key column; a hit yields a proxy
     * over that row. Otherwise a new row is created with the given key, and a JSON object without
     * deviceSerial throws. Fields absent from the JSON keep the row's current values on update, or
     * whatever values the new object starts with.
     */
    @SuppressWarnings("cast")
    public static com.dorrelix.device.model.DorreLixDeviceStatusInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dorrelix.device.model.DorreLixDeviceStatusInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
            DorreLixDeviceStatusInfoColumnInfo columnInfo = (DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
            long pkColumnKey = columnInfo.deviceSerialColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so an
            // update request without deviceSerial searches for the row whose key is null.
            if (json.isNull("deviceSerial")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceSerial"));
            }
            // A miss leaves obj null, so control falls through to the creation branch below
            // exactly as when update is false.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue makes construction-time setter calls
                    // return without writing, so building this proxy cannot alter the existing
                    // row; the finally clears the thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Here a missing key is an error, whereas the update lookup above treats a missing key
            // as null.
            if (!json.has("deviceSerial")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerial'.");
            }
            // An explicit JSON null creates the object with a null key, which the nullable key
            // column allows once.
            if (json.isNull("deviceSerial")) {
                obj = (io.realm.com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy) realm.createObjectInternal(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy) realm.createObjectInternal(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class, json.getString("deviceSerial"), true, excludeFields);
            }
        }

        // From this point obj is managed, so each realmSet$ call writes straight to the row; if a
        // later field throws, the fields set before it have already been written.
        final com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface objProxy = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) obj;
        // Pattern for every field below: skip when the key is absent, throw
        // IllegalArgumentException on JSON null for the required integer and boolean columns, and
        // otherwise convert with getInt or getBoolean. org.json's getInt accepts numeric strings
        // and truncates decimals, so both "7" and 7.9 store 7.
        if (json.has("diskNum")) {
            if (json.isNull("diskNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diskNum' to null.");
            } else {
                objProxy.realmSet$diskNum((int) json.getInt("diskNum"));
            }
        }
        // String fields follow the nullable pattern: JSON null clears the column and any other
        // value is stored through getString.
        if (json.has("diskState")) {
            if (json.isNull("diskState")) {
                objProxy.realmSet$diskState(null);
            } else {
                objProxy.realmSet$diskState((String) json.getString("diskState"));
            }
        }
        if (json.has("diskStatus")) {
            if (json.isNull("diskStatus")) {
                objProxy.realmSet$diskStatus(null);
            } else {
                objProxy.realmSet$diskStatus((String) json.getString("diskStatus"));
            }
        }
        if (json.has("globalStatus")) {
            if (json.isNull("globalStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'globalStatus' to null.");
            } else {
                objProxy.realmSet$globalStatus((int) json.getInt("globalStatus"));
            }
        }
        if (json.has("privacyStatus")) {
            if (json.isNull("privacyStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyStatus' to null.");
            } else {
                objProxy.realmSet$privacyStatus((int) json.getInt("privacyStatus"));
            }
        }
        if (json.has("pirStatus")) {
            if (json.isNull("pirStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pirStatus' to null.");
            } else {
                objProxy.realmSet$pirStatus((int) json.getInt("pirStatus"));
            }
        }
        if (json.has("isEncrypt")) {
            if (json.isNull("isEncrypt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypt' to null.");
            } else {
                objProxy.realmSet$isEncrypt((int) json.getInt("isEncrypt"));
            }
        }
        if (json.has("encryptPwd")) {
            if (json.isNull("encryptPwd")) {
                objProxy.realmSet$encryptPwd(null);
            } else {
                objProxy.realmSet$encryptPwd((String) json.getString("encryptPwd"));
            }
        }
        if (json.has("updateProcess")) {
            if (json.isNull("updateProcess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateProcess' to null.");
            } else {
                objProxy.realmSet$updateProcess((int) json.getInt("updateProcess"));
            }
        }
        if (json.has("updateStatus")) {
            if (json.isNull("updateStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateStatus' to null.");
            } else {
                objProxy.realmSet$updateStatus((int) json.getInt("updateStatus"));
            }
        }
        if (json.has("alarmSoundMode")) {
            if (json.isNull("alarmSoundMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarmSoundMode' to null.");
            } else {
                objProxy.realmSet$alarmSoundMode((int) json.getInt("alarmSoundMode"));
            }
        }
        if (json.has("voiceId")) {
            if (json.isNull("voiceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voiceId' to null.");
            } else {
                objProxy.realmSet$voiceId((int) json.getInt("voiceId"));
            }
        }
        if (json.has("cloudType")) {
            if (json.isNull("cloudType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cloudType' to null.");
            } else {
                objProxy.realmSet$cloudType((int) json.getInt("cloudType"));
            }
        }
        if (json.has("batteryStatus")) {
            if (json.isNull("batteryStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryStatus' to null.");
            } else {
                objProxy.realmSet$batteryStatus((int) json.getInt("batteryStatus"));
            }
        }
        if (json.has("levelPicUrl")) {
            if (json.isNull("levelPicUrl")) {
                objProxy.realmSet$levelPicUrl(null);
            } else {
                objProxy.realmSet$levelPicUrl((String) json.getString("levelPicUrl"));
            }
        }
        if (json.has("superDeviceSerial")) {
            if (json.isNull("superDeviceSerial")) {
                objProxy.realmSet$superDeviceSerial(null);
            } else {
                objProxy.realmSet$superDeviceSerial((String) json.getString("superDeviceSerial"));
            }
        }
        if (json.has("superDeviceChannelNo")) {
            if (json.isNull("superDeviceChannelNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'superDeviceChannelNo' to null.");
            } else {
                objProxy.realmSet$superDeviceChannelNo((int) json.getInt("superDeviceChannelNo"));
            }
        }
        if (json.has("isManualConfig")) {
            if (json.isNull("isManualConfig")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isManualConfig' to null.");
            } else {
                objProxy.realmSet$isManualConfig((int) json.getInt("isManualConfig"));
            }
        }
        if (json.has("commandPort")) {
            if (json.isNull("commandPort")) {
                objProxy.realmSet$commandPort(null);
            } else {
                objProxy.realmSet$commandPort((String) json.getString("commandPort"));
            }
        }
        if (json.has("streamPort")) {
            if (json.isNull("streamPort")) {
                objProxy.realmSet$streamPort(null);
            } else {
                objProxy.realmSet$streamPort((String) json.getString("streamPort"));
            }
        }
        if (json.has("workTime")) {
            if (json.isNull("workTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workTime' to null.");
            } else {
                objProxy.realmSet$workTime((int) json.getInt("workTime"));
            }
        }
        if (json.has("keepAliveTime")) {
            if (json.isNull("keepAliveTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'keepAliveTime' to null.");
            } else {
                objProxy.realmSet$keepAliveTime((int) json.getInt("keepAliveTime"));
            }
        }
        if (json.has("osd")) {
            if (json.isNull("osd")) {
                objProxy.realmSet$osd(null);
            } else {
                objProxy.realmSet$osd((String) json.getString("osd"));
            }
        }
        // getBoolean accepts JSON true and false, and in org.json also the strings "true" and
        // "false" in any letter case.
        if (json.has("faceMarkerEnable")) {
            if (json.isNull("faceMarkerEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faceMarkerEnable' to null.");
            } else {
                objProxy.realmSet$faceMarkerEnable((boolean) json.getBoolean("faceMarkerEnable"));
            }
        }
        if (json.has("extendedNotice")) {
            if (json.isNull("extendedNotice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extendedNotice' to null.");
            } else {
                objProxy.realmSet$extendedNotice((int) json.getInt("extendedNotice"));
            }
        }
        // Returns the managed proxy itself, so later changes made through it go to the row.
        return obj;
    }

    /**
     * Unlike the JSONObject path this never updates an existing row: it fills an unmanaged
     * instance from the stream and hands it to copyToRealm, so nothing reaches the Realm until the
     * whole object has been read. Fields may arrive in any order, a repeated name overwrites the
     * earlier value, and a required field given null throws after its null token is consumed. The
     * reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.dorrelix.device.model.DorreLixDeviceStatusInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether deviceSerial appeared at all; a JSON null for it still counts, so only a
        // missing name is rejected after the loop.
        boolean jsonHasPrimaryKey = false;
        // An instance of the model class itself, not of this proxy, so the row-bound setters in
        // this class, including the throwing key setter, are not involved while the stream is
        // read.
        final com.dorrelix.device.model.DorreLixDeviceStatusInfo obj = new com.dorrelix.device.model.DorreLixDeviceStatusInfo();
        final com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface objProxy = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceSerial")) {
                // peek chooses the branch without consuming anything; the null branch must call
                // skipValue to consume the null token, since JsonReader does not allow nextName
                // while a value is still pending.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceSerial((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceSerial(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("diskNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diskNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, leaving the reader on the next
                    // name, though parsing stops here because the exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diskNum' to null.");
                }
            } else if (name.equals("diskState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diskState((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$diskState(null);
                }
            } else if (name.equals("diskStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diskStatus((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$diskStatus(null);
                }
            } else if (name.equals("globalStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$globalStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'globalStatus' to null.");
                }
            } else if (name.equals("privacyStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacyStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'privacyStatus' to null.");
                }
            } else if (name.equals("pirStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pirStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pirStatus' to null.");
                }
            } else if (name.equals("isEncrypt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEncrypt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypt' to null.");
                }
            } else if (name.equals("encryptPwd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$encryptPwd((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$encryptPwd(null);
                }
            } else if (name.equals("updateProcess")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateProcess((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateProcess' to null.");
                }
            } else if (name.equals("updateStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateStatus' to null.");
                }
            } else if (name.equals("alarmSoundMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alarmSoundMode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarmSoundMode' to null.");
                }
            } else if (name.equals("voiceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voiceId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voiceId' to null.");
                }
            } else if (name.equals("cloudType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cloudType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cloudType' to null.");
                }
            } else if (name.equals("batteryStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batteryStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batteryStatus' to null.");
                }
            } else if (name.equals("levelPicUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$levelPicUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$levelPicUrl(null);
                }
            } else if (name.equals("superDeviceSerial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$superDeviceSerial((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$superDeviceSerial(null);
                }
            } else if (name.equals("superDeviceChannelNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$superDeviceChannelNo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'superDeviceChannelNo' to null.");
                }
            } else if (name.equals("isManualConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isManualConfig((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isManualConfig' to null.");
                }
            } else if (name.equals("commandPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commandPort((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commandPort(null);
                }
            } else if (name.equals("streamPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streamPort((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streamPort(null);
                }
            } else if (name.equals("workTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$workTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workTime' to null.");
                }
            } else if (name.equals("keepAliveTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$keepAliveTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'keepAliveTime' to null.");
                }
            } else if (name.equals("osd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$osd((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$osd(null);
                }
            } else if (name.equals("faceMarkerEnable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faceMarkerEnable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'faceMarkerEnable' to null.");
                }
            } else if (name.equals("extendedNotice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$extendedNotice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extendedNotice' to null.");
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included, so extra
                // fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array can continue with the
        // next element.
        reader.endObject();
        // Checked only after the whole object is read, since the key may appear at any position in
        // the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerial'.");
        }
        // copyToRealm performs the actual insertion, so the unmanaged obj is not the result; the
        // returned object is the managed counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already holds its values in a new proxy: the thread context gets realm, row
     * and column info with acceptDefaultValue false, the proxy is constructed, and the context is
     * cleared. With false, every construction-time setter call returns without writing, so values
     * just stored by copy's builder stay intact.
     */
    private static com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so the proxy uses the keys of the file it
        // belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class), false, Collections.<String>emptyList());
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy obj = new io.realm.com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy();
        // Clearing right after construction keeps this row out of the context used by the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a model instance into realm, optionally merging it into an existing row with the same
     * key. A live managed source from another thread is refused, and one already managed by a
     * Realm at this path is returned unchanged. The cache maps each source to its managed
     * counterpart, so the same source met twice in one operation yields one row. With update true
     * and a key match the row is updated; every other case creates a new row through copy.
     */
    public static com.dorrelix.device.model.DorreLixDeviceStatusInfo copyOrUpdate(Realm realm, DorreLixDeviceStatusInfoColumnInfo columnInfo, com.dorrelix.device.model.DorreLixDeviceStatusInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen or unmanaged sources skip this block, so a frozen object from this very Realm
        // still goes through copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm instance, so a live object
            // from another thread is rejected before any of its getters run.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the whole copy operation, so an object met again returns the
        // managed copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrelix.device.model.DorreLixDeviceStatusInfo) cachedRealmObject;
        }

        com.dorrelix.device.model.DorreLixDeviceStatusInfo realmObject = null;
        // canUpdate starts as the caller's request and becomes false when no row has the key; copy
        // still receives the caller's original update value.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
            long pkColumnKey = columnInfo.deviceSerialColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$deviceSerial();
            // A null key is looked up with findFirstNull, matching the nullable key column
            // declared in the schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy over the matched row with defaults refused, and caches it
                    // before update runs; the finally clears the thread context even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 26 values of the source, key included, through one
     * OsObjectBuilder, then wraps it with newProxyInstance. The source is read only through its
     * getters, so it may be unmanaged or a proxy from another Realm. The flags go to the builder
     * unchanged, and the cache check at the start returns the earlier copy when this source was
     * already copied in the same operation.
     */
    public static com.dorrelix.device.model.DorreLixDeviceStatusInfo copy(Realm realm, DorreLixDeviceStatusInfoColumnInfo columnInfo, com.dorrelix.device.model.DorreLixDeviceStatusInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrelix.device.model.DorreLixDeviceStatusInfo) cachedRealmObject;
        }

        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface realmObjectSource = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        // Values are gathered first and the row is created only in createNewObject, so no
        // half-filled row exists if reading the source throws part-way.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceSerialColKey, realmObjectSource.realmGet$deviceSerial());
        builder.addInteger(columnInfo.diskNumColKey, realmObjectSource.realmGet$diskNum());
        builder.addString(columnInfo.diskStateColKey, realmObjectSource.realmGet$diskState());
        builder.addString(columnInfo.diskStatusColKey, realmObjectSource.realmGet$diskStatus());
        builder.addInteger(columnInfo.globalStatusColKey, realmObjectSource.realmGet$globalStatus());
        builder.addInteger(columnInfo.privacyStatusColKey, realmObjectSource.realmGet$privacyStatus());
        builder.addInteger(columnInfo.pirStatusColKey, realmObjectSource.realmGet$pirStatus());
        builder.addInteger(columnInfo.isEncryptColKey, realmObjectSource.realmGet$isEncrypt());
        builder.addString(columnInfo.encryptPwdColKey, realmObjectSource.realmGet$encryptPwd());
        builder.addInteger(columnInfo.updateProcessColKey, realmObjectSource.realmGet$updateProcess());
        builder.addInteger(columnInfo.updateStatusColKey, realmObjectSource.realmGet$updateStatus());
        builder.addInteger(columnInfo.alarmSoundModeColKey, realmObjectSource.realmGet$alarmSoundMode());
        builder.addInteger(columnInfo.voiceIdColKey, realmObjectSource.realmGet$voiceId());
        builder.addInteger(columnInfo.cloudTypeColKey, realmObjectSource.realmGet$cloudType());
        builder.addInteger(columnInfo.batteryStatusColKey, realmObjectSource.realmGet$batteryStatus());
        builder.addString(columnInfo.levelPicUrlColKey, realmObjectSource.realmGet$levelPicUrl());
        builder.addString(columnInfo.superDeviceSerialColKey, realmObjectSource.realmGet$superDeviceSerial());
        builder.addInteger(columnInfo.superDeviceChannelNoColKey, realmObjectSource.realmGet$superDeviceChannelNo());
        builder.addInteger(columnInfo.isManualConfigColKey, realmObjectSource.realmGet$isManualConfig());
        builder.addString(columnInfo.commandPortColKey, realmObjectSource.realmGet$commandPort());
        builder.addString(columnInfo.streamPortColKey, realmObjectSource.realmGet$streamPort());
        builder.addInteger(columnInfo.workTimeColKey, realmObjectSource.realmGet$workTime());
        builder.addInteger(columnInfo.keepAliveTimeColKey, realmObjectSource.realmGet$keepAliveTime());
        builder.addString(columnInfo.osdColKey, realmObjectSource.realmGet$osd());
        builder.addBoolean(columnInfo.faceMarkerEnableColKey, realmObjectSource.realmGet$faceMarkerEnable());
        builder.addInteger(columnInfo.extendedNoticeColKey, realmObjectSource.realmGet$extendedNotice());

        // Creates the row, key included, in one step; newProxyInstance then wraps it without
        // rewriting any value.
        Row row = builder.createNewObject();
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation, so later references to the same source in this operation resolve
        // to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its object
     * key. An object already managed by a Realm at this path is not written again; its existing
     * key is returned. The key column is searched first, only a miss creates a row, and every
     * column is then written with native setters whose final false marks the value as not a
     * default.
     */
    public static long insert(Realm realm, com.dorrelix.device.model.DorreLixDeviceStatusInfo object, Map<RealmModel, Long> cache) {
        // The path check compares Realm files, not instances, so an object from another instance
        // of the same file counts as already stored, unless it is frozen.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        // The native pointer lets the static Table.native* calls write columns directly instead of
        // going through Row objects.
        long tableNativePtr = table.getNativePtr();
        DorreLixDeviceStatusInfoColumnInfo columnInfo = (DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long pkColumnKey = columnInfo.deviceSerialColKey;
        String primaryKeyValue = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$deviceSerial();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull, the same rule as the other lookups in
        // this class.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already set, so the key column is never written
            // separately afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already exists is handed to Table.throwDuplicatePrimaryKeyException
            // instead of reusing the row, the step that insertOrUpdate leaves out.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the object key for this source, the same value the method returns.
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        // Integer and boolean columns are written for every object, since a primitive source value
        // can never be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.diskNumColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskNum(), false);
        String realmGet$diskState = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskState();
        // A null string is skipped rather than written: the row was just created, so the column
        // keeps whatever value the new row started with, whereas insertOrUpdate writes the null
        // explicitly.
        if (realmGet$diskState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diskStateColKey, objKey, realmGet$diskState, false);
        }
        String realmGet$diskStatus = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskStatus();
        if (realmGet$diskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diskStatusColKey, objKey, realmGet$diskStatus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.globalStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$globalStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.privacyStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$privacyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pirStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$pirStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isEncryptColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isEncrypt(), false);
        String realmGet$encryptPwd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$encryptPwd();
        if (realmGet$encryptPwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.encryptPwdColKey, objKey, realmGet$encryptPwd, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateProcessColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateProcess(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmSoundModeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$alarmSoundMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.voiceIdColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$voiceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cloudTypeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$cloudType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$batteryStatus(), false);
        String realmGet$levelPicUrl = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$levelPicUrl();
        if (realmGet$levelPicUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, realmGet$levelPicUrl, false);
        }
        String realmGet$superDeviceSerial = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceSerial();
        if (realmGet$superDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, realmGet$superDeviceSerial, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.superDeviceChannelNoColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceChannelNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isManualConfigColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isManualConfig(), false);
        String realmGet$commandPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$commandPort();
        if (realmGet$commandPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandPortColKey, objKey, realmGet$commandPort, false);
        }
        String realmGet$streamPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$streamPort();
        if (realmGet$streamPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamPortColKey, objKey, realmGet$streamPort, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.workTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$workTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$keepAliveTime(), false);
        String realmGet$osd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$osd();
        if (realmGet$osd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osdColKey, objKey, realmGet$osd, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.faceMarkerEnableColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$faceMarkerEnable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extendedNoticeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$extendedNotice(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once for all objects.
     * Objects already in the cache are skipped, which also drops repeats of the same instance
     * within the iterator, and objects already managed by a Realm at this path are only recorded
     * with their existing key. Every other object follows the single-object insert steps,
     * including the duplicate-key handling.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long tableNativePtr = table.getNativePtr();
        DorreLixDeviceStatusInfoColumnInfo columnInfo = (DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long pkColumnKey = columnInfo.deviceSerialColKey;
        com.dorrelix.device.model.DorreLixDeviceStatusInfo object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only this model; any other RealmModel raises
            // ClassCastException.
            object = (com.dorrelix.device.model.DorreLixDeviceStatusInfo) objects.next();
            // Unlike the single-object insert, this form consults the cache first, so an object
            // stored earlier in the same call is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Recording the existing key here lets later objects in the batch find it in the cache
            // without another lookup.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$deviceSerial();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.diskNumColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskNum(), false);
            String realmGet$diskState = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskState();
            // Null strings are skipped for the same reason as in the single-object insert: the row
            // has just been created.
            if (realmGet$diskState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diskStateColKey, objKey, realmGet$diskState, false);
            }
            String realmGet$diskStatus = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskStatus();
            if (realmGet$diskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diskStatusColKey, objKey, realmGet$diskStatus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.globalStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$globalStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.privacyStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$privacyStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pirStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$pirStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isEncryptColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isEncrypt(), false);
            String realmGet$encryptPwd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$encryptPwd();
            if (realmGet$encryptPwd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.encryptPwdColKey, objKey, realmGet$encryptPwd, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateProcessColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateProcess(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.alarmSoundModeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$alarmSoundMode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.voiceIdColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$voiceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cloudTypeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$cloudType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$batteryStatus(), false);
            String realmGet$levelPicUrl = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$levelPicUrl();
            if (realmGet$levelPicUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, realmGet$levelPicUrl, false);
            }
            String realmGet$superDeviceSerial = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceSerial();
            if (realmGet$superDeviceSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, realmGet$superDeviceSerial, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.superDeviceChannelNoColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceChannelNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isManualConfigColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isManualConfig(), false);
            String realmGet$commandPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$commandPort();
            if (realmGet$commandPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandPortColKey, objKey, realmGet$commandPort, false);
            }
            String realmGet$streamPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$streamPort();
            if (realmGet$streamPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamPortColKey, objKey, realmGet$streamPort, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.workTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$workTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$keepAliveTime(), false);
            String realmGet$osd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$osd();
            if (realmGet$osd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osdColKey, objKey, realmGet$osd, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.faceMarkerEnableColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$faceMarkerEnable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.extendedNoticeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$extendedNotice(), false);
        }
    }

    /**
     * Upserts one object by primary key: a matching row is reused and a miss creates one, so there
     * is no duplicate-key path. Every column is then overwritten, with null strings written as
     * explicit nulls because a reused row may hold older values. For example, if the row holds osd
     * "A" and the source has osd null, the column ends up null.
     */
    public static long insertOrUpdate(Realm realm, com.dorrelix.device.model.DorreLixDeviceStatusInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long tableNativePtr = table.getNativePtr();
        DorreLixDeviceStatusInfoColumnInfo columnInfo = (DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long pkColumnKey = columnInfo.deviceSerialColKey;
        String primaryKeyValue = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$deviceSerial();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is simply reused; the remaining writes overwrite its fields.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache records the object key whether the row was found or created.
        cache.put(object, rowIndex);
        long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.diskNumColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskNum(), false);
        String realmGet$diskState = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskState();
        if (realmGet$diskState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diskStateColKey, objKey, realmGet$diskState, false);
        } else {
            // Explicit null clears a value left from an earlier write; skipping it as insert does
            // would keep the stale string.
            Table.nativeSetNull(tableNativePtr, columnInfo.diskStateColKey, objKey, false);
        }
        String realmGet$diskStatus = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskStatus();
        if (realmGet$diskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diskStatusColKey, objKey, realmGet$diskStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diskStatusColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.globalStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$globalStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.privacyStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$privacyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pirStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$pirStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isEncryptColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isEncrypt(), false);
        String realmGet$encryptPwd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$encryptPwd();
        if (realmGet$encryptPwd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.encryptPwdColKey, objKey, realmGet$encryptPwd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptPwdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateProcessColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateProcess(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmSoundModeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$alarmSoundMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.voiceIdColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$voiceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cloudTypeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$cloudType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$batteryStatus(), false);
        String realmGet$levelPicUrl = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$levelPicUrl();
        if (realmGet$levelPicUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, realmGet$levelPicUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, false);
        }
        String realmGet$superDeviceSerial = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceSerial();
        if (realmGet$superDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, realmGet$superDeviceSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.superDeviceChannelNoColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceChannelNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isManualConfigColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isManualConfig(), false);
        String realmGet$commandPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$commandPort();
        if (realmGet$commandPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandPortColKey, objKey, realmGet$commandPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandPortColKey, objKey, false);
        }
        String realmGet$streamPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$streamPort();
        if (realmGet$streamPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamPortColKey, objKey, realmGet$streamPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamPortColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.workTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$workTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$keepAliveTime(), false);
        String realmGet$osd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$osd();
        if (realmGet$osd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osdColKey, objKey, realmGet$osd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.osdColKey, objKey, false);
        }
        // The boolean is always written, since the primitive source value cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.faceMarkerEnableColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$faceMarkerEnable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extendedNoticeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$extendedNotice(), false);
        return objKey;
    }

    /**
     * Bulk upsert: setup is done once and each object follows the single-object insertOrUpdate
     * steps. Cached objects are skipped, and objects already managed by a Realm at this path are
     * only recorded, so two different source objects with the same key both reach the row, the
     * later one's values prevailing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long tableNativePtr = table.getNativePtr();
        DorreLixDeviceStatusInfoColumnInfo columnInfo = (DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        long pkColumnKey = columnInfo.deviceSerialColKey;
        com.dorrelix.device.model.DorreLixDeviceStatusInfo object = null;
        while (objects.hasNext()) {
            object = (com.dorrelix.device.model.DorreLixDeviceStatusInfo) objects.next();
            // Skipping cached objects keeps the same instance from being written twice when it
            // appears more than once in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$deviceSerial();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // As in the single-object form, only a miss creates a row; an existing key reuses its
            // row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.diskNumColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskNum(), false);
            String realmGet$diskState = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskState();
            if (realmGet$diskState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diskStateColKey, objKey, realmGet$diskState, false);
            } else {
                // The explicit null overwrites whatever string the reused row held before.
                Table.nativeSetNull(tableNativePtr, columnInfo.diskStateColKey, objKey, false);
            }
            String realmGet$diskStatus = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$diskStatus();
            if (realmGet$diskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diskStatusColKey, objKey, realmGet$diskStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diskStatusColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.globalStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$globalStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.privacyStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$privacyStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pirStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$pirStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isEncryptColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isEncrypt(), false);
            String realmGet$encryptPwd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$encryptPwd();
            if (realmGet$encryptPwd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.encryptPwdColKey, objKey, realmGet$encryptPwd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.encryptPwdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateProcessColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateProcess(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$updateStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.alarmSoundModeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$alarmSoundMode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.voiceIdColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$voiceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cloudTypeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$cloudType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryStatusColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$batteryStatus(), false);
            String realmGet$levelPicUrl = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$levelPicUrl();
            if (realmGet$levelPicUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, realmGet$levelPicUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelPicUrlColKey, objKey, false);
            }
            String realmGet$superDeviceSerial = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceSerial();
            if (realmGet$superDeviceSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, realmGet$superDeviceSerial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.superDeviceSerialColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.superDeviceChannelNoColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$superDeviceChannelNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isManualConfigColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$isManualConfig(), false);
            String realmGet$commandPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$commandPort();
            if (realmGet$commandPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandPortColKey, objKey, realmGet$commandPort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandPortColKey, objKey, false);
            }
            String realmGet$streamPort = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$streamPort();
            if (realmGet$streamPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamPortColKey, objKey, realmGet$streamPort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamPortColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.workTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$workTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$keepAliveTime(), false);
            String realmGet$osd = ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$osd();
            if (realmGet$osd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osdColKey, objKey, realmGet$osd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.osdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.faceMarkerEnableColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$faceMarkerEnable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.extendedNoticeColKey, objKey, ((com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) object).realmGet$extendedNotice(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. A null object or a
     * currentDepth above maxDepth yields null; with maxDepth 1, depth 0 and 1 copy and depth 2
     * returns null. The cache records the shallowest depth at which each source was copied: first
     * reached at depth 1, then at depth 0, the same instance is refilled and its minDepth set to
     * 0; reached again at depth 1, the cached instance is returned as is.
     */
    public static com.dorrelix.device.model.DorreLixDeviceStatusInfo createDetachedCopy(com.dorrelix.device.model.DorreLixDeviceStatusInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrelix.device.model.DorreLixDeviceStatusInfo unmanagedObject;
        if (cachedObject == null) {
            // A fresh instance of the model class itself, so the setters below are the plain ones,
            // not this proxy's row-bound setters that would throw for deviceSerial.
            unmanagedObject = new com.dorrelix.device.model.DorreLixDeviceStatusInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the earlier copy is complete and is
            // returned without refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorrelix.device.model.DorreLixDeviceStatusInfo) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is reused and
            // refilled, keeping identity stable for every holder of that instance.
            unmanagedObject = (com.dorrelix.device.model.DorreLixDeviceStatusInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface unmanagedCopy = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) unmanagedObject;
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface realmSource = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) realmObject;
        // Every value is read through the source's getters, so each read checks the source realm's
        // validity.
        unmanagedCopy.realmSet$deviceSerial(realmSource.realmGet$deviceSerial());
        unmanagedCopy.realmSet$diskNum(realmSource.realmGet$diskNum());
        unmanagedCopy.realmSet$diskState(realmSource.realmGet$diskState());
        unmanagedCopy.realmSet$diskStatus(realmSource.realmGet$diskStatus());
        unmanagedCopy.realmSet$globalStatus(realmSource.realmGet$globalStatus());
        unmanagedCopy.realmSet$privacyStatus(realmSource.realmGet$privacyStatus());
        unmanagedCopy.realmSet$pirStatus(realmSource.realmGet$pirStatus());
        unmanagedCopy.realmSet$isEncrypt(realmSource.realmGet$isEncrypt());
        unmanagedCopy.realmSet$encryptPwd(realmSource.realmGet$encryptPwd());
        unmanagedCopy.realmSet$updateProcess(realmSource.realmGet$updateProcess());
        unmanagedCopy.realmSet$updateStatus(realmSource.realmGet$updateStatus());
        unmanagedCopy.realmSet$alarmSoundMode(realmSource.realmGet$alarmSoundMode());
        unmanagedCopy.realmSet$voiceId(realmSource.realmGet$voiceId());
        unmanagedCopy.realmSet$cloudType(realmSource.realmGet$cloudType());
        unmanagedCopy.realmSet$batteryStatus(realmSource.realmGet$batteryStatus());
        unmanagedCopy.realmSet$levelPicUrl(realmSource.realmGet$levelPicUrl());
        unmanagedCopy.realmSet$superDeviceSerial(realmSource.realmGet$superDeviceSerial());
        unmanagedCopy.realmSet$superDeviceChannelNo(realmSource.realmGet$superDeviceChannelNo());
        unmanagedCopy.realmSet$isManualConfig(realmSource.realmGet$isManualConfig());
        unmanagedCopy.realmSet$commandPort(realmSource.realmGet$commandPort());
        unmanagedCopy.realmSet$streamPort(realmSource.realmGet$streamPort());
        unmanagedCopy.realmSet$workTime(realmSource.realmGet$workTime());
        unmanagedCopy.realmSet$keepAliveTime(realmSource.realmGet$keepAliveTime());
        unmanagedCopy.realmSet$osd(realmSource.realmGet$osd());
        unmanagedCopy.realmSet$faceMarkerEnable(realmSource.realmGet$faceMarkerEnable());
        unmanagedCopy.realmSet$extendedNotice(realmSource.realmGet$extendedNotice());
        // The returned object has no tie to any Realm; later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Rewrites an existing row with every value of newObject, key included, through one
     * OsObjectBuilder and updateExistingObject, then returns the managed target. Values are read
     * from the source's getters, so the source may be unmanaged or from another Realm. The flags
     * go to the builder unchanged.
     */
    static com.dorrelix.device.model.DorreLixDeviceStatusInfo update(Realm realm, DorreLixDeviceStatusInfoColumnInfo columnInfo, com.dorrelix.device.model.DorreLixDeviceStatusInfo realmObject, com.dorrelix.device.model.DorreLixDeviceStatusInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface realmObjectTarget = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) realmObject;
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface realmObjectSource = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorrelix.device.model.DorreLixDeviceStatusInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is passed along with the other values; only the builder writes it, since
        // realmSet$deviceSerial on a proxy always throws after construction.
        builder.addString(columnInfo.deviceSerialColKey, realmObjectSource.realmGet$deviceSerial());
        builder.addInteger(columnInfo.diskNumColKey, realmObjectSource.realmGet$diskNum());
        builder.addString(columnInfo.diskStateColKey, realmObjectSource.realmGet$diskState());
        builder.addString(columnInfo.diskStatusColKey, realmObjectSource.realmGet$diskStatus());
        builder.addInteger(columnInfo.globalStatusColKey, realmObjectSource.realmGet$globalStatus());
        builder.addInteger(columnInfo.privacyStatusColKey, realmObjectSource.realmGet$privacyStatus());
        builder.addInteger(columnInfo.pirStatusColKey, realmObjectSource.realmGet$pirStatus());
        builder.addInteger(columnInfo.isEncryptColKey, realmObjectSource.realmGet$isEncrypt());
        builder.addString(columnInfo.encryptPwdColKey, realmObjectSource.realmGet$encryptPwd());
        builder.addInteger(columnInfo.updateProcessColKey, realmObjectSource.realmGet$updateProcess());
        builder.addInteger(columnInfo.updateStatusColKey, realmObjectSource.realmGet$updateStatus());
        builder.addInteger(columnInfo.alarmSoundModeColKey, realmObjectSource.realmGet$alarmSoundMode());
        builder.addInteger(columnInfo.voiceIdColKey, realmObjectSource.realmGet$voiceId());
        builder.addInteger(columnInfo.cloudTypeColKey, realmObjectSource.realmGet$cloudType());
        builder.addInteger(columnInfo.batteryStatusColKey, realmObjectSource.realmGet$batteryStatus());
        builder.addString(columnInfo.levelPicUrlColKey, realmObjectSource.realmGet$levelPicUrl());
        builder.addString(columnInfo.superDeviceSerialColKey, realmObjectSource.realmGet$superDeviceSerial());
        builder.addInteger(columnInfo.superDeviceChannelNoColKey, realmObjectSource.realmGet$superDeviceChannelNo());
        builder.addInteger(columnInfo.isManualConfigColKey, realmObjectSource.realmGet$isManualConfig());
        builder.addString(columnInfo.commandPortColKey, realmObjectSource.realmGet$commandPort());
        builder.addString(columnInfo.streamPortColKey, realmObjectSource.realmGet$streamPort());
        builder.addInteger(columnInfo.workTimeColKey, realmObjectSource.realmGet$workTime());
        builder.addInteger(columnInfo.keepAliveTimeColKey, realmObjectSource.realmGet$keepAliveTime());
        builder.addString(columnInfo.osdColKey, realmObjectSource.realmGet$osd());
        builder.addBoolean(columnInfo.faceMarkerEnableColKey, realmObjectSource.realmGet$faceMarkerEnable());
        builder.addInteger(columnInfo.extendedNoticeColKey, realmObjectSource.realmGet$extendedNotice());
        // All gathered values are written in this single call, after every source getter has
        // already succeeded.
        builder.updateExistingObject();
        // The target proxy itself is returned, so callers and the cache share one instance for the
        // row.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every column, in schema order, such as DorreLixDeviceStatusInfo =
     * proxy[{deviceSerial:null},{diskNum:0},...,{extendedNotice:0}]. Null strings appear as the
     * word null, and an invalid object yields only the marker text.
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid, which would otherwise fail
        // in the middle of building the string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DorreLixDeviceStatusInfo = proxy[");
        stringBuilder.append("{deviceSerial:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value, and both calls read the row.
        stringBuilder.append(realmGet$deviceSerial() != null ? realmGet$deviceSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diskNum:");
        stringBuilder.append(realmGet$diskNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diskState:");
        stringBuilder.append(realmGet$diskState() != null ? realmGet$diskState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diskStatus:");
        stringBuilder.append(realmGet$diskStatus() != null ? realmGet$diskStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalStatus:");
        stringBuilder.append(realmGet$globalStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacyStatus:");
        stringBuilder.append(realmGet$privacyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pirStatus:");
        stringBuilder.append(realmGet$pirStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEncrypt:");
        stringBuilder.append(realmGet$isEncrypt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encryptPwd:");
        stringBuilder.append(realmGet$encryptPwd() != null ? realmGet$encryptPwd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateProcess:");
        stringBuilder.append(realmGet$updateProcess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateStatus:");
        stringBuilder.append(realmGet$updateStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmSoundMode:");
        stringBuilder.append(realmGet$alarmSoundMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceId:");
        stringBuilder.append(realmGet$voiceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cloudType:");
        stringBuilder.append(realmGet$cloudType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryStatus:");
        stringBuilder.append(realmGet$batteryStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelPicUrl:");
        stringBuilder.append(realmGet$levelPicUrl() != null ? realmGet$levelPicUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{superDeviceSerial:");
        stringBuilder.append(realmGet$superDeviceSerial() != null ? realmGet$superDeviceSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{superDeviceChannelNo:");
        stringBuilder.append(realmGet$superDeviceChannelNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isManualConfig:");
        stringBuilder.append(realmGet$isManualConfig());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commandPort:");
        stringBuilder.append(realmGet$commandPort() != null ? realmGet$commandPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamPort:");
        stringBuilder.append(realmGet$streamPort() != null ? realmGet$streamPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workTime:");
        stringBuilder.append(realmGet$workTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keepAliveTime:");
        stringBuilder.append(realmGet$keepAliveTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{osd:");
        stringBuilder.append(realmGet$osd() != null ? realmGet$osd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceMarkerEnable:");
        stringBuilder.append(realmGet$faceMarkerEnable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extendedNotice:");
        stringBuilder.append(realmGet$extendedNotice());
        stringBuilder.append("}");
        // The closing bracket ends the list; no trailing comma follows extendedNotice.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the injected state object itself, which copyOrUpdate and the insert methods use to
     * find this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, in that order, with the usual 17 and 31
     * scheme, so the hash depends on the row's identity and not on field values and stays the same
     * while fields change. With both string hashes taken as 0, as for null names, and key 5, the
     * result is 31 × 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // Despite the variable name this is the row's object key, the same value equals compares
        // last.
        long colKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its high half: key 5 gives 5, while
        // 4294967297, that is 2^32 plus 1, gives 0.
        result = 31 * result + (int) (colKey ^ (colKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, Realm path, frozen state, Realm
     * version, table name and object key; column values are never compared. Since hashCode uses a
     * subset of these, equal proxies always have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged instance of the model class is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy aDorreLixDeviceStatusInfo = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDorreLixDeviceStatusInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file mean different snapshots, so even the same row
        // compares unequal across them.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
             return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDorreLixDeviceStatusInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table, same file and same version leave the object key as the last test of
        // identity.
        if (proxyState.getRow$realm().getObjectKey() != aDorreLixDeviceStatusInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

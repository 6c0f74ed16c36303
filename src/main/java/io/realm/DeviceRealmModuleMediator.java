/*
 * Routes Realm storage operations for fifteen device-related model classes to static methods on
 * their matching com_dorrelix_device_model_*RealmProxy classes. Each hook first settles on a model
 * class, either from an explicit Class argument or by taking the superclass of a proxy instance.
 * It then runs that class through an equals chain over the fifteen classes and delegates to the
 * matching proxy, and a class that matches no branch ends in getMissingProxyClassException from
 * the base mediator. The MODEL_CLASSES set, the schema map and every chain name the same fifteen
 * classes, so adding or removing a model means editing all of them together. newInstance also
 * fills the shared BaseRealm object context before it builds a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.dorrelix.device.model.DorreLixDeviceCloudInfo;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;
import com.dorrelix.device.model.DorreLixDeviceGroupRelation;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;
import com.dorrelix.device.model.DorreLixDeviceStatusInfo;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;
import com.dorrelix.device.model.DorreLixProductInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.DorreLixVideoQualityInfo;
import com.dorrelix.device.model.MiniProgramConfigDto;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the abstract per-class hooks of RealmProxyMediator as plain equals chains. A class
 * can equal at most one listed class, so the branch order only changes how many comparisons run,
 * never which proxy is chosen.
 */
@RealmModule
class DeviceRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the fifteen model classes this mediator serves. It is built once when the
     * class loads, and getModelClasses returns this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled as a mutable HashSet first and wrapped afterwards. The add calls that
        // follow are the only writes it ever receives.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(15);
        // The order of these add calls carries no meaning: iterating MODEL_CLASSES gives whatever
        // order the HashSet produces, not the order listed here.
        modelClasses.add(DorreLixDeviceGroupRelation.class);
        modelClasses.add(DorreLixDeviceStatusInfo.class);
        modelClasses.add(DorreLixDeviceInfo.class);
        modelClasses.add(DorreLixDeviceStatusExtInfo.class);
        modelClasses.add(DorreLixResourceInfo.class);
        modelClasses.add(EZIoTP2PServerInfo.class);
        modelClasses.add(DorreLixDeviceTtsInfo.class);
        modelClasses.add(DorreLixDeviceP2PInfo.class);
        modelClasses.add(DorreLixDeviceCloudInfo.class);
        modelClasses.add(DorreLixDeviceConnectionInfo.class);
        modelClasses.add(DorreLixDeviceWifiInfo.class);
        modelClasses.add(DorreLixDeviceSecretKeyInfo.class);
        modelClasses.add(DorreLixVideoQualityInfo.class);
        modelClasses.add(DorreLixProductInfo.class);
        modelClasses.add(MiniProgramConfigDto.class);
        // The unmodifiable wrapper stops callers of getModelClasses from adding or removing
        // entries, so the set of classes the mediator reports cannot be changed from outside.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Pairs each model class with the schema description its proxy expects. The result has exactly
     * the fifteen classes held in MODEL_CLASSES, so a class added to the set but not here would
     * have no expected schema entry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so a caller that changes the returned map does not
        // affect later calls. The initial capacity equals the number of puts below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(15);
        // Each value comes from the proxy's static getExpectedObjectSchemaInfo. The description of
        // a class's schema therefore lives with its proxy, and this method only collects the
        // fifteen descriptions into one map.
        infoMap.put(DorreLixDeviceGroupRelation.class, com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceStatusInfo.class, com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceInfo.class, com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceStatusExtInfo.class, com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixResourceInfo.class, com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EZIoTP2PServerInfo.class, com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceTtsInfo.class, com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceP2PInfo.class, com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceCloudInfo.class, com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceConnectionInfo.class, com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceWifiInfo.class, com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixDeviceSecretKeyInfo.class, com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixVideoQualityInfo.class, com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DorreLixProductInfo.class, com_dorrelix_device_model_DorreLixProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiniProgramConfigDto.class, com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the column-index holder for one class by asking that class's proxy to read its
     * column layout out of the supplied schema info. copyOrUpdate later gets this holder back from
     * the realm schema and casts it to the proxy's own subclass.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's checkClass runs on clazz first; only after it returns is the class
        // compared below.
        checkClass(clazz);

        // Class.equals compares exact Class objects. A subclass of a listed model, or a proxy
        // class itself, therefore matches no branch here and falls through to the exception.
        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            // The schemaInfo argument is forwarded untouched; reading this class's columns out of
            // it is left to the proxy.
            return com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            return com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            return com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            return com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            return com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            return com_dorrelix_device_model_DorreLixProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz is none of the fifteen classes; the base mediator supplies the
        // exception that is thrown.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed name string. The value comes from the literals below, not
     * from clazz.getSimpleName(), so renaming a Java class leaves the name returned here unchanged
     * until the literal is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same checkClass gate as in createColumnInfo runs before any name is chosen.
        checkClass(clazz);

        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            return "DorreLixDeviceGroupRelation";
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            return "DorreLixDeviceStatusInfo";
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            return "DorreLixDeviceInfo";
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            return "DorreLixDeviceStatusExtInfo";
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            return "DorreLixResourceInfo";
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            return "EZIoTP2PServerInfo";
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            return "DorreLixDeviceTtsInfo";
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            return "EZIoTDeviceP2PInfo";
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            return "DorreLixDeviceCloudInfo";
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            return "DorreLixDeviceConnectionInfo";
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            return "DorreLixDeviceWifiInfo";
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            return "DorreLixDeviceSecretKeyInfo";
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            return "DorreLixVideoQualityInfo";
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            return "DorreLixProductInfo";
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return "MiniProgramConfigDto";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a new proxy object for clazz that is tied to the given realm, row and column info.
     * The proxy constructors take no arguments, so those values reach the proxy only through the
     * shared object context filled just before construction.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the shared context once, so the same instance is filled in the try block and
        // cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed. baseRealm arrives as Object
            // and is cast to BaseRealm here, so a value of any other type fails with
            // ClassCastException before a proxy exists, and finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is set. An exception from it still passes
            // through the finally block below, so the context does not keep this call's values.
            checkClass(clazz);

            // Each branch calls the matching proxy's no-argument constructor and casts the result
            // to clazz. The cast depends on the proxy being a subclass of its model class, the
            // same relation the superclass lookups in the other hooks rely on.
            if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
                // A new proxy is created on every call; nothing here caches or reuses proxy
                // instances between calls.
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy());
            } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy());
            } else if (clazz.equals(DorreLixResourceInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixResourceInfoRealmProxy());
            } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy());
            } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy());
            } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy());
            } else if (clazz.equals(DorreLixProductInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DorreLixProductInfoRealmProxy());
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                return clazz.cast(new com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy());
            }
            // This throw happens inside the try block, so for an unlisted class the context is
            // still cleared before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs after a normal return and after every exception alike. It keeps the
            // realm, row, column info and excluded fields of one call from being picked up by the
            // next object built through this context.
            objectContext.clear();
        }
    }

    /**
     * Hands back the shared unmodifiable set rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored row when update is true. It hands the
     * object to the proxy of its model class together with that class's column info from the realm
     * schema, and passes cache and flags to the proxy unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is the unwrapped model class. An object that is already a proxy therefore takes
        // the same branch as a plain instance of its model class.
        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            // The schema returns a general ColumnInfo, which is cast to this proxy's own subclass
            // because the proxy's copyOrUpdate takes that type. A column info of any other type
            // would fail here with ClassCastException.
            com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.DorreLixDeviceGroupRelationColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.DorreLixDeviceGroupRelationColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceGroupRelation.class);
            // The object is cast to its model type before the proxy call, and the proxy's result
            // is cast back to clazz so the caller receives the declared type E.
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceGroupRelation) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.DorreLixDeviceStatusInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.DorreLixDeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceStatusInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceStatusInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.DorreLixDeviceInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.DorreLixDeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.DorreLixDeviceStatusExtInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.DorreLixDeviceStatusExtInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceStatusExtInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceStatusExtInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.DorreLixResourceInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.DorreLixResourceInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixResourceInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixResourceInfo) obj, update, cache, flags));
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.EZIoTP2PServerInfoColumnInfo columnInfo = (com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.EZIoTP2PServerInfoColumnInfo) realm.getSchema().getColumnInfo(EZIoTP2PServerInfo.class);
            return clazz.cast(com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.copyOrUpdate(realm, columnInfo, (EZIoTP2PServerInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.DorreLixDeviceTtsInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.DorreLixDeviceTtsInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceTtsInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceTtsInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.DorreLixDeviceP2PInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.DorreLixDeviceP2PInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceP2PInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceP2PInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.DorreLixDeviceCloudInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.DorreLixDeviceCloudInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceCloudInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceCloudInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.DorreLixDeviceConnectionInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.DorreLixDeviceConnectionInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceConnectionInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceConnectionInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.DorreLixDeviceWifiInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.DorreLixDeviceWifiInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceWifiInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceWifiInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.DorreLixDeviceSecretKeyInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.DorreLixDeviceSecretKeyInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixDeviceSecretKeyInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixDeviceSecretKeyInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.DorreLixVideoQualityInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.DorreLixVideoQualityInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixVideoQualityInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixVideoQualityInfo) obj, update, cache, flags));
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            com_dorrelix_device_model_DorreLixProductInfoRealmProxy.DorreLixProductInfoColumnInfo columnInfo = (com_dorrelix_device_model_DorreLixProductInfoRealmProxy.DorreLixProductInfoColumnInfo) realm.getSchema().getColumnInfo(DorreLixProductInfo.class);
            return clazz.cast(com_dorrelix_device_model_DorreLixProductInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DorreLixProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.MiniProgramConfigDtoColumnInfo columnInfo = (com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.MiniProgramConfigDtoColumnInfo) realm.getSchema().getColumnInfo(MiniProgramConfigDto.class);
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.copyOrUpdate(realm, columnInfo, (MiniProgramConfigDto) obj, update, cache, flags));
        }
        // An object whose unwrapped class is none of the fifteen models reaches this throw before
        // the realm or its schema is consulted.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a single object through its model's proxy and passes on the caller's cache, so a
     * caller inserting several objects can keep one cache across calls. Unlike copyOrUpdate,
     * nothing is returned and no column info is looked up here.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            // The cast to the model type also accepts a proxy instance, since proxies subclass
            // their models. The caller's cache goes to the proxy as is, so whatever the proxy
            // records in it stays in the caller's map.
            com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insert(realm, (DorreLixDeviceGroupRelation) object, cache);
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insert(realm, (DorreLixDeviceStatusInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insert(realm, (DorreLixDeviceInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insert(realm, (DorreLixDeviceStatusExtInfo) object, cache);
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insert(realm, (DorreLixResourceInfo) object, cache);
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insert(realm, (EZIoTP2PServerInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insert(realm, (DorreLixDeviceTtsInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insert(realm, (DorreLixDeviceP2PInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insert(realm, (DorreLixDeviceCloudInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insert(realm, (DorreLixDeviceConnectionInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insert(realm, (DorreLixDeviceWifiInfo) object, cache);
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insert(realm, (DorreLixDeviceSecretKeyInfo) object, cache);
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insert(realm, (DorreLixVideoQualityInfo) object, cache);
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insert(realm, (DorreLixProductInfo) object, cache);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, (MiniProgramConfigDto) object, cache);
        } else {
            // The branches here do not return, so an explicit else is needed to reach the throw.
            // Without it, an unlisted class would fall out of the method silently, with nothing
            // inserted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection and chooses the proxy from the first element alone. That element
     * goes through the single-object insert, and the rest of the same iterator is handed to the
     * matching proxy's bulk insert. All elements are therefore expected to share the first
     * element's model class: with three DorreLixDeviceInfo objects, the first is inserted here and
     * the other two through the iterator call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps, so the element consumed by next() below is not seen
        // again by the bulk call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache sized to the collection is shared by the first insert and the bulk insert
        // that follows, so both steps record into the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: the realm is left untouched and the new cache is
        // never used.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The cast to the model type cannot fail for the first element, because clazz was
            // taken from this very object.
            if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
                com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insert(realm, (DorreLixDeviceGroupRelation) object, cache);
            } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insert(realm, (DorreLixDeviceStatusInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insert(realm, (DorreLixDeviceInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insert(realm, (DorreLixDeviceStatusExtInfo) object, cache);
            } else if (clazz.equals(DorreLixResourceInfo.class)) {
                com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insert(realm, (DorreLixResourceInfo) object, cache);
            } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
                com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insert(realm, (EZIoTP2PServerInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insert(realm, (DorreLixDeviceTtsInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insert(realm, (DorreLixDeviceP2PInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insert(realm, (DorreLixDeviceCloudInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insert(realm, (DorreLixDeviceConnectionInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insert(realm, (DorreLixDeviceWifiInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insert(realm, (DorreLixDeviceSecretKeyInfo) object, cache);
            } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
                com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insert(realm, (DorreLixVideoQualityInfo) object, cache);
            } else if (clazz.equals(DorreLixProductInfo.class)) {
                com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insert(realm, (DorreLixProductInfo) object, cache);
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, (MiniProgramConfigDto) object, cache);
            } else {
                // A first element of an unlisted class throws before anything from the collection
                // has been written.
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection the iterator is already exhausted here, so the bulk
            // call is skipped. With two or more elements, the iterator is positioned at the second
            // one.
            if (iterator.hasNext()) {
                // The chain is repeated with the clazz learned from the first element. The
                // remaining elements are not inspected here, so their classes are checked only by
                // whatever the proxy's bulk insert does with them.
                if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
                    // The bulk call receives the iterator, not the collection, so it starts after
                    // the first element: for [a, b, c], only b and c reach this call.
                    com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixResourceInfo.class)) {
                    com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
                    com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
                    com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DorreLixProductInfo.class)) {
                    com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiniProgramConfigDto.class)) {
                    com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert. It unwraps and routes the same
     * way, but calls each proxy's insertOrUpdate, with the caller's map from model objects to Long
     * values passed straight through.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insertOrUpdate(realm, (DorreLixDeviceGroupRelation) obj, cache);
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceStatusInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceStatusExtInfo) obj, cache);
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insertOrUpdate(realm, (DorreLixResourceInfo) obj, cache);
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insertOrUpdate(realm, (EZIoTP2PServerInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceTtsInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceP2PInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceCloudInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceConnectionInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceWifiInfo) obj, cache);
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceSecretKeyInfo) obj, cache);
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insertOrUpdate(realm, (DorreLixVideoQualityInfo) obj, cache);
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insertOrUpdate(realm, (DorreLixProductInfo) obj, cache);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, (MiniProgramConfigDto) obj, cache);
        } else {
            // As in the single insert, the explicit else is what turns an unlisted class into an
            // exception instead of a silent return.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, routed like the collection insert. The first object is
     * handled alone to learn its class, the rest of the iterator goes to that class's bulk
     * insertOrUpdate, and an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Both the first-object call and the bulk call write to this one map, so an entry recorded
        // for the first object is still present when the bulk step runs.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
                // The first element goes through the single-object insertOrUpdate with the fresh
                // cache, before its class is used to route the rest.
                com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insertOrUpdate(realm, (DorreLixDeviceGroupRelation) object, cache);
            } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceStatusInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceStatusExtInfo) object, cache);
            } else if (clazz.equals(DorreLixResourceInfo.class)) {
                com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insertOrUpdate(realm, (DorreLixResourceInfo) object, cache);
            } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
                com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insertOrUpdate(realm, (EZIoTP2PServerInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceTtsInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceP2PInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceCloudInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceConnectionInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceWifiInfo) object, cache);
            } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
                com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, (DorreLixDeviceSecretKeyInfo) object, cache);
            } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
                com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insertOrUpdate(realm, (DorreLixVideoQualityInfo) object, cache);
            } else if (clazz.equals(DorreLixProductInfo.class)) {
                com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insertOrUpdate(realm, (DorreLixProductInfo) object, cache);
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, (MiniProgramConfigDto) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Reached only when at least one more element follows the first. In a two-element list
            // of DorreLixDeviceWifiInfo, for example, only the second element remains for the call
            // below.
            if (iterator.hasNext()) {
                if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
                    // For [a, b], this call receives an iterator that yields only b.
                    com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixResourceInfo.class)) {
                    com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
                    com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
                    com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
                    com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DorreLixProductInfo.class)) {
                    com_dorrelix_device_model_DorreLixProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiniProgramConfigDto.class)) {
                    com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from an already parsed JSONObject. The
     * update flag goes to the proxy unchanged, and any JSONException from the proxy's parsing
     * propagates to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the target class comes from the caller rather than from an object, and checkClass
        // runs on it before the chain.
        checkClass(clazz);

        // The proxy returns the created or updated object, which is cast to clazz so the caller
        // gets type E.
        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A JSON request for an unlisted class ends here without json being read.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested class from a streaming JsonReader. The reader is handed to
     * the proxy at its current position, and an IOException raised while reading propagates to the
     * caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            // The proxy builds the object from the reader, and the result is cast back to the
            // requested class.
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixProductInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createUsingJsonStream(realm, reader));
        }
        // For an unlisted class the reader is left unread, because no proxy is called before this
        // throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Delegates a detached copy of a realm object to the proxy of its model class, together with
     * maxDepth and the caller's cache. The result is cast back to the object's model type.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz is the superclass of the object's runtime class, so this method expects a proxy
        // instance. For a plain model instance whose parent class is not one of the fifteen, the
        // chain falls through to the throw.
        if (clazz.equals(DorreLixDeviceGroupRelation.class)) {
            // The literal 0 is the starting depth handed to the proxy, and maxDepth is the limit
            // that depth is measured against.
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceGroupRelationRealmProxy.createDetachedCopy((DorreLixDeviceGroupRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusInfoRealmProxy.createDetachedCopy((DorreLixDeviceStatusInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceInfoRealmProxy.createDetachedCopy((DorreLixDeviceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceStatusExtInfoRealmProxy.createDetachedCopy((DorreLixDeviceStatusExtInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixResourceInfoRealmProxy.createDetachedCopy((DorreLixResourceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EZIoTP2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_EZIoTP2PServerInfoRealmProxy.createDetachedCopy((EZIoTP2PServerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceTtsInfoRealmProxy.createDetachedCopy((DorreLixDeviceTtsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceP2PInfoRealmProxy.createDetachedCopy((DorreLixDeviceP2PInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceCloudInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceCloudInfoRealmProxy.createDetachedCopy((DorreLixDeviceCloudInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceConnectionInfoRealmProxy.createDetachedCopy((DorreLixDeviceConnectionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceWifiInfoRealmProxy.createDetachedCopy((DorreLixDeviceWifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixDeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixDeviceSecretKeyInfoRealmProxy.createDetachedCopy((DorreLixDeviceSecretKeyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixVideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixVideoQualityInfoRealmProxy.createDetachedCopy((DorreLixVideoQualityInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DorreLixProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DorreLixProductInfoRealmProxy.createDetachedCopy((DorreLixProductInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createDetachedCopy((MiniProgramConfigDto) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports a constant true to the base mediator; no argument or state affects the result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}

/*
 * Routes Realm's generic, class-keyed persistence calls to the generated proxy class of each of
 * the sixteen model types in com.dorrelix.device.model. The base mediator hands in either a model
 * Class or a model object. Most methods find the matching model class by equality tests in a fixed
 * if-else chain, in the same alphabetical order each time, and then forward to the static method
 * of that model's proxy. Where the proxy returns an object, it is cast back to the requested type.
 * The only shared state is the unmodifiable MODEL_CLASSES set, filled once in a static block, and
 * the per-thread object context that newInstance fills and clears around each proxy construction.
 * A class outside the sixteen ends in an exception, so adding a model means adding a set entry, a
 * schema-map entry and a branch in every chain.
 */
package io.realm;

import android.util.JsonReader;

import com.dorrelix.device.model.DeviceCloudInfo;
import com.dorrelix.device.model.DeviceConnectionInfo;
import com.dorrelix.device.model.DeviceDefenceBasic;
import com.dorrelix.device.model.DeviceGroupRelation;
import com.dorrelix.device.model.DeviceInfo;
import com.dorrelix.device.model.DeviceP2PInfo;
import com.dorrelix.device.model.DeviceSecretKeyInfo;
import com.dorrelix.device.model.DeviceStatusExtInfo;
import com.dorrelix.device.model.DeviceStatusInfo;
import com.dorrelix.device.model.DeviceTtsInfo;
import com.dorrelix.device.model.DeviceWifiInfo;
import com.dorrelix.device.model.MiniProgramConfigDto;
import com.dorrelix.device.model.P2PServerInfo;
import com.dorrelix.device.model.ProductInfo;
import com.dorrelix.device.model.ResourceInfo;
import com.dorrelix.device.model.VideoQualityInfo;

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
 * Mediator for the default RealmModule.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Lists the sixteen model classes this mediator can route and must be kept in step with every
     * if-else chain below. A class that is in this set but missing from a chain would reach
     * getMissingProxyClassException in that method.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled through a local mutable set so that the final field is assigned once, after all
        // sixteen adds are done. The initial capacity 16 equals the number of model classes added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(16);
        // The order of the adds has no effect on how the set iterates, because HashSet keeps no
        // insertion order. Only the if-else chains below depend on an order.
        modelClasses.add(DeviceCloudInfo.class);
        modelClasses.add(DeviceConnectionInfo.class);
        modelClasses.add(DeviceDefenceBasic.class);
        modelClasses.add(DeviceGroupRelation.class);
        modelClasses.add(DeviceInfo.class);
        modelClasses.add(DeviceP2PInfo.class);
        modelClasses.add(DeviceSecretKeyInfo.class);
        modelClasses.add(DeviceStatusExtInfo.class);
        modelClasses.add(DeviceStatusInfo.class);
        modelClasses.add(DeviceTtsInfo.class);
        modelClasses.add(DeviceWifiInfo.class);
        modelClasses.add(MiniProgramConfigDto.class);
        modelClasses.add(P2PServerInfo.class);
        modelClasses.add(ProductInfo.class);
        modelClasses.add(ResourceInfo.class);
        modelClasses.add(VideoQualityInfo.class);
        // Callers of getModelClasses get an UnsupportedOperationException on add or remove instead
        // of changing the classes this mediator reports. The mutable set never escapes the static
        // block, so the view cannot change underneath them either.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema its own proxy
     * reports. The sixteen keys are exactly the members of MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(16);
        // Each proxy supplies its own expected schema. A model class left out of this map would be
        // absent from what this method returns even if MODEL_CLASSES lists it.
        infoMap.put(DeviceCloudInfo.class, com_dorrelix_device_model_DeviceCloudInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceConnectionInfo.class, com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceDefenceBasic.class, com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceGroupRelation.class, com_dorrelix_device_model_DeviceGroupRelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceInfo.class, com_dorrelix_device_model_DeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceP2PInfo.class, com_dorrelix_device_model_DeviceP2PInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceSecretKeyInfo.class, com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceStatusExtInfo.class, com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceStatusInfo.class, com_dorrelix_device_model_DeviceStatusInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceTtsInfo.class, com_dorrelix_device_model_DeviceTtsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceWifiInfo.class, com_dorrelix_device_model_DeviceWifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiniProgramConfigDto.class, com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(P2PServerInfo.class, com_dorrelix_device_model_P2PServerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductInfo.class, com_dorrelix_device_model_ProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ResourceInfo.class, com_dorrelix_device_model_ResourceInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoQualityInfo.class, com_dorrelix_device_model_VideoQualityInfoRealmProxy.getExpectedObjectSchemaInfo());
        // The map is neither cached nor wrapped, so a caller may modify it without affecting the
        // map built by any later call.
        return infoMap;
    }

    /**
     * Asks the matching proxy to build its ColumnInfo from schemaInfo. copyOrUpdate casts the
     * column info it gets from realm.getSchema() to each proxy's own ColumnInfo subtype. If that
     * info is produced here, a mismatched branch would surface there as a ClassCastException, so
     * the class-to-proxy pairing must stay one-to-one.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a class rejected by the base check never reaches the
        // chain. A class that passes the check but has no branch still reaches the final throw.
        checkClass(clazz);

        // Branches compare the exact Class with equals, so a subclass of a model type matches none
        // of them. The search is linear: VideoQualityInfo, the last entry, is found only after
        // sixteen comparisons.
        if (clazz.equals(DeviceCloudInfo.class)) {
            return com_dorrelix_device_model_DeviceCloudInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            return com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            return com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            return com_dorrelix_device_model_DeviceGroupRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            return com_dorrelix_device_model_DeviceInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            return com_dorrelix_device_model_DeviceP2PInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            return com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            return com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            return com_dorrelix_device_model_DeviceStatusInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            return com_dorrelix_device_model_DeviceTtsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            return com_dorrelix_device_model_DeviceWifiInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(P2PServerInfo.class)) {
            return com_dorrelix_device_model_P2PServerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInfo.class)) {
            return com_dorrelix_device_model_ProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResourceInfo.class)) {
            return com_dorrelix_device_model_ResourceInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoQualityInfo.class)) {
            return com_dorrelix_device_model_VideoQualityInfoRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The helper's result is thrown here, ending the method for any class that none of the
            // sixteen branches matched. No column info is returned in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed string literal per class rather than calling clazz.getSimpleName(). Each
     * literal currently equals its class's Java simple name: ProductInfo.class yields
     * "ProductInfo". Renaming a model class without updating its literal here would make the two
     * differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The chain order matches createColumnInfo's, so a class sits at the same test position in
        // both. For example, DeviceP2PInfo is the sixth comparison in each.
        if (clazz.equals(DeviceCloudInfo.class)) {
            return "DeviceCloudInfo";
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            return "DeviceConnectionInfo";
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            return "DeviceDefenceBasic";
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            return "DeviceGroupRelation";
        } else if (clazz.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            return "DeviceP2PInfo";
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            return "DeviceSecretKeyInfo";
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            return "DeviceStatusExtInfo";
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            return "DeviceStatusInfo";
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            return "DeviceTtsInfo";
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            return "DeviceWifiInfo";
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return "MiniProgramConfigDto";
        } else if (clazz.equals(P2PServerInfo.class)) {
            return "P2PServerInfo";
        } else if (clazz.equals(ProductInfo.class)) {
            return "ProductInfo";
        } else if (clazz.equals(ResourceInfo.class)) {
            return "ResourceInfo";
        } else if (clazz.equals(VideoQualityInfo.class)) {
            return "VideoQualityInfo";
        } else {
            // Same fallback as in createColumnInfo. An unmatched class gets no name and the call
            // fails with the helper's exception instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object of clazz for the given row. The proxy constructors here take no
     * arguments, so realm, row, column info, the default-value flag and the excluded field names
     * are passed through the object context set just before construction, not through the
     * constructor.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context comes from the per-thread slot in BaseRealm and is read once, so the same
        // instance receives both set and clear even if another thread calls newInstance at the
        // same time.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of any other type
            // throws ClassCastException inside the try, so the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been set, so a rejected class leaves a filled
            // context behind for a moment. The finally block clears it before the exception leaves
            // the method.
            checkClass(clazz);

            // Each branch builds the proxy subclass and casts it to E. clazz.cast succeeds because
            // each proxy's superclass is its model class, which is the same relation copyOrUpdate
            // relies on when it calls getSuperclass().
            if (clazz.equals(DeviceCloudInfo.class)) {
                // Construction is the only step that happens while the context holds this call's
                // row and column info: after set and before clear.
                return clazz.cast(new com_dorrelix_device_model_DeviceCloudInfoRealmProxy());
            } else if (clazz.equals(DeviceConnectionInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceConnectionInfoRealmProxy());
            } else if (clazz.equals(DeviceDefenceBasic.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceDefenceBasicRealmProxy());
            } else if (clazz.equals(DeviceGroupRelation.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceGroupRelationRealmProxy());
            } else if (clazz.equals(DeviceInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceInfoRealmProxy());
            } else if (clazz.equals(DeviceP2PInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceP2PInfoRealmProxy());
            } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy());
            } else if (clazz.equals(DeviceStatusExtInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy());
            } else if (clazz.equals(DeviceStatusInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceStatusInfoRealmProxy());
            } else if (clazz.equals(DeviceTtsInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceTtsInfoRealmProxy());
            } else if (clazz.equals(DeviceWifiInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_DeviceWifiInfoRealmProxy());
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                return clazz.cast(new com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy());
            } else if (clazz.equals(P2PServerInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_P2PServerInfoRealmProxy());
            } else if (clazz.equals(ProductInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_ProductInfoRealmProxy());
            } else if (clazz.equals(ResourceInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_ResourceInfoRealmProxy());
            } else if (clazz.equals(VideoQualityInfo.class)) {
                return clazz.cast(new com_dorrelix_device_model_VideoQualityInfoRealmProxy());
            } else {
                // An unknown class also passes through the finally block, so the context is
                // cleared before this exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Running clear in finally covers the return path and every throw path. The next
            // newInstance on this thread therefore starts from an empty context rather than
            // reusing this call's row or column info.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every call yields the identical
     * instance and no caller can alter it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards to the proxy's copyOrUpdate, which returns the copied or updated object. The update
     * flag, the cache and the import flags are passed on unchanged. The cache is the caller's own
     * map, so any entries the proxy adds remain visible to the caller afterwards. No checkClass
     * runs here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Suppose a managed DeviceInfo arrives as com_dorrelix_device_model_DeviceInfoRealmProxy,
        // which is a RealmObjectProxy. clazz becomes its superclass, DeviceInfo, and the fifth
        // branch is taken. A plain new DeviceInfo() yields DeviceInfo directly and takes the same
        // branch.
        if (clazz.equals(DeviceCloudInfo.class)) {
            // Column info is looked up on each call from the realm's schema, keyed by the model
            // class rather than the proxy class. It is then cast down to the proxy's own
            // ColumnInfo subtype, which is the parameter type of that proxy's copyOrUpdate.
            com_dorrelix_device_model_DeviceCloudInfoRealmProxy.DeviceCloudInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceCloudInfoRealmProxy.DeviceCloudInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceCloudInfo.class);
            // clazz.cast checks at run time that the proxy's result is an instance of the model
            // class before returning it as E.
            return clazz.cast(com_dorrelix_device_model_DeviceCloudInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceCloudInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.DeviceConnectionInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.DeviceConnectionInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceConnectionInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceConnectionInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.DeviceDefenceBasicColumnInfo columnInfo = (com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.DeviceDefenceBasicColumnInfo) realm.getSchema().getColumnInfo(DeviceDefenceBasic.class);
            return clazz.cast(com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceDefenceBasic) obj, update, cache, flags));
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            com_dorrelix_device_model_DeviceGroupRelationRealmProxy.DeviceGroupRelationColumnInfo columnInfo = (com_dorrelix_device_model_DeviceGroupRelationRealmProxy.DeviceGroupRelationColumnInfo) realm.getSchema().getColumnInfo(DeviceGroupRelation.class);
            return clazz.cast(com_dorrelix_device_model_DeviceGroupRelationRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceGroupRelation) obj, update, cache, flags));
        } else if (clazz.equals(DeviceInfo.class)) {
            com_dorrelix_device_model_DeviceInfoRealmProxy.DeviceInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceInfoRealmProxy.DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            com_dorrelix_device_model_DeviceP2PInfoRealmProxy.DeviceP2PInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceP2PInfoRealmProxy.DeviceP2PInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceP2PInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceP2PInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceP2PInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.DeviceSecretKeyInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.DeviceSecretKeyInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceSecretKeyInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceSecretKeyInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.DeviceStatusExtInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.DeviceStatusExtInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceStatusExtInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceStatusExtInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            com_dorrelix_device_model_DeviceStatusInfoRealmProxy.DeviceStatusInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceStatusInfoRealmProxy.DeviceStatusInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceStatusInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceStatusInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceStatusInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            com_dorrelix_device_model_DeviceTtsInfoRealmProxy.DeviceTtsInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceTtsInfoRealmProxy.DeviceTtsInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceTtsInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceTtsInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceTtsInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            com_dorrelix_device_model_DeviceWifiInfoRealmProxy.DeviceWifiInfoColumnInfo columnInfo = (com_dorrelix_device_model_DeviceWifiInfoRealmProxy.DeviceWifiInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceWifiInfo.class);
            return clazz.cast(com_dorrelix_device_model_DeviceWifiInfoRealmProxy.copyOrUpdate(realm, columnInfo, (DeviceWifiInfo) obj, update, cache, flags));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.MiniProgramConfigDtoColumnInfo columnInfo = (com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.MiniProgramConfigDtoColumnInfo) realm.getSchema().getColumnInfo(MiniProgramConfigDto.class);
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.copyOrUpdate(realm, columnInfo, (MiniProgramConfigDto) obj, update, cache, flags));
        } else if (clazz.equals(P2PServerInfo.class)) {
            com_dorrelix_device_model_P2PServerInfoRealmProxy.P2PServerInfoColumnInfo columnInfo = (com_dorrelix_device_model_P2PServerInfoRealmProxy.P2PServerInfoColumnInfo) realm.getSchema().getColumnInfo(P2PServerInfo.class);
            return clazz.cast(com_dorrelix_device_model_P2PServerInfoRealmProxy.copyOrUpdate(realm, columnInfo, (P2PServerInfo) obj, update, cache, flags));
        } else if (clazz.equals(ProductInfo.class)) {
            com_dorrelix_device_model_ProductInfoRealmProxy.ProductInfoColumnInfo columnInfo = (com_dorrelix_device_model_ProductInfoRealmProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
            return clazz.cast(com_dorrelix_device_model_ProductInfoRealmProxy.copyOrUpdate(realm, columnInfo, (ProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(ResourceInfo.class)) {
            com_dorrelix_device_model_ResourceInfoRealmProxy.ResourceInfoColumnInfo columnInfo = (com_dorrelix_device_model_ResourceInfoRealmProxy.ResourceInfoColumnInfo) realm.getSchema().getColumnInfo(ResourceInfo.class);
            return clazz.cast(com_dorrelix_device_model_ResourceInfoRealmProxy.copyOrUpdate(realm, columnInfo, (ResourceInfo) obj, update, cache, flags));
        } else if (clazz.equals(VideoQualityInfo.class)) {
            com_dorrelix_device_model_VideoQualityInfoRealmProxy.VideoQualityInfoColumnInfo columnInfo = (com_dorrelix_device_model_VideoQualityInfoRealmProxy.VideoQualityInfoColumnInfo) realm.getSchema().getColumnInfo(VideoQualityInfo.class);
            return clazz.cast(com_dorrelix_device_model_VideoQualityInfoRealmProxy.copyOrUpdate(realm, columnInfo, (VideoQualityInfo) obj, update, cache, flags));
        } else {
            // Because no checkClass precedes this chain, an object whose derived class is not
            // among the sixteen comes straight to this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert and returns nothing. The cache, typed as model
     * object to Long, is the caller's own map and is passed on unchanged, so the caller can reuse
     * one map across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is derived as in copyOrUpdate, so a managed proxy object and an unmanaged
        // instance of the same model take the same branch.
        if (clazz.equals(DeviceCloudInfo.class)) {
            // The cast to the model type holds because clazz was derived from this very object,
            // either as its own class or as its superclass.
            com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insert(realm, (DeviceCloudInfo) object, cache);
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insert(realm, (DeviceConnectionInfo) object, cache);
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insert(realm, (DeviceDefenceBasic) object, cache);
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insert(realm, (DeviceGroupRelation) object, cache);
        } else if (clazz.equals(DeviceInfo.class)) {
            com_dorrelix_device_model_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) object, cache);
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insert(realm, (DeviceP2PInfo) object, cache);
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insert(realm, (DeviceSecretKeyInfo) object, cache);
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insert(realm, (DeviceStatusExtInfo) object, cache);
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insert(realm, (DeviceStatusInfo) object, cache);
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insert(realm, (DeviceTtsInfo) object, cache);
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insert(realm, (DeviceWifiInfo) object, cache);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, (MiniProgramConfigDto) object, cache);
        } else if (clazz.equals(P2PServerInfo.class)) {
            com_dorrelix_device_model_P2PServerInfoRealmProxy.insert(realm, (P2PServerInfo) object, cache);
        } else if (clazz.equals(ProductInfo.class)) {
            com_dorrelix_device_model_ProductInfoRealmProxy.insert(realm, (ProductInfo) object, cache);
        } else if (clazz.equals(ResourceInfo.class)) {
            com_dorrelix_device_model_ResourceInfoRealmProxy.insert(realm, (ResourceInfo) object, cache);
        } else if (clazz.equals(VideoQualityInfo.class)) {
            com_dorrelix_device_model_VideoQualityInfoRealmProxy.insert(realm, (VideoQualityInfo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache that lives only for this call. An empty collection
     * writes nothing and leaves that cache unused.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection so the map rarely grows during the batch. For 10 objects,
        // HashMap rounds the capacity up to 16, whose default threshold of 12 holds ten entries
        // without resizing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element's class is examined. Every later element goes to the proxy chosen
        // for the first one, whatever its own class is.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object insert because iterator.next() has
            // already consumed it. The iterator-based call below therefore starts at the second
            // element, and skipping this call would leave the first element unwritten.
            if (clazz.equals(DeviceCloudInfo.class)) {
                com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insert(realm, (DeviceCloudInfo) object, cache);
            } else if (clazz.equals(DeviceConnectionInfo.class)) {
                com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insert(realm, (DeviceConnectionInfo) object, cache);
            } else if (clazz.equals(DeviceDefenceBasic.class)) {
                com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insert(realm, (DeviceDefenceBasic) object, cache);
            } else if (clazz.equals(DeviceGroupRelation.class)) {
                com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insert(realm, (DeviceGroupRelation) object, cache);
            } else if (clazz.equals(DeviceInfo.class)) {
                com_dorrelix_device_model_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) object, cache);
            } else if (clazz.equals(DeviceP2PInfo.class)) {
                com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insert(realm, (DeviceP2PInfo) object, cache);
            } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
                com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insert(realm, (DeviceSecretKeyInfo) object, cache);
            } else if (clazz.equals(DeviceStatusExtInfo.class)) {
                com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insert(realm, (DeviceStatusExtInfo) object, cache);
            } else if (clazz.equals(DeviceStatusInfo.class)) {
                com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insert(realm, (DeviceStatusInfo) object, cache);
            } else if (clazz.equals(DeviceTtsInfo.class)) {
                com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insert(realm, (DeviceTtsInfo) object, cache);
            } else if (clazz.equals(DeviceWifiInfo.class)) {
                com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insert(realm, (DeviceWifiInfo) object, cache);
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, (MiniProgramConfigDto) object, cache);
            } else if (clazz.equals(P2PServerInfo.class)) {
                com_dorrelix_device_model_P2PServerInfoRealmProxy.insert(realm, (P2PServerInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                com_dorrelix_device_model_ProductInfoRealmProxy.insert(realm, (ProductInfo) object, cache);
            } else if (clazz.equals(ResourceInfo.class)) {
                com_dorrelix_device_model_ResourceInfoRealmProxy.insert(realm, (ResourceInfo) object, cache);
            } else if (clazz.equals(VideoQualityInfo.class)) {
                com_dorrelix_device_model_VideoQualityInfoRealmProxy.insert(realm, (VideoQualityInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only if at least one element remains, so a one-element collection ends after
            // the single insert above. For example, with [a, b, c] of ProductInfo, a is inserted
            // above, then the iterator, now at b, goes to the ProductInfo proxy together with the
            // same cache.
            if (iterator.hasNext()) {
                // This chain repeats the first chain's order and pairing. The two must stay in
                // step, or the first element and the rest of the collection would be handled by
                // different proxies.
                if (clazz.equals(DeviceCloudInfo.class)) {
                    // The iterator is passed instead of the collection so the proxy continues from
                    // where this method stopped rather than starting over at the first element.
                    com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceConnectionInfo.class)) {
                    com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceDefenceBasic.class)) {
                    com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceGroupRelation.class)) {
                    com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceInfo.class)) {
                    com_dorrelix_device_model_DeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceP2PInfo.class)) {
                    com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
                    com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceStatusExtInfo.class)) {
                    com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceStatusInfo.class)) {
                    com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceTtsInfo.class)) {
                    com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceWifiInfo.class)) {
                    com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiniProgramConfigDto.class)) {
                    com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(P2PServerInfo.class)) {
                    com_dorrelix_device_model_P2PServerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    com_dorrelix_device_model_ProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResourceInfo.class)) {
                    com_dorrelix_device_model_ResourceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoQualityInfo.class)) {
                    com_dorrelix_device_model_VideoQualityInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate.
     * The caller's Long-valued cache is passed straight through.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A DeviceWifiInfo object, managed or not, is matched on the eleventh comparison, after
        // the ten Device types that sort before it.
        if (clazz.equals(DeviceCloudInfo.class)) {
            com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insertOrUpdate(realm, (DeviceCloudInfo) obj, cache);
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insertOrUpdate(realm, (DeviceConnectionInfo) obj, cache);
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insertOrUpdate(realm, (DeviceDefenceBasic) obj, cache);
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insertOrUpdate(realm, (DeviceGroupRelation) obj, cache);
        } else if (clazz.equals(DeviceInfo.class)) {
            com_dorrelix_device_model_DeviceInfoRealmProxy.insertOrUpdate(realm, (DeviceInfo) obj, cache);
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insertOrUpdate(realm, (DeviceP2PInfo) obj, cache);
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, (DeviceSecretKeyInfo) obj, cache);
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, (DeviceStatusExtInfo) obj, cache);
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insertOrUpdate(realm, (DeviceStatusInfo) obj, cache);
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insertOrUpdate(realm, (DeviceTtsInfo) obj, cache);
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insertOrUpdate(realm, (DeviceWifiInfo) obj, cache);
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, (MiniProgramConfigDto) obj, cache);
        } else if (clazz.equals(P2PServerInfo.class)) {
            com_dorrelix_device_model_P2PServerInfoRealmProxy.insertOrUpdate(realm, (P2PServerInfo) obj, cache);
        } else if (clazz.equals(ProductInfo.class)) {
            com_dorrelix_device_model_ProductInfoRealmProxy.insertOrUpdate(realm, (ProductInfo) obj, cache);
        } else if (clazz.equals(ResourceInfo.class)) {
            com_dorrelix_device_model_ResourceInfoRealmProxy.insertOrUpdate(realm, (ResourceInfo) obj, cache);
        } else if (clazz.equals(VideoQualityInfo.class)) {
            com_dorrelix_device_model_VideoQualityInfoRealmProxy.insertOrUpdate(realm, (VideoQualityInfo) obj, cache);
        } else {
            // Like the other object-based methods, this one has no checkClass, so an object of an
            // unknown class fails here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate, with the same shape as the collection insert. The
     * first element is routed alone, the remaining elements go as an iterator to the same proxy,
     * and an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache per call means nothing recorded during one batch carries over into the
        // next call, even when the same objects are passed again.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // If the first element is a DeviceTtsInfo proxy object, clazz becomes DeviceTtsInfo
            // and this chain takes its tenth branch for that element only.
            if (clazz.equals(DeviceCloudInfo.class)) {
                com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insertOrUpdate(realm, (DeviceCloudInfo) object, cache);
            } else if (clazz.equals(DeviceConnectionInfo.class)) {
                com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insertOrUpdate(realm, (DeviceConnectionInfo) object, cache);
            } else if (clazz.equals(DeviceDefenceBasic.class)) {
                com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insertOrUpdate(realm, (DeviceDefenceBasic) object, cache);
            } else if (clazz.equals(DeviceGroupRelation.class)) {
                com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insertOrUpdate(realm, (DeviceGroupRelation) object, cache);
            } else if (clazz.equals(DeviceInfo.class)) {
                com_dorrelix_device_model_DeviceInfoRealmProxy.insertOrUpdate(realm, (DeviceInfo) object, cache);
            } else if (clazz.equals(DeviceP2PInfo.class)) {
                com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insertOrUpdate(realm, (DeviceP2PInfo) object, cache);
            } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
                com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, (DeviceSecretKeyInfo) object, cache);
            } else if (clazz.equals(DeviceStatusExtInfo.class)) {
                com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, (DeviceStatusExtInfo) object, cache);
            } else if (clazz.equals(DeviceStatusInfo.class)) {
                com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insertOrUpdate(realm, (DeviceStatusInfo) object, cache);
            } else if (clazz.equals(DeviceTtsInfo.class)) {
                com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insertOrUpdate(realm, (DeviceTtsInfo) object, cache);
            } else if (clazz.equals(DeviceWifiInfo.class)) {
                com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insertOrUpdate(realm, (DeviceWifiInfo) object, cache);
            } else if (clazz.equals(MiniProgramConfigDto.class)) {
                com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, (MiniProgramConfigDto) object, cache);
            } else if (clazz.equals(P2PServerInfo.class)) {
                com_dorrelix_device_model_P2PServerInfoRealmProxy.insertOrUpdate(realm, (P2PServerInfo) object, cache);
            } else if (clazz.equals(ProductInfo.class)) {
                com_dorrelix_device_model_ProductInfoRealmProxy.insertOrUpdate(realm, (ProductInfo) object, cache);
            } else if (clazz.equals(ResourceInfo.class)) {
                com_dorrelix_device_model_ResourceInfoRealmProxy.insertOrUpdate(realm, (ResourceInfo) object, cache);
            } else if (clazz.equals(VideoQualityInfo.class)) {
                com_dorrelix_device_model_VideoQualityInfoRealmProxy.insertOrUpdate(realm, (VideoQualityInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the collection had exactly one element, the method ends after the call above.
            // Otherwise the rest, from the second element on, goes to the same class's iterator
            // form.
            if (iterator.hasNext()) {
                // Must mirror the chain above branch for branch, because it selects the proxy
                // again from the same clazz.
                if (clazz.equals(DeviceCloudInfo.class)) {
                    com_dorrelix_device_model_DeviceCloudInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceConnectionInfo.class)) {
                    com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceDefenceBasic.class)) {
                    com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceGroupRelation.class)) {
                    com_dorrelix_device_model_DeviceGroupRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceInfo.class)) {
                    com_dorrelix_device_model_DeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceP2PInfo.class)) {
                    com_dorrelix_device_model_DeviceP2PInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
                    com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceStatusExtInfo.class)) {
                    com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceStatusInfo.class)) {
                    com_dorrelix_device_model_DeviceStatusInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceTtsInfo.class)) {
                    com_dorrelix_device_model_DeviceTtsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceWifiInfo.class)) {
                    com_dorrelix_device_model_DeviceWifiInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiniProgramConfigDto.class)) {
                    com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(P2PServerInfo.class)) {
                    com_dorrelix_device_model_P2PServerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInfo.class)) {
                    com_dorrelix_device_model_ProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResourceInfo.class)) {
                    com_dorrelix_device_model_ResourceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoQualityInfo.class)) {
                    com_dorrelix_device_model_VideoQualityInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }

    /**
     * Creates or updates one object of clazz from a JSONObject through that model's proxy. The
     * update flag is passed on unchanged. Nothing here catches JSONException, so one raised while
     * the proxy reads json reaches the caller as is.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method is given the class directly rather than deriving it
        // from an object, and it checks the class with checkClass before dispatching.
        checkClass(clazz);

        // For example, DeviceCloudInfo.class matches on the first comparison, so its proxy reads
        // json and the result is cast back to DeviceCloudInfo.
        if (clazz.equals(DeviceCloudInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceCloudInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceGroupRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceP2PInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceTtsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceWifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(P2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_P2PServerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ResourceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_VideoQualityInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passes checkClass but matches no branch still ends here, before json is
            // read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object of clazz from an android.util.JsonReader through that model's proxy. There
     * is no update flag, the reader is passed on at whatever position the caller left it, and any
     * IOException propagates uncaught.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before the reader is touched, so a rejected class leaves the
        // reader's position unchanged.
        checkClass(clazz);

        if (clazz.equals(DeviceCloudInfo.class)) {
            // The proxy's result is checked against the model class by clazz.cast before it is
            // returned as E.
            return clazz.cast(com_dorrelix_device_model_DeviceCloudInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceGroupRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceP2PInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceTtsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceWifiInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(P2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_P2PServerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ProductInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ResourceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_VideoQualityInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy through the model's proxy. It passes 0 as the starting depth
     * along with maxDepth, so depth is counted from realmObject itself. The cache, keyed by model
     * object with CacheData values, is the caller's map and is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type directly implementing RealmModel
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class here is always taken from getSuperclass() with no
        // instanceof test. A branch matches only when realmObject's superclass is one of the
        // sixteen model classes, as it is for a generated proxy.
        if (clazz.equals(DeviceCloudInfo.class)) {
            // A managed DeviceCloudInfo proxy gives clazz DeviceCloudInfo and matches on the first
            // comparison. Its proxy then receives depth 0 and the caller's maxDepth unchanged, for
            // example 3.
            return clazz.cast(com_dorrelix_device_model_DeviceCloudInfoRealmProxy.createDetachedCopy((DeviceCloudInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceConnectionInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceConnectionInfoRealmProxy.createDetachedCopy((DeviceConnectionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceDefenceBasic.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceDefenceBasicRealmProxy.createDetachedCopy((DeviceDefenceBasic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceGroupRelation.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceGroupRelationRealmProxy.createDetachedCopy((DeviceGroupRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceInfoRealmProxy.createDetachedCopy((DeviceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceP2PInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceP2PInfoRealmProxy.createDetachedCopy((DeviceP2PInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceSecretKeyInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceSecretKeyInfoRealmProxy.createDetachedCopy((DeviceSecretKeyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceStatusExtInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusExtInfoRealmProxy.createDetachedCopy((DeviceStatusExtInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceStatusInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceStatusInfoRealmProxy.createDetachedCopy((DeviceStatusInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceTtsInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceTtsInfoRealmProxy.createDetachedCopy((DeviceTtsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceWifiInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_DeviceWifiInfoRealmProxy.createDetachedCopy((DeviceWifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiniProgramConfigDto.class)) {
            return clazz.cast(com_dorrelix_device_model_MiniProgramConfigDtoRealmProxy.createDetachedCopy((MiniProgramConfigDto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(P2PServerInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_P2PServerInfoRealmProxy.createDetachedCopy((P2PServerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ProductInfoRealmProxy.createDetachedCopy((ProductInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResourceInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_ResourceInfoRealmProxy.createDetachedCopy((ResourceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoQualityInfo.class)) {
            return clazz.cast(com_dorrelix_device_model_VideoQualityInfoRealmProxy.createDetachedCopy((VideoQualityInfo) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject matches none of the sixteen models, so no
            // copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Gives the same answer for every model class, with no dispatch by class.
     */
    @Override
    public boolean transformerApplied() {
        // A fixed constant: nothing in this class changes it and no argument affects it.
        return true;
    }
}

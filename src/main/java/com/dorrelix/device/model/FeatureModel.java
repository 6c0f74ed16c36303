/*
 * Builds and caches a per-device view of a product's feature definition, merged with the device's
 * current feature values, and keeps the two in step when values change. Factory.obtain finds the
 * product info, falling back to the local repository when the device lacks it, and parses the
 * product profile into the definition JSON. It keeps models under soft references, keyed by serial
 * plus a hash of profile and values. The constructor parses the value JSON and runs initCacheMap,
 * which flattens the definition's resources into property and action maps keyed by resource,
 * domain, identifier and localIndex, and copies "capacities" into a constant map. Readers get
 * FeatureItem and ActionItem copies of those entries; update writes a value into both the nested
 * value JSON and the property entry, then drops the model from the factory cache.
 */
package com.dorrelix.device.model;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.dorrelix.device.data.DorreLixDeviceRepository;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureModel {

    /**
     * Key of the nested definition object that getDataType, isEnum and getEnumData read, and whose
     * "format" and "const" initCacheMap inspects.
     */
    private static final String SCHEMA = "schema";
    private static final String IDENTIFIER = "identifier";
    /**
     * Domain identifier that, inside a global resource, marks properties whose "support" schema is
     * registered in capacitySupportCache.
     */
    public static final String CAPACITY_SUPPORT = "capacity_support";
    /**
     * Key under which a property's timestamp sits in its cache entry; FeatureItem.hasTimeStamp and
     * getTimeStamp read it.
     */
    public static final String TIMESTAMP_SUFFIX ="timestamp";
    /**
     * Suffix a timestamp key carries in the value JSON, e.g. "power" is stored with its time under
     * "power&timestamp". In the cache entry it becomes plain "timestamp".
     */
    public static final String AND_TIMESTAMP_SUFFIX = "&"+TIMESTAMP_SUFFIX;

    /**
     * Parsed product profile; when it is null, initCacheMap leaves every cache empty and
     * getCapacities returns an empty string.
     */
    private JSONObject featureDefJsonObj;
    /**
     * Nested as localIndex, then resource category, then domain, then property, e.g.
     * {"0":{"light":{"d1":{"power":1,"power&timestamp":5}}}}; update rewrites it and returns it as
     * a string.
     */
    private JSONObject featureValueJsonObj; //key is localIndex


    /**
     * Each value is a copy of a property definition without "identifier", plus "value" and
     * "timestamp" when the value JSON had them.
     */
    private HashMap<String, JSONObject> featureCache; //key: resourceIdentifier#domainIdentifier#propertiesIdentifier#localIndex
    private HashMap<String, JSONObject> actionCache;  //key: resourceIdentifier#domainIdentifier#actionIdentifier#localIndex
    private HashMap<String, Object>      featureStaticCache; //key is the name of an entry in "capacities"
    /**
     * Maps a support const id to its const value for global capacity_support properties of format
     * "support"; read by getSupportValue.
     */
    private SparseArray<String> capacitySupportCache;
    /**
     * Filled in initCacheMap; update uses it to find the category level of the value JSON from a
     * resource identifier.
     */
    private HashMap<String, String> resourceIdentifierToCategoryMap;

    /**
     * Factory cache key this model was stored under, used by Factory.updateCache to remove it.
     */
    private String key;

    /**
     * Returns the device's own product info, or else that of the same device re-read from the
     * local repository with the PRODUCTS_INFO filter; null when neither has one.
     */
    private static DorreLixProductInfo getProductInfo(DorreLixDeviceInfo deviceInfo) {
        DorreLixProductInfo productInfo = deviceInfo.getProductInfo();
        if(null == productInfo){
            ArrayList<DorreLixDeviceFilter> DorreLixDeviceFilters = new ArrayList<>();
            DorreLixDeviceFilters.add(DorreLixDeviceFilter.PRODUCTS_INFO);
            DorreLixDeviceInfo deviceInfoWithProductInfo = DorreLixDeviceRepository.getDevice(deviceInfo.getFamilyId(), deviceInfo.getDeviceSerial(), DorreLixDeviceFilters).local();
            if(null != deviceInfoWithProductInfo){
                productInfo = deviceInfoWithProductInfo.getProductInfo();
            }
        }
        return productInfo;
    }

    public static class Factory{
        /**
         * An entry whose soft referent was collected counts as a miss in obtain.
         */
        private static HashMap<String,SoftReference<FeatureModel>> featureModelCacheMap = new HashMap<>();
        /**
         * Parsed profiles keyed by product primary key; the weak map drops an entry once its key
         * string is unreachable elsewhere, and the soft reference lets the JSON itself be
         * collected under memory pressure.
         */
        private static WeakHashMap<String,SoftReference<JSONObject>> featureDefJsonCacheMap = new WeakHashMap<>();

        public Factory() {
        }

        /**
         * Returns the cached parsed profile for the device's product, or parses and caches it; a
         * JSONException from an unparsable profile is logged and null returned.
         */
        public static JSONObject getFeatureDefJson(DorreLixDeviceInfo deviceInfo){
            try {
                String key = DorreLixProductInfo.getPrimaryKey(deviceInfo);
                JSONObject jsonObject;

                SoftReference<JSONObject> jsonObjectSoftReference = featureDefJsonCacheMap.get(key);
                if(null != jsonObjectSoftReference && null != (jsonObject = jsonObjectSoftReference.get())){
                    return jsonObject;
                }

                DorreLixProductInfo productInfo = getProductInfo(deviceInfo);
                jsonObject = new JSONObject(productInfo.getProfile());
                featureDefJsonCacheMap.put(key,new SoftReference<>(jsonObject));
                return jsonObject;
            } catch (JSONException e) {
                Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
            }
            return null;
        }

        /**
         * Key example: serial "S1" with a profile-plus-values hash of 42 gives "S142"; since the
         * hash covers the values string, a device whose values changed misses and gets a fresh
         * model. Returns null when no product info is found.
         */
        @Nullable
        public static FeatureModel obtain(DorreLixDeviceInfo deviceInfo) {
            DorreLixProductInfo productInfo = getProductInfo(deviceInfo);
            if(null == productInfo){ return null;}
            String key = deviceInfo.getDeviceSerial()+""+(productInfo.realmGet$profile()+deviceInfo.getFeatureValues()).hashCode();
            SoftReference<FeatureModel> featureModelSoftReference = featureModelCacheMap.get(key);

            if(null != featureModelSoftReference && null != featureModelSoftReference.get()){
                return featureModelSoftReference.get();
            }
            // Clears an entry whose model was collected before the new one is stored.
            featureModelCacheMap.remove(key);

            JSONObject defJson = getFeatureDefJson(deviceInfo);
            FeatureModel featureModel = new FeatureModel(key, deviceInfo.getFeatureValues(), defJson);
            featureModelCacheMap.put(key,new SoftReference<>(featureModel));
            return featureModel;
        }
        /**
         * Removes the model's entry so a later obtain with that key builds a new model from the
         * device info instead of returning this one.
         */
        private static void updateCache(FeatureModel featureModel){
            featureModelCacheMap.remove(featureModel.key);
        }
    }

    /**
     * A values string that is not valid JSON yields an empty value object, so no entry gets a
     * "value"; an exception in initCacheMap is logged and the model keeps whatever caches were
     * filled before it.
     */
    private FeatureModel(String key, String featureValueJsonStr, JSONObject featureDef) {
        this.key = key;
        resourceIdentifierToCategoryMap = new HashMap<>();
        featureCache = new HashMap<>();
        actionCache = new HashMap<>();
        featureStaticCache = new HashMap<>();
        capacitySupportCache = new SparseArray<>();
        featureDefJsonObj = featureDef;
        try {
            this.featureValueJsonObj = new JSONObject(featureValueJsonStr);
        } catch (Exception e) {
            this.featureValueJsonObj = new JSONObject();
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }
        try {
            initCacheMap();
        } catch (Exception e) {
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }
    }

    /*
     * Fills the caches from the feature definition ("capacities" and "resources")
     * and merges in the current values and timestamps for every localIndex.
     */
    private void initCacheMap() throws JSONException {
        if (null == featureDefJsonObj) {
            return;
        }
        //resolve featureStaticCache feature definition
        JSONObject staticDefObj = featureDefJsonObj.optJSONObject("capacities");
        if(staticDefObj != null) {
            Iterator<String> ite = staticDefObj.keys();
            while(ite.hasNext()) {
                String key = ite.next();
                // Values are stored as parsed (number, string or object) and converted later by
                // the typed const getters.
                Object propertyJson = staticDefObj.get(key);
                featureStaticCache.put(key, propertyJson);
            }
        }


        //resolve resources in feature definition
        JSONArray resourceDefArray = featureDefJsonObj.optJSONArray("resources");
        for (int i = 0; i < resourceDefArray.length(); i++) {

            JSONObject resourceItem = resourceDefArray.optJSONObject(i);

            // optBoolean gives false when "global" is absent, so only resources flagged global can
            // contribute support capacities.
            boolean isGlobal = resourceItem.optBoolean("global");
            JSONArray domainArray = resourceItem.optJSONArray("domains");

            String resourceIdentifier = resourceItem.optString("identifier");
            // The value JSON nests under this category, not under the resource identifier.
            String resourceCategory = resourceItem.optString("resourceCategory");

            resourceIdentifierToCategoryMap.put(resourceIdentifier, resourceCategory);

            JSONArray localIndexArray = resourceItem.optJSONArray("localIndex");

            // Each localIndex gets its own entries, so a resource with localIndex ["0","1"] yields
            // two keys per property and per action.
            for (int localIndexIndex = 0; localIndexIndex < localIndexArray.length(); localIndexIndex++) {

                String localIndex = localIndexArray.optString(localIndexIndex);

                for (int d = 0; d < domainArray.length(); d++) {
                    JSONObject domainItem = domainArray.optJSONObject(d);
                    String domainIdentifier = domainItem.optString("identifier");
                    boolean isCapacityDomain = CAPACITY_SUPPORT.equals(domainIdentifier);
                    JSONArray propArray = domainItem.optJSONArray("props");
                    if (null != propArray) {
                        for (int k = 0; k < propArray.length(); k++) {
                            JSONObject propertyItem = propArray.optJSONObject(k);
                            boolean isSupportTypeFeature = false;
                            // Global capacity_support properties with format "support" put
                            // const.id to const.value into capacitySupportCache and are flagged so
                            // no value or timestamp is merged into their entry.
                            if (isGlobal && isCapacityDomain) {
                                JSONObject schema = propertyItem.optJSONObject("schema");
                                if ("support".equals(schema.optString("format"))) {
                                    isSupportTypeFeature = true;
                                    JSONObject constJson = schema.optJSONObject("const");
                                    capacitySupportCache.put(constJson.optInt("id"), constJson.optString("value"));
                                }
                            }
                            String propertyIdentifier = propertyItem.optString(IDENTIFIER);
                            String defUnionKey = getDefUnionKey(resourceIdentifier, domainIdentifier, propertyIdentifier);
                            String valueUnionKey = getValueUnionKey(defUnionKey, localIndex);

                            // The string round trip gives each localIndex a separate entry that
                            // update can change without touching the others; the identifier is
                            // dropped because it is already part of the key.
                            JSONObject fieldDataJson = new JSONObject(propertyItem.toString());
                            fieldDataJson.remove(IDENTIFIER);
                            featureCache.put(valueUnionKey, fieldDataJson);

                            try {
                                if(!isSupportTypeFeature){
                                    // getJSONObject and get throw JSONException when any level or
                                    // the property is missing, which the empty catch turns into an
                                    // entry without "value".
                                    Object value2 = featureValueJsonObj.getJSONObject(localIndex).getJSONObject(resourceCategory).getJSONObject(domainIdentifier).get(propertyIdentifier);
                                    fieldDataJson.put("value", value2);
                                }
                            } catch (JSONException e) {

                            }

                            // Reads "<prop>&timestamp" from the values and stores it as
                            // "timestamp" in the cache entry.
                            try {
                                // Looked up in its own try, so a value without a timestamp is
                                // still merged.
                                if(!isSupportTypeFeature){
                                    Object value2 = featureValueJsonObj.getJSONObject(localIndex).getJSONObject(resourceCategory).getJSONObject(domainIdentifier).get(
                                            propertyIdentifier + AND_TIMESTAMP_SUFFIX);
                                    fieldDataJson.put(TIMESTAMP_SUFFIX, value2);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }

                    // The definition object itself is stored, the same instance under every
                    // localIndex; ActionItem copies it before handing it out.
                    JSONArray actionsArray = domainItem.optJSONArray("actions");
                    if(null != actionsArray){
                        for (int k = 0; k < actionsArray.length(); k++) {
                            JSONObject actionObj = actionsArray.optJSONObject(k);
                            String actionIdentifier = actionObj.optString("identifier");
                            String defUnionKey = getDefUnionKey(resourceIdentifier, domainIdentifier, actionIdentifier);
                            String valueUnionKey = getValueUnionKey(defUnionKey, localIndex);
                            actionCache.put(valueUnionKey, actionObj);
                        }
                    }



                }
            }
        }
    }

    @NotNull
    public String getDefUnionKey(String rId, String dId, String pId){
        // Example: ("r1", "d1", "power") gives "r1#d1#power"; getValueUnionKey then appends "#0"
        // for localIndex "0".
        return new StringBuilder().append(rId).append('#').append(dId).append('#').append(pId).toString();
    }
    @NotNull
    private String getValueUnionKey(String defUnionKey, String localIndex){
        return new StringBuilder().append(defUnionKey).append('#').append(localIndex).toString();
    }

    /**
     *
     * @param defUnionKey     key     resourceIdentifier#domainIdentifier#propertiesIdentifier
     * @param localIndex    the value of this resource(this object value may be 0 or 1 ...)
     * @return the feature model
     */
    public FeatureItem getFeature(String defUnionKey,String localIndex) {
        // A key with no entry yields a FeatureItem around an empty object rather than null.
        String valueUnionKey = getValueUnionKey(defUnionKey, localIndex);
        JSONObject jsonObject = featureCache.get(valueUnionKey);
        FeatureItem featureItem = new FeatureItem(jsonObject, defUnionKey, localIndex);
        return featureItem;
    }

    public ActionItem getAction(String defUnionKey,String localIndex) {
        String valueUnionKey = getValueUnionKey(defUnionKey, localIndex);
        // Unknown keys likewise give an ActionItem around an empty object.
        JSONObject jsonObject = actionCache.get(valueUnionKey);
        ActionItem featureItem = new ActionItem(jsonObject, defUnionKey, localIndex);
        return featureItem;
    }

    /**
     * Worked example: "r1#d1#power#0" is 13 characters and localIndex "0" has 1, so substring(0,
     * 11) keeps "r1#d1#power". The returned entries are the cache objects themselves.
     */
    public JSONObject getAllFeatures(String localIndex) {
        try {
            JSONObject resultJson = new JSONObject();
            for (String valueUnionKey : featureCache.keySet()) {
                if (valueUnionKey.endsWith("#" + localIndex)) {
                    String defUnionKey = valueUnionKey.substring(0, valueUnionKey.length() - localIndex.length() - 1);
                    resultJson.put(defUnionKey, featureCache.get(valueUnionKey));
                }
            }
            return resultJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public List<FeatureItem> getAllFeatureItems(String localIndex) {
        List<FeatureItem> resultList = new ArrayList<>();
        for (String valueUnionKey : featureCache.keySet()) {
            if (valueUnionKey.endsWith("#" + localIndex)) {
                JSONObject jsonObject = featureCache.get(valueUnionKey);
                // Unlike getFeature, these items carry the full key ending in "#localIndex";
                // update accepts such keys too, since it only appends localIndex to keys of at
                // most three parts.
                FeatureItem featureItem = new FeatureItem(jsonObject, valueUnionKey, localIndex);
                resultList.add(featureItem);
            }
        }
        return resultList;
    }

    public List<ActionItem> getAllActionFeatureItems(String localIndex) {
        List<ActionItem> resultList = new ArrayList<>();
        for (String valueUnionKey : actionCache.keySet()) {
            if (valueUnionKey.endsWith("#" + localIndex)) {
                JSONObject jsonObject = actionCache.get(valueUnionKey);
                ActionItem featureItem = new ActionItem(jsonObject, valueUnionKey, localIndex);
                resultList.add(featureItem);
            }
        }
        return resultList;
    }

    public JSONObject getAllActions(String localIndex) {
        try {
            JSONObject resultJson = new JSONObject();
            // Same key stripping as getAllFeatures, applied to the action cache.
            for (String valueUnionKey : actionCache.keySet()) {
                if (valueUnionKey.endsWith("#" + localIndex)) {
                    String defUnionKey = valueUnionKey.substring(0, valueUnionKey.length() - localIndex.length() - 1);
                    resultJson.put(defUnionKey, actionCache.get(valueUnionKey));
                }
            }
            return resultJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public String getSupportValue(int capacity){
        // Null when no support property registered that id.
        return capacitySupportCache.get(capacity);
    }

    public Object getConstValue(String capacityUnionKey) {
        // Returns the capacity value as parsed from the profile, or null when the name is absent.
        return featureStaticCache.get(capacityUnionKey);
    }

    public String getCapacities(){
        if (null == featureDefJsonObj) {
            return "";
        }
        JSONObject staticDefObj = featureDefJsonObj.optJSONObject("capacities");
        return staticDefObj == null ? "" : staticDefObj.toString();
    }

    /**
     * The value is converted by toString and parsed as an int: 1 or "1" gives true, 0 or "2" gives
     * false, and "true" or 1.5 fail to parse and give null, as does a missing name.
     */
    @Nullable
    public Boolean getBooleanConstValue(String capacityUnionKey) {
        Object value = featureStaticCache.get(capacityUnionKey);
        if (null == value) {
            return null;
        }
        try {
            int valueInt = Integer.parseInt(value.toString());
            return valueInt == 1;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * E.g. "12" gives 12, while "12.5" or a nested object gives null.
     */
    @Nullable
    public Integer getIntConstValue(String capacityUnionKey) {
        Object value = featureStaticCache.get(capacityUnionKey);
        if (null == value) {
            return null;
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String update(String resourceIdentifier, String domainIdentifier, String propertyIdentifier, String localIndex, Object value) {
        return this.update(getDefUnionKey(resourceIdentifier, domainIdentifier, propertyIdentifier), localIndex, value);
    }

    /**
     * Passes a null timestamp, which strips "timestamp" from the cache entry.
     */
    String update(String defUnionKey, String localIndex, Object value) {
        return this.update(defUnionKey,localIndex,value,null);
    }

    String update(String key, String localIndex, Object value,Long timestamp) {
        try {
            // The key may be a definition key "r#d#p" or a value key "r#d#p#i"; only its first
            // three parts are used for the value JSON, which always goes under the localIndex
            // argument.
            String[] identifiers = key.split("[#]");
            String resourceIdentifier = identifiers[0];
            String gResourceCategory = resourceIdentifierToCategoryMap.get(resourceIdentifier);
            String domainIdentifier = identifiers[1];
            String propertyIdentifier = identifiers[2];

            //update featureValueJsonObj
            JSONObject jsonObject = featureValueJsonObj.optJSONObject(localIndex);
            // Each missing level of the nested value JSON is created before the write, so the
            // first update for a new localIndex, category or domain builds the path.
            if (null == jsonObject) {
                featureValueJsonObj.put(localIndex, new JSONObject());
            }
            JSONObject jsonObject1 = featureValueJsonObj.optJSONObject(localIndex).optJSONObject(gResourceCategory);
            if (null == jsonObject1) {
                featureValueJsonObj.optJSONObject(localIndex).put(gResourceCategory, new JSONObject());
            }
            JSONObject jsonObject2 = featureValueJsonObj.optJSONObject(localIndex).optJSONObject(gResourceCategory).optJSONObject(domainIdentifier);
            if (null == jsonObject2) {
                featureValueJsonObj.optJSONObject(localIndex).optJSONObject(gResourceCategory).put(domainIdentifier, new JSONObject());
            }
            featureValueJsonObj.optJSONObject(localIndex).optJSONObject(gResourceCategory).optJSONObject(domainIdentifier).put(propertyIdentifier, value);
            // A timestamp written earlier under "&timestamp" is left in the value JSON when none
            // is passed.
            if(null != timestamp){
                featureValueJsonObj.optJSONObject(localIndex).optJSONObject(gResourceCategory).optJSONObject(domainIdentifier).put(propertyIdentifier+AND_TIMESTAMP_SUFFIX,timestamp);
            }

            String realKey = key;
            // Keys with three or fewer parts are definition keys and get localIndex appended;
            // longer keys are used as they are.
            if (identifiers.length <= 3) {
                realKey = getValueUnionKey(key, localIndex);
            }
            // featureCache.get returns null for a key absent from the definition; the exception
            // that follows goes to the catch below after the value JSON has already changed.
            JSONObject fieldDataJson = featureCache.get(realKey);
            fieldDataJson.put("value", value);
            // Without a timestamp the entry loses any earlier "timestamp", so
            // FeatureItem.hasTimeStamp turns false while the value JSON keeps its "&timestamp"
            // key.
            if(null == timestamp){
                fieldDataJson.remove(TIMESTAMP_SUFFIX);
            }else{
                fieldDataJson.put(TIMESTAMP_SUFFIX,timestamp);
            }

            // This model's values no longer match the values string its cache key was hashed from.
            Factory.updateCache(this);

            // The whole value JSON is returned as a string on both the success and the catch path.
            return this.featureValueJsonObj.toString();
        }catch (Exception e){
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }

        return this.featureValueJsonObj.toString();
    }

    /**
     * Snapshot of one property entry; its key is a definition key or a value key depending on
     * which getter built it, and both split into resource, domain and property at indices 0 to 2.
     */
    public static class FeatureItem{
        JSONObject rawData;
        String localIndex;
        String key;
        FeatureItem(JSONObject rawData, String key, String localIndex) {
            try {
                this.localIndex = localIndex;
                this.key = key;
                if (null == rawData) {
                    rawData = new JSONObject();
                }
                // Copied so edits through getRawData do not reach the model's cache.
                this.rawData = new JSONObject(rawData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * True when initCacheMap found a "&timestamp" value or update passed a timestamp.
         */
        public boolean hasTimeStamp(){
            return rawData.has(TIMESTAMP_SUFFIX);
        }

        public long getTimeStamp(){
            return rawData.optLong(TIMESTAMP_SUFFIX); //return 0 if not exist
        }

        public String toJson() {
            return rawData.toString();
        }

        public String getKey() {
            return key;
        }

        public String getLocalIndex() {
            return localIndex;
        }

        public String getResourceIdentifier(){return key.split("[#]")[0]; }

        public String getDomainIdentifier(){return key.split("[#]")[1]; }

        public String getPropertyIdentifier(){return key.split("[#]")[2]; }

        public JSONObject getRawData(){return rawData;}


        @Nullable
        public Object getDataValue() {
            // Null when no "value" was merged, e.g. for support properties or when the value JSON
            // lacked the property.
            return this.rawData.opt("value");
        }
        @Nullable
        public String getTitle(){
            // optString gives an empty string when there is no title.
            return rawData.optString("title");
        }
        /**
         * Get data type, properties -> schema -> type    enum -> [1,2,3]
         *
         *
         * @return type
         */
        public String getDataType() {
            // Returns "unknown" when there is no schema object or it has no "type".
            if (this.rawData.has(SCHEMA)) {
                JSONObject schema = this.rawData.optJSONObject(SCHEMA);
                if (schema.has("type")) {
                    return schema.optString("type");
                }
            }
            return "unknown";
        }


        public boolean isEnum() {
            if (this.rawData.has(SCHEMA)) {
                JSONObject schema = this.rawData.optJSONObject(SCHEMA);
                return schema.has("enum");
            }
            return false;
        }


        /**
         * Copies the schema's "enum" array into a list; null when there is no "enum" or it is not
         * an array.
         */
        public List<Object> getEnumData() {
            if (isEnum()) {
                JSONObject schema = this.rawData.optJSONObject(SCHEMA);
                try {
                    JSONArray jsonArray = schema.getJSONArray("enum");
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(jsonArray.get(i));
                    }
                    return list;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            return null;
        }

    }


    /**
     * Snapshot of an action definition, copied like FeatureItem so callers cannot change the
     * object shared across localIndex keys; its key splits into resource, domain and action
     * identifier.
     */
    public static class ActionItem{
        JSONObject rawData;
        String localIndex;
        String key;
        ActionItem(JSONObject rawData, String key, String localIndex) {
            try {
                this.localIndex = localIndex;
                this.key = key;
                if (null == rawData) {
                    rawData = new JSONObject();
                }
                this.rawData = new JSONObject(rawData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String toJson() {
            return rawData.toString();
        }

        public String getKey() {
            return key;
        }

        public String getLocalIndex() {
            return localIndex;
        }

        public String getResourceIdentifier(){return key.split("[#]")[0]; }

        public String getDomainIdentifier(){return key.split("[#]")[1]; }

        public String getActionIdentifier(){return key.split("[#]")[2]; };

        public JSONObject getRawData(){return rawData;}

        @Nullable
        public String getTitle(){
            // Empty string when the action has no title.
            return rawData.optString("title");
        }
    }
}

/*
 * Stand-in for the device cloud API, which cannot be reached here: a small HTTP server on a
 * loopback port that keeps the devices, resources, per-device info, product profiles, feature
 * values and firmware packages it is given, and answers the v3 endpoints that the library calls
 * from that state. The example and the tests start it and point LocalInfo's API root at it.
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInCloud {

    /** meta.code of a request on a device, resource, property or module that the cloud lacks. */
    public static final int NOT_FOUND = 20002;

    /** Device-list filter name -> key of its part in a device-list answer. */
    private static final Map<String, String> LIST_KEYS = new HashMap<>();
    /** One-category endpoint -> filter name and the key of its map. */
    private static final Map<String, String[]> CATEGORY_ENDPOINTS = new HashMap<>();

    static {
        LIST_KEYS.put("CONNECTION", "connectionInfos");
        LIST_KEYS.put("WIFI", "wifiInfos");
        LIST_KEYS.put("STATUS_EXT", "statusExtInfos");
        LIST_KEYS.put("P2P_V2", "p2pInfos");
        LIST_KEYS.put("SECRET_KEY", "secretKeyInfos");
        LIST_KEYS.put("TTS", "ttsServers");
        LIST_KEYS.put("CLOUD_INFO", "cloudInfos");
        CATEGORY_ENDPOINTS.put("devices/connectionInfo", new String[]{"CONNECTION", "connectionInfos"});
        CATEGORY_ENDPOINTS.put("devices/statusExtInfo", new String[]{"STATUS_EXT", "statusExtInfos"});
        CATEGORY_ENDPOINTS.put("devices/v2/p2p", new String[]{"P2P_V2", "p2pInfos"});
        CATEGORY_ENDPOINTS.put("userdevices/v1/devices/tts", new String[]{"TTS", "ttsInfos"});
        CATEGORY_ENDPOINTS.put("userdevices/v1/devices/secretKey", new String[]{"SECRET_KEY", "secretKeyInfos"});
        CATEGORY_ENDPOINTS.put("devices/wifiInfo", new String[]{"WIFI", "wifiInfos"});
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Integer> deviceGroups = new HashMap<>();
    private final Map<String, JsonObject> resources = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonElement>> infos = new HashMap<>();
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Map<String, JsonObject> featureValues = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> packages = new HashMap<>();
    private final Map<String, Integer> upgradeStatus = new HashMap<>();
    private final Set<String> failingModules = new HashSet<>();
    private final Set<String> leftOut = new HashSet<>();

    public StandInCloud() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v3/", this::handle);
        server.setExecutor(executor);
    }

    public StandInCloud start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The API root to give LocalInfo. */
    public String apiRoot() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    // ---- state, as the example and the tests give it ----

    public synchronized void addDevice(int groupId, String deviceJson) {
        JsonObject device = JsonParser.parseString(deviceJson).getAsJsonObject();
        devices.put(device.get("deviceSerial").getAsString(), device);
        deviceGroups.put(device.get("deviceSerial").getAsString(), groupId);
    }

    public synchronized void addResource(String resourceJson) {
        JsonObject resource = JsonParser.parseString(resourceJson).getAsJsonObject();
        resources.put(resource.get("resourceId").getAsString(), resource);
    }

    /** One device's part of a category, by its filter name (CONNECTION, WIFI, ...). */
    public synchronized void putInfo(String filter, String deviceSerial, String infoJson) {
        infos.computeIfAbsent(filter, key -> new HashMap<>()).put(deviceSerial, JsonParser.parseString(infoJson));
    }

    /** A product, found for the devices of that type and version; its profile is a JSON object. */
    public synchronized void addProduct(String deviceType, String version, String productJson) {
        products.put(productKey(deviceType, version), JsonParser.parseString(productJson).getAsJsonObject());
    }

    /** Values as {localIndex:{resourceCategory:{domain:{prop:value}}}}. */
    public synchronized void putFeatureValues(String deviceSerial, String valuesJson) {
        featureValues.put(deviceSerial, JsonParser.parseString(valuesJson).getAsJsonObject());
    }

    /** A pending package: {"productModel":..,"version":..,"packageInfo":{"id":..}}. */
    public synchronized void addPackage(String deviceSerial, String packageJson) {
        JsonObject pack = JsonParser.parseString(packageJson).getAsJsonObject();
        packages.computeIfAbsent(deviceSerial, key -> new LinkedHashMap<>()).put(pack.get("productModel").getAsString(), pack);
    }

    /** The upgrade of this module fails once it has been downloaded. */
    public synchronized void failModule(String deviceSerial, String module) {
        failingModules.add(deviceSerial + "#" + module);
    }

    /** Device-list answers leave this category out and name it in meta.moreInfo. */
    public synchronized void leaveOut(String filter) {
        leftOut.add(filter);
    }

    public synchronized JsonObject device(String deviceSerial) {
        return devices.get(deviceSerial);
    }

    public synchronized JsonObject resource(String resourceId) {
        return resources.get(resourceId);
    }

    public synchronized JsonElement info(String filter, String deviceSerial) {
        return infos.getOrDefault(filter, new HashMap<>()).get(deviceSerial);
    }

    public synchronized JsonObject featureValues(String deviceSerial) {
        return featureValues.get(deviceSerial);
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getRawPath().substring("/v3/".length());
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
                params.putAll(form(body));
            }
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, params, body);
            }
        } catch (RuntimeException e) {
            answer = error(NOT_FOUND, String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String method, String path, Map<String, String> params, String body) {
        String[] parts = path.split("/");
        if (CATEGORY_ENDPOINTS.containsKey(path)) {
            String[] category = CATEGORY_ENDPOINTS.get(path);
            JsonObject answer = ok();
            answer.add(category[1], categoryMap(category[0], Arrays.asList(params.getOrDefault("deviceSerials", "").split(","))));
            return answer;
        }
        if (path.equals("devices/resources/global")) {
            return deviceList(Integer.parseInt(params.get("groupId")), Integer.parseInt(params.get("limit")),
                    Integer.parseInt(params.get("offset")), params.getOrDefault("filter", ""));
        }
        if (path.startsWith("devices/resources/") && method.equals("GET")) {
            return devicePage(devices.containsKey(parts[2]) ? List.of(parts[2]) : List.of(), params.getOrDefault("filter", ""));
        }
        if (path.startsWith("devices/resources/") && method.equals("POST")) {
            return renameResource(parts[2], JsonParser.parseString(body).getAsJsonObject());
        }
        if (path.equals("devices/name")) {
            return renameDevice(params.get("deviceSerial"), params.get("deviceName"));
        }
        if (path.equals("devices/offlineNotify/switch")) {
            return switchOfflineNotify(params.get("deviceSerial"), Integer.parseInt(params.get("status")));
        }
        if (parts[0].equals("devices") && parts.length == 2 && method.equals("DELETE")) {
            return deleteDevice(parts[1]);
        }
        if (parts[0].equals("iot-feature")) {
            return feature(method, parts, body);
        }
        if (path.equals("deviceupgrade/package/checkUpgrade")) {
            return checkUpgrade(params.get("deviceSerial"));
        }
        if (path.equals("deviceupgrade/triggers")) {
            return triggerUpgrade(JsonParser.parseString(body).getAsJsonObject());
        }
        if (path.equals("deviceupgrade/process")) {
            return upgradeProcess(params.get("deviceSerial"), params.get("module"));
        }
        return error(NOT_FOUND, "no such endpoint: " + path);
    }

    private JsonObject deviceList(int groupId, int limit, int offset, String filter) {
        List<String> serials = new ArrayList<>();
        for (String serial : devices.keySet()) {
            if (deviceGroups.get(serial) == groupId) {
                serials.add(serial);
            }
        }
        JsonObject answer = devicePage(serials.subList(Math.min(offset, serials.size()), Math.min(offset + limit, serials.size())), filter);
        JsonObject page = new JsonObject();
        page.addProperty("hasNext", offset + limit < serials.size());
        answer.add("page", page);
        return answer;
    }

    /** The devices with their resources, each in its device's group, and the requested parts. */
    private JsonObject devicePage(List<String> serials, String filter) {
        JsonObject answer = ok();
        JsonArray deviceInfos = new JsonArray();
        JsonArray pageResources = new JsonArray();
        for (String serial : serials) {
            deviceInfos.add(devices.get(serial).deepCopy());
            for (JsonObject resource : resources.values()) {
                if (serial.equals(resource.get("deviceSerial").getAsString())) {
                    JsonObject copy = resource.deepCopy();
                    copy.addProperty("groupId", deviceGroups.get(serial));
                    pageResources.add(copy);
                }
            }
        }
        answer.add("deviceInfos", deviceInfos);
        answer.add("resources", pageResources);
        JsonObject moreInfo = new JsonObject();
        for (String name : filter.isEmpty() ? new String[0] : filter.split(",")) {
            if (leftOut.contains(name)) {
                moreInfo.addProperty(name, "left out");
            } else if (name.equals("WIFI")) {
                JsonArray wifiInfos = new JsonArray();
                categoryMap(name, serials).entrySet().forEach(entry -> wifiInfos.add(entry.getValue()));
                answer.add("wifiInfos", wifiInfos);
            } else if (LIST_KEYS.containsKey(name)) {
                answer.add(LIST_KEYS.get(name), categoryMap(name, serials));
            } else if (name.equals("PRODUCTS_INFO")) {
                JsonObject productInfos = new JsonObject();
                for (String serial : serials) {
                    String key = productKey(devices.get(serial));
                    if (products.containsKey(key)) {
                        productInfos.add(key, products.get(key).deepCopy());
                    }
                }
                answer.add("productInfos", productInfos);
            } else if (name.equals("FEATURE_INFO")) {
                JsonObject values = new JsonObject();
                for (String serial : serials) {
                    if (featureValues.containsKey(serial)) {
                        values.add(serial, featureValues.get(serial).deepCopy());
                    }
                }
                answer.add("featureInfos", values);
            }
        }
        if (moreInfo.size() > 0) {
            answer.getAsJsonObject("meta").add("moreInfo", moreInfo);
        }
        return answer;
    }

    /** serial -> part, for the asked serials that have one; Wi-Fi parts carry their serial. */
    private JsonObject categoryMap(String filter, List<String> serials) {
        JsonObject map = new JsonObject();
        Map<String, JsonElement> category = infos.getOrDefault(filter, new HashMap<>());
        for (String serial : serials) {
            if (category.containsKey(serial)) {
                JsonElement part = category.get(serial).deepCopy();
                if (filter.equals("WIFI")) {
                    part.getAsJsonObject().addProperty("subSerial", serial);
                }
                map.add(serial, part);
            }
        }
        return map;
    }

    private JsonObject renameDevice(String deviceSerial, String name) {
        if (!devices.containsKey(deviceSerial)) {
            return error(NOT_FOUND, "no such device");
        }
        devices.get(deviceSerial).addProperty("name", name);
        return ok();
    }

    private JsonObject renameResource(String resourceId, JsonObject request) {
        if (!resources.containsKey(resourceId)) {
            return error(NOT_FOUND, "no such resource");
        }
        resources.get(resourceId).add("name", request.get("name"));
        return ok();
    }

    private JsonObject deleteDevice(String deviceSerial) {
        if (devices.remove(deviceSerial) == null) {
            return error(NOT_FOUND, "no such device");
        }
        deviceGroups.remove(deviceSerial);
        resources.values().removeIf(resource -> deviceSerial.equals(resource.get("deviceSerial").getAsString()));
        infos.values().forEach(category -> category.remove(deviceSerial));
        featureValues.remove(deviceSerial);
        packages.remove(deviceSerial);
        return ok();
    }

    private JsonObject switchOfflineNotify(String deviceSerial, int status) {
        if (!devices.containsKey(deviceSerial)) {
            return error(NOT_FOUND, "no such device");
        }
        JsonElement statusExt = infos.computeIfAbsent("STATUS_EXT", key -> new HashMap<>())
                .computeIfAbsent(deviceSerial, key -> new JsonObject());
        statusExt.getAsJsonObject().addProperty("offlineNotify", status);
        return ok();
    }

    /** parts: iot-feature, feature|action, serial, resource identifier, localIndex, domain, prop|action. */
    private JsonObject feature(String method, String[] parts, String body) {
        String serial = parts[2];
        JsonObject resource = profileResource(serial, parts[3]);
        JsonObject domain = resource == null ? null : byIdentifier(resource.getAsJsonArray("domains"), parts[5]);
        String listName = parts[1].equals("action") ? "actions" : "props";
        if (domain == null || byIdentifier(domain.getAsJsonArray(listName), parts[6]) == null) {
            return error(NOT_FOUND, "no such " + parts[1]);
        }
        String category = resource.get("resourceCategory").getAsString();
        JsonElement value = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject().get("value");
        JsonObject answer = ok();
        if (parts[1].equals("action")) {
            answer.addProperty("data", parts[6] + "=" + value);
        } else if (method.equals("PUT")) {
            JsonObject values = featureValues.computeIfAbsent(serial, key -> new JsonObject());
            child(child(child(values, parts[4]), category), parts[5]).add(parts[6], value);
        } else {
            JsonObject values = featureValues.get(serial);
            JsonElement stored = values == null ? null : walk(values, parts[4], category, parts[5], parts[6]);
            if (stored != null) {
                answer.add("data", stored);
            }
        }
        return answer;
    }

    /** The resource of the device's product profile with this identifier, or null. */
    private JsonObject profileResource(String serial, String resourceIdentifier) {
        JsonObject device = devices.get(serial);
        JsonObject product = device == null ? null : products.get(productKey(device));
        if (product == null || !product.has("profile")) {
            return null;
        }
        return byIdentifier(product.getAsJsonObject("profile").getAsJsonArray("resources"), resourceIdentifier);
    }

    private JsonObject checkUpgrade(String deviceSerial) {
        if (!devices.containsKey(deviceSerial)) {
            return error(NOT_FOUND, "no such device");
        }
        JsonArray list = new JsonArray();
        packages.getOrDefault(deviceSerial, new HashMap<>()).values().forEach(pack -> list.add(pack.deepCopy()));
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }

    private JsonObject triggerUpgrade(JsonObject request) {
        String serial = request.get("deviceSerial").getAsString();
        Map<String, JsonObject> pending = packages.getOrDefault(serial, new HashMap<>());
        for (JsonElement module : request.getAsJsonArray("modules")) {
            JsonObject pack = pending.get(module.getAsJsonObject().get("productModel").getAsString());
            if (pack == null || pack.getAsJsonObject("packageInfo").get("id").getAsInt() != module.getAsJsonObject().get("packageId").getAsInt()) {
                return error(NOT_FOUND, "no such package");
            }
        }
        for (JsonElement module : request.getAsJsonArray("modules")) {
            upgradeStatus.put(serial + "#" + module.getAsJsonObject().get("productModel").getAsString(), 1);
        }
        return ok();
    }

    /** Each poll moves a triggered module one status on, to 7 (success) or, for a failing one, 8. */
    private JsonObject upgradeProcess(String deviceSerial, String module) {
        String key = deviceSerial + "#" + module;
        int status = upgradeStatus.getOrDefault(key, 0);
        if (status > 0 && status < 7) {
            status = failingModules.contains(key) && status >= 3 ? 8 : status + 1;
            upgradeStatus.put(key, status);
            if (status == 7) {
                JsonObject pack = packages.get(deviceSerial).remove(module);
                devices.get(deviceSerial).add("version", pack.get("version"));
            }
        }
        int progress = Math.min(status, 7) * 100 / 7;
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("process", progress);
        data.addProperty("progress", progress);
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }

    // ---- helpers ----

    private static String productKey(JsonObject device) {
        return productKey(device.has("deviceType") ? device.get("deviceType").getAsString() : null,
                device.has("version") ? device.get("version").getAsString() : null);
    }

    private static String productKey(String deviceType, String version) {
        return "PV(productId=" + deviceType + ", version=" + version + ")";
    }

    /** The item of a profile list with this identifier, or null. */
    private static JsonObject byIdentifier(JsonArray items, String identifier) {
        if (items != null) {
            for (JsonElement item : items) {
                if (identifier.equals(item.getAsJsonObject().get("identifier").getAsString())) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name)) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }

    private static JsonElement walk(JsonObject values, String... names) {
        JsonElement node = values;
        for (String name : names) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(name);
        }
        return node;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static JsonObject ok() {
        return error(0, "ok");
    }

    private static JsonObject error(int code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        return answer;
    }
}

/*
 * Caches one configured Retrofit client per API root, with Gson body conversion and the EzvizCall
 * adapter plugged in. If the root in LocalInfo changes, the next createV3 call builds a new
 * client, while API proxies that were already created keep the old root.
 */
package com.dorrelix.common.http.core;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.http.core.adapter.call.EzvizCallAdapterFactory;
import com.dorrelix.common.utils.LocalInfo;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the v3 API client on the API root that LocalInfo holds; one client per root.
 */
public class RetrofitFactory {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Keyed by API root. ConcurrentHashMap rejects a null key, so setApiRoot must run before the
     * first createV3.
     */
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    public static Retrofit createV3() {
        return RETROFITS.computeIfAbsent(LocalInfo.getInstance().getApiRoot(), apiRoot -> new Retrofit.Builder()
                .baseUrl(apiRoot)
                .addConverterFactory(new GsonBodyConverterFactory(new Gson()))
                .addCallAdapterFactory(new EzvizCallAdapterFactory())
                .build());
    }

    /**
     * Gson both ways; a parsed BaseRespV3 also keeps the raw JSON in its body field.
     */
    private static final class GsonBodyConverterFactory extends Converter.Factory {

        private final Gson gson;

        GsonBodyConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return value -> {
                // The whole body is read once, so the same text feeds both parsing and the body
                // field. An empty body makes Gson return null, which checkResponse turns into
                // ERROR_PARSE.
                String json = value.string();
                Object result = gson.fromJson(json, type);
                if (result instanceof BaseRespV3) {
                    ((BaseRespV3) result).body = json;
                }
                return result;
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Serializes with the declared parameter type and sends the result as JSON with a
            // UTF-8 charset.
            return value -> RequestBody.create(JSON, gson.toJson(value, type));
        }
    }
}

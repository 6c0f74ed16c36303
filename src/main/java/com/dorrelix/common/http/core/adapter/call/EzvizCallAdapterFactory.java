/*
 * Wraps each Retrofit Call for API methods declared to return EzvizCall. execute blocks, then
 * checks the status, the body and, for BaseRespV3 bodies, meta. enqueue hands the request to
 * Retrofit, checks only the status and body, and posts every outcome to the main thread. The error
 * code is the HTTP status, ERROR_PARSE for a missing body, ERROR_NO_RESULT for a transport failure
 * or absent meta, or otherwise the server's meta.code.
 */
package com.dorrelix.common.http.core.adapter.call;

import android.os.Handler;
import android.os.Looper;

import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.bean.BaseRespV3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API interfaces return EzvizCall.
 */
public class EzvizCallAdapterFactory extends CallAdapter.Factory {

    /** A transport failure or a response without code or meta. */
    public static final int ERROR_NO_RESULT = -1;
    /** A response without the expected data. */
    public static final int ERROR_PARSE = 100013;

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != EzvizCall.class) {
            // Returning null lets Retrofit try other adapter factories for this return type.
            return null;
        }
        // For EzvizCall<DeviceStatusExtInfoResp> this is DeviceStatusExtInfoResp, the type the
        // converter parses into. The return type must be parameterized for this cast to succeed.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, EzvizCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public EzvizCall<Object> adapt(Call<Object> call) {
                return new RetrofitEzvizCall<>(call);
            }
        };
    }

    private static final class RetrofitEzvizCall<T> implements EzvizCall<T> {

        /**
         * Handler on the main looper; it delivers every enqueue outcome on the main thread.
         */
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final Call<T> call;

        RetrofitEzvizCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public T execute() throws DorreLixException {
            Response<T> response;
            try {
                response = call.execute();
            } catch (IOException | RuntimeException e) {
                // String.valueOf turns a null message into "null", so the exception always carries
                // text.
                throw new DorreLixException(String.valueOf(e.getMessage()), ERROR_NO_RESULT);
            }
            T body = checkResponse(response);
            if (body instanceof BaseRespV3) {
                BaseRespV3.Meta meta = ((BaseRespV3) body).meta;
                if (meta == null) {
                    throw new DorreLixException("no meta", ERROR_NO_RESULT);
                }
                // Example: meta.code 1 with message "x" throws DorreLixException("x", 1), so the
                // caller sees the server's own code.
                if (meta.code != 0) {
                    throw new DorreLixException(meta.message, meta.code);
                }
            }
            return body;
        }

        @Override
        public void enqueue(EzvizCallback<T> callback) {
            // Runs synchronously on the thread that calls enqueue, before the request is queued.
            callback.onPrepare(this);
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> retrofitCall, Response<T> response) {
                    try {
                        // There is no meta check on this path, so a 2xx body with a non-zero
                        // meta.code still reaches onResponse.
                        T body = checkResponse(response);
                        MAIN.post(() -> callback.onResponse(RetrofitEzvizCall.this, body));
                    } catch (DorreLixException e) {
                        MAIN.post(() -> callback.onFailure(RetrofitEzvizCall.this, e, e.getErrorCode(), e.getMessage()));
                    }
                }

                @Override
                public void onFailure(Call<T> retrofitCall, Throwable throwable) {
                    MAIN.post(() -> callback.onFailure(RetrofitEzvizCall.this, throwable, ERROR_NO_RESULT, throwable.getMessage()));
                }
            });
        }

        private T checkResponse(Response<T> response) throws DorreLixException {
            if (!response.isSuccessful()) {
                // Example: a 404 response throws with its status text and error code 404.
                throw new DorreLixException(response.message(), response.code());
            }
            if (response.body() == null) {
                throw new DorreLixException("empty body", ERROR_PARSE);
            }
            return response.body();
        }
    }
}

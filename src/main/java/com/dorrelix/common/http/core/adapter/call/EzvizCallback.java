package com.dorrelix.common.http.core.adapter.call;

/**
 * Callbacks of EzvizCall.enqueue, all on the main thread: onPrepare first, then onResponse with
 * any parsed 2xx body, or onFailure.
 */
public interface EzvizCallback<T> {
    void onPrepare(EzvizCall<T> call);

    void onResponse(EzvizCall<T> call, T result);

    void onFailure(EzvizCall<T> call, Throwable throwable, int errorCode, String errorDesc);
}

package com.dorrelix.common.http.callback;

/**
 * Result of an operation that returns a value. errorDesc may be null.
 */
public interface IEZIoTResultCallback<T> {
    void onSuccess(T result);

    void onError(int errorCode, String errorDesc);
}

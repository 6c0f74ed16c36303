package com.dorrelix.common.http.callback;

/**
 * Result of an operation that returns no value. errorDesc may be null.
 */
public interface IResultCallback {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}

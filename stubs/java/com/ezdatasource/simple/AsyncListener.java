/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

/** Receives exactly one of onResult or onError per request. */
public abstract class AsyncListener<T, E extends Exception> {
    public AsyncListener() {
    }

    public abstract void onResult(T data, From from);

    public void onError(E e) {
    }
}

package com.dorrelix.common.http.core.adapter.call;

import com.dorrelix.common.exception.DorreLixException;

/**
 * A lazy request: nothing is sent until execute or enqueue.
 */
public interface EzvizCall<T> {

    /**
     * Returns the parsed body. Throws for a transport failure, a non-2xx status, an empty or
     * unparsable body, and a meta.code other than 0.
     */
    T execute() throws DorreLixException;

    void enqueue(EzvizCallback<T> callback);
}

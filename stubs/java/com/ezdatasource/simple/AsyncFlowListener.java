/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

/** Receives the local value, then the remote one, or an error. */
public interface AsyncFlowListener<T, E extends Exception> {
    void onLocal(T data);

    void onRemote(T data);

    void onError(E e);
}

/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

/** One data request that can be answered from the local store, the remote source, or both. */
public interface DataRequest<T, E extends Exception> {
    T local();

    T remote() throws E;

    T get() throws E;

    T localRemote() throws E;

    T remoteLocal() throws E;

    void asyncRemote(AsyncListener<T, E> listener);
}

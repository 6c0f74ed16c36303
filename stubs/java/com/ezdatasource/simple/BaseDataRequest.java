/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Base of the generated requests: background executor, main-thread posting, local read. */
public abstract class BaseDataRequest<T, E extends Exception> implements DataRequest<T, E> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ezdatasource");
        thread.setDaemon(true);
        return thread;
    });

    protected Executor mExecutor = EXECUTOR;

    public BaseDataRequest() {
    }

    protected abstract T rawLocal(T data);

    protected T rawRemote(T data) throws E {
        return null;
    }

    @Override
    public T local() {
        return wrap(rawLocal(null));
    }

    @Override
    public T remote() throws E {
        return rawRemote(null);
    }

    @Override
    public abstract T get() throws E;

    @Override
    public abstract T localRemote() throws E;

    @Override
    public abstract T remoteLocal() throws E;

    @Override
    public abstract void asyncRemote(AsyncListener<T, E> listener);

    protected T wrap(T data) {
        return data;
    }

    protected void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

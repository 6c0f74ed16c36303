/*
 * Reads text-to-speech info for devices from a local database store or a remote source, and saves
 * it locally, through one shared repository instance that also holds listener registration. Each
 * static factory returns a new anonymous BaseDataRequest. In that request, rawLocal and rawRemote
 * do the actual reads or writes, and the public entry points choose the order: local then remote,
 * remote then local, or both one after the other. Every rawLocal opens its own database session
 * and releases it in a finally block, so no session stays open between calls. The async variants
 * run the work on mExecutor and post results and errors through runOnUiThread.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceTtsRealmDataSource;
import com.dorrelix.device.data.impl.DeviceTtsRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceTtsInfo;

import java.util.List;
import java.util.Map;

public class DeviceTtsRepository extends BaseRepository {

    /**
     * Volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to an object whose construction it cannot yet
     * see.
     */
    private static volatile DeviceTtsRepository mInstance;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private DeviceTtsRepository() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance. It is private, so
     * outside code reaches the instance only through the static methods here.
     */
    private static DeviceTtsRepository getInstance() {
        if (mInstance == null) {
            synchronized (DeviceTtsRepository.class) {
                if (mInstance == null) {
                    mInstance = new DeviceTtsRepository();
                }
            }
        }

        return mInstance;
    }

    /**
     * A null listener is ignored rather than passed on to addListener; unregisterListener below
     * applies the same rule.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);
        }
    }

    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * Nothing is read when the request is built. The captured deviceSerials list is passed
     * unchanged to both the local and the remote getTtsInfo each time one of the request's methods
     * runs.
     */
    public static DataRequest<Map<String, DorreLixDeviceTtsInfo>, DorreLixException> getTtsInfo(final List<String> deviceSerials) {
        return new BaseDataRequest<Map<String, DorreLixDeviceTtsInfo>, DorreLixException>() {
            @Override
            protected final Map<String, DorreLixDeviceTtsInfo> rawLocal(Map<String, DorreLixDeviceTtsInfo> data) {
                Map<String, DorreLixDeviceTtsInfo> localData = null;
                // A fresh data source on each call, bound to the shared repository. initDbSession
                // must run before getDbSession is used, and the finally block releases the session
                // even when the query throws.
                DeviceTtsRealmDataSource localDataSource = new DeviceTtsRealmDataSource(DeviceTtsRepository.getInstance());
                localDataSource.initDbSession();
                try {
                    // If this throws, the exception propagates after the release. localData is
                    // null only when the data source itself returns null.
                    localData = localDataSource.getTtsInfo(deviceSerials);
                } finally {
                    localDataSource.getDbSession().release();
                }

                return localData;
            }

            @Override
            protected final Map<String, DorreLixDeviceTtsInfo> rawRemote(Map<String, DorreLixDeviceTtsInfo> data) throws DorreLixException {
                return new DeviceTtsRemoteDataSource(DeviceTtsRepository.getInstance()).getTtsInfo(deviceSerials);
            }

            // Local first, falls back to remote when nothing is cached
            @Override
            public final Map<String, DorreLixDeviceTtsInfo> localRemote() throws DorreLixException {
                // Only a null local result triggers the remote fetch. An empty cached map is not
                // null, so it is returned as is and no remote call is made.
                Map<String, DorreLixDeviceTtsInfo> data = rawLocal(null);
                if (data == null) {
                    data = rawRemote(null);
                }
                return wrap(data);
            }

            // Remote first, falls back to local when the remote returns nothing
            @Override
            public final Map<String, DorreLixDeviceTtsInfo> remoteLocal() throws DorreLixException {
                // A DorreLixException from the remote is not caught here. The local store is tried
                // only when the remote returns null, not when it fails.
                Map<String, DorreLixDeviceTtsInfo> data = rawRemote(null);
                if (data == null) {
                    data = rawLocal(null);
                }
                return wrap(data);
            }

            @Override
            public final Map<String, DorreLixDeviceTtsInfo> get() throws DorreLixException {
                // Plain get uses the cache-first order of localRemote.
                return localRemote();
            }

            @Override
            public final Map<String, DorreLixDeviceTtsInfo> remote() throws DorreLixException {
                // Delegates to the base class instead of calling rawRemote directly.
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Map<String, DorreLixDeviceTtsInfo>, DorreLixException> listener) {
                // Only the callbacks are posted to the UI thread. With a null listener the fetch
                // still runs, but nobody is told the result.
                mExecutor.execute(() -> {
                    try {
                        // Held in a final local so the lambda posted to the UI thread can capture
                        // it.
                        final Map<String, DorreLixDeviceTtsInfo> remoteData = remote();
                        if (listener != null) {
                            runOnUiThread(() -> listener.onResult(remoteData, From.REMOTE));
                        }
                    } catch (DorreLixException e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            // Posts one result callback. If the local map is non-null, it is wrapped and tagged
            // LOCAL, and the return skips the remote fetch. Otherwise the remote map is tagged
            // REMOTE.
            public final void asyncGet(final AsyncListener<Map<String, DorreLixDeviceTtsInfo>, DorreLixException> listener) {
                mExecutor.execute(() -> {
                    try {
                        final Map<String, DorreLixDeviceTtsInfo> localData = rawLocal(null);
                        if (localData != null) {
                            if (listener != null) {
                                runOnUiThread(() -> listener.onResult(wrap(localData), From.LOCAL));
                            }
                            return;
                        }
                        // A null remote result is still wrapped and reported as REMOTE, not as an
                        // error.
                        final Map<String, DorreLixDeviceTtsInfo> remoteData = rawRemote(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onResult(wrap(remoteData), From.REMOTE));
                        }
                    } catch (DorreLixException e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            // Posts onLocal with the wrapped local map, even when that map is null, and only then
            // starts the remote fetch. If the remote throws, the listener gets onLocal followed by
            // onError and no onRemote.
            public final void asyncGet(final AsyncFlowListener<Map<String, DorreLixDeviceTtsInfo>, DorreLixException> listener) {
                mExecutor.execute(() -> {
                    try {
                        final Map<String, DorreLixDeviceTtsInfo> localData = rawLocal(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onLocal(wrap(localData)));
                        }
                        final Map<String, DorreLixDeviceTtsInfo> remoteData = rawRemote(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onRemote(wrap(remoteData)));
                        }
                    } catch (DorreLixException e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }
        };
    }

    /**
     * No rawRemote is overridden, so every path in this request comes down to the same local write
     * of one TTS info object.
     */
    public static DataRequest<Boolean, Exception> saveTtsInfo(final DorreLixDeviceTtsInfo ttsInfo) {
        return new BaseDataRequest<Boolean, Exception>() {

            @Override
            protected final Boolean rawLocal(Boolean data) {
                // The session is opened and the transaction begun before the try block. Commit
                // happens inside the try, rollback in the catch, and release in the finally, in
                // that order.
                DeviceTtsRealmDataSource localDataSource = new DeviceTtsRealmDataSource(DeviceTtsRepository.getInstance());
                localDataSource.initDbSession();
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveTtsInfo(ttsInfo);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }

                return true;
            }

            @Override
            public final Boolean localRemote() throws Exception {
                // The return value of rawLocal is ignored; true comes from here.
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean get() throws Exception {
                // remoteLocal and localRemote have identical bodies in this request, so get
                // behaves the same either way.
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        // Runs the base class remote(), discards its value and reports null tagged
                        // REMOTE on success.
                        remote();
                        if (listener != null) {
                            runOnUiThread(() -> listener.onResult(null, From.REMOTE));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            // Performs the local write on mExecutor, then reports true tagged LOCAL.
            public final void asyncGet(final AsyncListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        rawLocal(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onResult(true, From.LOCAL));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            // Save requests only ever call onLocal; there is no onRemote step here.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        rawLocal(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onLocal(true));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }
        };
    }

    /**
     * Same flow as the single-object save, but the whole list goes to one saveTtsInfo call inside
     * one transaction. A throw anywhere rolls back the entire batch, not only the failing item.
     */
    public static DataRequest<Boolean, Exception> saveTtsInfo(final List<DorreLixDeviceTtsInfo> ttsInfos) {
        return new BaseDataRequest<Boolean, Exception>() {

            @Override
            protected final Boolean rawLocal(Boolean data) {
                DeviceTtsRealmDataSource localDataSource = new DeviceTtsRealmDataSource(DeviceTtsRepository.getInstance());
                localDataSource.initDbSession();
                // The transaction is begun before the try block, so commit and rollback always
                // refer to this single transaction.
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveTtsInfo(ttsInfos);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    // Rollback runs before the finally block releases the session.
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }

                return true;
            }

            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean get() throws Exception {
                // Same routing as the single-object save: get leads to remoteLocal, which here is
                // only the local write.
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        remote();
                        if (listener != null) {
                            // The listener receives null rather than true from this path, unlike
                            // asyncGet.
                            runOnUiThread(() -> listener.onResult(null, From.REMOTE));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            public final void asyncGet(final AsyncListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        rawLocal(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onResult(true, From.LOCAL));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }

            // Only onLocal is called, once, after the whole list has been written.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> listener) {
                mExecutor.execute(() -> {
                    try {
                        rawLocal(null);
                        if (listener != null) {
                            runOnUiThread(() -> listener.onLocal(true));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            runOnUiThread(() -> listener.onError(e));
                        }
                    }
                });
            }
        };
    }
}

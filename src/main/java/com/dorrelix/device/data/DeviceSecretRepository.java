/*
 * Static entry points build one-off BaseDataRequest objects for reading and saving device secret
 * key info, backed by a Realm local source and a remote source. Each request makes a fresh data
 * source on every call, passing the private singleton as its owner, and opens and releases its own
 * database session around each local access. Reads try local first by default and fall back to
 * remote, while the saves write locally in one transaction. The async variants run on the base
 * class executor and hand results or errors to listeners through runOnUiThread.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceSecretRealmDataSource;
import com.dorrelix.device.data.impl.DeviceSecretRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceSecretKeyInfo;

import java.util.List;
import java.util.Map;

public class DeviceSecretRepository extends BaseRepository {

    /**
     * Lazily created singleton; volatile, so the double-checked locking in getInstance publishes a
     * fully constructed instance to other threads.
     */
    private static volatile DeviceSecretRepository mInstance;

    private DeviceSecretRepository() {
        super();
    }

    /**
     * Private, so outside code reaches the singleton only through the static methods; it is passed
     * to each data source constructor and holds listeners. The second null check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    private static DeviceSecretRepository getInstance() {
        if (mInstance == null) {
            synchronized (DeviceSecretRepository.class) {
                if (mInstance == null) {
                    mInstance = new DeviceSecretRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null listener is ignored rather than registered, so callers need no null check of their
     * own.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);
        }
    }

    /**
     * Null listeners are skipped, matching registerListener.
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * The returned request does no work until one of its methods is called. deviceSerials is
     * captured by reference and reused on every call, so changes made to the list after this call
     * are seen by later lookups.
     */
    public static DataRequest<Map<String, DorreLixDeviceSecretKeyInfo>, DorreLixException> getSecretKeyInfo(final List<String> deviceSerials) {
        return new BaseDataRequest<Map<String, DorreLixDeviceSecretKeyInfo>, DorreLixException>() {

            // preResult is ignored. A new local source and session are made on each call, and the
            // finally block releases the session even when the lookup throws, so the exception
            // still propagates but the session is not left open.
            @Override
            protected final Map<String, DorreLixDeviceSecretKeyInfo> rawLocal(Map<String, DorreLixDeviceSecretKeyInfo> preResult) {
                Map<String, DorreLixDeviceSecretKeyInfo> result = null;
                final DeviceSecretRealmDataSource localDataSource = new DeviceSecretRealmDataSource(DeviceSecretRepository.getInstance());
                localDataSource.initDbSession();
                try {
                    result = localDataSource.getSecretKeyInfo(deviceSerials);
                } finally {
                    localDataSource.getDbSession().release();
                }
                return result;
            }

            @Override
            protected final Map<String, DorreLixDeviceSecretKeyInfo> rawRemote(Map<String, DorreLixDeviceSecretKeyInfo> preResult) throws DorreLixException {
                // A new remote source is made per call; a DorreLixException from it is not caught
                // here and reaches the caller of localRemote, remoteLocal or asyncGet.
                final DeviceSecretRemoteDataSource remoteDataSource = new DeviceSecretRemoteDataSource(DeviceSecretRepository.getInstance());
                return remoteDataSource.getSecretKeyInfo(deviceSerials);
            }

            // Local wins whenever it returns any non-null map, even an empty one, so remote is
            // queried only on a null local result. Example: local returns an empty map for two
            // serials, and that map is returned without a remote call. If both sources return
            // null, wrap(null) is returned.
            @Override
            public final Map<String, DorreLixDeviceSecretKeyInfo> localRemote() throws DorreLixException {
                Map<String, DorreLixDeviceSecretKeyInfo> data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Tries remote first. An DorreLixException from remote propagates immediately, and local
            // is not tried. Local is consulted only when remote returns null.
            @Override
            public final Map<String, DorreLixDeviceSecretKeyInfo> remoteLocal() throws DorreLixException {
                Map<String, DorreLixDeviceSecretKeyInfo> data = null;
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // The default read order is local, then remote.
            @Override
            public final Map<String, DorreLixDeviceSecretKeyInfo> get() throws DorreLixException {
                return localRemote();
            }

            // Delegates to the base class and casts its result to the map type.
            @Override
            public final Map<String, DorreLixDeviceSecretKeyInfo> remote() throws DorreLixException {
                return (Map<String, DorreLixDeviceSecretKeyInfo>) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Map<String, DorreLixDeviceSecretKeyInfo>, DorreLixException> l) {
                // The lookup runs on mExecutor, and the result or a DorreLixException is posted
                // back with runOnUiThread. With a null listener the remote call still runs and its
                // outcome is dropped. Unlike asyncGet, the map is passed on as remote() returns
                // it, without wrap.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Map<String, DorreLixDeviceSecretKeyInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Keeps the local-then-remote order of localRemote but also reports the source. A
            // non-null local map is sent as From.LOCAL and ends the task; otherwise the remote
            // result is sent as From.REMOTE.
            public final void asyncGet(final AsyncListener<Map<String, DorreLixDeviceSecretKeyInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceSecretKeyInfo> data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // data is reassigned, so it is copied to a final local before
                                    // the Runnable captures it, as Java requires for variables
                                    // used in anonymous classes.
                                    final Map<String, DorreLixDeviceSecretKeyInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final Map<String, DorreLixDeviceSecretKeyInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources returned null. The listener still gets a call, with
                            // wrap(null) tagged From.REMOTE, so the tag alone does not tell this
                            // case apart from a remote answer.
                            if (l != null) {
                                final Map<String, DorreLixDeviceSecretKeyInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Always queries both sources, local first. onLocal is posted even when the local map
            // is null, and the remote lookup then runs whatever local returned. If remote throws,
            // onLocal has already been posted and onError follows, so a flow listener can receive
            // both onLocal and onError for one call.
            public final void asyncGet(final AsyncFlowListener<Map<String, DorreLixDeviceSecretKeyInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceSecretKeyInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceSecretKeyInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceSecretKeyInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns a request that saves one record to the local Realm store; rawLocal is the only
     * storage step defined here.
     */
    public static DataRequest<Boolean, Exception> saveSecretKeyInfo(final DorreLixDeviceSecretKeyInfo secretKeyInfo) {
        return new BaseDataRequest<Boolean, Exception>() {

            // Opens a session and a transaction, saves, then commits. Any Throwable from the save
            // or the commit is caught, rolled back and not rethrown, and the session is released
            // in finally. The result is true whether the save committed or was rolled back.
            // initDbSession and beginTransaction sit outside the try, so a failure there does
            // propagate.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                final DeviceSecretRealmDataSource localDataSource = new DeviceSecretRealmDataSource(DeviceSecretRepository.getInstance());
                localDataSource.initDbSession();
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveSecretKeyInfo(secretKeyInfo);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }
                return true;
            }

            // Both orders reduce to the single local write and return true; there is no remote
            // step to run before or after it.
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

            // Resolves to remoteLocal, which here is only the local write.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return (Boolean) super.remote();
            }

            // Runs remote() on the executor. Success is reported as onResult(null, From.REMOTE)
            // rather than with the Boolean, and an exception is posted to onError.
            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Performs the local write on the executor and posts its result, tagged From.LOCAL.
            // Because rawLocal swallows save and commit failures, onError is reached only by
            // exceptions thrown outside its inner try, such as one raised while opening the
            // session.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Boolean data = rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Flow variant that posts onLocal only; onRemote is never called for a save.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Boolean data = rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(data);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

        };
    }

    /**
     * Same as the single-record overload, but the whole list is saved inside one transaction, so a
     * failure on any element rolls back every element of the list.
     */
    public static DataRequest<Boolean, Exception> saveSecretKeyInfo(final List<DorreLixDeviceSecretKeyInfo> secretKeyInfos) {
        return new BaseDataRequest<Boolean, Exception>() {

            // Uses a per-call session and transaction, as in the single-record rawLocal; the
            // result is true even after a rollback.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                final DeviceSecretRealmDataSource localDataSource = new DeviceSecretRealmDataSource(DeviceSecretRepository.getInstance());
                localDataSource.initDbSession();
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveSecretKeyInfo(secretKeyInfos);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }
                return true;
            }

            // As in the single-record request, both orders only run the local write.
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
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return (Boolean) super.remote();
            }

            // Reports success with a null result tagged From.REMOTE, as in the single-record
            // overload.
            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Posts true tagged From.LOCAL; only exceptions raised outside rawLocal's inner try
            // reach onError.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Boolean data = rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Posts onLocal only; no remote callback follows.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Boolean data = rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(data);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

        };
    }
}

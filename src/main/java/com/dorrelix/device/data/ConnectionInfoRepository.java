/*
 * Serves device connection info for a family, by single id or by list, and saves it, returning
 * DataRequest objects that callers run synchronously or asynchronously. Read requests pull from a
 * ConnectionInfoRealmDataSource and a ConnectionInfoRemoteDataSource, built fresh on each call
 * around the shared singleton, either local-then-remote or remote-then-local; get() uses local
 * first. Async variants run on the request's mExecutor and hand results or errors back through
 * runOnUiThread. Save requests write only through the local source. Listeners registered through
 * the static methods are stored on the one lazily created instance.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.ConnectionInfoRealmDataSource;
import com.dorrelix.device.data.impl.ConnectionInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceConnectionInfo;

import java.util.List;
import java.util.Map;

/***
 *
 * connectionInfo 获取连接配网信息
 *
 *
 *注意：
 * RemoteDataSource 中的方法禁止直接调用，请使用对应的Repository方法
 * LocalDataSource 中的方法禁止直接调用，请对应的Repository方法
 *
 *
 */
public class ConnectionInfoRepository extends BaseRepository {

    /**
     * Declared volatile so that a thread that skips the lock in getInstance sees a fully
     * constructed instance, not a half-published reference.
     */
    private static volatile ConnectionInfoRepository mInstance = null;
    private ConnectionInfoRepository () {

    }
    /**
     * Double-checked lazy creation. The outer null check skips the lock once the instance exists,
     * and the inner check stops two threads that both passed the first check from building two
     * instances. The method is private, so outside code reaches the singleton only through the
     * static register methods and the request factories.
     */
    private static ConnectionInfoRepository getInstance() {
        if (mInstance == null) {
            synchronized (ConnectionInfoRepository.class) {
                if (mInstance == null) {
                    mInstance = new ConnectionInfoRepository();
                }
            }
        }

        return mInstance;
    }

    /**
     * A null listener is ignored rather than passed to addListener. The listener is stored on the
     * singleton, the same object that every data source here receives in its constructor.
     */
    public static <T> void registerListener(Class<T> clz, T listener) {
        if (listener != null) {
            getInstance().addListener(clz, listener);
        }
    }

    /**
     * Also does nothing for null. To remove a listener, pass the same class and listener object
     * that were used to register it.
     */
    public static <T> void unregisterListener(Class<T> clz, T listener) {
        if (listener != null) {
            getInstance().removeListener(clz, listener);
        }
    }

    /**
     * Returns a request object; the actual reads happen inside its methods, so familyId and
     * uniqueId are captured as finals and used each time a method runs.
     */
    public static DataRequest<DorreLixDeviceConnectionInfo, DorreLixException> getConnectionInfo(final long familyId, final String uniqueId) {
        return new BaseDataRequest<DorreLixDeviceConnectionInfo,DorreLixException>() {


            @Override
            protected final DorreLixDeviceConnectionInfo rawLocal(DorreLixDeviceConnectionInfo preResult) {
                DorreLixDeviceConnectionInfo result = null;
                // A new local data source is built on every read, wrapping the shared repository
                // instance; the preResult argument is ignored.
                ConnectionInfoRealmDataSource localDataSource = new ConnectionInfoRealmDataSource(ConnectionInfoRepository.getInstance());
                result = localDataSource.getConnectionInfo(familyId, uniqueId);
                return result;
            }

            @Override
            protected final DorreLixDeviceConnectionInfo rawRemote(DorreLixDeviceConnectionInfo preResult) throws DorreLixException {
                // A remote failure propagates as DorreLixException to whichever caller invoked
                // rawRemote.
                return new ConnectionInfoRemoteDataSource(ConnectionInfoRepository.getInstance()).getConnectionInfo(familyId, uniqueId);
            }

            @Override
            public final DorreLixDeviceConnectionInfo localRemote() throws DorreLixException {
                // Local first: a non-null local value is returned without touching the remote
                // source. The remote is queried only when local yields null, and if that is also
                // null, wrap is still called with null rather than returning null directly.
                DorreLixDeviceConnectionInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                // The remote value is returned as is; this method writes nothing to the local
                // source.
                if (data != null) {
                    return wrap(data);
                }

                return wrap(data);
            }

            @Override
            public final DorreLixDeviceConnectionInfo remoteLocal() throws DorreLixException {
                // Mirror of localRemote: remote first, local only as a fallback. A remote
                // exception is not caught here, so when the remote throws, the local fallback
                // never runs.
                DorreLixDeviceConnectionInfo data = null;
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


            @Override
            public final DorreLixDeviceConnectionInfo get() throws DorreLixException {
                // The default read order is local then remote, so a stored value wins over a fresh
                // remote one.
                return localRemote();
            }

            @Override
            public final DorreLixDeviceConnectionInfo remote() throws DorreLixException {
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<DorreLixDeviceConnectionInfo, DorreLixException> l) {
                // Runs remote() on the request's executor, then posts the result back through
                // runOnUiThread, so the listener is invoked from the posted Runnable and not from
                // the worker. The data goes to the listener exactly as remote() returned it, with
                // no extra wrap call here. Only DorreLixException is caught; any other exception
                // ends the task without reaching the listener.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final DorreLixDeviceConnectionInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (DorreLixException t) {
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

            // Async local-then-remote with a single callback. A non-null local value is delivered
            // as From.LOCAL and the task returns. Otherwise the remote is read and its value, even
            // null, is delivered as From.REMOTE. The reads still run when l is null; only the
            // callback is skipped.
            public final  void asyncGet(final AsyncListener<DorreLixDeviceConnectionInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceConnectionInfo data = null;
                            data = rawLocal(null);

                            if (data != null) {
                                if (l != null) {
                                    // data is reassigned later, so it is not effectively final;
                                    // this final copy is what lets the anonymous Runnable capture
                                    // it.
                                    final DorreLixDeviceConnectionInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // wrap is called inside the posted Runnable, so it
                                            // runs on the UI-side callback, not on the executor
                                            // thread.
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here keeps the remote read from running once local has
                                // answered.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final DorreLixDeviceConnectionInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources gave null: the listener still gets one onResult call,
                            // tagged REMOTE, instead of hearing nothing.
                            if (l != null) {
                                final DorreLixDeviceConnectionInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            // rawLocal declares no checked exception, so a DorreLixException
                            // caught here comes from rawRemote.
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

            // Two-step variant. onLocal is posted with the local value even when it is null, then
            // the remote is always read and its value posted through onRemote. On success a
            // listener therefore gets both calls; if the remote throws, it gets onLocal followed
            // by onError and never onRemote.
            public final  void asyncGet(final AsyncFlowListener<DorreLixDeviceConnectionInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceConnectionInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final DorreLixDeviceConnectionInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }

                            // Runs even when local already found data, unlike the AsyncListener
                            // version, so the remote is queried on every call of this method.
                            data = rawRemote(null);
                            if (l != null) {
                                final DorreLixDeviceConnectionInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // wrap again runs inside the posted Runnable, once for
                                        // each of the two callbacks.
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
     * Batch form of the single-id request, with the same read orders and callbacks. One data
     * source call covers the whole uniqueIdList, and the result is a map keyed by String.
     */
    public static DataRequest<Map<String, DorreLixDeviceConnectionInfo>, DorreLixException> getConnectionInfo(final long familyId, final List<String> uniqueIdList) {
        return new BaseDataRequest<Map<String, DorreLixDeviceConnectionInfo>,DorreLixException>() {


            @Override
            protected final Map<String, DorreLixDeviceConnectionInfo> rawLocal(Map<String, DorreLixDeviceConnectionInfo> preResult) {
                Map<String, DorreLixDeviceConnectionInfo> result = null;
                ConnectionInfoRealmDataSource localDataSource = new ConnectionInfoRealmDataSource(ConnectionInfoRepository.getInstance());
                // The whole list goes to the local source in a single call, passed as given.
                result = localDataSource.getConnectionInfo(familyId, uniqueIdList);
                return result;
            }

            @Override
            protected final Map<String, DorreLixDeviceConnectionInfo> rawRemote(Map<String, DorreLixDeviceConnectionInfo> preResult) throws DorreLixException {
                // One remote call serves the whole list, so a single thrown DorreLixException
                // fails the batch; no id gets a separate fallback.
                return new ConnectionInfoRemoteDataSource(ConnectionInfoRepository.getInstance()).getConnectionInfo(familyId, uniqueIdList);
            }

            @Override
            public final Map<String, DorreLixDeviceConnectionInfo> localRemote() throws DorreLixException {
                Map<String, DorreLixDeviceConnectionInfo> data = null;
                data = rawLocal(null);
                // Any non-null map counts as a local hit. For example, an empty local map is
                // returned and the remote is never read.
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }

                return wrap(data);
            }

            @Override
            public final Map<String, DorreLixDeviceConnectionInfo> remoteLocal() throws DorreLixException {
                Map<String, DorreLixDeviceConnectionInfo> data = null;
                data = rawRemote(null);
                // A non-null remote map, empty or not, is returned without consulting local; a
                // remote exception skips local entirely.
                if (data != null) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }


            @Override
            public final Map<String, DorreLixDeviceConnectionInfo> get() throws DorreLixException {
                // Local first, as in the single-id request.
                return localRemote();
            }

            @Override
            public final Map<String, DorreLixDeviceConnectionInfo> remote() throws DorreLixException {
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Map<String, DorreLixDeviceConnectionInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The map from remote() is posted to the listener as returned, tagged
                            // REMOTE.
                            final Map<String, DorreLixDeviceConnectionInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (DorreLixException t) {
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

            public final  void asyncGet(final AsyncListener<Map<String, DorreLixDeviceConnectionInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceConnectionInfo> data = null;
                            data = rawLocal(null);

                            // Same rule as localRemote: an empty local map is non-null, so it is
                            // delivered as From.LOCAL and ends the task.
                            if (data != null) {
                                if (l != null) {
                                    final Map<String, DorreLixDeviceConnectionInfo> finalLocalData = data;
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
                                    final Map<String, DorreLixDeviceConnectionInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources returned null: one onResult with wrap(null), tagged
                            // REMOTE.
                            if (l != null) {
                                final Map<String, DorreLixDeviceConnectionInfo> finalData = data;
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

            public final  void asyncGet(final AsyncFlowListener<Map<String, DorreLixDeviceConnectionInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceConnectionInfo> data = null;
                            data = rawLocal(null);
                            // onLocal fires with whatever local returned, null included, before
                            // any remote work starts.
                            if (l != null) {
                                final Map<String, DorreLixDeviceConnectionInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }

                            // Always read, so with a flow listener the remote is queried even
                            // after a local hit.
                            data = rawRemote(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceConnectionInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // wrap runs on the posted callback for the remote value as
                                        // well as for the local one.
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
     * Builds a request that stores one connection info under the family id. Every read-order
     * method ends in the same local write, and the result is true once that write returns.
     */
    public static DataRequest<Boolean, Exception> saveConnectionInfo(final long familyId, final DorreLixDeviceConnectionInfo connectionInfo) {
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                final ConnectionInfoRealmDataSource localDataSource = new ConnectionInfoRealmDataSource(ConnectionInfoRepository.getInstance());
                localDataSource.saveConnectionInfo(familyId, connectionInfo);
                // The result does not come from the data source; it is true whenever
                // saveConnectionInfo returns normally.
                return true;
            }


            @Override
            public final Boolean localRemote() throws Exception {
                // Neither order contacts a remote source: localRemote and remoteLocal both just
                // run rawLocal and return true.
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
                // Goes through remoteLocal, which for this save is the same local write.
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                // The only path in this request that does not go through rawLocal; its behaviour
                // comes from BaseDataRequest.
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                // On success the listener receives null, not true, tagged REMOTE. Exception is
                // caught, so runtime failures from remote() also reach onError.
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
                        } catch (Exception t) {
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

            // Runs the local write on the executor and reports true with From.LOCAL through
            // runOnUiThread. Any Exception from the write goes to onError instead.
            public final  void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }

                        } catch (Exception t) {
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

            // Calls onLocal(true) after the write and never onRemote, so a flow listener receives
            // only the local step or an error.
            public final  void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (Exception t) {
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
     * List form of the save: the whole list is written in one local call, with the same true
     * result and callbacks as the single-item save.
     */
    public static DataRequest<Boolean, Exception> saveConnectionInfo(final long familyId, final List<DorreLixDeviceConnectionInfo> connectionInfos) {
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                final ConnectionInfoRealmDataSource localDataSource = new ConnectionInfoRealmDataSource(ConnectionInfoRepository.getInstance());
                // The list is handed over as given; the result is still true for an empty list, as
                // long as the call returns.
                localDataSource.saveConnectionInfo(familyId, connectionInfos);
                return true;
            }


            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                // As in the single-item save, both orders only write locally.
                rawLocal(null);
                return true;
            }


            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                // Reports null on success, as the single-item asyncRemote does; every Exception
                // type is routed to onError.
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
                        } catch (Exception t) {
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

            // Reports true with From.LOCAL once the list write returns.
            public final  void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }

                        } catch (Exception t) {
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

            // Only onLocal(true) or onError is ever called here; onRemote is not.
            public final  void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (Exception t) {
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

/*
 * Builds one-off request objects that read a device's P2P server info, one serial or a list, and
 * save P2P info for a family. The singleton created here holds registered listeners and is handed
 * to each local and remote data source the requests create. Read requests try the local store and
 * the remote source in an order set by the method called. Save requests write only to the local
 * store inside a database transaction. The async variants do their work on mExecutor and post each
 * result or error through runOnUiThread, while the synchronous ones run on the caller's thread.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.P2PInfoLocalDataSource;
import com.dorrelix.device.data.impl.P2PInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceP2PInfo;
import com.dorrelix.device.model.EZIoTP2PServerInfo;

import java.util.List;
import java.util.Map;

/**
 * Callers use only the static methods; the constructor and getInstance are private, so the one
 * instance is reachable only through this class.
 */
public class P2PInfoRepository extends BaseRepository {
    /**
     * volatile makes the double-checked locking in getInstance safe: another thread that sees a
     * non-null value also sees a fully built object.
     */
    private static volatile P2PInfoRepository mInstance;
    private P2PInfoRepository() { }
    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    private static P2PInfoRepository getInstance() {
        if (mInstance == null) {
            synchronized (P2PInfoRepository.class) {
                if (mInstance == null) mInstance = new P2PInfoRepository();
            }
        }
        return mInstance;
    }

    /**
     * A null listener is dropped before it reaches addListener, so callers need no null check of
     * their own.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener == null) return;
        getInstance().addListener(listenerClass, listener);
    }

    /**
     * Mirrors registerListener; a null listener is ignored rather than passed to removeListener.
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener == null) return;
        getInstance().removeListener(listenerClass, listener);
    }


    /**
     * Nothing runs when this is called. The returned request captures familyId and deviceSerial
     * and queries only when one of its get or async methods is invoked, so one request can be run
     * more than once.
     */
    public static DataRequest<List<EZIoTP2PServerInfo>, DorreLixException> getP2PInfo(final long familyId, final String deviceSerial) {
        return new BaseDataRequest<List<EZIoTP2PServerInfo>, DorreLixException>() {

            // Opens a fresh local data source and database session on each call. The finally
            // releases the session even when the query throws. The data argument is ignored.
            @Override protected final List<EZIoTP2PServerInfo> rawLocal(List<EZIoTP2PServerInfo> data) {
                List<EZIoTP2PServerInfo> result = null;
                P2PInfoLocalDataSource localDataSource = new P2PInfoLocalDataSource(P2PInfoRepository.getInstance());
                localDataSource.initDbSession();
                try {
                    result = localDataSource.getP2PInfo(familyId, deviceSerial);
                } finally {
                    localDataSource.getDbSession().release();
                }
                return result;
            }

            // A new remote data source is built per call, and any DorreLixException it throws goes
            // straight to the caller.
            @Override protected final List<EZIoTP2PServerInfo> rawRemote(List<EZIoTP2PServerInfo> data) throws DorreLixException {
                return new P2PInfoRemoteDataSource(P2PInfoRepository.getInstance()).getP2PInfo(familyId, deviceSerial);
            }

            // A non-empty local list counts as a hit and is returned wrapped. For example, if the
            // local store returns an empty list, the remote source is asked. If the remote result
            // is also empty or null, it is still returned wrapped rather than reported as an
            // error.
            @Override public final List<EZIoTP2PServerInfo> localRemote() throws DorreLixException {
                List<EZIoTP2PServerInfo> data = null;
                data = rawLocal(null);
                // An empty list counts as a miss here, unlike the map overload below, which treats
                // only null as a miss.
                if (data != null && data.size() > 0) {
                    return wrap(data);
                } else {
                    data = rawRemote(null);
                    if (data != null && data.size() > 0) {
                        return wrap(data);
                    } else {
                        return wrap(data);
                    }
                }
            }

            // The reverse order: the remote result wins when non-empty. If rawRemote throws, the
            // exception escapes before the local store is consulted.
            @Override public final List<EZIoTP2PServerInfo> remoteLocal() throws DorreLixException {
                List<EZIoTP2PServerInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                } else {
                    data = rawLocal(null);
                    if (data != null && data.size() > 0) {
                        return wrap(data);
                    } else {
                        return wrap(data);
                    }
                }
            }

            // The default synchronous read prefers stored data and only goes to the network when
            // the local list is empty or null.
            @Override public final List<EZIoTP2PServerInfo> get() throws DorreLixException {
                return localRemote();
            }

            // Defers to the inherited remote(). asyncRemote below goes through this method, not
            // through rawRemote directly.
            @Override public final List<EZIoTP2PServerInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // Runs remote() on mExecutor and delivers its value as is, without wrap, tagged
            // REMOTE. Only DorreLixException is caught and forwarded to onError. With a null
            // listener the fetch still runs but nothing is reported.
            @Override public final void asyncRemote(final AsyncListener<List<EZIoTP2PServerInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        List<EZIoTP2PServerInfo> data = null;
                        try {
                            data = remote();
                            if (l != null) {
                                // The value is copied into a final local because the anonymous
                                // Runnable can only capture final variables, and data is
                                // reassigned above.
                                final List<EZIoTP2PServerInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Async form of localRemote: each run posts exactly one onResult or one onError. The
            // result is tagged LOCAL when the local list is non-empty, and REMOTE otherwise, even
            // when the remote list is empty or null.
            public final void asyncGet(final AsyncListener<List<EZIoTP2PServerInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        List<EZIoTP2PServerInfo> data = null;
                        try {
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    final List<EZIoTP2PServerInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here keeps the remote source from being queried after
                                // a local hit.
                                return;
                            } else {
                                data = rawRemote(null);
                                if (data != null && data.size() > 0) {
                                    if (l != null) {
                                        final List<EZIoTP2PServerInfo> finalRemoteData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override public void run() {
                                                l.onResult(wrap(finalRemoteData), From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                } else {
                                    // An empty or null remote result is still delivered through
                                    // onResult with REMOTE, so listeners must check for it
                                    // themselves.
                                    if (l != null) {
                                        final List<EZIoTP2PServerInfo> finalData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override public void run() {
                                                l.onResult(wrap(finalData), From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Flow form: both sources are always queried in turn. onLocal gets the local result
            // even when it is null or empty, then onRemote gets the remote one. If rawRemote
            // throws, the onLocal callback has already been posted and onError follows it.
            public final void asyncGet(final AsyncFlowListener<List<EZIoTP2PServerInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        List<EZIoTP2PServerInfo> data = null;
                        try {
                            data = rawLocal(null);
                            if (l != null) {
                                final List<EZIoTP2PServerInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            // The remote fetch is not skipped when the local list has data; both
                            // stages are reported every time.
                            data = rawRemote(null);
                            if (l != null) {
                                final List<EZIoTP2PServerInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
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
     * Batch form of the read, returning a map with String keys for the requested serials. Here the
     * fallback test is null only, so an empty map counts as a result.
     */
    public static DataRequest<Map<String, List<EZIoTP2PServerInfo>>, DorreLixException> getP2PInfo(final long familyId, final List<String> deviceSerials) {
        return new BaseDataRequest<Map<String, List<EZIoTP2PServerInfo>>, DorreLixException>() {

            // Same session handling as the single-serial rawLocal: a new session per call,
            // released in finally even if the query throws.
            @Override protected final Map<String, List<EZIoTP2PServerInfo>> rawLocal(Map<String, List<EZIoTP2PServerInfo>> data) {
                Map<String, List<EZIoTP2PServerInfo>> result = null;
                P2PInfoLocalDataSource localDataSource = new P2PInfoLocalDataSource(P2PInfoRepository.getInstance());
                localDataSource.initDbSession();
                try {
                    result = localDataSource.getP2PInfo(familyId, deviceSerials);
                } finally {
                    localDataSource.getDbSession().release();
                }
                return result;
            }

            @Override protected final Map<String, List<EZIoTP2PServerInfo>> rawRemote(Map<String, List<EZIoTP2PServerInfo>> data) throws DorreLixException {
                return new P2PInfoRemoteDataSource(P2PInfoRepository.getInstance()).getP2PInfo(familyId, deviceSerials);
            }

            // For example, if the local store returns an empty map, that empty map is returned and
            // the remote source is never called. Only a null local result leads to rawRemote.
            @Override public final Map<String, List<EZIoTP2PServerInfo>> localRemote() throws DorreLixException {
                Map<String, List<EZIoTP2PServerInfo>> data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                } else {
                    data = rawRemote(null);
                    if (data != null) {
                        return wrap(data);
                    } else {
                        return wrap(data);
                    }
                }
            }

            // The remote map is returned whenever it is non-null, even if empty. The local store
            // is read only when the remote call returns null. A thrown DorreLixException skips the
            // local read.
            @Override public final Map<String, List<EZIoTP2PServerInfo>> remoteLocal() throws DorreLixException {
                Map<String, List<EZIoTP2PServerInfo>> data = null;
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                } else {
                    data = rawLocal(null);
                    if (data != null) {
                        return wrap(data);
                    } else {
                        return wrap(data);
                    }
                }
            }

            // The synchronous batch read defaults to local first, like the single-serial request.
            @Override public final Map<String, List<EZIoTP2PServerInfo>> get() throws DorreLixException {
                return localRemote();
            }

            // Defers to the inherited remote(), which asyncRemote below calls.
            @Override public final Map<String, List<EZIoTP2PServerInfo>> remote() throws DorreLixException {
                return super.remote();
            }

            // Runs the inherited remote() off the caller's thread and reports an unwrapped map
            // with REMOTE, or a DorreLixException through onError.
            @Override public final void asyncRemote(final AsyncListener<Map<String, List<EZIoTP2PServerInfo>>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        Map<String, List<EZIoTP2PServerInfo>> data = null;
                        try {
                            data = remote();
                            if (l != null) {
                                final Map<String, List<EZIoTP2PServerInfo>> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // One callback per run: LOCAL whenever the local map is non-null, including an empty
            // map. Otherwise the remote map, even if null, is reported as REMOTE.
            public final void asyncGet(final AsyncListener<Map<String, List<EZIoTP2PServerInfo>>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        Map<String, List<EZIoTP2PServerInfo>> data = null;
                        try {
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    final Map<String, List<EZIoTP2PServerInfo>> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            } else {
                                data = rawRemote(null);
                                if (data != null) {
                                    if (l != null) {
                                        final Map<String, List<EZIoTP2PServerInfo>> finalRemoteData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override public void run() {
                                                l.onResult(wrap(finalRemoteData), From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                } else {
                                    if (l != null) {
                                        final Map<String, List<EZIoTP2PServerInfo>> finalData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override public void run() {
                                                l.onResult(wrap(finalData), From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Both stages always run: onLocal with the local map, possibly null, then onRemote
            // with the remote map. A remote failure after the local stage yields onLocal followed
            // by onError.
            public final void asyncGet(final AsyncFlowListener<Map<String, List<EZIoTP2PServerInfo>>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        Map<String, List<EZIoTP2PServerInfo>> data = null;
                        try {
                            data = rawLocal(null);
                            if (l != null) {
                                final Map<String, List<EZIoTP2PServerInfo>> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                final Map<String, List<EZIoTP2PServerInfo>> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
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
     * Save request for one record. It writes only to the local store, and each synchronous entry
     * point returns true after rawLocal finishes.
     */
    public static DataRequest<Boolean, Exception> saveP2PInfo(final long familyId, final DorreLixDeviceP2PInfo p2pInfo) {
        return new BaseDataRequest<Boolean, Exception>() {


            // The transaction is begun before the try, so a failure in initDbSession or
            // beginTransaction propagates. Any Throwable from the save or the commit is caught,
            // rolled back and not rethrown, so this returns true whether or not the write
            // committed. The session is released in finally in every case.
            @Override protected final Boolean rawLocal(Boolean data) {
                P2PInfoLocalDataSource localDataSource = new P2PInfoLocalDataSource(P2PInfoRepository.getInstance());
                localDataSource.initDbSession();
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveP2PInfo(familyId, p2pInfo);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }
                return true;
            }


            // Only the local write runs. The method name's order has no effect because there is no
            // remote step in this request.
            @Override public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            // Same as localRemote: a single local write, then true.
            @Override public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // Goes through remoteLocal, which for this request is just the local write.
            @Override public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // Defers to the inherited remote(). This request defines no rawRemote of its own.
            @Override public final Boolean remote() throws Exception {
                return super.remote();
            }

            // On success it reports null, not a Boolean, tagged REMOTE. Any Exception from
            // remote() is forwarded to onError on the UI thread.
            @Override public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Runs the local write on mExecutor and reports true with LOCAL. Errors inside the
            // save are absorbed by rawLocal, so onError is reached only by exceptions raised
            // outside its try block, such as from initDbSession or beginTransaction.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // The flow form reports only onLocal(true). onRemote is never called, since this
            // request has no remote stage.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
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
     * Batch save: the whole list is passed to one saveP2PInfo call under a single transaction with
     * one commit, so a failure anywhere in it triggers one rollback for the batch.
     */
    public static DataRequest<Boolean, Exception> saveP2PInfo(final long familyId, final List<DorreLixDeviceP2PInfo> p2pInfos) {
        return new BaseDataRequest<Boolean, Exception>() {
            // Same contract as the single-record rawLocal: per-call session, rollback on any
            // Throwable without rethrow, release in finally, and a return of true.
            @Override protected final Boolean rawLocal(Boolean data) {
                P2PInfoLocalDataSource localDataSource = new P2PInfoLocalDataSource(P2PInfoRepository.getInstance());
                localDataSource.initDbSession();
                localDataSource.getDbSession().beginTransaction();
                try {
                    localDataSource.saveP2PInfo(familyId, p2pInfos);
                    localDataSource.getDbSession().commit();
                } catch (Throwable error) {
                    localDataSource.getDbSession().rollback();
                } finally {
                    localDataSource.getDbSession().release();
                }
                return true;
            }

            // Only the local batch write runs, then true is returned.
            @Override public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            // Identical to localRemote for this request: there is no remote step to order against.
            @Override public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // The synchronous entry point resolves to the local batch write through remoteLocal.
            @Override public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // Uses the inherited remote(); this batch request supplies no rawRemote either.
            @Override public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Reports a null result tagged REMOTE after remote() returns, or forwards any
            // Exception to onError.
            @Override public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Reports true with LOCAL once the batch write returns. A failed batch still reports
            // true, because rawLocal swallows errors raised during the save or commit.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Delivers only onLocal(true) or onError; no remote callback is ever posted.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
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

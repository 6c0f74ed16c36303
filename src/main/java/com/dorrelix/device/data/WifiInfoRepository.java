/*
 * Reads and saves Wi-Fi info for devices, using a local data source and a remote data source, and
 * hands each operation back as a BaseDataRequest. Nothing runs when a request is built; work
 * starts only when a method of the returned request is called. Every call creates a fresh data
 * source and passes it the lazily created singleton repository, which is also where listeners are
 * registered. Reads for one serial or a list try local first in get() and stop at the first
 * non-null answer. The async forms do the work on mExecutor and post results or exceptions to
 * listeners through runOnUiThread. Saves go only to the local source.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.WifiInfoRealmDataSource;
import com.dorrelix.device.data.impl.WifiInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceWifiInfo;

import java.util.List;
import java.util.Map;

/**
 * Every public member is static; the one instance exists to receive listener registrations and to
 * be passed into each data source constructor.
 */
public class WifiInfoRepository extends BaseRepository {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands a fully built
     * instance to any thread that sees it as non-null without taking the lock.
     */
    private static volatile WifiInfoRepository mInstance;

    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private WifiInfoRepository() {
    }

    private static WifiInfoRepository getInstance() {
        // The first check skips the lock once the instance exists. The second check, made inside
        // the lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (WifiInfoRepository.class) {
                if (mInstance == null) {
                    mInstance = new WifiInfoRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null listener is ignored rather than passed on. Registration goes to the shared instance,
     * which is created on first use if needed.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            WifiInfoRepository.getInstance().addListener(listenerClass, listener);
        }
    }

    /**
     * Mirrors registerListener: a null listener is ignored, and removal is delegated to
     * removeListener on the shared instance.
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            WifiInfoRepository.getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * Builds a read request for one device. The overrides below keep no result between calls, so
     * each call on the returned request performs a new lookup.
     */
    public static DataRequest<DorreLixDeviceWifiInfo, DorreLixException> getWifiInfo(String deviceSerial) {
        return new BaseDataRequest<DorreLixDeviceWifiInfo, DorreLixException>() {

            // preResult is unused. The local answer, which may be null, is returned without
            // wrapping; wrapping happens in the public methods.
            @Override
            protected final DorreLixDeviceWifiInfo rawLocal(DorreLixDeviceWifiInfo preResult) {
                DorreLixDeviceWifiInfo result = null;
                WifiInfoRealmDataSource localDataSource = new WifiInfoRealmDataSource(WifiInfoRepository.getInstance());
                result = localDataSource.getWifiInfo(deviceSerial);
                return result;
            }

            @Override
            protected final DorreLixDeviceWifiInfo rawRemote(DorreLixDeviceWifiInfo preResult) throws DorreLixException {
                // A new remote data source is built per call. An DorreLixException from it propagates
                // to the caller.
                WifiInfoRemoteDataSource remoteDataSource = new WifiInfoRemoteDataSource(WifiInfoRepository.getInstance());
                return remoteDataSource.getWifiInfo(deviceSerial);
            }

            // Local first, so a non-null local answer returns without contacting the remote
            // source. For example, if local has nothing and remote returns info, the result is
            // wrap(info). A DorreLixException from the remote lookup propagates to the caller.
            @Override
            public final DorreLixDeviceWifiInfo localRemote() throws DorreLixException {
                DorreLixDeviceWifiInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Reached only when both lookups gave null, so the caller receives wrap(null) and
                // must be ready for that value.
                return wrap(data);
            }

            // Reverse order: the remote source is asked first, and local is used only when the
            // remote answer is null. A DorreLixException from the remote source propagates before
            // local is tried, so a remote failure never falls back to the stored value.
            @Override
            public final DorreLixDeviceWifiInfo remoteLocal() throws DorreLixException {
                DorreLixDeviceWifiInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                // Both sources gave null, so this is wrap(null), as in localRemote.
                return wrap(data);
            }

            // Plain get uses the local-first order, so a stored value avoids any remote call.
            @Override
            public final DorreLixDeviceWifiInfo get() throws DorreLixException {
                return localRemote();
            }

            // Behaviour comes entirely from BaseDataRequest; this override only makes it final.
            @Override
            public final DorreLixDeviceWifiInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Runs remote() on mExecutor and posts either the result, tagged From.REMOTE, or the
            // DorreLixException through runOnUiThread. With a null listener the lookup still runs,
            // but nothing is reported.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixDeviceWifiInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The value from remote() is passed to onResult as is, without the
                            // wrap call that asyncGet applies.
                            DorreLixDeviceWifiInfo data = remote();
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

            // Uses the same local-then-remote order as localRemote, but runs on mExecutor and
            // tells the listener where the value came from: LOCAL for a local hit and REMOTE
            // otherwise.
            public final void asyncGet(AsyncListener<DorreLixDeviceWifiInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only DorreLixException is caught here, so an unchecked exception from
                        // either lookup ends the task without any callback.
                        try {
                            DorreLixDeviceWifiInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copied into a final variable because data is reassigned, and
                                    // Java lets the Runnable capture only effectively final
                                    // locals.
                                    final DorreLixDeviceWifiInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // wrap is called inside the posted Runnable, not on
                                            // the executor thread.
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here skips the remote lookup entirely after a local
                                // hit.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final DorreLixDeviceWifiInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources gave null. The listener still receives one onResult,
                            // with wrap(null) tagged REMOTE, so a run that ends normally always
                            // reports exactly once.
                            if (l != null) {
                                final DorreLixDeviceWifiInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Unlike the AsyncListener form, this always queries both sources in turn. onLocal is
            // posted with the local answer even when it is null, and then the remote lookup runs
            // anyway and onRemote is posted.
            public final void asyncGet(AsyncFlowListener<DorreLixDeviceWifiInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceWifiInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final DorreLixDeviceWifiInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // When nothing is stored locally, onLocal receives
                                        // wrap(null).
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }

                            // If rawRemote throws, the listener has already been sent onLocal and
                            // then gets onError, so a flow listener can see a local value followed
                            // by an error.
                            data = rawRemote(null);
                            if (l != null) {
                                final DorreLixDeviceWifiInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
        };
    }

    /**
     * Same request shape as the single-serial version, but each source answers for the whole list
     * with one map. Null checks apply to the map as a whole. For example, an empty local map for
     * three serials counts as a hit, and remote is never asked.
     */
    public static DataRequest<Map<String, DorreLixDeviceWifiInfo>, DorreLixException> getWifiInfo(List<String> deviceSerials) {
        return new BaseDataRequest<Map<String, DorreLixDeviceWifiInfo>, DorreLixException>() {

            @Override
            protected final Map<String, DorreLixDeviceWifiInfo> rawLocal(Map<String, DorreLixDeviceWifiInfo> preResult) {
                Map<String, DorreLixDeviceWifiInfo> result = null;
                WifiInfoRealmDataSource localDataSource = new WifiInfoRealmDataSource(WifiInfoRepository.getInstance());
                result = localDataSource.getWifiInfo(deviceSerials);
                return result;
            }

            @Override
            protected final Map<String, DorreLixDeviceWifiInfo> rawRemote(Map<String, DorreLixDeviceWifiInfo> preResult) throws DorreLixException {
                WifiInfoRemoteDataSource remoteDataSource = new WifiInfoRemoteDataSource(WifiInfoRepository.getInstance());
                return remoteDataSource.getWifiInfo(deviceSerials);
            }

            // Only a null local map triggers the remote fallback. A partial or empty map is
            // returned as the result.
            @Override
            public final Map<String, DorreLixDeviceWifiInfo> localRemote() throws DorreLixException {
                Map<String, DorreLixDeviceWifiInfo> data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Reached only when both maps are null, so the caller gets wrap(null).
                return wrap(data);
            }

            // Remote first. Local is consulted only when the remote map is null, and a remote
            // DorreLixException skips local entirely.
            @Override
            public final Map<String, DorreLixDeviceWifiInfo> remoteLocal() throws DorreLixException {
                Map<String, DorreLixDeviceWifiInfo> data = null;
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

            // Local-first, like the single-serial get.
            @Override
            public final Map<String, DorreLixDeviceWifiInfo> get() throws DorreLixException {
                return localRemote();
            }

            // Left to BaseDataRequest; the override only makes it final.
            @Override
            public final Map<String, DorreLixDeviceWifiInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // The map from remote() is handed to onResult without wrap. Nothing is posted when the
            // listener is null.
            @Override
            public final void asyncRemote(AsyncListener<Map<String, DorreLixDeviceWifiInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceWifiInfo> data = remote();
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

            // Follows localRemote on mExecutor. A non-null local map, even an empty one, is
            // reported as From.LOCAL and the remote source is never asked.
            public final void asyncGet(AsyncListener<Map<String, DorreLixDeviceWifiInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceWifiInfo> data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // The final copy is needed because data is reassigned and
                                    // cannot be captured directly.
                                    final Map<String, DorreLixDeviceWifiInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // Reached only when the local map was null.
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final Map<String, DorreLixDeviceWifiInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both maps were null, so the listener gets wrap(null) tagged REMOTE.
                            if (l != null) {
                                final Map<String, DorreLixDeviceWifiInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Posts onLocal and then onRemote, each with whatever map its source returned,
            // including null. Any DorreLixException is posted as onError after whatever was
            // already sent.
            public final void asyncGet(AsyncFlowListener<Map<String, DorreLixDeviceWifiInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceWifiInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceWifiInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }

                            // The remote lookup runs even when the local map was non-null.
                            data = rawRemote(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceWifiInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
        };
    }

    /**
     * Builds a save request for one record. Only rawLocal is overridden, and localRemote,
     * remoteLocal, get and both asyncGet forms all go through it.
     */
    public static DataRequest<Boolean, Exception> saveWifiInfo(DorreLixDeviceWifiInfo wifiInfo) {
        return new BaseDataRequest<Boolean, Exception>() {

            // Returns true whenever saveWifiInfo returns normally. A failure can surface only as
            // an unchecked exception, since the method declares no checked one.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                WifiInfoRealmDataSource localDataSource = new WifiInfoRealmDataSource(WifiInfoRepository.getInstance());
                localDataSource.saveWifiInfo(wifiInfo);
                return true;
            }

            // There is no remote step here, so this order performs only the local save and returns
            // true.
            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }


            // Same single local save as localRemote.
            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // get follows remoteLocal, which for this request is just the local save.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // Relies wholly on BaseDataRequest, because this request overrides no remote lookup.
            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // On success, onResult receives null rather than a Boolean, tagged From.REMOTE.
            // Catching Exception sends unchecked exceptions to onError too, unlike the read
            // requests, which catch only DorreLixException.
            @Override
            public final void asyncRemote(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The value returned by remote() is discarded.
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

            // Saves on mExecutor and reports true tagged From.LOCAL. Because rawLocal returns true
            // whenever it returns, the value signals only that the save completed; any exception
            // goes to onError instead.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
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

            // The flow form posts only onLocal(true) or onError. onRemote is never called, because
            // saves have no remote step.
            public final void asyncGet(AsyncFlowListener<Boolean, Exception> l) {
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
     * Same as the single-record save, but the whole list is handed to the local source in one
     * call.
     */
    public static DataRequest<Boolean, Exception> saveWifiInfo(List<DorreLixDeviceWifiInfo> wifiInfos) {
        return new BaseDataRequest<Boolean, Exception>() {

            // The list is passed on as given, with no null or empty check here. The result is true
            // for any list whose save returns normally, including an empty one.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                WifiInfoRealmDataSource localDataSource = new WifiInfoRealmDataSource(WifiInfoRepository.getInstance());
                localDataSource.saveWifiInfo(wifiInfos);
                return true;
            }

            // Only the local save runs; the result is true whenever it returns.
            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }


            // Identical to localRemote, because there is no remote step to put first.
            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // Delegates to remoteLocal, which is the local save alone.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // Inherited behaviour, made final; no remote lookup is overridden for this request.
            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // As in the single-record save, success posts onResult(null, From.REMOTE), and any
            // Exception, checked or not, goes to onError.
            @Override
            public final void asyncRemote(AsyncListener<Boolean, Exception> l) {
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

            // Reports true tagged From.LOCAL once the whole list has been passed to the local
            // source without an exception.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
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

            // Only onLocal(true) or onError is posted; onRemote never is.
            public final void asyncGet(AsyncFlowListener<Boolean, Exception> l) {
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

/*
 * Builds per-call DataRequest objects that read and write a device's extended status within a
 * family, using StatusExtInfoRealmDataSource as the local side and StatusExtInfoRemoteDataSource
 * as the remote side. A lazily created singleton is the one shared object: it holds registered
 * listeners and is passed into every data source that rawLocal or rawRemote creates. Each static
 * factory returns an anonymous BaseDataRequest whose localRemote, remoteLocal, get and async
 * methods choose the order in which the two sides are tried. Reads fall through on a null result,
 * saves override only rawLocal, and the offline-notify switch writes both sides. Async methods
 * queue work on mExecutor and hand every listener callback to runOnUiThread.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.StatusExtInfoRealmDataSource;
import com.dorrelix.device.data.impl.StatusExtInfoRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceStatusExtInfo;

import java.util.List;
import java.util.Map;

/**
 * Callers never hold an instance: the constructor is private, and every static method below,
 * including each rawLocal and rawRemote, reaches the single instance through getInstance.
 */
public class StatusExtInfoRepository extends BaseRepository {

    private StatusExtInfoRepository() {}

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully constructed
     * repository, never a reference published before construction finished.
     */
    private static volatile StatusExtInfoRepository mInstance;
    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check, made while holding the class lock, stops two threads that both saw null
     * from each creating a repository.
     */
    private static StatusExtInfoRepository getInstance() {
        if (mInstance == null) {
            synchronized (StatusExtInfoRepository.class) {
                if (mInstance == null) {
                    mInstance = new StatusExtInfoRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册监听，记得注销监听
     *
     * @param listenerClass 监听类型
     * @param listener 监听实例
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        // A null listener is ignored instead of being handed to addListener, and in that case the
        // singleton is not created by this call.
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);
        }
    }

    /**
     * 注销监听
     *
     * @param listenerClass 监听类型
     * @param listener 监听实例
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        // Same null rule as registerListener: a null listener makes the call a no-op.
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * 获取设备扩展状态
     *
     * @param familyId 设备家庭ID
     * @param deviceSerial 设备序列号
     * 
     * @return DorreLixDeviceStatusExtInfo
     *
     * @throws DorreLixException local --> remote
     *
     */
    public static DataRequest<DorreLixDeviceStatusExtInfo, DorreLixException> getStatusExtInfo(final long familyId, final String deviceSerial) {
        // Each call returns a new request object that captures familyId and deviceSerial; the data
        // sources are created only when rawLocal or rawRemote actually runs, and a new one is
        // built on each of those calls.
        return new BaseDataRequest<DorreLixDeviceStatusExtInfo, DorreLixException>() {
            // preResult is ignored, and every caller in this request passes null. A null return
            // means the local side has nothing, which is the signal localRemote, remoteLocal and
            // asyncGet use to move on to the other source.
            @Override
            protected final DorreLixDeviceStatusExtInfo rawLocal(final DorreLixDeviceStatusExtInfo preResult) {
                DorreLixDeviceStatusExtInfo result = null;
                // Local data source
                StatusExtInfoRealmDataSource localDataSource = new StatusExtInfoRealmDataSource(StatusExtInfoRepository.getInstance());
                result = localDataSource.getStatusExtInfo(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final DorreLixDeviceStatusExtInfo rawRemote(final DorreLixDeviceStatusExtInfo preResult) throws DorreLixException {
                // Remote data source
                StatusExtInfoRemoteDataSource remoteDataSource = new StatusExtInfoRemoteDataSource(StatusExtInfoRepository.getInstance());
                // A fresh remote source is built for every read. A remote failure surfaces as
                // DorreLixException to whichever method called this.
                DorreLixDeviceStatusExtInfo result = remoteDataSource.getStatusExtInfo(familyId, deviceSerial);
                return result;
            }

            // Cache first. Example: local returns null and remote returns an info object X, so
            // wrap(X) is returned; a local hit returns wrap of the local value and never contacts
            // the remote. A DorreLixException from rawRemote propagates even though the local
            // lookup already ran.
            @Override
            public final DorreLixDeviceStatusExtInfo localRemote() throws DorreLixException {
                DorreLixDeviceStatusExtInfo data = null;
                // local
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                // remote
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Reached only when both sources returned null, so wrap receives null here.
                return wrap(data);
            }

            // Reverse order: a non-null remote result wins outright. The local source is read only
            // when the remote returns null; if rawRemote throws, the exception propagates and the
            // local copy is never consulted.
            @Override
            public final DorreLixDeviceStatusExtInfo remoteLocal() throws DorreLixException {
                DorreLixDeviceStatusExtInfo data = null;
                // remote
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // local
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // get takes the cache-first path, so a synchronous get can return the local value
            // without any remote call.
            @Override
            public final DorreLixDeviceStatusExtInfo get() throws DorreLixException {
                return localRemote();
            }

            // Defers to the BaseDataRequest implementation; asyncRemote below goes through this
            // method rather than calling rawRemote itself.
            @Override
            public final DorreLixDeviceStatusExtInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Runs remote() on mExecutor and reports the result tagged From.REMOTE. The value goes
            // to onResult exactly as remote() returned it, with no wrap call here. With a null
            // listener the fetch still runs; only the callbacks are skipped.
            @Override
            public final void asyncRemote(final AsyncListener<DorreLixDeviceStatusExtInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final DorreLixDeviceStatusExtInfo data = remote();
                            if (l != null) {
                                // data is declared final so the nested Runnable can capture it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            // Only DorreLixException is routed to onError. Other exceptions are not
                            // caught here.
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

            // Async form of localRemote with a single callback. A run that ends normally posts one
            // onResult, tagged LOCAL on a cache hit and REMOTE otherwise, including when both
            // sources returned null; a run that ends with DorreLixException posts one onError
            // instead. Example: local null, remote returns X, so the listener gets
            // onResult(wrap(X), REMOTE).
            public final void asyncGet(final AsyncListener<DorreLixDeviceStatusExtInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceStatusExtInfo data = null;
                            // local
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // data is reassigned further down, so the anonymous Runnable
                                    // cannot capture it; a final copy is taken before each
                                    // posting.
                                    final DorreLixDeviceStatusExtInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // wrap is evaluated inside the posted Runnable,
                                            // wherever runOnUiThread runs it, not on the executor
                                            // thread.
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Returning right after posting is what keeps a local hit from
                                // also starting the remote fetch.
                                return;
                            }
                            // remote
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final DorreLixDeviceStatusExtInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources returned null: the listener still receives onResult
                            // with wrap(null), tagged REMOTE because the remote was the last
                            // source tried.
                            if (l != null) {
                                final DorreLixDeviceStatusExtInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            // After a local miss no callback has been posted yet, so on this path
                            // the listener sees only onError.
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

            // Two-stage delivery: onLocal is posted with wrap of the local value even when that
            // value is null, then the remote is always fetched and onRemote is posted. There is no
            // early return, so a local hit still costs a remote call. If rawRemote throws, onLocal
            // has already been posted and onError follows it.
            public final void asyncGet(final AsyncFlowListener<DorreLixDeviceStatusExtInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceStatusExtInfo data = null;
                            // local
                            data = rawLocal(null);
                            if (l != null) {
                                final DorreLixDeviceStatusExtInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            // remote
                            data = rawRemote(null);
                            // onRemote also receives wrap of a possibly null remote value; no From
                            // tag is passed, since the callback name already identifies the
                            // source.
                            if (l != null) {
                                final DorreLixDeviceStatusExtInfo finalRemoteData = data;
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
     * 批量获取设备扩展状态
     *
     * @param familyId 设备家庭ID
     * @param deviceSerials 设备序列号集合
     * 
     * @return key=deviceSerial，value=DorreLixDeviceStatusExtInfo
     *
     * @throws DorreLixException local --> remote
     *
     */
    public static DataRequest<Map<String, DorreLixDeviceStatusExtInfo>, DorreLixException> getStatusExtInfo(final long familyId, final List<String> deviceSerials) {
        // Batch form of the single-device read with the same ordering rules, but the whole map is
        // the unit: any non-null local map counts as a hit, even an empty one. Example: for
        // serials A and B, if the local source returns a map holding only A, that map is returned
        // and B is not fetched remotely.
        return new BaseDataRequest<Map<String, DorreLixDeviceStatusExtInfo>, DorreLixException>() {
            @Override
            protected final Map<String, DorreLixDeviceStatusExtInfo> rawLocal(final Map<String, DorreLixDeviceStatusExtInfo> preResult) {
                Map<String, DorreLixDeviceStatusExtInfo> result = null;
                // Local data source
                StatusExtInfoRealmDataSource localDataSource = new StatusExtInfoRealmDataSource(StatusExtInfoRepository.getInstance());
                // deviceSerials is passed through unchanged; no null or empty check is made at
                // this level.
                result = localDataSource.getStatusExtInfo(familyId, deviceSerials);
                return result;
            }

            @Override
            protected final Map<String, DorreLixDeviceStatusExtInfo> rawRemote(final Map<String, DorreLixDeviceStatusExtInfo> preResult) throws DorreLixException {
                // Remote data source
                StatusExtInfoRemoteDataSource remoteDataSource = new StatusExtInfoRemoteDataSource(StatusExtInfoRepository.getInstance());
                // The remote map is not merged with any local map: each caller below uses one map
                // or the other.
                Map<String, DorreLixDeviceStatusExtInfo> result = remoteDataSource.getStatusExtInfo(familyId, deviceSerials);
                return result;
            }

            // Same fall-through as the single-device localRemote; when both sides return null, the
            // method ends with wrap(null).
            @Override
            public final Map<String, DorreLixDeviceStatusExtInfo> localRemote() throws DorreLixException {
                Map<String, DorreLixDeviceStatusExtInfo> data = null;
                // local
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                // remote
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Remote first. A remote that returns null falls back to the local map, but a remote
            // exception skips the local read entirely.
            @Override
            public final Map<String, DorreLixDeviceStatusExtInfo> remoteLocal() throws DorreLixException {
                Map<String, DorreLixDeviceStatusExtInfo> data = null;
                // remote
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // local
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // As for the single device, get takes the cache-first path.
            @Override
            public final Map<String, DorreLixDeviceStatusExtInfo> get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final Map<String, DorreLixDeviceStatusExtInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // The map returned by remote() goes to onResult unwrapped and tagged REMOTE;
            // DorreLixException goes to onError.
            @Override
            public final void asyncRemote(final AsyncListener<Map<String, DorreLixDeviceStatusExtInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Map<String, DorreLixDeviceStatusExtInfo> data = remote();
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

            // Single-callback, cache-first batch load on mExecutor. The returns after each posting
            // stop a non-null local map from also triggering the remote fetch.
            public final void asyncGet(final AsyncListener<Map<String, DorreLixDeviceStatusExtInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceStatusExtInfo> data = null;
                            // local
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // A final copy is needed because data is reassigned before the
                                    // anonymous Runnable runs.
                                    final Map<String, DorreLixDeviceStatusExtInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // remote
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final Map<String, DorreLixDeviceStatusExtInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both maps were null: onResult still fires, with wrap(null) tagged
                            // REMOTE.
                            if (l != null) {
                                final Map<String, DorreLixDeviceStatusExtInfo> finalData = data;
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

            // Posts onLocal with the local map, then fetches the remote map and posts onRemote, so
            // a listener receives two separate maps for one request and nothing here merges them.
            // A remote exception arrives as onError after onLocal has already been posted.
            public final void asyncGet(final AsyncFlowListener<Map<String, DorreLixDeviceStatusExtInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, DorreLixDeviceStatusExtInfo> data = null;
                            // local
                            data = rawLocal(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceStatusExtInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            // remote
                            data = rawRemote(null);
                            if (l != null) {
                                final Map<String, DorreLixDeviceStatusExtInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            // Either stage's DorreLixException ends the run here; after a remote
                            // failure onRemote is never posted.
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
     * 保存设备扩展状态
     *
     * @param familyId 设备家庭ID
     * @param statusExtInfo 待保存的 DorreLixDeviceStatusExtInfo 对象
     * 
     * @return true
     *
     * @throws Exception
     *
     */
    public static DataRequest<Boolean, Exception> saveStatusExtInfo(final long familyId, final DorreLixDeviceStatusExtInfo statusExtInfo) {
        // Save request with only a local side: rawRemote is not overridden here, so localRemote,
        // remoteLocal and get all perform the same single local write and return true. A failed
        // save surfaces as an exception rather than as false, because true is the only value these
        // methods return.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(final Boolean preResult) {
                // Local data source
                StatusExtInfoRealmDataSource localDataSource = new StatusExtInfoRealmDataSource(StatusExtInfoRepository.getInstance());
                // statusExtInfo is passed exactly as given, and any result of the save call is
                // ignored.
                localDataSource.saveStatusExtInfo(familyId, statusExtInfo);
                return true;
            }
            // Only the local write runs, so this gives the same outcome as remoteLocal below.
            @Override
            public final Boolean localRemote() throws Exception {
                // local
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                // local
                rawLocal(null);
                return true;
            }

            // Routes through remoteLocal, which here performs the same local-only write.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // Comes from BaseDataRequest; asyncRemote below relies on this method, since this
            // request defines no rawRemote of its own.
            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Calls remote() on mExecutor and reports success with a null value, not true, tagged
            // REMOTE, so only the arrival of the callback signals completion.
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
                            // The catch takes Exception, so unchecked exceptions raised on the
                            // executor thread also reach onError.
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

            // Runs the local save on mExecutor and reports onResult(true, LOCAL); a failure goes
            // to onError instead.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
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

            // Flow variant: only onLocal(true) is posted on success, and onRemote is never called
            // because this request has no remote step.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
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
     * 批量保存设备扩展状态
     *
     * @param familyId 设备家庭ID
     * @param statusExtInfos 待保存的 DorreLixDeviceStatusExtInfo 对象集合
     * 
     * @return true
     *
     * @throws Exception
     *
     */
    public static DataRequest<Boolean, Exception> saveStatusExtInfo(final long familyId, final List<DorreLixDeviceStatusExtInfo> statusExtInfos) {
        // Batch save over a list with the same local-only shape as the single-item save:
        // statusExtInfos goes to the local source in one call, and true is returned whenever no
        // exception is thrown.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(final Boolean preResult) {
                // Local data source
                StatusExtInfoRealmDataSource localDataSource = new StatusExtInfoRealmDataSource(StatusExtInfoRepository.getInstance());
                // The list is handed over unchanged; no null or empty check happens here, and any
                // result of the save call is ignored.
                localDataSource.saveStatusExtInfo(familyId, statusExtInfos);
                return true;
            }
            // As in the single save, localRemote and remoteLocal perform the same local write.
            @Override
            public final Boolean localRemote() throws Exception {
                // local
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                // local
                rawLocal(null);
                return true;
            }

            // get goes through remoteLocal, which is the same local-only write.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Success is reported with a null value tagged REMOTE, as in the single-item save.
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

            // Local batch save on mExecutor, reported as onResult(true, LOCAL).
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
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

            // Only onLocal(true) or onError is ever posted to a flow listener here.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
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
     * 设置设备离线提醒开关
     *
     * @param familyId 设备家庭ID
     * @param deviceSerial 设备序列号
     * @param status 开关状态
     *
     * @throws DorreLixException
     * 
     * @return true
     *
     */
    public static DataRequest<Boolean, DorreLixException> switchOfflineNotify(final long familyId, final String deviceSerial, final int status) {
        // Writes the switch state to both sides, so the order decides what happens when the server
        // fails. remoteLocal, used by get and by both asyncGet methods, calls the server first, so
        // a DorreLixException leaves the local copy untouched; localRemote writes locally first,
        // so a later remote failure leaves the local store already changed. status is passed
        // through with no range check.
        return new BaseDataRequest<Boolean, DorreLixException>() {
            @Override
            protected final Boolean rawLocal(final Boolean preResult) {
                // Local data source
                StatusExtInfoRealmDataSource localDataSource = new StatusExtInfoRealmDataSource(StatusExtInfoRepository.getInstance());
                // status reaches the local source unchanged, and the local call's result is not
                // inspected.
                localDataSource.switchOfflineNotify(familyId, deviceSerial, status);
                return true;
            }
            @Override
            protected final Boolean rawRemote(final Boolean preResult) throws DorreLixException {
                // Remote data source
                StatusExtInfoRemoteDataSource remoteDataSource = new StatusExtInfoRemoteDataSource(StatusExtInfoRepository.getInstance());
                // Sends the switch to the server. A server failure surfaces as DorreLixException.
                remoteDataSource.switchOfflineNotify(familyId, deviceSerial, status);
                return true;
            }

            // Local first. Example: if the server rejects the change after the local write, the
            // exception propagates and the local switch keeps the new value.
            @Override
            public final Boolean localRemote() throws DorreLixException {
                // local
                rawLocal(null);
                // remote
                rawRemote(null);
                return true;
            }

            // Server first: the local write runs only if rawRemote returns without throwing.
            @Override
            public final Boolean remoteLocal() throws DorreLixException {
                // remote
                rawRemote(null);
                // local
                rawLocal(null);
                return true;
            }

            // get uses the server-first order, so a remote failure leaves the local copy
            // untouched.
            @Override
            public final Boolean get() throws DorreLixException {
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws DorreLixException {
                return super.remote();
            }

            // Runs the base-class remote() on mExecutor and reports a null value tagged REMOTE;
            // rawRemote is not called directly here.
            @Override
            public final void asyncRemote(final AsyncListener<Boolean, DorreLixException> l) {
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

            // Same server-then-local order as remoteLocal. onResult(true) fires only after both
            // writes succeed, and it is tagged LOCAL because the local write is the last step.
            public final void asyncGet(final AsyncListener<Boolean, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // remote
                            rawRemote(null);
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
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

            // Reports each side as it finishes: onRemote(true) after the server call, then
            // onLocal(true) after the local write, the reverse of the read flow. A remote failure
            // posts onError before either success callback.
            public final void asyncGet(final AsyncFlowListener<Boolean, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // remote
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
                                    }
                                });
                            }
                            // local
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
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

}

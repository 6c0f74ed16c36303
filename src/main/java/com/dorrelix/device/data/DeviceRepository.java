/*
 * Offers static factories that each return a BaseDataRequest for one device or resource operation,
 * backed by a DeviceRealmDataSource and a DeviceRemoteDataSource. In each request, rawLocal and
 * rawRemote build a fresh source bound to the lazily created singleton, and the combinator methods
 * fix the order in which the two are called. Reads stop at the first hit, meaning a non-null
 * object or a non-empty list; writes call both sources in turn. Async methods run through the
 * inherited mExecutor and report to an optional AsyncListener via runOnUiThread, tagged LOCAL or
 * REMOTE.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DeviceRealmDataSource;
import com.dorrelix.device.data.impl.DeviceRemoteDataSource;
import com.dorrelix.device.model.DeviceFilter;
import com.dorrelix.device.model.DeviceInfo;
import com.dorrelix.device.model.GetDeviceListResp;
import com.dorrelix.device.model.ResourceInfo;

import java.util.List;

/**
 * The repository keeps no device or resource data in its own fields. Its only state is the
 * singleton, which is passed to every data source these requests construct and through which
 * listeners are added and removed by the inherited BaseRepository methods.
 */
public class DeviceRepository extends BaseRepository {

    /**
     * volatile is what makes the double-checked locking in getInstance correct. Without it, a
     * thread reading outside the lock could see a non-null reference before the constructor's
     * writes became visible to it.
     */
    private static volatile DeviceRepository mInstance;

    /**
     * The constructor is private, so getInstance is the only way an instance comes into being.
     * That keeps a single repository shared by every request and every registered listener.
     */
    private DeviceRepository() {
    }

    /**
     * getInstance is private, so code outside this class never holds the repository directly and
     * reaches it only through the static methods. The instance is created on first use, whether
     * that comes from a request's data source or from a listener call.
     */
    private static DeviceRepository getInstance() {
        // This first check runs without the lock, so every call after creation returns without
        // synchronizing.
        if (mInstance == null) {
            synchronized (DeviceRepository.class) {
                // The second check inside the lock is needed because two threads can both pass the
                // outer check. Only the first thread to take the lock constructs the instance; the
                // second then finds it already set and reuses it.
                if (mInstance == null) {
                    mInstance = new DeviceRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null listener is dropped here, so addListener never receives null. listenerClass selects
     * the type the listener is filed under. What addListener does with a listener registered twice
     * is decided by BaseRepository.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);
        }
    }

    /**
     * This mirrors registerListener, and a null listener is a no-op. It still goes through
     * getInstance, so calling it before any other use creates the singleton.
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * Builds a request for one page of the device list. familyId, groupId, limit, offset and
     * filters are captured unchanged and forwarded to whichever source is asked, so paging happens
     * in the sources. Any non-null GetDeviceListResp counts as a hit, however many devices it
     * holds.
     */
    public static DataRequest<GetDeviceListResp, DorreLixException> getDeviceList(final long familyId, final int groupId, final int limit, final int offset, final List<DeviceFilter> filters) {
        return new BaseDataRequest<GetDeviceListResp, DorreLixException>() {
            @Override
            protected final GetDeviceListResp rawLocal(GetDeviceListResp preResult) {
                GetDeviceListResp result = null;
                // A new local source is built on every call and bound to the singleton; no source
                // is cached on the request. preResult is ignored, and every caller in this file
                // passes null.
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                result = localDataSource.getDeviceList(familyId, groupId, limit, offset, filters);
                return result;
            }

            @Override
            protected final GetDeviceListResp rawRemote(GetDeviceListResp preResult) throws DorreLixException {
                // The remote counterpart passes the same five arguments. A DorreLixException from
                // the remote source propagates unchanged to whichever combinator called rawRemote.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getDeviceList(familyId, groupId, limit, offset, filters);
            }

            // This is a cache-first lookup: remote is queried only when rawLocal yields null. If
            // the remote step throws, that exception leaves the method, and no local value is
            // returned in its place.
            @Override
            public final GetDeviceListResp localRemote() throws DorreLixException {
                GetDeviceListResp data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                // This line is reached only after both checks failed, so data is null here and the
                // method returns null.
                return data;
            }

            // This mirrors localRemote: remote first, and local only when remote returned null. A
            // remote DorreLixException is thrown before local is tried, so it gives no fallback to
            // the cache.
            @Override
            public final GetDeviceListResp remoteLocal() throws DorreLixException {
                GetDeviceListResp data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // get is cache-first because it delegates to localRemote. Any non-null local response
            // is therefore returned without contacting the remote source.
            @Override
            public final GetDeviceListResp get() throws DorreLixException {
                return localRemote();
            }

            // This delegates to the base request's remote() and casts the result back to
            // GetDeviceListResp. asyncRemote calls this override, not rawRemote directly.
            @Override
            public final GetDeviceListResp remote() throws DorreLixException {
                return (GetDeviceListResp) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<GetDeviceListResp, DorreLixException> listener) {
                // The remote call runs inside a Runnable handed to the inherited mExecutor. With a
                // null listener the call still runs, and its result or error is simply discarded.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // data is declared final so the inner Runnable that delivers it can
                            // capture it.
                            final GetDeviceListResp data = remote();
                            if (listener != null) {
                                // The listener is reached only through runOnUiThread, never
                                // directly from the executor task.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // Only DorreLixException is caught here. Any other exception escapes
                            // run(), and the listener then receives neither onResult nor onError.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // This is the asynchronous form of localRemote that also reports which source
            // answered: From.LOCAL for a non-null local response, and From.REMOTE otherwise,
            // including when both sources return null.
            public final void asyncGet(final AsyncListener<GetDeviceListResp, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GetDeviceListResp data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (listener != null) {
                                    // The copy into a final local is required. data is reassigned
                                    // further down, and an anonymous Runnable can only capture
                                    // variables that are final or effectively final.
                                    final GetDeviceListResp finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here keeps the remote source from being queried once
                                // the local source has answered, and it keeps the listener from
                                // being called a second time.
                                return;
                            }
                            // A thrown DorreLixException jumps to the catch below and is delivered
                            // through onError.
                            data = rawRemote(null);
                            // Only a non-null remote response is reported as a remote hit. A null
                            // falls through to the catch-all callback below.
                            if (data != null) {
                                if (listener != null) {
                                    final GetDeviceListResp finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                // This return skips the fallback callback, so each path calls the
                                // listener exactly once.
                                return;
                            }
                            // This point is reached when both sources returned null. The listener
                            // still gets onResult, with null data and From.REMOTE, not onError, so
                            // callers must handle a null result on success.
                            if (listener != null) {
                                final GetDeviceListResp finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // A DorreLixException from either step lands here and is handed to the
                            // listener on the same runOnUiThread path as a result.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Builds a request for the family-wide device list, with no paging or group. Unlike
     * getDeviceList, both a null list and an empty list count as a miss, so an empty local cache
     * falls through to the remote source.
     */
    public static DataRequest<List<DeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final List<DeviceFilter> filters) {
        return new BaseDataRequest<List<DeviceInfo>, DorreLixException>() {
            @Override
            protected final List<DeviceInfo> rawLocal(List<DeviceInfo> preResult) {
                List<DeviceInfo> result = null;
                // A fresh local source is built per call and bound to the singleton. The list it
                // returns is handed to the caller as is.
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                result = localDataSource.getDeviceListLocal(familyId, filters);
                return result;
            }

            @Override
            protected final List<DeviceInfo> rawRemote(List<DeviceInfo> preResult) throws DorreLixException {
                // The remote source is asked through its own getDeviceListLocal, with the same
                // familyId and filters as the local query.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getDeviceListLocal(familyId, filters);
            }

            // Example of the hit test: if local returns an empty list and remote returns three
            // devices, the first check fails on size and the second passes, so the three remote
            // devices are returned.
            @Override
            public final List<DeviceInfo> localRemote() throws DorreLixException {
                List<DeviceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                // This is reached when both lists are null or empty. The remote value is returned
                // as it is, so the caller gets remote's empty list or null, never the local one.
                // For example, local empty and remote null gives null.
                return data;
            }

            // Remote first, with local as the fallback only when the remote list is null or empty.
            // A thrown DorreLixException skips the local step.
            @Override
            public final List<DeviceInfo> remoteLocal() throws DorreLixException {
                List<DeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                return data;
            }

            // get is cache-first for this list too, delegating to localRemote with the same
            // empty-means-miss rule.
            @Override
            public final List<DeviceInfo> get() throws DorreLixException {
                return localRemote();
            }

            // The cast to List<DeviceInfo> is unchecked. Generic element types are erased at
            // runtime, so a mismatched element would only fail when a caller reads it as
            // DeviceInfo.
            @Override
            public final List<DeviceInfo> remote() throws DorreLixException {
                return (List<DeviceInfo>) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<List<DeviceInfo>, DorreLixException> listener) {
                // As in the other asyncRemote methods, the work is submitted to mExecutor and the
                // outcome is posted through runOnUiThread. A null listener means the fetch happens
                // but nobody is told.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The final declaration lets the delivering Runnable capture the
                            // fetched list directly, with no extra copy.
                            final List<DeviceInfo> data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // The listener learns about a DorreLixException from the remote call
                            // only here. Other exception types pass out of run() with no callback.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // The flow matches localRemote, with size() > 0 as the hit test at both steps, and it
            // tells the listener which source supplied the list.
            public final void asyncGet(final AsyncListener<List<DeviceInfo>, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DeviceInfo> data = null;
                            data = rawLocal(null);
                            // An empty local list is treated like null. The listener hears nothing
                            // yet, and the remote source is queried next.
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    final List<DeviceInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                // After the local list has been delivered, the return prevents a
                                // remote call and a second callback.
                                return;
                            }
                            data = rawRemote(null);
                            // Example: if local returns an empty list and remote returns two
                            // devices, this branch delivers the two devices tagged From.REMOTE.
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    final List<DeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both lists were null or empty, so the remote value is delivered
                            // tagged REMOTE. That value is either an empty list or null, depending
                            // on what the remote source returned.
                            if (listener != null) {
                                final List<DeviceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // A DorreLixException from either source is sent to onError through
                            // runOnUiThread, and no onResult follows it.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * This overload narrows the list by groupId. Apart from the extra argument, which goes to both
     * sources, its request logic matches the two-argument version above.
     */
    public static DataRequest<List<DeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final int groupId, final List<DeviceFilter> filters) {
        return new BaseDataRequest<List<DeviceInfo>, DorreLixException>() {
            @Override
            protected final List<DeviceInfo> rawLocal(List<DeviceInfo> preResult) {
                List<DeviceInfo> result = null;
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source receives familyId, groupId and filters in that order, matching
                // the remote call below.
                result = localDataSource.getDeviceListLocal(familyId, groupId, filters);
                return result;
            }

            @Override
            protected final List<DeviceInfo> rawRemote(List<DeviceInfo> preResult) throws DorreLixException {
                // The remote lookup mirrors the local one argument for argument. A
                // DorreLixException from it propagates to the calling combinator.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getDeviceListLocal(familyId, groupId, filters);
            }

            // Cache-first with the same rule as the other list requests: a list that is null or
            // has no elements does not count as found.
            @Override
            public final List<DeviceInfo> localRemote() throws DorreLixException {
                List<DeviceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                // Example: local null and remote an empty list gives the remote empty list,
                // because the final value is whatever rawRemote returned.
                return data;
            }

            // Remote-first, with the same empty-means-miss test. A DorreLixException from
            // rawRemote leaves before the local source is consulted. Example: remote empty and
            // local two devices gives the two local devices.
            @Override
            public final List<DeviceInfo> remoteLocal() throws DorreLixException {
                List<DeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                return data;
            }

            // get delegates to localRemote, so the group list is read from the local source first.
            @Override
            public final List<DeviceInfo> get() throws DorreLixException {
                return localRemote();
            }

            // The result of the base remote() is cast unchecked to the list type, as in the other
            // list requests.
            @Override
            public final List<DeviceInfo> remote() throws DorreLixException {
                return (List<DeviceInfo>) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<List<DeviceInfo>, DorreLixException> listener) {
                // The remote-only variant. Its result is delivered tagged From.REMOTE, even when
                // it is null or empty.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final List<DeviceInfo> data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // This asynchronous local-then-remote read reports its source: LOCAL only for a
            // non-empty local list, and REMOTE for everything else.
            public final void asyncGet(final AsyncListener<List<DeviceInfo>, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DeviceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    // The final copy exists because data is reassigned below, and
                                    // the inner Runnable needs an effectively final variable.
                                    final List<DeviceInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            data = rawRemote(null);
                            // The remote list must also be non-empty to be treated as a remote
                            // hit. Otherwise control falls to the catch-all callback.
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    final List<DeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources missed. The listener still receives onResult, with the
                            // remote value (null or empty) and From.REMOTE.
                            if (listener != null) {
                                final List<DeviceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // Failures of type DorreLixException from either source are posted to
                            // onError. No result callback is made for them.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Builds a single-device lookup keyed by family and serial, with filters forwarded to both
     * sources. A non-null DeviceInfo is a hit; there is no further check on its contents.
     */
    public static DataRequest<DeviceInfo, DorreLixException> getDevice(final long familyId, final String deviceSerial, final List<DeviceFilter> filters) {
        return new BaseDataRequest<DeviceInfo, DorreLixException>() {
            @Override
            protected final DeviceInfo rawLocal(DeviceInfo preResult) {
                DeviceInfo result = null;
                // A new local source is built for each lookup and bound to the shared repository.
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                result = localDataSource.getDevice(familyId, deviceSerial, filters);
                return result;
            }

            @Override
            protected final DeviceInfo rawRemote(DeviceInfo preResult) throws DorreLixException {
                // The remote lookup takes the same three arguments. Its DorreLixException
                // propagates to whichever combinator called it.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getDevice(familyId, deviceSerial, filters);
            }

            // Cache-first: the remote source is contacted only when the local lookup returns null
            // for this serial.
            @Override
            public final DeviceInfo localRemote() throws DorreLixException {
                DeviceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                // Both lookups returned null, so null is returned. A device missing from both
                // sources is reported as null, not as an exception.
                return data;
            }

            // Remote first. A remote DorreLixException propagates before the local lookup.
            @Override
            public final DeviceInfo remoteLocal() throws DorreLixException {
                DeviceInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // get is cache-first via localRemote, so a device found locally is never refreshed by
            // this call.
            @Override
            public final DeviceInfo get() throws DorreLixException {
                return localRemote();
            }

            // The base remote() result is cast back to DeviceInfo for the typed signature.
            @Override
            public final DeviceInfo remote() throws DorreLixException {
                return (DeviceInfo) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<DeviceInfo, DorreLixException> listener) {
                // This runs only the remote path and posts either the DeviceInfo (possibly null)
                // or the DorreLixException to the listener.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final DeviceInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // This is an async localRemote that tags the answer: LOCAL for a local device, and
            // REMOTE for a remote device or for a miss on both sides.
            public final void asyncGet(final AsyncListener<DeviceInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DeviceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (listener != null) {
                                    // The final copy lets the inner Runnable capture the local
                                    // result while data stays reassignable for the remote step.
                                    final DeviceInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // A local miss leads here. A DorreLixException thrown by this call
                            // skips the remaining callbacks and is delivered through onError.
                            data = rawRemote(null);
                            if (data != null) {
                                if (listener != null) {
                                    final DeviceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Only a double miss reaches this point, because each non-null result
                            // returned above. The listener then receives null tagged REMOTE.
                            if (listener != null) {
                                final DeviceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // The listener receives the DorreLixException on the same
                            // runOnUiThread path used for results.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * This is the same lookup as the filtered overload but without filters. It calls the
     * two-argument getDevice on each source.
     */
    public static DataRequest<DeviceInfo, DorreLixException> getDevice(final long familyId, final String deviceSerial) {
        return new BaseDataRequest<DeviceInfo, DorreLixException>() {
            @Override
            protected final DeviceInfo rawLocal(DeviceInfo preResult) {
                DeviceInfo result = null;
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // Only familyId and deviceSerial are passed, so no filter is applied at this
                // level.
                result = localDataSource.getDevice(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final DeviceInfo rawRemote(DeviceInfo preResult) throws DorreLixException {
                // The unfiltered remote lookup. A DorreLixException from it propagates to the
                // calling combinator.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getDevice(familyId, deviceSerial);
            }

            // Local first, then remote only on null. The final return yields null when neither
            // source has the device.
            @Override
            public final DeviceInfo localRemote() throws DorreLixException {
                DeviceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // Remote-first: local is read only when the remote source returns null. A
            // DorreLixException from the remote step propagates before local is tried, so it gives
            // no local fallback.
            @Override
            public final DeviceInfo remoteLocal() throws DorreLixException {
                DeviceInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // get is cache-first, delegating to localRemote.
            @Override
            public final DeviceInfo get() throws DorreLixException {
                return localRemote();
            }

            // The base remote() result is cast to DeviceInfo.
            @Override
            public final DeviceInfo remote() throws DorreLixException {
                return (DeviceInfo) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<DeviceInfo, DorreLixException> listener) {
                // The remote-only path. Success is tagged From.REMOTE, and a DorreLixException
                // goes to onError.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final DeviceInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // This runs the cache-first lookup on the executor and tags the answer with the source
            // that provided it.
            public final void asyncGet(final AsyncListener<DeviceInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DeviceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (listener != null) {
                                    final DeviceInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // The remote call is made only after a local miss, and its result is
                            // checked for null just like the local one.
                            data = rawRemote(null);
                            if (data != null) {
                                if (listener != null) {
                                    final DeviceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources returned null. The listener still gets onResult with
                            // null data, not an error.
                            if (listener != null) {
                                final DeviceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // A DorreLixException from the remote step, or one raised locally,
                            // reaches the listener here.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * This write request stores one DeviceInfo through both sources. Every combinator returns
     * null, and the Void result carries nothing. There is no hit test or fallback: both sources
     * are called in turn, unless the first one throws.
     */
    public static DataRequest<Void, Exception> saveDevice(final long familyId, final DeviceInfo deviceInfo, final List<DeviceFilter> filters) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                // rawLocal declares no checked exception, although the request's error type is the
                // broad Exception.
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                localDataSource.saveDevice(familyId, deviceInfo, filters);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // rawRemote returns null once the remote save call finishes. Nothing from that
                // call is passed back to the caller.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveDevice(familyId, deviceInfo, filters);
                return null;
            }

            // Local first, then remote. If the local save throws, the remote save does not run.
            @Override
            public final Void localRemote() throws Exception {
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            // Remote first, then local. If the remote save throws, the local save does not run.
            @Override
            public final Void remoteLocal() throws Exception {
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // For this device save, get is remote-first through remoteLocal. The resource saves
            // further down use localRemote instead, so the order depends on which request is
            // built.
            @Override
            public final Void get() throws Exception {
                return remoteLocal();
            }

            // The base remote() result is cast to Void, so a successful call always yields null
            // here.
            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // With the error type Exception, this catch also takes runtime exceptions, so any
                // failure in remote() is reported through onError.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // This runs remote and then local, matching get, but it tags the success callback
            // From.LOCAL.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Because the remote save comes first, a throw from rawRemote skips
                            // rawLocal and goes straight to onError.
                            rawRemote(null);
                            rawLocal(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any Exception from either save is posted to the listener. No result
                            // callback is sent for a failed run.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * The batch form of saveDevice. The whole deviceInfos list is handed to each source in one
     * call; there is no per-item splitting or null check here.
     */
    public static DataRequest<Void, Exception> saveDevice(final long familyId, final List<DeviceInfo> deviceInfos, final List<DeviceFilter> filters) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source receives the full list together with familyId and filters.
                localDataSource.saveDevice(familyId, deviceInfos, filters);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // The same list goes to the remote source, whose outcome is not inspected here.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveDevice(familyId, deviceInfos, filters);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                // Local save of the batch first, then remote. A throw from the local save stops
                // the remote one.
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                // Remote first. If the remote batch save throws, the local batch is not written.
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // get runs the batch save remote-first, the same as the single-device save.
            @Override
            public final Void get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // Only the remote() path runs. Success is reported with null data tagged REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Remote and then local, with success tagged From.LOCAL, matching the single-device
            // form.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The remote batch save comes first, so a remote failure leaves the
                            // local store untouched by this request.
                            rawRemote(null);
                            rawLocal(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Both raw calls are inside the try, so an exception from either one
                            // ends up in onError.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * The group-scoped batch save. groupId and clearGroupDevice are forwarded untouched to both
     * sources, and how clearing is carried out is left to them.
     */
    public static DataRequest<Void, Exception> saveDevice(final long familyId, final List<DeviceInfo> deviceInfos, final int groupId, final boolean clearGroupDevice, final List<DeviceFilter> filters) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source receives all five arguments, with the same argument order as
                // the remote call.
                localDataSource.saveDevice(familyId, deviceInfos, groupId, clearGroupDevice, filters);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // The remote source receives the same five arguments, and nothing it produces is
                // used.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveDevice(familyId, deviceInfos, groupId, clearGroupDevice, filters);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                // Local then remote. A throw in the local step stops the remote step.
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                // Remote then local. A throw in the remote step stops the local step.
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            @Override
            public final Void get() throws Exception {
                // Like the other device saves, get is remote-first through remoteLocal.
                return remoteLocal();
            }

            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // The remote-only variant. The result is always null, and success is tagged
                // REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Remote and then local, tagged From.LOCAL on success, as in the other two saveDevice
            // overloads.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The ordering means the local group data is written only after the
                            // remote save has returned without throwing.
                            rawRemote(null);
                            rawLocal(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * The group-scoped resource save. Unlike the device saves, get and asyncGet here run local
     * before remote, and asyncGet reports success tagged From.REMOTE.
     */
    public static DataRequest<Void, Exception> saveResources(final long familyId, final int groupId, final List<ResourceInfo> resourceInfoList, final boolean isClear) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source receives familyId, groupId, the list and isClear. What isClear
                // does is decided by the source.
                localDataSource.saveResources(familyId, groupId, resourceInfoList, isClear);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // The remote source receives the same four arguments, and nothing it returns is
                // used.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveResources(familyId, groupId, resourceInfoList, isClear);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                // Local then remote. If the local save throws, nothing is sent to the remote
                // source.
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                // Remote then local. A remote failure leaves the local store as it was.
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // get for this resource save is local-first through localRemote, the reverse of the
            // saveDevice requests.
            @Override
            public final Void get() throws Exception {
                return localRemote();
            }

            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // Runs remote() on the executor. Success is reported as null tagged REMOTE, and
                // any Exception goes to onError.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local and then remote, matching get, and success is tagged From.REMOTE.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The local save comes first. If it throws, the remote save is
                            // skipped, and onError receives the exception.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // The catch takes any Exception, so runtime failures from either
                            // source reach the listener.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Saves one ResourceInfo through both sources, using the same local-first ordering as the
     * other resource saves.
     */
    public static DataRequest<Void, Exception> saveResource(final long familyId, final ResourceInfo resourceInfo) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // A fresh local source stores the single resource under familyId.
                localDataSource.saveResource(familyId, resourceInfo);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // The same resource is passed to the remote source.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveResource(familyId, resourceInfo);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                // Local first. A local failure stops the remote save.
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                // Remote first. A remote failure stops the local save.
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            @Override
            public final Void get() throws Exception {
                // get is local-first, delegating to localRemote.
                return localRemote();
            }

            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // The remote-only path, with a null result tagged REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local and then remote on the executor, with success tagged From.REMOTE.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the local save throws, the remote save does not run, and the
                            // listener gets onError.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * A family-wide resource batch save with no group or clear flag. It follows the same
     * local-first pattern as the other resource saves.
     */
    public static DataRequest<Void, Exception> saveResources(final long familyId, final List<ResourceInfo> resourceInfos) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The whole list is passed to the local source in one call.
                localDataSource.saveResources(familyId, resourceInfos);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) {
                // The same list goes to the remote source.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).saveResources(familyId, resourceInfos);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                // Local then remote. A throw from the local step stops the remote step.
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                // Remote then local. A throw from the remote step stops the local step.
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            @Override
            public final Void get() throws Exception {
                // get is local-first through localRemote.
                return localRemote();
            }

            @Override
            public final Void remote() throws Exception {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                // The remote-only path. Success is reported as null tagged REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local and then remote, tagged From.REMOTE on success.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The ordering means a local failure prevents the remote save, and
                            // that failure is reported through onError.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Lists the resources of one device, by family and serial. A hit requires a non-null,
     * non-empty list. The error type is Exception, and neither raw method declares a checked
     * exception.
     */
    public static DataRequest<List<ResourceInfo>, Exception> getResourceList(final long familyId, final String deviceSerial) {
        return new BaseDataRequest<List<ResourceInfo>, Exception>() {
            @Override
            protected final List<ResourceInfo> rawLocal(List<ResourceInfo> preResult) {
                List<ResourceInfo> result = null;
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // A fresh local source is queried for the device's resources.
                result = localDataSource.getResourceList(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final List<ResourceInfo> rawRemote(List<ResourceInfo> preResult) {
                // The remote lookup declares no checked exception. Whatever it returns, including
                // null, is passed straight to the combinators.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getResourceList(familyId, deviceSerial);
            }

            // Cache-first with the empty-means-miss rule. For example, local with zero resources
            // and remote with four returns the four remote resources.
            @Override
            public final List<ResourceInfo> localRemote() throws Exception {
                List<ResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                // Both lists are null or empty, so the remote value is returned whether it is null
                // or empty.
                return data;
            }

            // Remote-first with the same size test. The local list is used only when the remote
            // list is null or empty.
            @Override
            public final List<ResourceInfo> remoteLocal() throws Exception {
                List<ResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return data;
                }
                return data;
            }

            // get is cache-first through localRemote.
            @Override
            public final List<ResourceInfo> get() throws Exception {
                return localRemote();
            }

            @Override
            public final List<ResourceInfo> remote() throws Exception {
                // The cast to List<ResourceInfo> is unchecked, because element types are erased at
                // runtime.
                return (List<ResourceInfo>) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<List<ResourceInfo>, Exception> listener) {
                // Runs remote() on the executor and posts the list, null or empty included, tagged
                // REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final List<ResourceInfo> data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // An async cache-first read that tags the answer LOCAL only for a non-empty local
            // list.
            public final void asyncGet(final AsyncListener<List<ResourceInfo>, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<ResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    // The final copy is needed for capture by the inner Runnable,
                                    // because data is reassigned for the remote step.
                                    final List<ResourceInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            data = rawRemote(null);
                            // A non-empty remote list counts as a remote hit. An empty or null one
                            // falls through to the fallback callback.
                            if (data != null && data.size() > 0) {
                                if (listener != null) {
                                    final List<ResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both lists missed, so onResult delivers the remote value, null or
                            // empty, tagged REMOTE.
                            if (listener != null) {
                                final List<ResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Because the catch type is Exception, runtime failures from either
                            // source are also delivered to onError.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Looks up one resource by family, device serial and localIndex. A non-null ResourceInfo
     * counts as a hit.
     */
    public static DataRequest<ResourceInfo, Exception> getResource(final long familyId, final String deviceSerial, final String localIndex) {
        return new BaseDataRequest<ResourceInfo, Exception>() {
            @Override
            protected final ResourceInfo rawLocal(ResourceInfo preResult) {
                ResourceInfo result = null;
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source is asked with all three keys.
                result = localDataSource.getResource(familyId, deviceSerial, localIndex);
                return result;
            }

            @Override
            protected final ResourceInfo rawRemote(ResourceInfo preResult) {
                // The remote source takes the same three keys and declares no checked exception.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getResource(familyId, deviceSerial, localIndex);
            }

            // Local first, remote only on null. The result is null when both miss.
            @Override
            public final ResourceInfo localRemote() throws Exception {
                ResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // Remote-first. A remote null leads to the local lookup, and a double miss yields
            // null.
            @Override
            public final ResourceInfo remoteLocal() throws Exception {
                ResourceInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // get is cache-first through localRemote.
            @Override
            public final ResourceInfo get() throws Exception {
                return localRemote();
            }

            @Override
            public final ResourceInfo remote() throws Exception {
                return (ResourceInfo) super.remote();
            }

            // The remote-only variant. A null resource is delivered as a successful result, not as
            // an error.
            @Override
            public final void asyncRemote(final AsyncListener<ResourceInfo, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final ResourceInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // An async cache-first lookup tagging LOCAL or REMOTE. A double miss is reported as
            // null with REMOTE.
            public final void asyncGet(final AsyncListener<ResourceInfo, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (listener != null) {
                                    final ResourceInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // The remote lookup runs only after a local miss.
                            data = rawRemote(null);
                            if (data != null) {
                                if (listener != null) {
                                    final ResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Only a double miss reaches here, and it is delivered as
                            // onResult(null, REMOTE).
                            if (listener != null) {
                                final ResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any Exception from either lookup is sent to onError.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Looks up one resource by family and resourceId alone. The request logic matches getResource.
     */
    public static DataRequest<ResourceInfo, Exception> getResourceById(final long familyId, final String resourceId) {
        return new BaseDataRequest<ResourceInfo, Exception>() {
            @Override
            protected final ResourceInfo rawLocal(ResourceInfo preResult) {
                ResourceInfo result = null;
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source is queried by resourceId within the family.
                result = localDataSource.getResourceById(familyId, resourceId);
                return result;
            }

            @Override
            protected final ResourceInfo rawRemote(ResourceInfo preResult) {
                // The remote lookup takes the same two arguments.
                return new DeviceRemoteDataSource(DeviceRepository.getInstance()).getResourceById(familyId, resourceId);
            }

            // Cache-first. Remote is consulted only when the local source returns null.
            @Override
            public final ResourceInfo localRemote() throws Exception {
                ResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // Remote-first. The local value is used only when remote returns null, and the result
            // is null if both miss.
            @Override
            public final ResourceInfo remoteLocal() throws Exception {
                ResourceInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }
                return data;
            }

            // get delegates to localRemote.
            @Override
            public final ResourceInfo get() throws Exception {
                return localRemote();
            }

            @Override
            public final ResourceInfo remote() throws Exception {
                return (ResourceInfo) super.remote();
            }

            // The remote-only path. Success is tagged REMOTE, and any Exception goes to onError.
            @Override
            public final void asyncRemote(final AsyncListener<ResourceInfo, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final ResourceInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // An asynchronous cache-first lookup by resourceId that reports which source answered.
            public final void asyncGet(final AsyncListener<ResourceInfo, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (listener != null) {
                                    final ResourceInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            // After a local miss the remote source is asked. A throw from it jumps
                            // to the catch block.
                            data = rawRemote(null);
                            if (data != null) {
                                if (listener != null) {
                                    final ResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither source found the resource. The listener receives null with
                            // From.REMOTE.
                            if (listener != null) {
                                final ResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Exceptions from either lookup are posted to onError through
                            // runOnUiThread.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Renames a device keyed by serial alone, with no familyId passed. get and asyncGet rename
     * locally first, then remotely.
     */
    public static DataRequest<Void, DorreLixException> modifyDeviceName(final String deviceSerial, final String deviceName) {
        return new BaseDataRequest<Void, DorreLixException>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local rename call runs with no error type declared. rawLocal returns null.
                localDataSource.modifyDeviceName(deviceSerial, deviceName);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) throws DorreLixException {
                // The remote rename can throw DorreLixException, which propagates to the calling
                // combinator.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).modifyDeviceName(deviceSerial, deviceName);
                return null;
            }

            // Local then remote. If the remote rename throws, the local rename call has already
            // run, and nothing here reverts it.
            @Override
            public final Void localRemote() throws DorreLixException {
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            // Remote first. A remote DorreLixException means the local rename call is never made.
            @Override
            public final Void remoteLocal() throws DorreLixException {
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // get uses the local-first order through localRemote.
            @Override
            public final Void get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final Void remote() throws DorreLixException {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, DorreLixException> listener) {
                // Runs remote() on the executor. Success gives onResult(null, REMOTE), and a
                // DorreLixException goes to onError.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local and then remote on the executor, with success tagged From.REMOTE.
            public final void asyncGet(final AsyncListener<Void, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The local rename call runs before the remote one. A remote
                            // DorreLixException is reported through onError after the local call
                            // has already happened.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Renames a resource by resourceId, with no familyId. The structure matches modifyDeviceName.
     */
    public static DataRequest<Void, DorreLixException> modifyResourceName(final String resourceId, final String name) {
        return new BaseDataRequest<Void, DorreLixException>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local source is asked to rename the resource identified by resourceId.
                localDataSource.modifyResourceName(resourceId, name);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) throws DorreLixException {
                // The remote rename may throw DorreLixException, which propagates to the caller.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).modifyResourceName(resourceId, name);
                return null;
            }

            // Local then remote. A remote failure is not followed by any undo of the local call.
            @Override
            public final Void localRemote() throws DorreLixException {
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            // Remote first, so a remote failure keeps the local rename from running.
            @Override
            public final Void remoteLocal() throws DorreLixException {
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // get delegates to localRemote, so the local rename happens first.
            @Override
            public final Void get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final Void remote() throws DorreLixException {
                return (Void) super.remote();
            }

            @Override
            public final void asyncRemote(final AsyncListener<Void, DorreLixException> listener) {
                // Remote-only. Success is reported as null tagged REMOTE.
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            public final void asyncGet(final AsyncListener<Void, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Local runs before remote. A remote DorreLixException reaches onError
                            // after the local name has been changed.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Deletes a device by family and serial. get and asyncGet call the local delete before the
     * remote one.
     */
    public static DataRequest<Void, DorreLixException> deleteDevice(final long familyId, final String deviceSerial) {
        return new BaseDataRequest<Void, DorreLixException>() {
            @Override
            protected final Void rawLocal(Void preResult) {
                DeviceRealmDataSource localDataSource = new DeviceRealmDataSource(DeviceRepository.getInstance());
                // The local delete runs through a fresh local source, and rawLocal returns null
                // afterward.
                localDataSource.deleteDevice(familyId, deviceSerial);
                return null;
            }

            @Override
            protected final Void rawRemote(Void preResult) throws DorreLixException {
                // The remote delete may throw DorreLixException, which propagates to the calling
                // combinator.
                new DeviceRemoteDataSource(DeviceRepository.getInstance()).deleteDevice(familyId, deviceSerial);
                return null;
            }

            // Local then remote. If the remote delete throws, the local delete call has already
            // run, and nothing here reverses it.
            @Override
            public final Void localRemote() throws DorreLixException {
                rawLocal(null);
                rawRemote(null);
                return null;
            }

            // Remote first. A DorreLixException from the remote delete prevents the local delete
            // call.
            @Override
            public final Void remoteLocal() throws DorreLixException {
                rawRemote(null);
                rawLocal(null);
                return null;
            }

            // get delegates to localRemote, so the local delete comes first.
            @Override
            public final Void get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final Void remote() throws DorreLixException {
                return (Void) super.remote();
            }

            // Remote only. A thrown DorreLixException is delivered through onError.
            @Override
            public final void asyncRemote(final AsyncListener<Void, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The Void result of remote() is not kept. On success the listener
                            // receives null.
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local and then remote on the executor, with success tagged From.REMOTE.
            public final void asyncGet(final AsyncListener<Void, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The local delete call runs first. If the remote delete then throws,
                            // onError is delivered after the local delete call has already
                            // happened.
                            rawLocal(null);
                            rawRemote(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            // A DorreLixException from either step reaches the listener here.
                            // Other exception types escape run() with no callback.
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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

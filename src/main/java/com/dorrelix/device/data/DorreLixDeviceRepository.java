/*
 * Serves device and resource data from two places, a local store and a remote source, behind one
 * request interface. Each public static method captures its arguments and returns a new anonymous
 * BaseDataRequest. In that request, rawLocal and rawRemote each build a fresh
 * DorreLixDeviceRealmDataSource or DorreLixDeviceRemoteDataSource around the shared singleton, and
 * localRemote, remoteLocal, get and the async methods decide which source is tried first. Reads
 * stop at the first source that gives a non-null value, or a non-empty list for list queries.
 * Writes call both sources in a fixed order and report true. Async variants run on the inherited
 * mExecutor and hand every listener callback to runOnUiThread.
 */
package com.dorrelix.device.data;

import com.ezdatasource.simple.AsyncFlowListener;
import com.ezdatasource.simple.AsyncListener;
import com.ezdatasource.simple.BaseDataRequest;
import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DataRequest;
import com.ezdatasource.simple.From;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.device.data.impl.DorreLixDeviceRealmDataSource;
import com.dorrelix.device.data.impl.DorreLixDeviceRemoteDataSource;
import com.dorrelix.device.model.DorreLixDeviceFilter;
import com.dorrelix.device.model.DorreLixDeviceInfo;
import com.dorrelix.device.model.DorreLixResourceInfo;
import com.dorrelix.device.model.GetDeviceListResp;

import java.util.List;

/**
 * Every public member is static, so callers never hold an instance. The one instance made by
 * getInstance serves two roles. It is the object registerListener and unregisterListener act on,
 * and it is passed into every data source constructor. So the repository a source receives is the
 * same object the listeners were added to. Query parameters are never kept here; they live only in
 * the anonymous request returned to each caller.
 */
public class DorreLixDeviceRepository extends BaseRepository {

    /**
     * Private, so getInstance is the only place an instance is created; the body only runs the
     * BaseRepository constructor.
     */
    private DorreLixDeviceRepository() {
        super();
    }

    /**
     * Read without a lock on the fast path of getInstance. Volatile makes a reference written
     * inside the synchronized block visible to those unlocked reads only together with the
     * constructor's writes, which double-checked locking depends on.
     */
    private static volatile DorreLixDeviceRepository mInstance;

    /**
     * Double-checked lazy creation. The outer null test skips the lock once the instance exists.
     * The inner test, made under the class lock, stops two threads that both saw null from each
     * building one. Example: threads A and B both find null; A takes the lock and creates the
     * instance; B then enters, sees non-null and returns A's object.
     */
    private static DorreLixDeviceRepository getInstance() {
        if (mInstance == null) {
            synchronized (DorreLixDeviceRepository.class) {
                if (mInstance == null) {
                    mInstance = new DorreLixDeviceRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * Forwards the class object and the listener to the inherited addListener on the singleton. A
     * null listener returns at once and never calls getInstance, so registering null does not even
     * create the repository.
     */
    static public <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);
        }
    }

    /**
     * Mirror of registerListener: the class and listener go to the inherited removeListener on the
     * same singleton, and a null listener is skipped in the same way.
     */
    static public <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * get device list
     * @param familyId family id
     * @param groupId group id
     * @param limit size
     * @param offset offset
     * @param filters filters
     * @return GetDeviceListResp
     */
    static public DataRequest<GetDeviceListResp, DorreLixException> getDeviceList(final long familyId, final int groupId, final int limit, final int offset, final List<DorreLixDeviceFilter> filters) {
        // Building the request only captures familyId, groupId, limit, offset and filters; the
        // sources are reached from the overrides below. Both sources receive all five values
        // unchanged, and nothing here checks their ranges. So a negative limit or offset reaches
        // the sources as is.
        return new BaseDataRequest<GetDeviceListResp, DorreLixException>() {

            // Asks the local source only. preResult is ignored, and every call in this class
            // passes null. The method has no throws clause, so the realm source's getDeviceList
            // declares no checked exception, and a null return is what the fallbacks below treat
            // as a miss.
            @Override
            protected final GetDeviceListResp rawLocal(GetDeviceListResp preResult) {
                GetDeviceListResp result = null;
                // A new local source is constructed on each call, wrapping the singleton; no
                // source object is kept between calls or shared between requests.
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                result = localDataSource.getDeviceList(familyId, groupId, limit, offset, filters);
                return result;
            }

            // An DorreLixException from the remote source is not caught here and reaches the caller.
            @Override
            protected final GetDeviceListResp rawRemote(GetDeviceListResp preResult) throws DorreLixException {
                // Same five arguments in the same order as the local lookup, so both sources are
                // asked the identical query and either answer can fill the result.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDeviceList(familyId, groupId, limit, offset, filters);
            }

            // Cache first. Only a null from rawLocal leads to the remote call. A non-null
            // GetDeviceListResp is returned even if it lists no devices, because its contents are
            // never inspected. Example: the cache returns a response with zero entries, so it is
            // wrapped and returned, and the server is not contacted.
            @Override
            public final GetDeviceListResp localRemote() throws DorreLixException {
                GetDeviceListResp data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Reached only when both sources returned null, so this passes null to wrap;
                // callers get whatever wrap produces for null rather than an exception.
                return wrap(data);
            }

            // Server first, with the cache used only when the server returns null. rawRemote runs
            // before rawLocal with no try block, so a DorreLixException from the server ends the
            // method and the cache is never read.
            @Override
            public final GetDeviceListResp remoteLocal() throws DorreLixException {
                GetDeviceListResp data = null;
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

            // The plain synchronous read is cache first, since get is just localRemote. A caller
            // who needs the server's answer first must call remoteLocal or remote instead.
            @Override
            public final GetDeviceListResp get() throws DorreLixException {
                return localRemote();
            }

            // Delegates to BaseDataRequest.remote(). This override adds only the final modifier
            // and the DorreLixException signature, and asyncRemote below takes its result from it.
            @Override
            public final GetDeviceListResp remote() throws DorreLixException {
                return super.remote();
            }

            // Calls remote() on mExecutor and hands the outcome to runOnUiThread. The value
            // reaches onResult exactly as remote() returned it, tagged From.REMOTE, with no wrap
            // call here. data is assigned only once, so the inner Runnable can capture it directly
            // without a copy.
            @Override
            public final void asyncRemote(AsyncListener<GetDeviceListResp, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GetDeviceListResp data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (DorreLixException t) {
                            // Only DorreLixException is caught. Any other exception from the sources
                            // ends the task on the executor thread with no callback posted.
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

            // Executor version of localRemote. It reads the cache and asks the server only when
            // the cache gives null, then posts one onResult tagged with the source that answered.
            // Example: cache null, server returns a response, so onResult(wrap(resp), From.REMOTE)
            // is posted. With a null listener both lookups still run; only the posting is skipped.
            public final void asyncGet(AsyncListener<GetDeviceListResp, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GetDeviceListResp data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copied into a new local because data is assigned again
                                    // further down. That makes data not effectively final, so the
                                    // anonymous Runnable could not capture it.
                                    GetDeviceListResp finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Ends the task after a cache hit, so the server is never queried
                                // and no second onResult can be posted.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    GetDeviceListResp finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                // Same role as the earlier return: after a server hit it keeps the
                                // fall-through branch from posting a second result.
                                return;
                            }
                            // Both sources returned null. The listener still gets onResult with
                            // wrap(null) and From.REMOTE, not onError, so a missing result must be
                            // detected from the value itself.
                            if (l != null) {
                                GetDeviceListResp finalData = data;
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

            // Unlike the single-callback asyncGet, this one hands onLocal to runOnUiThread before
            // rawRemote is even started. The listener can therefore be given the cached value
            // first, and the server's value arrives later through onRemote.
            public final void asyncGet(AsyncFlowListener<GetDeviceListResp, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GetDeviceListResp data = null;
                            data = rawLocal(null);
                            // Both callbacks fire whatever the sources return. onLocal gets the
                            // cached value even when it is null, and the remote source is queried
                            // even when the cache had data. Example: a cache hit followed by a
                            // remote DorreLixException gives onLocal, then onError.
                            if (l != null) {
                                // Separate copy for the same reason as in the single-callback
                                // asyncGet: the remote call reassigns data, so the Runnable cannot
                                // capture it directly.
                                GetDeviceListResp finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                GetDeviceListResp finalRemoteData = data;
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
     * get Local Device list
     * @param familyId family Id
     * @return the matching device list
     */
    public static DataRequest<List<DorreLixDeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final List<DorreLixDeviceFilter> filters) {
        // Returns the family-wide device list as a List rather than a response object. Both
        // sources are called with familyId and filters only, with no paging. Unlike getDeviceList,
        // the fallback tests below treat an empty list the same as null, so a cache that answers
        // with [] still sends the read on to the server.
        return new BaseDataRequest<List<DorreLixDeviceInfo>, DorreLixException>() {

            @Override
            protected final List<DorreLixDeviceInfo> rawLocal(List<DorreLixDeviceInfo> preResult) {
                List<DorreLixDeviceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Calls the local source's two-argument getDeviceListLocal. An empty list from it
                // counts as a miss in localRemote and in the single-callback asyncGet.
                result = localDataSource.getDeviceListLocal(familyId, filters);
                return result;
            }

            @Override
            protected final List<DorreLixDeviceInfo> rawRemote(List<DorreLixDeviceInfo> preResult) throws DorreLixException {
                // The remote source has a getDeviceListLocal with the same parameters, and that is
                // what runs here. So each overload of this repository method lines up with
                // same-named methods on both sources.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDeviceListLocal(familyId, filters);
            }

            @Override
            public final List<DorreLixDeviceInfo> localRemote() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawLocal(null);
                // A hit needs a list that is both non-null and non-empty. The null test comes
                // first, so size() is never called on null. Example: the cache returns an empty
                // list, size() is 0, so the server is asked next.
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Neither source gave a non-empty list, so the server's value is returned, and it
                // may be null or empty. Example: cache [] and server null gives wrap(null); cache
                // null and server [] gives the wrapped empty list.
                return wrap(data);
            }

            // Remote first. An empty remote list falls back to the cache. A thrown DorreLixException
            // does not fall back; it propagates.
            @Override
            public final List<DorreLixDeviceInfo> remoteLocal() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // The server had nothing usable, so this returns the cache's value, null or empty;
                // the server's empty or null result is dropped at this point.
                return wrap(data);
            }

            // Cache first, as in every read request in this class.
            @Override
            public final List<DorreLixDeviceInfo> get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final List<DorreLixDeviceInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // The server's list is posted as remote() returned it, even when it is empty or null.
            // This path applies no emptiness test and no wrap.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = remote();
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

            // Executor version of localRemote, with the same emptiness rule. Example: the cache
            // returns [d1, d2], so onResult(wrap([d1, d2]), From.LOCAL) is posted and the server
            // is skipped. If the cache returns [] and the server [d3], the result is [d3] tagged
            // From.REMOTE.
            public final void asyncGet(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Fixed copy for the inner Runnable. Without it the capture
                                    // would not compile, because data changes later in run().
                                    List<DorreLixDeviceInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Ends the task after a non-empty cache list, so the remote source
                                // is not called for this request.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixDeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // After two misses, the server's value, possibly an empty list, is
                            // still delivered as a result tagged From.REMOTE rather than as an
                            // error.
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalData = data;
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

            // onLocal receives the cache value with no emptiness test, so a listener may first get
            // an empty or null list and then the server's list through onRemote. A
            // DorreLixException from the server replaces the second callback with onError.
            public final void asyncGet(AsyncFlowListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalRemoteData = data;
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
     *
     * @param familyId family id
     * @param groupId group id
     * @param deviceSerials device serial list
     */
    public static DataRequest<List<DorreLixDeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final int groupId, final List<String> deviceSerials, final List<DorreLixDeviceFilter> filters) {
        // Looks devices up by familyId, groupId and an explicit list of serials, plus filters, and
        // passes all four unchanged to whichever source is queried. The serial list is not copied
        // here. If the caller changes it before an async task runs, the task sees the changed
        // list.
        return new BaseDataRequest<List<DorreLixDeviceInfo>, DorreLixException>() {

            @Override
            protected final List<DorreLixDeviceInfo> rawLocal(List<DorreLixDeviceInfo> preResult) {
                List<DorreLixDeviceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local half of the lookup. The list it returns is used as is, so it may cover
                // only some of the requested serials.
                result = localDataSource.getDeviceListLocal(familyId, groupId, deviceSerials, filters);
                return result;
            }

            @Override
            protected final List<DorreLixDeviceInfo> rawRemote(List<DorreLixDeviceInfo> preResult) throws DorreLixException {
                // Remote half with the same arguments. A DorreLixException thrown here escapes
                // from localRemote, remoteLocal and get, and becomes onError in the async methods.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDeviceListLocal(familyId, groupId, deviceSerials, filters);
            }

            // A non-empty local list ends the lookup even if it is partial. Example: serials [s1,
            // s2] with only s1 cached gives a one-element local list, which is non-empty, so it is
            // returned and the server is never asked about s2.
            @Override
            public final List<DorreLixDeviceInfo> localRemote() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both sources came up empty or null, so the server's value goes through wrap and
                // back to the caller.
                return wrap(data);
            }

            // Server first; the cache is read only after the server returns null or an empty list.
            // A thrown DorreLixException leaves the method before the cache is touched.
            @Override
            public final List<DorreLixDeviceInfo> remoteLocal() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            @Override
            public final List<DorreLixDeviceInfo> get() throws DorreLixException {
                // Cache first by default; the fresher server list is reached only through
                // remoteLocal, remote or asyncRemote.
                return localRemote();
            }

            @Override
            public final List<DorreLixDeviceInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // Posts the value of remote() tagged From.REMOTE. Any emptiness check is left to the
            // listener, because nothing here compares sizes.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = remote();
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

            // Same sequence as localRemote, run on mExecutor with one posted result. Example:
            // cache [] and server [] reaches the final branch and posts the server's empty list
            // tagged From.REMOTE.
            public final void asyncGet(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Snapshot taken because data is reassigned by the remote
                                    // lookup below; the anonymous Runnable needs a variable that
                                    // never changes.
                                    List<DorreLixDeviceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixDeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Final branch: no source had devices for these serials, and the
                            // server's value is reported as a normal result.
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalData = data;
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

            // Always posts two callbacks on success, onLocal with the cached list and onRemote
            // with the server list, each through wrap. If the server throws, the listener sees
            // onLocal followed by onError.
            public final void asyncGet(AsyncFlowListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalRemoteData = data;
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

    //获取分组下的设备列表

    /**
     * get device list under group
     * @param familyId family id
     * @param groupId group id
     * @param offset offset
     */
    public static DataRequest<List<DorreLixDeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final int groupId, final int offset, List<DorreLixDeviceFilter> filters) {
        // Group device list starting at offset, with no limit argument, so page size is left to
        // the sources. The filters parameter lacks final but is never reassigned. That makes it
        // effectively final, so the anonymous class can still capture it.
        return new BaseDataRequest<List<DorreLixDeviceInfo>, DorreLixException>() {

            @Override
            protected final List<DorreLixDeviceInfo> rawLocal(List<DorreLixDeviceInfo> preResult) {
                List<DorreLixDeviceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Three-argument local query with groupId, offset and filters. Because only
                // emptiness is tested, an offset past the end that yields [] sends the read to the
                // server.
                result = localDataSource.getDeviceListLocal(familyId, groupId, offset, filters);
                return result;
            }

            @Override
            protected final List<DorreLixDeviceInfo> rawRemote(List<DorreLixDeviceInfo> preResult) throws DorreLixException {
                // Remote query with the same groupId, offset and filters. Example: offset 20 with
                // an empty cache page asks the server for the page from 20 as well.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDeviceListLocal(familyId, groupId, offset, filters);
            }

            // Cache page first, then server page; the first non-empty list wins. Example: the
            // cache gives 5 devices from offset 0, so those 5 are returned without contacting the
            // server.
            @Override
            public final List<DorreLixDeviceInfo> localRemote() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both pages were empty or null, so the server's page is returned as given.
                return wrap(data);
            }

            // Server page first. A thrown DorreLixException propagates straight away, while an
            // empty server page falls back to the cached one.
            @Override
            public final List<DorreLixDeviceInfo> remoteLocal() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Default path reads the cached page before the server's.
            @Override
            public final List<DorreLixDeviceInfo> get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final List<DorreLixDeviceInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // Server page through remote(), delivered unwrapped with From.REMOTE, or onError for a
            // DorreLixException.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = remote();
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

            // Posts a single result: the cached page if non-empty (From.LOCAL), else the server
            // page if non-empty (From.REMOTE), else the server's empty or null page (also
            // From.REMOTE).
            public final void asyncGet(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixDeviceInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Stops after a non-empty cached page so the server is left alone.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixDeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                // Stops after a non-empty server page so the last branch does not
                                // post again.
                                return;
                            }
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalData = data;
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

            // Posts the cached page through onLocal and then the server page through onRemote,
            // regardless of either page's size.
            public final void asyncGet(AsyncFlowListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalRemoteData = data;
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
     * get device list under group
     * @param familyId family id
     * @param groupId group id
     */
    public static DataRequest<List<DorreLixDeviceInfo>, DorreLixException> getDeviceListLocal(final long familyId, final int groupId, final List<DorreLixDeviceFilter> filters) {
        // All devices of one group under familyId, narrowed by filters, with no paging. The same
        // three values go to both sources, and the list fallback rules apply.
        return new BaseDataRequest<List<DorreLixDeviceInfo>, DorreLixException>() {

            @Override
            protected final List<DorreLixDeviceInfo> rawLocal(List<DorreLixDeviceInfo> preResult) {
                List<DorreLixDeviceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local group query. An empty group in the cache is indistinguishable here from an
                // uncached one, so both lead on to the server.
                result = localDataSource.getDeviceListLocal(familyId, groupId, filters);
                return result;
            }

            @Override
            protected final List<DorreLixDeviceInfo> rawRemote(List<DorreLixDeviceInfo> preResult) throws DorreLixException {
                // Remote group query through the remote source's same-named method.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDeviceListLocal(familyId, groupId, filters);
            }

            // First non-empty list wins, cache before server. Example: the cache has 3 devices for
            // the group, so those 3 are returned; if the cache has none and the server has 2, the
            // server's 2 are returned.
            @Override
            public final List<DorreLixDeviceInfo> localRemote() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // No non-empty list from either source; the server's result is what reaches the
                // caller.
                return wrap(data);
            }

            // Server list preferred; the cache is read only when the server returns null or an
            // empty list, and is never read after a thrown exception.
            @Override
            public final List<DorreLixDeviceInfo> remoteLocal() throws DorreLixException {
                List<DorreLixDeviceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixDeviceInfo> get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final List<DorreLixDeviceInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // Single remote fetch on mExecutor; the list goes to onResult unwrapped, tagged
            // From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = remote();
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

            // Same lookup order and emptiness rule as localRemote, with one result posted to the
            // listener.
            public final void asyncGet(AsyncListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Local copy so the anonymous Runnable captures a value that
                                    // the later remote lookup cannot reassign.
                                    List<DorreLixDeviceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixDeviceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both came back empty or null, and the server's value is delivered as
                            // an ordinary result tagged From.REMOTE.
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalData = data;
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

            // Two-stage delivery: the cached group list first, then the server's. Neither stage is
            // skipped for an empty list.
            public final void asyncGet(AsyncFlowListener<List<DorreLixDeviceInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixDeviceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixDeviceInfo> finalRemoteData = data;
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
     * @param familyId family id
     * @param deviceSerial device serial
     */
    public static DataRequest<DorreLixDeviceInfo, DorreLixException> getDevice(final long familyId, final String deviceSerial, final List<DorreLixDeviceFilter> filters) {
        // Fetches one device by familyId and serial, checked against filters, from the cache or
        // the server. A single object has no size, so only null counts as a miss here.
        return new BaseDataRequest<DorreLixDeviceInfo, DorreLixException>() {

            @Override
            protected final DorreLixDeviceInfo rawLocal(DorreLixDeviceInfo preResult) {
                DorreLixDeviceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local single-device lookup; a null return means the realm source found nothing
                // for this familyId, serial and filter set.
                result = localDataSource.getDevice(familyId, deviceSerial, filters);
                return result;
            }

            @Override
            protected final DorreLixDeviceInfo rawRemote(DorreLixDeviceInfo preResult) throws DorreLixException {
                // Remote single-device lookup with the same three values.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDevice(familyId, deviceSerial, filters);
            }

            // Example: the device is cached, so it is wrapped and returned and the server is never
            // contacted. If the cache returns null, the server's device, or null, is returned.
            @Override
            public final DorreLixDeviceInfo localRemote() throws DorreLixException {
                DorreLixDeviceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Both sources returned null; wrap receives null and that becomes the result.
                return wrap(data);
            }

            // Remote first, cache only on a null remote result. A thrown DorreLixException is not
            // turned into a cache lookup.
            @Override
            public final DorreLixDeviceInfo remoteLocal() throws DorreLixException {
                DorreLixDeviceInfo data = null;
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

            // Default read consults the cache first.
            @Override
            public final DorreLixDeviceInfo get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final DorreLixDeviceInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Fetches from the server through remote() on mExecutor and posts the device or null
            // unchanged with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = remote();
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

            // Cache, then server, one posted result. Example: cache null, server returns the
            // device, so onResult(wrap(device), From.REMOTE).
            public final void asyncGet(AsyncListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copy needed because data is reassigned by the remote lookup,
                                    // and the anonymous class can only capture effectively final
                                    // locals.
                                    DorreLixDeviceInfo finalLocalData = data;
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
                                    DorreLixDeviceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither source knew the device, and a null result is posted rather
                            // than an error.
                            if (l != null) {
                                DorreLixDeviceInfo finalData = data;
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

            // onLocal is posted with the cached device or null, then onRemote with the server's
            // device or null. A server DorreLixException turns the second callback into onError.
            public final void asyncGet(AsyncFlowListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixDeviceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixDeviceInfo finalRemoteData = data;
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
     * @param familyId family id
     * @param deviceSerial device serial
     */
    public static DataRequest<DorreLixDeviceInfo, DorreLixException> getDevice(final long familyId, final String deviceSerial) {
        // Same single-device lookup as the three-argument getDevice but without filters; each
        // source's two-argument getDevice is used.
        return new BaseDataRequest<DorreLixDeviceInfo, DorreLixException>() {

            @Override
            protected final DorreLixDeviceInfo rawLocal(DorreLixDeviceInfo preResult) {
                DorreLixDeviceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Two-argument local lookup; null means not cached.
                result = localDataSource.getDevice(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final DorreLixDeviceInfo rawRemote(DorreLixDeviceInfo preResult) throws DorreLixException {
                // Two-argument remote lookup. A DorreLixException here reaches the caller
                // unchanged, since nothing in this request catches it synchronously.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getDevice(familyId, deviceSerial);
            }

            // Cache first; the server is asked only when the cache returns null.
            @Override
            public final DorreLixDeviceInfo localRemote() throws DorreLixException {
                DorreLixDeviceInfo data = null;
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

            // Server first; the cache is read only after a null server result, and not at all if
            // the server throws.
            @Override
            public final DorreLixDeviceInfo remoteLocal() throws DorreLixException {
                DorreLixDeviceInfo data = null;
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

            // Synchronous default is cache first.
            @Override
            public final DorreLixDeviceInfo get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final DorreLixDeviceInfo remote() throws DorreLixException {
                return super.remote();
            }

            // remote() runs on mExecutor, and its result or error is posted through runOnUiThread.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = remote();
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

            // Posts exactly one onResult when no exception occurs: LOCAL for a cache hit,
            // otherwise REMOTE with the server's device or null.
            public final void asyncGet(AsyncListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Frozen copy for capture, since data is reassigned below.
                                    DorreLixDeviceInfo finalLocalData = data;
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
                                    DorreLixDeviceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Reached when both lookups returned null; the listener receives
                            // wrap(null) tagged From.REMOTE.
                            if (l != null) {
                                DorreLixDeviceInfo finalData = data;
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

            // Cache value then server value, each posted as soon as its lookup finishes.
            public final void asyncGet(AsyncFlowListener<DorreLixDeviceInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixDeviceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixDeviceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixDeviceInfo finalRemoteData = data;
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
     * @param familyId family id
     * @param deviceInfo device info
     * @param filters DeviceFilters to filter
     */
    public static DataRequest<Boolean, Exception> saveDevice(final long familyId, final DorreLixDeviceInfo deviceInfo, final List<DorreLixDeviceFilter> filters) {
        // Write request typed with plain Exception. rawLocal and rawRemote always return true, so
        // the Boolean never signals failure; only a thrown exception does. In this request get
        // runs remoteLocal, the server save before the local one, while the resource saves further
        // down default to local first.
        return new BaseDataRequest<Boolean, Exception>() {

            // Saves through the local source and reports true once it returns. No value from the
            // source is checked, so true means only that no exception was thrown.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                localDataSource.saveDevice(familyId, deviceInfo, filters);
                return true;
            }

            // Declared without a throws clause, so the remote saveDevice it calls can throw only
            // unchecked exceptions. The async methods catch those as Exception.
            @Override
            protected final Boolean rawRemote(Boolean preResult) {
                new DorreLixDeviceRemoteDataSource(getInstance()).saveDevice(familyId, deviceInfo, filters);
                return true;
            }

            // Local save, then remote save. A runtime exception from the local save prevents the
            // remote call, and the method returns true only if both finish.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote save, then local save. An exception from the remote side means the local save
            // is never attempted.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default synchronous path for this save is server first, then local.
            @Override
            public final Boolean get() throws Exception{
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // On success the listener gets onResult(null, From.REMOTE): whatever remote() returns
            // is discarded, and null is posted instead of true.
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

            // Server save, then local save, then onResult(true, From.LOCAL). A failure in either
            // call yields only onError. Because the server goes first, a server failure means no
            // local save is attempted.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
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

            // Posts onRemote(true) straight after the server save and onLocal(true) after the
            // local one. If the local save throws, the listener has already been told onRemote and
            // then receives onError.
            public final void asyncGet(AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
                                    }
                                });
                            }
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
     * @param familyId family id
     * @param deviceInfos device info list
     * @param filters DeviceFilters
     */
    public static DataRequest<Boolean, Exception> saveDevice(final long familyId, final List<DorreLixDeviceInfo> deviceInfos, final List<DorreLixDeviceFilter> filters) {
        // List form of saveDevice: the same remote-first default for get, with deviceInfos and
        // filters passed as given. The list is neither copied nor checked for null or emptiness
        // here.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local bulk save of the whole list in one call; the result is true whenever the
                // call returns.
                localDataSource.saveDevice(familyId, deviceInfos, filters);
                return true;
            }

            // No throws clause, so only unchecked exceptions can come out of the remote bulk save.
            @Override
            protected final Boolean rawRemote(Boolean preResult){
                new DorreLixDeviceRemoteDataSource(getInstance()).saveDevice(familyId, deviceInfos, filters);
                return true;
            }

            // Local then remote. This order is used only by explicit localRemote calls, since get
            // takes remoteLocal.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local. A thrown exception stops the sequence before the local save.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Remote-first default, matching the single-device saveDevice.
            @Override
            public final Boolean get() throws Exception{
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // Saves through remote() on mExecutor and reports success as onResult(null,
            // From.REMOTE); the Boolean from remote() is not forwarded.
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

            // Both saves finish before the single onResult(true, From.LOCAL) is posted; any
            // exception from either produces onError instead.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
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

            // onRemote(true) after the server save, then onLocal(true) after the local save. An
            // exception between the two leaves the listener with onRemote followed by onError.
            public final void asyncGet(AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
                                    }
                                });
                            }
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
     * @param familyId family id
     * @param deviceInfos device info list
     * @param groupId groupId
     * @param clearGroupDevice 是否要清理掉组下面的设备
     * @param filters DeviceFilters
     */
    public static DataRequest<Boolean, Exception> saveDevice(final long familyId, final List<DorreLixDeviceInfo> deviceInfos, final int groupId, final boolean clearGroupDevice, final List<DorreLixDeviceFilter> filters) {
        // Bulk device save scoped to a group. groupId and clearGroupDevice go unchanged to both
        // sources, and any clearing they choose happens inside each source. Every save path here
        // (localRemote, remoteLocal, get and both asyncGet forms) calls both sources once, so the
        // clear is applied once per side.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local save with the group and clear flag; true as long as no exception is
                // thrown.
                localDataSource.saveDevice(familyId, deviceInfos, groupId, clearGroupDevice, filters);
                return true;
            }

            // Remote save with identical arguments. Without a throws clause, its failures can only
            // be unchecked.
            @Override
            protected final Boolean rawRemote(Boolean preResult){
                new DorreLixDeviceRemoteDataSource(getInstance()).saveDevice(familyId, deviceInfos, groupId, clearGroupDevice, filters);
                return true;
            }

            // Local first, then remote; the second call is skipped if the first throws.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote first, then local; used by get.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Defaults to the server-first order, like the other saveDevice overloads.
            @Override
            public final Boolean get() throws Exception{
                return remoteLocal();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // Runs the base remote() on mExecutor, then posts onResult(null, From.REMOTE), or
            // onError with the caught Exception.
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

            // Server save, then local save, then onResult(true, From.LOCAL).
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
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

            // onRemote(true) is posted after the server save, before the local save starts;
            // onLocal(true) follows only if the local save returns normally.
            public final void asyncGet(AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
                                    }
                                });
                            }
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
     * @param familyId family id
     * @param groupId group id
     * @param resourceInfoList resource info list
     * @param isClear 是否要清理掉组下面的通道
     */
    public static DataRequest<Boolean, Exception> saveResources(final long familyId, final int groupId, final List<DorreLixResourceInfo> resourceInfoList, final boolean isClear) {
        // Saves a group's resources on both sides; isClear and groupId pass through unchanged.
        // Unlike the saveDevice requests, get here runs localRemote, so the local write comes
        // before the server call, and asyncGet reports its result as From.REMOTE.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local save; true once it returns.
                localDataSource.saveResources(familyId, groupId, resourceInfoList, isClear);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult) {
                // Remote save. No checked exception is possible here, so errors appear only as
                // runtime exceptions.
                new DorreLixDeviceRemoteDataSource(getInstance()).saveResources(familyId, groupId, resourceInfoList, isClear);
                return true;
            }

            // Local then remote. A local failure means the server is never called.
            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local, reached only by an explicit remoteLocal call.
            @Override
            public final Boolean remoteLocal() throws Exception {
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order for this save is local first, the opposite of saveDevice.
            @Override
            public final Boolean get() throws Exception {
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Runs remote() on mExecutor and posts onResult(null, From.REMOTE) on success; any
            // Exception is posted through onError.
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

            // Local write, then server write, then one onResult(true, From.REMOTE). An exception
            // from either is caught as Exception and posted as onError.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) after the local write, then onRemote(true) after the server write. A
            // server failure leaves the listener with onLocal followed by onError.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * @param familyId family id
     * @param resourceInfo 通道Info
     */
    public static DataRequest<Boolean, Exception> saveResource(final long familyId, final DorreLixResourceInfo resourceInfo) {
        // Saves a single resource on both sides. Like saveResources, get runs local first, and the
        // Boolean is true unless an exception escapes.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local single-resource save; the source's outcome is not inspected.
                localDataSource.saveResource(familyId, resourceInfo);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult){
                // Remote single-resource save; any failure must be unchecked because this method
                // declares no throws clause.
                new DorreLixDeviceRemoteDataSource(getInstance()).saveResource(familyId, resourceInfo);
                return true;
            }

            // Local then remote; if the local save throws, the remote save does not run.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local order, available only through an explicit call.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Local first by default.
            @Override
            public final Boolean get() throws Exception{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // Success is reported as onResult(null, From.REMOTE), not as true.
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

            // Both writes complete before onResult(true, From.REMOTE) is posted; a failure in
            // either becomes onError.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // Two progress callbacks, onLocal then onRemote, each posted after its write returns.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * @param familyId family id
     * @param resourceInfos resource info list
     */
    public static DataRequest<Boolean, Exception> saveResources(final long familyId, final List<DorreLixResourceInfo> resourceInfos) {
        // Bulk resource save without a group or clear flag. Local first by default, both sources
        // receive the list as given, and true is reported when no exception escapes.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult){
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local bulk save of resourceInfos.
                localDataSource.saveResources(familyId, resourceInfos);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult){
                // Remote bulk save; its failures can only be unchecked, given the missing throws
                // clause.
                new DorreLixDeviceRemoteDataSource(getInstance()).saveResources(familyId, resourceInfos);
                return true;
            }

            // Local then remote; an exception from the local save stops the sequence.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local; not used by get in this request.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order here is local first.
            @Override
            public final Boolean get() throws Exception {
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Runs remote() on mExecutor and posts onResult(null, From.REMOTE), or onError for any
            // Exception.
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

            // Local write, server write, then one onResult(true, From.REMOTE).
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) after the local write, onRemote(true) after the server write, or
            // onError if either throws.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * @param familyId family id
     * @param deviceSerial device serial
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getResourceList(final long familyId, final String deviceSerial) {
        // Lists the resources of one device by serial within a family, typed with plain Exception.
        // The same list rule applies: an empty list counts as a miss. Because the async catch
        // blocks take Exception, a runtime failure in either source reaches onError instead of
        // ending the task silently.
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local resource list for the device; null and empty are treated alike by the
                // callers below.
                result = localDataSource.getResourceList(familyId, deviceSerial);
                return result;
            }

            // No throws clause, so any failure in the remote getResourceList is unchecked. The
            // synchronous methods let it propagate, and the async ones catch it as Exception.
            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResourceList(familyId, deviceSerial);
            }

            // First non-empty list wins, cache then server. Example: the cache lists 4 resources,
            // so those 4 are returned and the server is not called.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both tiers empty or null; the server's list is returned as it came.
                return wrap(data);
            }

            // Server first, cache only if the server gave null or an empty list.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Defaults to cache first.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // Server list through remote(), posted unwrapped with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Posts one result following the localRemote order. Example: cache null and server
            // [r1] posts onResult(wrap([r1]), From.REMOTE).
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Copy for capture, since data is reassigned by the remote
                                    // lookup below.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Nothing found on either side; the empty or null server list is still
                            // posted as a result.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Cache list then server list, each posted whatever its size; an exception from either
            // lookup is posted as onError.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     *
     * @param familyId family id
     * @param groupId group id
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getResources(final long familyId, final int groupId) {
        // Resources of one group within a family. Both sources get familyId and groupId, and the
        // first non-empty list wins.
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local group resource list; empty means "try the server" to the callers below.
                result = localDataSource.getResources(familyId, groupId);
                return result;
            }

            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                // Remote group resource list; failures can only be unchecked exceptions here.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResources(familyId, groupId);
            }

            // Example: cache [] and server [r1, r2] returns the server's two resources; cache [r1]
            // returns [r1] without a server call.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both empty or null; the server's value is the result.
                return wrap(data);
            }

            // Server first. A runtime exception from the server propagates before the cache is
            // read.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor; result posted as is with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Single-result async read with the empty-list rule; a cache hit returns before the
            // server is contacted.
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Snapshot for the Runnable, needed because data changes
                                    // later.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources came up empty; the result is posted, not treated as an
                            // error.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Posts cached and server lists in that order, whatever their sizes.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * @param familyId family id
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getResources(final long familyId) {
        // Every resource of a family, no group filter. It uses the single-argument getResources on
        // both sources and the same empty-list fallback.
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local family-wide resource list.
                result = localDataSource.getResources(familyId);
                return result;
            }

            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                // Remote family-wide resource list, same familyId.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResources(familyId);
            }

            // Cache first; a non-empty cached list ends the read.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Two misses; the server's empty or null list is returned.
                return wrap(data);
            }

            // Server first, falling back to the cache on an empty or null answer.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // Remote fetch on mExecutor with the value posted unwrapped.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // One posted result in cache-then-server order, tagged LOCAL or REMOTE by the branch
            // taken.
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Copied because the later remote assignment makes data not
                                    // effectively final.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither side had resources for the family; the server's value is
                            // posted as a REMOTE result.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // onLocal with the cached list, then onRemote with the server list, or onError after
            // an exception.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * @param familyId family id
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getGlobalResources(final long familyId) {
        // Family-level query through each source's getGlobalResources(long). It is told apart from
        // the (int, Long) overload further down by its single parameter.
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local global resources for the family.
                result = localDataSource.getGlobalResources(familyId);
                return result;
            }

            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                // Remote global resources for the family.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getGlobalResources(familyId);
            }

            // First non-empty list wins, cache before server.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both empty or null; the server's value is returned.
                return wrap(data);
            }

            // Server list first, cache on an empty or null answer.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // Server list through remote(), delivered with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Cache hit posts From.LOCAL and stops; otherwise the server is asked and From.REMOTE
            // is posted either way.
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Final local copy for the anonymous class capture.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Reports the server's empty or null list after two misses.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Two callbacks, cache then server, with no size checks.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * @param familyId family id
     * @param deviceSerial device serial
     * @param localIndex channel local index
     */
    public static DataRequest<DorreLixResourceInfo, Exception> getResource(final long familyId, final String deviceSerial, final String localIndex) {
        // One resource addressed by device serial and a string localIndex. Single-object rules
        // apply: only null is a miss.
        return new BaseDataRequest<DorreLixResourceInfo, Exception>() {

            @Override
            protected final DorreLixResourceInfo rawLocal(DorreLixResourceInfo preResult) {
                DorreLixResourceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local lookup by serial and localIndex; null means not cached.
                result = localDataSource.getResource(familyId, deviceSerial, localIndex);
                return result;
            }

            @Override
            protected final DorreLixResourceInfo rawRemote(DorreLixResourceInfo preResult) {
                // Remote lookup with the same serial and localIndex. With no throws clause, only
                // unchecked exceptions can come from it.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResource(familyId, deviceSerial, localIndex);
            }

            // Example: cache null, server returns the resource, so the server's resource is
            // wrapped and returned.
            @Override
            public final DorreLixResourceInfo localRemote() throws Exception{
                DorreLixResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Both null; wrap(null) is the result.
                return wrap(data);
            }

            // Server first, cache only after a null server result.
            @Override
            public final DorreLixResourceInfo remoteLocal() throws Exception{
                DorreLixResourceInfo data = null;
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

            // Cache first by default.
            @Override
            public final DorreLixResourceInfo get() throws Exception{
                return localRemote();
            }

            @Override
            public final DorreLixResourceInfo remote() throws Exception {
                return super.remote();
            }

            // remote() on mExecutor; the resource or null is posted with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // One posted result; LOCAL for a cached resource, REMOTE otherwise, including when
            // both lookups return null.
            public final void asyncGet(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Snapshot for the Runnable, since the remote lookup reassigns
                                    // data.
                                    DorreLixResourceInfo finalLocalData = data;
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
                                    DorreLixResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither side found the resource; a null result is posted rather than
                            // an error.
                            if (l != null) {
                                DorreLixResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // onLocal with the cached resource or null, then onRemote with the server's.
            public final void asyncGet(AsyncFlowListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixResourceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixResourceInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * 根据设备序列号，通道编号，获取通道信息
     * @param familyId family id
     * @param deviceSerial device serial
     * @param channelNo channel no
     */
    public static DataRequest<DorreLixResourceInfo, Exception> getResource(final long familyId, final String deviceSerial, final int channelNo) {
        // Same kind of single-resource lookup as the localIndex overload, but keyed by an int
        // channelNo. Because the parameter types differ, a call with a String third argument
        // selects the other overload.
        return new BaseDataRequest<DorreLixResourceInfo, Exception>() {

            @Override
            protected final DorreLixResourceInfo rawLocal(DorreLixResourceInfo preResult) {
                DorreLixResourceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local lookup by serial and channel number.
                result = localDataSource.getResource(familyId, deviceSerial, channelNo);
                return result;
            }

            @Override
            protected final DorreLixResourceInfo rawRemote(DorreLixResourceInfo preResult) {
                // Remote lookup by serial and channel number; errors can only be unchecked.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResource(familyId, deviceSerial, channelNo);
            }

            // Cache first; only a null result moves on to the server.
            @Override
            public final DorreLixResourceInfo localRemote() throws Exception{
                DorreLixResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Both lookups null; null goes through wrap.
                return wrap(data);
            }

            // Server first, cache after a null server answer.
            @Override
            public final DorreLixResourceInfo remoteLocal() throws Exception{
                DorreLixResourceInfo data = null;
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

            // Cache first by default.
            @Override
            public final DorreLixResourceInfo get() throws Exception{
                return localRemote();
            }

            @Override
            public final DorreLixResourceInfo remote() throws Exception{
                return super.remote();
            }

            // Remote fetch on mExecutor, posted unwrapped.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Cache-then-server order with a single posted result.
            public final void asyncGet(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copy required for capture because data is reassigned
                                    // afterwards.
                                    DorreLixResourceInfo finalLocalData = data;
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
                                    DorreLixResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both null, posted as a REMOTE result holding wrap(null).
                            if (l != null) {
                                DorreLixResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Posts the cached resource, then the server's, in separate callbacks.
            public final void asyncGet(AsyncFlowListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixResourceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixResourceInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * @param familyId family id
     * @param deviceSerial device serial
     * @param localIndex channel local index
     * @param resourceIdentifier resource identifier
     */
    public static DataRequest<DorreLixResourceInfo, Exception> getResource(final long familyId, final String deviceSerial, final String localIndex, final String resourceIdentifier) {
        // Resource lookup narrowed further by resourceIdentifier on top of serial and localIndex.
        // All four values pass unchanged to each source.
        return new BaseDataRequest<DorreLixResourceInfo, Exception>() {

            @Override
            protected final DorreLixResourceInfo rawLocal(DorreLixResourceInfo preResult) {
                DorreLixResourceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Four-argument local lookup.
                result = localDataSource.getResource(familyId, deviceSerial, localIndex, resourceIdentifier);
                return result;
            }

            @Override
            protected final DorreLixResourceInfo rawRemote(DorreLixResourceInfo preResult) {
                // Four-argument remote lookup; failures can only be unchecked here.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResource(familyId, deviceSerial, localIndex, resourceIdentifier);
            }

            // Cache first, server on null.
            @Override
            public final DorreLixResourceInfo localRemote() throws Exception{
                DorreLixResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Neither source matched all four keys; wrap(null) is returned.
                return wrap(data);
            }

            // Server first, cache on a null server answer.
            @Override
            public final DorreLixResourceInfo remoteLocal() throws Exception{
                DorreLixResourceInfo data = null;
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

            // Cache first by default.
            @Override
            public final DorreLixResourceInfo get() throws Exception{
                return localRemote();
            }

            @Override
            public final DorreLixResourceInfo remote() throws Exception{
                return super.remote();
            }

            // Server fetch on mExecutor, result posted as remote() returned it.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Single result, LOCAL on a cache hit, otherwise REMOTE.
            public final void asyncGet(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Fixed copy needed for the Runnable, since data is
                                    // reassigned.
                                    DorreLixResourceInfo finalLocalData = data;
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
                                    DorreLixResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither source matched, so a null result is posted.
                            if (l != null) {
                                DorreLixResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Cached resource then server resource, as two callbacks.
            public final void asyncGet(AsyncFlowListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixResourceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixResourceInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * 根据通道id，获取通道信息
     * @param familyId family id
     * @param resourceId resource id
     */
    public static DataRequest<DorreLixResourceInfo, Exception> getResourceById(final long familyId, final String resourceId) {
        // Resource lookup by its resource id alone within the family; a null from either source is
        // a miss.
        return new BaseDataRequest<DorreLixResourceInfo, Exception>() {

            @Override
            protected final DorreLixResourceInfo rawLocal(DorreLixResourceInfo preResult) {
                DorreLixResourceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local lookup by resource id.
                result = localDataSource.getResourceById(familyId, resourceId);
                return result;
            }

            @Override
            protected final DorreLixResourceInfo rawRemote(DorreLixResourceInfo preResult) {
                // Remote lookup by resource id; no checked exception is declared.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getResourceById(familyId, resourceId);
            }

            // Cache first. Example: the id is cached, so the server is skipped.
            @Override
            public final DorreLixResourceInfo localRemote() throws Exception{
                DorreLixResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Id unknown on both sides; null is wrapped and returned.
                return wrap(data);
            }

            // Server first, cache after a null server answer.
            @Override
            public final DorreLixResourceInfo remoteLocal() throws Exception{
                DorreLixResourceInfo data = null;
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

            // Cache first by default.
            @Override
            public final DorreLixResourceInfo get() throws Exception{
                return localRemote();
            }

            @Override
            public final DorreLixResourceInfo remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor, result posted unwrapped with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // One posted result following the cache-then-server order.
            public final void asyncGet(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copy for capture; data is reassigned by the remote lookup.
                                    DorreLixResourceInfo finalLocalData = data;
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
                                    DorreLixResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Id found nowhere; the null result is posted as REMOTE.
                            if (l != null) {
                                DorreLixResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Cache result then server result, each through wrap.
            public final void asyncGet(AsyncFlowListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixResourceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixResourceInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * Group-scoped global resources. familyId is a boxed Long here, unlike the long used
     * elsewhere, so this signature accepts null and passes it on unchanged to both sources. The
     * parameter order (groupId first) and the extra argument keep it apart from
     * getGlobalResources(long).
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getGlobalResources(final int groupId, final Long familyId) {
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local query with groupId and the boxed familyId.
                result = localDataSource.getGlobalResources(groupId, familyId);
                return result;
            }

            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                // Remote query with the same two values; failures can only be unchecked.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getGlobalResources(groupId, familyId);
            }

            // First non-empty list wins, cache before server.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both empty or null; the server's list is returned.
                return wrap(data);
            }

            // Server first, cache on an empty or null answer.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // Server fetch on mExecutor, the list posted with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Single posted result with the empty-list rule; a non-empty cache list ends the task.
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Copy for capture, since data is reassigned afterwards.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both came back empty; the server's value is posted as a result.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Posts cached and server lists in order, whatever their sizes.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * 获取对应设备的全局通道信息
     * @param familyId family id
     * @param deviceSerial device serial
     */
    public static DataRequest<DorreLixResourceInfo, Exception> getGlobalResourceByDeviceSerial(final long familyId, final String deviceSerial) {
        // Fetches the one global resource recorded for a device serial in a family; single-object
        // rules, null is a miss.
        return new BaseDataRequest<DorreLixResourceInfo, Exception>() {

            @Override
            protected final DorreLixResourceInfo rawLocal(DorreLixResourceInfo preResult) {
                DorreLixResourceInfo result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local lookup of the device's global resource.
                result = localDataSource.getGlobalResourceByDeviceSerial(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final DorreLixResourceInfo rawRemote(DorreLixResourceInfo preResult) {
                // Remote lookup of the same; only unchecked exceptions can come from it.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getGlobalResourceByDeviceSerial(familyId, deviceSerial);
            }

            // Cache first, server only on null.
            @Override
            public final DorreLixResourceInfo localRemote() throws Exception{
                DorreLixResourceInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Both null; wrap(null) is returned.
                return wrap(data);
            }

            // Server first, cache after a null server answer.
            @Override
            public final DorreLixResourceInfo remoteLocal() throws Exception{
                DorreLixResourceInfo data = null;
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

            // Cache first by default.
            @Override
            public final DorreLixResourceInfo get() throws Exception{
                return localRemote();
            }

            @Override
            public final DorreLixResourceInfo remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor, result posted unwrapped.
            @Override
            public final void asyncRemote(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // Cache hit posts LOCAL and stops; otherwise REMOTE is posted with the server's value
            // or null.
            public final void asyncGet(AsyncListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // Copy required because data is reassigned by the remote
                                    // lookup.
                                    DorreLixResourceInfo finalLocalData = data;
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
                                    DorreLixResourceInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both lookups null; the null result is still posted through onResult.
                            if (l != null) {
                                DorreLixResourceInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Two callbacks, cached then server value, each through wrap.
            public final void asyncGet(AsyncFlowListener<DorreLixResourceInfo, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DorreLixResourceInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                DorreLixResourceInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                DorreLixResourceInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * 获取对应设备的全部通道
     * @param familyId family id
     * @param deviceSerial device serial
     */
    public static DataRequest<List<DorreLixResourceInfo>, Exception> getAllResourceByDeviceSerial(final long familyId, final String deviceSerial) {
        // Every resource of one device in a family, as opposed to the single global one above; the
        // list fallback treats empty as a miss.
        return new BaseDataRequest<List<DorreLixResourceInfo>, Exception>() {

            @Override
            protected final List<DorreLixResourceInfo> rawLocal(List<DorreLixResourceInfo> preResult) {
                List<DorreLixResourceInfo> result = null;
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local list of all the device's resources.
                result = localDataSource.getAllResourceByDeviceSerial(familyId, deviceSerial);
                return result;
            }

            @Override
            protected final List<DorreLixResourceInfo> rawRemote(List<DorreLixResourceInfo> preResult) {
                // Remote list of the same; no checked exception can come from it.
                return new DorreLixDeviceRemoteDataSource(getInstance()).getAllResourceByDeviceSerial(familyId, deviceSerial);
            }

            // Example: cache [r1, r2, r3] is returned as is; cache [] leads to the server.
            @Override
            public final List<DorreLixResourceInfo> localRemote() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                // Both empty or null; the server's list is returned.
                return wrap(data);
            }

            // Server first, cache on an empty or null answer.
            @Override
            public final List<DorreLixResourceInfo> remoteLocal() throws Exception{
                List<DorreLixResourceInfo> data = null;
                data = rawRemote(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null && data.size() > 0) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Cache first by default.
            @Override
            public final List<DorreLixResourceInfo> get() throws Exception{
                return localRemote();
            }

            @Override
            public final List<DorreLixResourceInfo> remote() throws Exception{
                return super.remote();
            }

            // Server list through remote(), posted with From.REMOTE.
            @Override
            public final void asyncRemote(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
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

            // One posted result following the localRemote order and emptiness rule.
            public final void asyncGet(AsyncListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    // Copy for capture, since the remote lookup reassigns data.
                                    List<DorreLixResourceInfo> finalLocalData = data;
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
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    List<DorreLixResourceInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Neither source had resources for the device; the server's value is
                            // posted as a result.
                            if (l != null) {
                                List<DorreLixResourceInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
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

            // Cached list then server list, with no size checks, or onError after an exception.
            public final void asyncGet(AsyncFlowListener<List<DorreLixResourceInfo>, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<DorreLixResourceInfo> data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                List<DorreLixResourceInfo> finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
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
     * modify device name
     * @param familyId family id
     * @param deviceSerial device serial
     * @param deviceName new device name
     * @return true on success, otherwise throw an exception
     */
    public static DataRequest<Boolean, DorreLixException> modifyDeviceName(final long familyId, final String deviceSerial, final String deviceName) {
        // Renames a device on both sides. The DorreLixException type means only that exception is
        // caught in the async paths, so a runtime failure in either source ends the task with no
        // callback. get uses the local-first order.
        return new BaseDataRequest<Boolean, DorreLixException>() {

            // Local rename; true once the source returns, with no result from it checked.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                localDataSource.modifyDeviceName(familyId, deviceSerial, deviceName);
                return true;
            }

            // Returns true once the remote call returns; failure arrives as DorreLixException.
            @Override
            protected final Boolean rawRemote(Boolean preResult) throws DorreLixException {
                new DorreLixDeviceRemoteDataSource(getInstance()).modifyDeviceName(familyId, deviceSerial, deviceName);
                return true;
            }

            // The local rename happens first. If the remote call throws DorreLixException, the local
            // name has already changed and nothing here reverts it.
            @Override
            public final Boolean localRemote() throws DorreLixException{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Server rename first. If it throws, the local rename never runs, so the local name
            // stays as it was.
            @Override
            public final Boolean remoteLocal() throws DorreLixException{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first, so a server rejection leaves the local name already
            // changed.
            @Override
            public final Boolean get() throws DorreLixException{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws DorreLixException{
                return super.remote();
            }

            // Calls remote() on mExecutor and posts onResult(null, From.REMOTE) on success; only a
            // DorreLixException is turned into onError.
            @Override
            public final void asyncRemote(AsyncListener<Boolean, DorreLixException> l) {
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

            // Local rename, then server rename, then one onResult(true, From.REMOTE). A
            // DorreLixException from the server is posted as onError after the local name has
            // already changed.
            public final void asyncGet(AsyncListener<Boolean, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) is posted after the local rename and before the server call, so a
            // later server failure gives the listener onLocal followed by onError.
            public final void asyncGet(AsyncFlowListener<Boolean, DorreLixException> l) {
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * modify resource name
     * @param familyId family id
     * @param resourceId resource id
     * @param name new resource name
     * @return true on success, otherwise throw an exception
     */
    public static DataRequest<Boolean, DorreLixException> modifyResourceName(final long familyId, final String resourceId, final String name) {
        // Renames a resource by id on both sides. It has the same shape as modifyDeviceName: local
        // first by default, true on success, and only DorreLixException caught asynchronously.
        return new BaseDataRequest<Boolean, DorreLixException>() {

            // Local rename of the resource; the source's outcome is not inspected.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                localDataSource.modifyResourceName(familyId, resourceId, name);
                return true;
            }

            // Server rename. It returns true once the call returns, and a failure arrives as
            // DorreLixException.
            @Override
            protected final Boolean rawRemote(Boolean preResult) throws DorreLixException {
                new DorreLixDeviceRemoteDataSource(getInstance()).modifyResourceName(familyId, resourceId, name);
                return true;
            }

            // Local, then remote. A remote DorreLixException leaves the local name changed.
            @Override
            public final Boolean localRemote() throws DorreLixException{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Server rename first; a thrown DorreLixException leaves the local name untouched.
            @Override
            public final Boolean remoteLocal() throws DorreLixException{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first.
            @Override
            public final Boolean get() throws DorreLixException{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws DorreLixException{
                return super.remote();
            }

            // remote() on mExecutor; success is posted as onResult(null, From.REMOTE).
            @Override
            public final void asyncRemote(AsyncListener<Boolean, DorreLixException> l) {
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

            // Local rename, server rename, then onResult(true, From.REMOTE); a server
            // DorreLixException becomes onError after the local change.
            public final void asyncGet(AsyncListener<Boolean, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) after the local rename, onRemote(true) after the server rename. A
            // runtime exception from either source is not caught, since the catch takes only
            // DorreLixException.
            public final void asyncGet(AsyncFlowListener<Boolean, DorreLixException> l) {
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * delete device
     * @param familyId family id
     * @param deviceSerial serial number
     * @return true on success, otherwise throw an exception
     */
    public static DataRequest<Boolean, DorreLixException> deleteDevice(final long familyId, final String deviceSerial) {
        // Deletes a device on both sides, local first by default. A failure is reported only
        // through DorreLixException, because true is returned whenever both calls finish.
        return new BaseDataRequest<Boolean, DorreLixException>() {

            // Local delete; true once the source returns.
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                localDataSource.deleteDevice(familyId, deviceSerial);
                return true;
            }

            // Returns true unless the remote delete throws DorreLixException.
            @Override
            protected final Boolean rawRemote(Boolean preResult) throws DorreLixException {
                new DorreLixDeviceRemoteDataSource(getInstance()).deleteDevice(familyId, deviceSerial);
                return true;
            }

            // Local delete, then server delete. If the server throws DorreLixException, the local
            // record is already gone and nothing here restores it.
            @Override
            public final Boolean localRemote() throws DorreLixException{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Server delete first; a thrown DorreLixException means the local delete never runs.
            @Override
            public final Boolean remoteLocal() throws DorreLixException{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first.
            @Override
            public final Boolean get() throws DorreLixException{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws DorreLixException{
                return super.remote();
            }

            // remote() on mExecutor; success is posted as onResult(null, From.REMOTE).
            @Override
            public final void asyncRemote(AsyncListener<Boolean, DorreLixException> l) {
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

            // Local delete, server delete, then onResult(true, From.REMOTE), or onError for a
            // DorreLixException from the server.
            public final void asyncGet(AsyncListener<Boolean, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) is posted once the local delete returns, before the server delete is
            // attempted.
            public final void asyncGet(AsyncFlowListener<Boolean, DorreLixException> l) {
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * delete resource
     * @param family family id
     * @param resourceInfos resource info
     */
    public static DataRequest<Boolean, Exception> deleteResources(final long family, final List<DorreLixResourceInfo> resourceInfos) {
        // Deletes a list of resources on both sides, local first by default. The family id arrives
        // as the parameter named family and goes to both sources unchanged.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local bulk delete of resourceInfos; true once it returns.
                localDataSource.deleteResources(family, resourceInfos);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult) {
                // Remote bulk delete; with no throws clause, only unchecked exceptions can come
                // from it, and the async paths catch those as Exception.
                new DorreLixDeviceRemoteDataSource(getInstance()).deleteResources(family, resourceInfos);
                return true;
            }

            // Local then remote; a local runtime exception prevents the remote delete.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local; the local delete runs only if the remote one returns normally.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first.
            @Override
            public final Boolean get() throws Exception{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor; success is reported as onResult(null, From.REMOTE).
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

            // Local delete, server delete, then one onResult(true, From.REMOTE); an exception from
            // either becomes onError.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) after the local delete, onRemote(true) after the server delete.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * delete resource
     * @param familyId family id
     * @param deviceSerial serial number
     */
    public static DataRequest<Boolean, Exception> deleteResource(final long familyId, final String deviceSerial) {
        // Deletes resources by device serial on both sides, local first by default. The resources
        // affected are chosen inside the sources from the serial.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local delete by serial; true once it returns.
                localDataSource.deleteResource(familyId, deviceSerial);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult){
                // Remote delete by serial; only unchecked exceptions can come from it.
                new DorreLixDeviceRemoteDataSource(getInstance()).deleteResource(familyId, deviceSerial);
                return true;
            }

            // Local then remote; an exception stops the sequence at the failing call.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local; used only by an explicit remoteLocal call.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first.
            @Override
            public final Boolean get() throws Exception{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor; success is posted as onResult(null, From.REMOTE).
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

            // Both deletes run before onResult(true, From.REMOTE) is posted; any Exception is
            // posted through onError.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // Posts onLocal(true) then onRemote(true), each after its delete returns.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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
     * update 资源所属分组
     */
    public static DataRequest<Boolean, Exception> updateResourceGroupId(final long familyId, final int groupId, final String resourceId) {
        // Moves a resource, by id, into groupId on both sides, local first by default, with true
        // on success.
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                DorreLixDeviceRealmDataSource localDataSource = new DorreLixDeviceRealmDataSource(getInstance());
                // Local group change; true once the source returns.
                localDataSource.updateResourceGroupId(familyId, groupId, resourceId);
                return true;
            }

            @Override
            protected final Boolean rawRemote(Boolean preResult){
                // Remote group change; only unchecked exceptions are possible, given the missing
                // throws clause.
                new DorreLixDeviceRemoteDataSource(getInstance()).updateResourceGroupId(familyId, groupId, resourceId);
                return true;
            }

            // Local then remote. A server failure after the local move leaves the local group
            // changed.
            @Override
            public final Boolean localRemote() throws Exception{
                rawLocal(null);
                rawRemote(null);
                return true;
            }

            // Remote then local; the local move runs only after the server call returns.
            @Override
            public final Boolean remoteLocal() throws Exception{
                rawRemote(null);
                rawLocal(null);
                return true;
            }

            // Default order is local first.
            @Override
            public final Boolean get() throws Exception{
                return localRemote();
            }

            @Override
            public final Boolean remote() throws Exception{
                return super.remote();
            }

            // remote() on mExecutor; success is posted as onResult(null, From.REMOTE), failure
            // through onError.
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

            // Local move, server move, then onResult(true, From.REMOTE); an exception from either
            // becomes onError.
            public final void asyncGet(AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.REMOTE);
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

            // onLocal(true) is posted after the local move and before the server move starts;
            // onRemote(true) follows only if the server move returns normally.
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
                            rawRemote(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(true);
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

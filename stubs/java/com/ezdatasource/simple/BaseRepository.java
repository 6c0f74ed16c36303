/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the repositories: keeps a set of listeners per listener class. */
public class BaseRepository {

    private final Map<Class<?>, Set<Object>> mListeners = new ConcurrentHashMap<>();

    protected BaseRepository() {
    }

    public <L> void addListener(Class<L> listenerClass, L listener) {
        mListeners.computeIfAbsent(listenerClass, key -> ConcurrentHashMap.newKeySet()).add(listener);
    }

    public <L> void removeListener(Class<L> listenerClass, L listener) {
        Set<Object> listeners = mListeners.get(listenerClass);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}

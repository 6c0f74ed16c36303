/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/** The rows of one database name, one table per model class; writers take turns. */
final class MemoryDatabase {

    private static final Map<String, MemoryDatabase> DATABASES = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    static MemoryDatabase named(String name) {
        return DATABASES.computeIfAbsent(name, key -> new MemoryDatabase());
    }

    /** The live table; callers hold this database's monitor while they use it. */
    List<Object> table(Class<?> modelClass) {
        return tables.computeIfAbsent(modelClass, key -> new ArrayList<>());
    }

    synchronized Map<Class<?>, List<Object>> snapshot() {
        Map<Class<?>, List<Object>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<Object>> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }
}

/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/** A session on the database of the given name; sessions of one name see the same rows. */
public class RealmSession implements DbSession {

    private final MemoryDatabase database;
    private Map<Class<?>, List<Object>> transactionStart;

    public RealmSession(RealmComponent component) {
        this(component.dbName(), component.realmModule());
    }

    public RealmSession(String realmName, Object module) {
        database = MemoryDatabase.named(realmName);
    }

    public RealmSession(String realmName) {
        this(realmName, null);
    }

    MemoryDatabase database() {
        return database;
    }

    /** The DAO of model.X is model.XDao, built on this session. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> RealmDao<T, ?> dao(Class<T> modelClass) {
        try {
            return (RealmDao<T, ?>) Class.forName(modelClass.getName() + "Dao")
                    .getConstructor(DbSession.class).newInstance(this);
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException
                 | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("no DAO for " + modelClass.getName(), e);
        }
    }

    @Override
    public void beginTransaction() {
        database.writeLock.lock();
        transactionStart = database.snapshot();
    }

    @Override
    public void commit() {
        if (transactionStart != null) {
            transactionStart = null;
            database.writeLock.unlock();
        }
    }

    @Override
    public void rollback() {
        if (transactionStart != null) {
            database.restore(transactionStart);
            transactionStart = null;
            database.writeLock.unlock();
        }
    }

    /** Ends this handle only; a transaction left open is rolled back. */
    @Override
    public void release() {
        rollback();
    }
}

/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

/** A handle on one database: DAOs, transactions, release. */
public interface DbSession {
    <T> RealmDao<T, ?> dao(Class<T> modelClass);

    void beginTransaction();

    void commit();

    void rollback();

    void release();
}

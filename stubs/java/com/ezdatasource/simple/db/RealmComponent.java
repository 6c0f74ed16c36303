/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

/** Describes one Realm database. */
public interface RealmComponent {
    String dbName();

    boolean memoryCache();

    Object realmModule();

    String encryptionKey();
}

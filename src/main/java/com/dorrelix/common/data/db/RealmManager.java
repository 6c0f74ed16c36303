package com.dorrelix.common.data.db;

import com.ezdatasource.simple.db.DbSession;
import com.ezdatasource.simple.db.RealmSession;

/**
 * Database names and sessions. Each family has its own database, so data from different
 * families never meets in one query.
 */
public class RealmManager {

    private static final String DEFAULT_REALM_NAME = "dorrelix";

    /**
     * A new session on the family's own database; the caller releases it.
     */
    public static DbSession getDbSession(long familyId, String realmName, Object realmModule) {
        return new RealmSession(realmName + "_" + familyId, realmModule);
    }

    public static String getRealmName(boolean perFamily) {
        return getRealmName(perFamily, DEFAULT_REALM_NAME);
    }

    /**
     * perFamily false gives the shared name; true marks it as the prefix of per-family databases.
     */
    public static String getRealmName(boolean perFamily, String name) {
        return perFamily ? name + "_family" : name;
    }
}

/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

import com.ezdatasource.simple.db.DbSession;

/** Base of the database data sources: makes and keeps one session. */
public abstract class DbDataSource extends BaseDataSource {

    private DbSession mDbSession;

    public DbDataSource(BaseRepository repository) {
        super(repository);
    }

    protected abstract DbSession newSession();

    public void initDbSession() {
        mDbSession = newSession();
    }

    public DbSession getDbSession() {
        return mDbSession;
    }

    /** One unit of work on a session. */
    public interface DbProcess<T> {
        T process(DbSession session);
    }
}

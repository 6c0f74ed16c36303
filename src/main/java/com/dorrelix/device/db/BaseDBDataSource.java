/*
 * Runs DbProcess callbacks against DbSession objects for subclasses of DbDataSource, and releases
 * each session once its callback finishes.
 */
package com.dorrelix.device.db;

import com.ezdatasource.simple.BaseRepository;
import com.ezdatasource.simple.DbDataSource;
import com.ezdatasource.simple.db.DbSession;

import org.jetbrains.annotations.NotNull;

/**
 * Description : 数据库访问的数据接口封装，可自定义
 */
public abstract class BaseDBDataSource extends DbDataSource{

    public BaseDBDataSource(BaseRepository repository) {
        super(repository);
    }

    protected <T extends Object> T execute(DbProcess<T> dbProcess, DbSession session) {

        T result = null;

        // A null session is replaced by newSession(). A session passed in by the caller is also
        // released in the finally block below.
        if (session == null) {
            session = newSession();
        }

        try{
            result = dbProcess.process(session);
        }finally {
            session.release();
        }

        return result;
    }


    public <T extends Object> T executeTransaction(DbProcess<T> dbProcess, @NotNull DbSession session){

        T result = null;
        session.beginTransaction();

        try {

            result = dbProcess.process(session);
            session.commit();

        }catch (Throwable throwable){
            // Any throwable rolls back the transaction and is not rethrown, so the caller receives
            // null.
            session.rollback();
        }finally {
            session.release();
        }

        return result;
    }
}

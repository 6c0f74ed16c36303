/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Reads and writes one model's table; rows go in and out as detached copies. */
public abstract class RealmDao<T, K> {

    private final Class<T> modelClass;
    private final MemoryDatabase database;
    private ModelHolder<T, K> holder;

    public RealmDao(Class<T> modelClass, DbSession session) {
        this.modelClass = modelClass;
        this.database = ((RealmSession) session).database();
    }

    protected abstract ModelHolder<T, K> newModelHolder();

    private synchronized ModelHolder<T, K> holder() {
        if (holder == null) {
            holder = newModelHolder();
        }
        return holder;
    }

    public List<T> select() {
        return select(new Query());
    }

    @SuppressWarnings("unchecked")
    public List<T> select(Query query) {
        ModelHolder<T, K> holder = holder();
        List<T> result = new ArrayList<>();
        synchronized (database) {
            for (Object row : database.table(modelClass)) {
                T model = (T) row;
                if (query.matches(holder, model)) {
                    result.add(holder.copy(model));
                }
            }
        }
        result.sort(query.order(holder));
        return result;
    }

    public T selectOne(Query query) {
        List<T> rows = select(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insertOrUpdate(T model) {
        insertOrUpdate(Collections.singletonList(model));
    }

    public void insertOrUpdate(List<T> models) {
        if (models == null) {
            return;
        }
        ModelHolder<T, K> holder = holder();
        synchronized (database) {
            List<Object> table = database.table(modelClass);
            for (T model : models) {
                int index = indexOf(table, model);
                if (index < 0) {
                    table.add(holder.copy(model));
                } else {
                    table.set(index, holder.copy(model));
                }
            }
        }
    }

    public void delete(T model) {
        if (model != null) {
            delete(Collections.singletonList(model));
        }
    }

    public void delete(List<T> models) {
        if (models == null) {
            return;
        }
        synchronized (database) {
            List<Object> table = database.table(modelClass);
            for (T model : models) {
                int index = indexOf(table, model);
                if (index >= 0) {
                    table.remove(index);
                }
            }
        }
    }

    /** The row with the model's key value, or -1; a model without a key field matches no row. */
    @SuppressWarnings("unchecked")
    private int indexOf(List<Object> table, T model) {
        ModelField<T, K> key = holder().getKeyField();
        if (key == null) {
            return -1;
        }
        for (int i = 0; i < table.size(); i++) {
            if (Objects.equals(key.getFieldValue((T) table.get(i)), key.getFieldValue(model))) {
                return i;
            }
        }
        return -1;
    }
}

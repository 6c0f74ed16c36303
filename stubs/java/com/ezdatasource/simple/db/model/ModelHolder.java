/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** A model's named fields, its key field, and how to copy it. */
public abstract class ModelHolder<T, K> {

    protected final Map<String, ModelField<T, ?>> fields = new LinkedHashMap<>();
    protected ModelField<T, ?> keyField;

    public abstract T copy(T model);

    public ModelField<T, ?> getField(String fieldName) {
        return fields.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public ModelField<T, K> getKeyField() {
        return (ModelField<T, K>) keyField;
    }
}

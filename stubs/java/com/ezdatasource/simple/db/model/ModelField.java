/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db.model;

/** Reads and writes one named field of a model. */
public abstract class ModelField<T, V> {

    private final String fieldName;

    public ModelField(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public abstract V getFieldValue(T model);

    public abstract void setFieldValue(T model, V value);
}

/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

import com.ezdatasource.simple.db.model.ModelField;
import com.ezdatasource.simple.db.model.ModelHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/** ANDed conditions and sort keys, evaluated through a DAO's model fields. */
public class Query {

    private final List<Object[]> conditions = new ArrayList<>();
    private final List<Object[]> sorts = new ArrayList<>();

    public Query() {
    }

    public Query equalTo(String field, Object value) {
        conditions.add(new Object[]{field, new Object[]{value}});
        return this;
    }

    public Query in(String field, String[] values) {
        conditions.add(new Object[]{field, values.clone()});
        return this;
    }

    public Query sort(String field, boolean ascending) {
        sorts.add(new Object[]{field, ascending});
        return this;
    }

    /** A field that the holder does not list matches nothing. */
    <T> boolean matches(ModelHolder<T, ?> holder, T model) {
        for (Object[] condition : conditions) {
            ModelField<T, ?> field = holder.getField((String) condition[0]);
            if (field == null || Arrays.stream((Object[]) condition[1]).noneMatch(wanted -> same(field.getFieldValue(model), wanted))) {
                return false;
            }
        }
        return true;
    }

    /** Sorts on the keys in call order; a field that the holder does not list reads as null. */
    <T> Comparator<T> order(ModelHolder<T, ?> holder) {
        Comparator<T> order = (a, b) -> 0;
        for (Object[] sort : sorts) {
            ModelField<T, ?> field = holder.getField((String) sort[0]);
            Comparator<T> byField = (a, b) -> field == null ? 0 : compare(field.getFieldValue(a), field.getFieldValue(b));
            order = order.thenComparing((boolean) sort[1] ? byField : byField.reversed());
        }
        return order;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}

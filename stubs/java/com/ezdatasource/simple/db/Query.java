/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only. Realm cannot run on a desktop JVM, so
 * sessions keep their rows in an in-memory store per database name.
 */
package com.ezdatasource.simple.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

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

    /** fieldValue reads a named field of a row, and reports false for a field the model lacks. */
    boolean matches(Function<String, Object[]> fieldValue) {
        for (Object[] condition : conditions) {
            Object[] value = fieldValue.apply((String) condition[0]);
            if (value == null || Arrays.stream((Object[]) condition[1]).noneMatch(wanted -> same(value[0], wanted))) {
                return false;
            }
        }
        return true;
    }

    <T> Comparator<T> order(java.util.function.BiFunction<T, String, Object> fieldValue) {
        Comparator<T> order = (a, b) -> 0;
        for (Object[] sort : sorts) {
            Comparator<T> byField = (a, b) -> compare(fieldValue.apply(a, (String) sort[0]), fieldValue.apply(b, (String) sort[0]));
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

// Stand-in for the Firebase Realtime Database: the value of one node at the time it was read.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final String orderBy;

    DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    /** The children by key, or by the value of their child that orderBy names, then by key. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys come in the stored TreeMap's plain text order, so "10" comes before "9";
                // Firebase instead puts keys that parse as 32-bit integers first, in numeric
                // order.
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue(), null));
            }
        }
        if (orderBy != null) {
            children.sort(Comparator.comparing((DataSnapshot child) -> child.valueOf(orderBy), DataSnapshot::compareValues)
                    .thenComparing(child -> child.key));
        }
        return children;
    }

    private Object valueOf(String child) {
        return value instanceof Map ? ((Map<?, ?>) value).get(child) : null;
    }

    /** Missing values first, then booleans, numbers and text, each by its own order. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int order = Integer.compare(rankA, rank(b));
        if (order != 0 || rankA == 0 || rankA == 4) {
            return order;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Boolean ? Boolean.compare((Boolean) a, (Boolean) b) : ((String) a).compareTo((String) b);
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }

    /** Builds an object through its public empty constructor and its setters. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        if (!(value instanceof Map) || type.isInstance(value)) {
            return value;
        }
        Map<?, ?> node = (Map<?, ?>) value;
        try {
            Object object = type.getConstructor().newInstance();
            for (Method setter : type.getMethods()) {
                String name = setter.getName();
                String property = name.startsWith("set") && setter.getParameterCount() == 1 ? propertyName(name) : null;
                if (property != null && node.containsKey(property)) {
                    setter.invoke(object, convert(node.get(property), setter.getParameterTypes()[0]));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + type.getName(), e);
        }
    }

    /** A getter's or setter's name without "get" or "set", its leading capitals made small. */
    static String propertyName(String methodName) {
        char[] name = methodName.substring(3).toCharArray();
        for (int i = 0; i < name.length && Character.isUpperCase(name[i]); i++) {
            name[i] = Character.toLowerCase(name[i]);
        }
        return new String(name);
    }
}

// Stands in for Firestore's DocumentSnapshot (firebase-firestore is not served here): the fields of one document as
// read (with whether it holds an unconfirmed write of this client); toObject fills a new instance's fields of the same names.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final Map<String, Object> data;
    boolean pendingWrites;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata(pendingWrites);
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Timestamp getTimestamp(String field) {
        Object value = data.get(field);
        // A field holding something other than a Timestamp gives null in this stub, unlike
        // Firestore, which throws a RuntimeException for the wrong type.
        return value instanceof Timestamp ? (Timestamp) value : null;
    }

    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Field field = findField(valueType, entry.getKey());
                if (field != null) {
                    // Any declared field is set here, private ones included, unlike Firestore,
                    // which maps a document only onto public fields and setters.
                    field.setAccessible(true);
                    field.set(object, convert(entry.getValue(), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Timestamp && type == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        if (type == String.class && value != null && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value;
    }
}

// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): the data at one path of the
// in-memory tree, as a listener receives it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The data as a String or as a bean of that class (Firebase's bean rules); null where there is none. */
    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(value, valueType);
    }

    public DataSnapshot child(String path) {
        String[] keys = FirebaseDatabase.segments(path);
        return new DataSnapshot(keys.length == 0 ? key : keys[keys.length - 1], FirebaseDatabase.at(value, keys));
    }

    /** The children in Firebase's key order; none for a leaf or a missing node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}

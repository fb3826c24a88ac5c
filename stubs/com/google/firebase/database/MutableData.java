// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): the data at a transaction's
// path, or at a path below it, as its handler reads and changes it.
package com.google.firebase.database;

import java.util.Arrays;

public class MutableData {

    final MutableData top;
    private final String[] keys;
    /** The transaction's whole data; held by the top only. */
    Object value;

    MutableData(Object value) {
        this.top = this;
        this.keys = new String[0];
        this.value = value;
    }

    private MutableData(MutableData top, String[] keys) {
        this.top = top;
        this.keys = keys;
    }

    public MutableData child(String path) {
        String[] below = FirebaseDatabase.segments(path);
        String[] joined = Arrays.copyOf(keys, keys.length + below.length);
        System.arraycopy(below, 0, joined, keys.length, below.length);
        return new MutableData(top, joined);
    }

    /** The data as a String or a bean of that class; null where there is none. */
    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(FirebaseDatabase.at(top.value, keys), valueType);
    }

    public void setValue(Object value) {
        top.value = FirebaseDatabase.put(top.value, keys, 0, BeanMapper.toTree(value));
    }
}

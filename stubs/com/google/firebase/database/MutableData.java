// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): the data at a transaction's
// path, as its handler reads and changes it.
package com.google.firebase.database;

public class MutableData {

    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    /** The data as a String or a bean of that class; null where there is none. */
    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(value, valueType);
    }

    public void setValue(Object value) {
        this.value = BeanMapper.toTree(value);
    }
}

// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): turns what the app writes into
// the tree's values, and the tree's values into Strings and beans, by Firebase's bean rules.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class BeanMapper {

    private BeanMapper() {
    }

    /** A value as the tree stores it: a leaf, or a sorted map with no null and no empty child. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            boolean whole = !(value instanceof Double || value instanceof Float);
            return whole ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
        }
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : properties(value);
        TreeMap<String, Object> children = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) {
                children.put(String.valueOf(entry.getKey()), child);
            }
        }
        return children.isEmpty() ? null : children;
    }

    /** A bean's properties from its getters (and public fields), nulls left out. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> properties = new HashMap<>();
        try {
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    properties.put(field.getName(), field.get(bean));
                }
            }
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                boolean getter = name.startsWith("get") && name.length() > 3 && !name.equals("getClass")
                        || name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class;
                if (getter && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())) {
                    properties.put(propertyName(name.substring(name.startsWith("is") ? 2 : 3)), method.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read the properties of " + bean.getClass().getName(), e);
        }
        return properties;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            if (!(value instanceof String)) {
                throw new IllegalStateException("Failed to convert a value of type " + value.getClass().getName() + " to String");
            }
            return (T) value;
        }
        // Only String and bean targets are handled, unlike Firebase, which also converts numbers,
        // booleans and lists; a Long stored for an int, long or Long property throws here.
        if (!(value instanceof Map)) {
            throw new IllegalStateException("Can't convert an object of type " + value.getClass().getName() + " to type " + type.getName());
        }
        return toBean((Map<?, ?>) value, type);
    }

    /** A bean made with its no-argument constructor; each key goes to its setter, else to the field of that name. */
    private static <T> T toBean(Map<?, ?> values, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : type.getMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3 && method.getParameterCount() == 1) {
                    setters.put(propertyName(method.getName().substring(3)), method);
                }
            }
            Map<String, Field> fields = new HashMap<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !fields.containsKey(field.getName())) {
                        fields.put(field.getName(), field);
                    }
                }
            }
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                Method setter = setters.get((String) entry.getKey());
                Field field = fields.get((String) entry.getKey());
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
                } else if (field != null) {
                    // When no setter matches, Firebase fills only public fields, but this sets
                    // private and package-private fields too.
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make a " + type.getName() + " from the database", e);
        }
    }

    /** getFE_totalAds -> fe_totalAds, getIsBan -> isBan: the leading run of capitals lowered. */
    private static String propertyName(String name) {
        int capitals = 0;
        while (capitals < name.length() && Character.isUpperCase(name.charAt(capitals))) {
            capitals++;
        }
        return name.substring(0, capitals).toLowerCase(Locale.ROOT) + name.substring(capitals);
    }
}

// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves and whose server can't be had: the whole tree is held in memory for the process, and listeners are
// called as the Firebase client calls them, on the main thread after the registering or writing call returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Firebase's child order: keys that are 32-bit integers first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInteger(a), y = asInteger(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    /** null, a String, Long, Double or Boolean leaf, or a sorted map of children; never changed once stored. */
    private Object root;
    private final List<Listening> listenings = new ArrayList<>();
    private boolean used;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        used = true;
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The tree lives in this process's memory whether or not the app asks for a disk cache; as in Firebase, the
     *  cache can only be asked for before the first use of the database. */
    public void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new DatabaseException("setPersistenceEnabled() must be called before any other use of the database");
        }
    }

    synchronized Object get(String path) {
        return at(root, segments(path));
    }

    /** The node at these keys below the given one; null where there is none. */
    static Object at(Object node, String[] keys) {
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Writes each value (null removes) at its path, then lets the listeners see the change. */
    Task<Void> write(Map<String, Object> values) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                root = put(root, segments(entry.getKey()), 0, BeanMapper.toTree(entry.getValue()));
            }
        }
        post(this::deliver);
        return Tasks.forResult(null);
    }

    void listen(String path, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
        synchronized (this) {
            listenings.add(new Listening(path, valueListener, childListener, once));
        }
        post(this::deliver);
    }

    /** Stops telling this listener of the data at this path. */
    synchronized void unlisten(String path, Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        listenings.removeIf(listening -> listening.path.equals(path)
                && (listening.valueListener == listener || listening.childListener == listener));
    }

    /** Runs the handler on the data at the path and stores what it returns, with no other write in between. */
    void transact(String path, Transaction.Handler handler) {
        Transaction.Result result;
        synchronized (this) {
            result = handler.doTransaction(new MutableData(get(path)));
            if (result.committed) {
                write(Collections.singletonMap(path, result.value));
            }
        }
        post(() -> handler.onComplete(null, result.committed, new DataSnapshot(null, get("")).child(path)));
    }

    private void deliver() {
        List<Listening> current;
        synchronized (this) {
            current = new ArrayList<>(listenings);
        }
        for (Listening listening : current) {
            boolean stillListening;
            synchronized (this) {
                stillListening = listenings.contains(listening);
            }
            if (stillListening) { // not removed by an earlier listener of this change
                listening.deliver(get(listening.path));
            }
        }
    }

    static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = put(children.get(keys[index]), keys, index + 1, value);
        if (child == null) {
            children.remove(keys[index]);
        } else {
            children.put(keys[index], child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    static String[] segments(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private static Integer asInteger(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One listener on one path, with the data it was last told of. */
    private class Listening {
        final String path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        boolean told;
        Object last;

        Listening(String path, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        void deliver(Object now) {
            if (told && Objects.equals(now, last)) {
                return;
            }
            Object before = last;
            told = true;
            last = now;
            if (once) {
                synchronized (FirebaseDatabase.this) {
                    listenings.remove(this);
                }
            }
            String[] keys = segments(path);
            if (valueListener != null) {
                valueListener.onDataChange(new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], now));
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
            Map<?, ?> children = now instanceof Map ? (Map<?, ?>) now : Collections.emptyMap();
            for (Map.Entry<?, ?> entry : old.entrySet()) {
                if (!children.containsKey(entry.getKey())) {
                    childListener.onChildRemoved(new DataSnapshot((String) entry.getKey(), entry.getValue()));
                }
            }
            String previous = null;
            // Adds and changes interleave in key order here; Firebase sends all adds before any
            // change.
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                String key = (String) entry.getKey();
                DataSnapshot snapshot = new DataSnapshot(key, entry.getValue());
                if (!old.containsKey(key)) {
                    childListener.onChildAdded(snapshot, previous);
                } else if (!Objects.equals(old.get(key), entry.getValue())) {
                    childListener.onChildChanged(snapshot, previous);
                }
                previous = key;
            }
        }
    }
}

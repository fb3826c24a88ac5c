// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): a change of the data at one
// path that DatabaseReference.runTransaction makes atomically in the in-memory tree.
package com.google.firebase.database;

public class Transaction {

    private Transaction() {
    }

    /** Computes the new data from the current, then hears whether it was stored. */
    public interface Handler {

        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /** Whether to store the data, and which. */
    public static class Result {

        final boolean committed;
        final Object value;

        private Result(boolean committed, Object value) {
            this.committed = committed;
            this.value = value;
        }
    }

    public static Result success(MutableData data) {
        return new Result(true, data.top.value);
    }

    public static Result abort() {
        return new Result(false, null);
    }
}

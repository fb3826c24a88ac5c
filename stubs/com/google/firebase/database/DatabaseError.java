// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): why a listener was cancelled.
// The in-memory tree never cancels one, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

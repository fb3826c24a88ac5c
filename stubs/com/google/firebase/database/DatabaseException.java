// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): a call that the database refuses.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}

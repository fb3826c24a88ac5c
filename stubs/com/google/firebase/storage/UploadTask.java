// Stands in for Firebase Cloud Storage (com.google.firebase:firebase-storage): names the result of putFile.
package com.google.firebase.storage;

public class UploadTask {

    private UploadTask() {
    }

    /** What a finished upload hands to its listeners. */
    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}

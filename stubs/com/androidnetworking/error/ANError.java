// Replaces Fast Android Networking (com.amitshekhar.android:android-networking), which no registry here serves:
// why a request failed.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}

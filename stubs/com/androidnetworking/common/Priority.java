// Replaces Fast Android Networking (com.amitshekhar.android:android-networking), which no registry here serves:
// how soon a request should run; every request here runs at once on its own thread.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}

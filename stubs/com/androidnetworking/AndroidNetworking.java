// Replaces Fast Android Networking (com.amitshekhar.android:android-networking), which no registry here serves:
// the one chain the app uses, a GET whose JSON body comes back on the main thread. When the JVM system property
// androidnetworking.redirect holds a base address (such as http://127.0.0.1:8089), every request goes there with
// its path and query kept, so that runs and tests reach the web stand-ins of this machine, never the real hosts.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}

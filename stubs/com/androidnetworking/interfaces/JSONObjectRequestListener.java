// Replaces Fast Android Networking (com.amitshekhar.android:android-networking), which no registry here serves:
// told of a request's JSON body or of its failure.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}

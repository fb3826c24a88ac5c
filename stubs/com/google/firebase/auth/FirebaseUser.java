// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): one account of FirebaseAuth's.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    private boolean emailVerified;

    FirebaseUser(String uid, boolean emailVerified) {
        this.uid = uid;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** There is no mail here: sending the link verifies the address, as opening the mail would. */
    public Task<Void> sendEmailVerification() {
        // Firebase sets this only on a later reload().
        emailVerified = true;
        return Tasks.forResult(null);
    }
}

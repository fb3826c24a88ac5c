// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): what a Google sign-in hands over.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}

// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): the outcome of a sign-in, after which
// FirebaseAuth's current user is the account signed in.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}

// Stand-in for Firebase's FirebaseAuth: currentUser is null, as nobody signs in to Firebase here.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }
}

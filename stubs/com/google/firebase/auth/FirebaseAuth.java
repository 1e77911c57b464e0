// Stand-in for Firebase's FirebaseAuth: f is the current user, null as nobody signs in to Firebase here.
package com.google.firebase.auth;

import c.g.c.o.p;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public p f;

    public static FirebaseAuth getInstance() {
        return instance;
    }
}

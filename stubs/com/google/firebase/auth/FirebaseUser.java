// Stand-in for Firebase's FirebaseUser.
package com.google.firebase.auth;

public class FirebaseUser {
}

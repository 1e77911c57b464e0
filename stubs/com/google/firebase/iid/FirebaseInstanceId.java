// Stand-in for Firebase's FirebaseInstanceId: f() the instance, j() its token, g() the token in a finished
// task. The token is generated here once per run.
package com.google.firebase.iid;

import c.g.b.b.o.i0;
import c.g.b.b.o.k;
import c.g.c.v.o;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId f() {
        return instance;
    }

    public String j() {
        return token;
    }

    public k<o> g() {
        return new i0<>(new o(token), null);
    }
}

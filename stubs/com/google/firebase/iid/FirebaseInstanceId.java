// Stand-in for Firebase's FirebaseInstanceId: f() the instance, j() its token, g() the token in a finished
// task. The token is generated here once per run.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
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

    public Task<o> g() {
        return new TaskImpl<>(new o(token), null);
    }
}

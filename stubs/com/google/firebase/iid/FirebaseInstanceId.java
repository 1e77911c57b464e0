// Stand-in for Firebase's FirebaseInstanceId: the token, also in a finished task. The token is generated
// here once per run.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        // Never null here; the real getToken can return null before a token exists.
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new TaskImpl<>(new InstanceIdResult(token), null);
    }
}

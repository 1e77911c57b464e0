// Stand-in for Google Play services Tasks' Tasks: finished tasks holding a result or a failure.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new TaskImpl<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception error) {
        // A null error gives a successful task here; the real forException rejects null.
        return new TaskImpl<>(null, error);
    }
}

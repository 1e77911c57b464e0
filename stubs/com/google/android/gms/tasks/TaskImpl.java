// Stand-in for the Tasks library's own Task implementation (an internal class, zzu in play-services-tasks
// 17.2.0): a finished task holding a result or a failure.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final TResult result;
    public final Exception error;

    public TaskImpl(TResult result, Exception error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public boolean isSuccessful() {
        return error == null;
    }

    @Override
    public TResult getResult() {
        if (error != null) {
            // Throws IllegalStateException, where the real Task throws RuntimeExecutionException
            // wrapping the failure.
            throw new IllegalStateException(error);
        }
        return result;
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (type.isInstance(error)) {
            throw type.cast(error);
        }
        return getResult();
    }

    /** The task is already finished, so the listener runs on the executor at once. */
    public Task<TResult> addOnCompleteListener(Executor executor, final OnCompleteListener<TResult> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(TaskImpl.this);
            }
        });
        return this;
    }
}

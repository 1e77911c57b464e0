// Stand-in for Google Play services Tasks' task implementation: a finished task holding a result or a failure.
package c.g.b.b.o;

import java.util.concurrent.Executor;

public final class i0<T> extends k<T> {
    public final T result;
    public final Exception error;

    public i0(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public boolean l() {
        return error == null;
    }

    @Override
    public T i() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return result;
    }

    @Override
    public <X extends Throwable> T j(Class<X> type) throws X {
        if (type.isInstance(error)) {
            throw type.cast(error);
        }
        return i();
    }

    /** addOnCompleteListener: the task is already finished, so the listener runs on the executor at once. */
    public k<T> n(Executor executor, final e_2<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(i0.this);
            }
        });
        return this;
    }
}

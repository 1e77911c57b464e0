// Stand-in for Google Play services Tasks' TaskExecutors: a is the main thread.
package c.g.b.b.o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}

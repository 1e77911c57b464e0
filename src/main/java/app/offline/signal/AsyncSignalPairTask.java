/*
 * Works as a Callable. Its call blocks the calling thread until both futures finish, then returns
 * their results as one pair.
 */
package app.offline.signal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Waits for both futures and combines their results into a {@link SignalPair}.
 */
public final class AsyncSignalPairTask implements Callable
{
    public final SignalFuture jsonFuture;
    public final SignalFuture signalFuture;

    public AsyncSignalPairTask(SignalFuture jsonFuture, SignalFuture signalFuture)
    {
        this.jsonFuture = jsonFuture;
        this.signalFuture = signalFuture;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException
    {
        // Waits on jsonFuture first, then on signalFuture. Exceptions from either get pass to the
        // caller, and a result of the wrong type fails the cast.
        return new SignalPair((JSONObject) jsonFuture.get(), (SignalData) signalFuture.get());
    }
}

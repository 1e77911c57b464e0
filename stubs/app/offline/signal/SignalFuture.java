// Stand-in for the Mobile Ads SDK's future of an offline signal result.
package app.offline.signal;

import java.util.concurrent.ExecutionException;

public interface SignalFuture
{
    Object get() throws InterruptedException, ExecutionException;
}

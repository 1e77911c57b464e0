// Stand-in for the Mobile Ads SDK's callback on getting the offline signal database.
package app.offline.signal;

public interface DatabaseCallback
{
    void onSuccess(Object result);

    void onFailure(Throwable e);
}

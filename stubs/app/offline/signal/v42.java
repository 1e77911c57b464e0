// Stand-in for the Google Mobile Ads SDK's InitializationStatus of the settings manager.
package app.offline.signal;

public class v42
{
    public final u42 manager;

    public v42(u42 manager)
    {
        this.manager = manager;
    }
}

// Stand-in for the Google Mobile Ads SDK's parcel carrying a RequestConfiguration to the settings service.
package app.offline.signal;

import com.google.android.gms.ads.RequestConfiguration;

public class o52
{
    public final RequestConfiguration configuration;

    public o52(RequestConfiguration configuration)
    {
        this.configuration = configuration;
    }
}

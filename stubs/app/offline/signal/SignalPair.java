// Stand-in for the Mobile Ads SDK's pair of an offline signal's JSON and its value.
package app.offline.signal;

import org.json.JSONObject;

public final class SignalPair
{
    public final JSONObject json;
    public final SignalData data;

    public SignalPair(JSONObject json, SignalData data)
    {
        this.json = json;
        this.data = data;
    }
}

// Stand-in for the Mobile Ads SDK's offline signal value paired with its JSON.
package app.offline.signal;

public class SignalData
{
}

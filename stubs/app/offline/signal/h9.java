// Stand-in for the Google Mobile Ads SDK's mediation adapter creator.
package app.offline.signal;

public class h9
{
}

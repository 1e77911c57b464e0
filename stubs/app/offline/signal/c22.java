// Stand-in for the Google Mobile Ads SDK's client factory that i22 builds the settings service from.
package app.offline.signal;

public class c22
{
}

// Stand-in for the Google Mobile Ads SDK's feature flag: a named default value.
package app.offline.signal;

public class z52<T>
{
    public final T value;

    public z52(T value)
    {
        this.value = value;
    }
}

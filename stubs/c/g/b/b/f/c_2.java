// Stand-in for Google Play services' LifecycleDelegate (obfuscated): the type of a map fragment's delegate.
package c.g.b.b.f;

public interface c_2 {
}

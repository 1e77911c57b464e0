// Stand-in for Google Play services' ObjectWrapper: carries one object across the stand-in delegates.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}

// Stand-in for Google Play services' LifecycleActivity (obfuscated): the activity a client is auto-managed by.
package c.g.b.b.e.m.o;

import androidx.fragment.app.FragmentActivity;

public final class i_2 {
    public final FragmentActivity activity;

    public i_2(FragmentActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for Google Play services' LifecycleActivity: the activity a client is auto-managed by.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.FragmentActivity;

public final class LifecycleActivity {
    public final FragmentActivity activity;

    public LifecycleActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for Google Play services' GoogleApiClient, its Builder and its OnConnectionFailedListener.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClient {
    public final Set<String> apis;
    public LifecycleActivity autoManager;
    public boolean connected;

    GoogleApiClient(Set<String> apis, LifecycleActivity autoManager) {
        this.apis = apis;
        this.autoManager = autoManager;
    }

    public void connect() {
        // Connects at once with no callbacks, while the real client connects asynchronously.
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void stopAutoManage(FragmentActivity activity) {
        autoManager = null;
    }

    public void disconnect() {
        connected = false;
    }

    public static final class Builder {
        public final Context context;
        public final Set<String> apis = new HashSet<>();
        public int clientId = -1;
        public OnConnectionFailedListener connectionFailedListener;
        public LifecycleActivity lifecycleActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(String api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            // No check that an API was added; the real build rejects an empty API set.
            return new GoogleApiClient(apis, lifecycleActivity);
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}

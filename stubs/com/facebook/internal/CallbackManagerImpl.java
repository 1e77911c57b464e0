// Stand-in for Facebook's CallbackManagerImpl: callbacks by request code (callbacks per manager,
// staticCallbacks shared); Callback and RequestCodeOffset as the SDK nests them.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Never dispatches results in this stub; the SDK's onActivityResult routes them to these callbacks
 * by request code.
 */
public class CallbackManagerImpl implements CallbackManager {
    public static final Map<Integer, Callback> staticCallbacks = new HashMap<>();

    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login;

        public int toRequestCode() {
            return 0xface + ordinal();
        }
    }
}

// Stand-in for Facebook's CallbackManager.
package com.facebook;

/**
 * Empty here; the SDK's interface declares onActivityResult.
 */
public interface CallbackManager {
}

// Stand-in for Fast Android Networking's StringRequestListener: onResponse(text) answer, onError(error) failure.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError error);
}

// Stand-in for Facebook's GraphRequest: executeAsync() answers "me" with the requested fields of the
// token's profile, on the main thread. MeRequestCallback is the Callback that newMeRequest makes (an
// anonymous class in the SDK): it passes the object on to a GraphJSONObjectCallback.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public final AccessToken token;
    public final String graphPath;
    public Bundle parameters;
    public final Callback callback;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, String httpMethod, Callback callback) {
        this.token = token;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /**
     * Answers from the token's stored profile with no network call, and any path other than "me"
     * or a token without a profile gives a null object, where the SDK would query the Graph API.
     */
    public void executeAsync() {
        JSONObject answer = null;
        if ("me".equals(graphPath) && token != null && token.profile != null) {
            answer = token.profile;
            String fields = parameters == null ? null : parameters.getString("fields");
            if (fields != null) {
                answer = new JSONObject();
                try {
                    for (String field : fields.split(",")) {
                        if (token.profile.has(field)) {
                            answer.put(field, token.profile.get(field));
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        final GraphResponse response = new GraphResponse(answer);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(response);
            }
        });
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static final class MeRequestCallback implements Callback {
        public final GraphJSONObjectCallback callback;

        public MeRequestCallback(GraphJSONObjectCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCompleted(GraphResponse response) {
            callback.onCompleted(response.json, response);
        }
    }
}

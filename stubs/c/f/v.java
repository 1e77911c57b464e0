// Stand-in for Facebook's GraphRequest (obfuscated): e() answers "me" with the requested fields of the
// token's profile, on the main thread; f holds the parameters, e_2 is GraphJSONObjectCallback.
package c.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class v {
    public final a_2 token;
    public final String graphPath;
    public Bundle f;
    public final u callback;

    public v(a_2 token, String graphPath, Bundle parameters, String httpMethod, u callback) {
        this.token = token;
        this.graphPath = graphPath;
        this.f = parameters;
        this.callback = callback;
    }

    public void e() {
        JSONObject answer = null;
        if ("me".equals(graphPath) && token != null && token.profile != null) {
            answer = token.profile;
            String fields = f == null ? null : f.getString("fields");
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
        final z response = new z(answer);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(response);
            }
        });
    }

    public interface e_2 {
        void a(JSONObject object, z response);
    }
}

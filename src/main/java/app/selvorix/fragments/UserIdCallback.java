/*
 * Receives the Graph "me" response that FacebookLoginClickListener requests and prints the user's
 * id; the fragment passed to the constructor is not stored.
 */
package app.selvorix.fragments;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {

    public UserIdCallback(LoginFragment loginFragment) {

    }


    @Override
    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
                /* handle the result */
        try {
            // getString throws when "id" is absent, and that exception is only printed.
            String id = object.getString("id");
            System.out.println(id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns the Facebook profile reply into the login fragment's user fields and passes them on to the
 * server login. It copies name, id and email onto the host, stores the picture's data.url in
 * host.authToken, then percent-encodes that URL into host.profilePic before calling
 * host.loginWithServer. Any missing key aborts with an error toast, and fields copied before the
 * failing key stay set on the host.
 */
package app.selvorix.fragments;

import android.util.Log;
import android.widget.Toast;

import dorlevia.selvorixApp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {

    public final LoginFragment host;

    public FacebookProfileCallback(LoginFragment host) {
        this.host = host;
    }

    @Override
    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {


        Log.e("User Data", object.toString());
        String jsonresult = object.toString();

        try {

            JSONObject jsonObject = new JSONObject(jsonresult);
            host.name = jsonObject.getString("name");
            // Turns encoded spaces back into spaces, so "A%20B" becomes "A B".
            host.name = host.name.replace("%20", " ");
            host.userId = jsonObject.getString("id");
            host.email = jsonObject.getString("email");

            JSONObject object_picture = jsonObject.getJSONObject("picture");

            Log.e("Frag_Setting", "onCompleted:" + object_picture);

            JSONObject obj_url_picture = object_picture.getJSONObject("data");

            // The picture URL sits two objects deep, under picture.data.url.
            host.authToken = obj_url_picture.getString("url");

            Log.e("Frag_Setting", "onCompleted: " + host.authToken);

            if (host.name != null) {

                try {
                    String imgUrl = URLEncoder.encode(host.authToken, "utf-8");
                    host.profilePic = String.valueOf(imgUrl);

                    // Runs only when encoding succeeded, with an empty string as the second
                    // argument.
                    host.loginWithServer(host.email, "", host.name);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.d("fbimage", "" + host.profilePic);
            }


        } catch (JSONException e) {
            // Reached when name, id, email, picture or picture.data.url is absent, for example
            // when the account gives no email.
            Toast.makeText(host.context, host.getString(R.string.email_error), Toast.LENGTH_SHORT).show();
        }
    }
}

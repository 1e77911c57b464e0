package app.selvorix.fragments;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdCallback implements c.f.v.e_2 {

    public UserIdCallback(LoginFragment loginFragment) {

    }


    @Override
    public void a(JSONObject object, c.f.z response) {
                /* handle the result */
        try {
            String id = object.getString("id");
            System.out.println(id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * A Volley StringRequest that carries the registration fields as form parameters through
 * getParams. Volley reads these when it builds the body for methods that have one. The HTTP method
 * and URL come from the caller.
 */
package app.listeners;

import dorlevia.selvorixApp.Activity.Registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class RegistrationRequest extends StringRequest {
    public final Registration registration;
    public final String name;
    public final String email;
    public final String password;
    public final String phone;

    public RegistrationRequest(Registration registration, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String name, String email, String password, String phone) {
        super(method, url, responseListener, errorListener);
        this.registration=registration;
        this.name=name;
        this.email=email;
        this.password=password;
        this.phone=phone;

    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // device_type is always sent as the fixed string "1".
        String deviceType = "1";
        params.put("name", name);
        params.put("email", email);
        params.put("password", password);
        params.put("phone", phone);

        // fcmToken is read from the activity when Volley calls getParams, not when the request is
        // constructed, so the value current at send time is used.
        params.put("device_token", registration.fcmToken);
        params.put("device_type", deviceType);

        return params;
    }
}

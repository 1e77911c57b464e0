// Stand-in for Fast Android Networking's JSONObjectRequestListener (obfuscated): b(json) answer, a(error) failure.
package c.c.f;

import org.json.JSONObject;

public interface f_2 {
    void b(JSONObject response);

    void a(c.c.c.a_2 error);
}

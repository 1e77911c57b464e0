// Stand-in for Facebook's GraphResponse (obfuscated): the answered object, null when there is none.
package c.f;

import org.json.JSONObject;

public final class z {
    public final JSONObject json;

    public z(JSONObject json) {
        this.json = json;
    }
}

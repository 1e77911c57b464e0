// Stand-in for Firebase's RemoteMessage (obfuscated): d() is the data payload.
package c.g.c.z;

import java.util.Map;

public final class t {
    private final Map<String, String> data;

    public t(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> d() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }
}

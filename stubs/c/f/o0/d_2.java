// Stand-in for Facebook's CallbackManagerImpl (obfuscated): callbacks by request code (a per manager,
// b shared); a_2 is its Callback, b_2 its RequestCodeOffset.
package c.f.o0;

import android.content.Intent;

import c.f.g_2;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements g_2 {
    public static final Map<Integer, a_2> b = new HashMap<>();

    public final Map<Integer, a_2> a = new HashMap<>();

    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }

    public enum b_2 {
        Login;

        /** toRequestCode */
        public int b() {
            return 0xface + ordinal();
        }
    }
}

// Stand-in for Google Play services' GoogleApiClient (obfuscated): d() connect, j() isConnected,
// n(activity) stopAutoManage, f() disconnect; a_2 is its Builder, c_2 its OnConnectionFailedListener.
package c.g.b.b.e.m;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import c.g.b.b.e.m.o.i_2;

import java.util.HashSet;
import java.util.Set;

public class f_2 {
    public final Set<String> apis;
    public i_2 autoManager;
    public boolean connected;

    f_2(Set<String> apis, i_2 autoManager) {
        this.apis = apis;
        this.autoManager = autoManager;
    }

    public void d() {
        connected = true;
    }

    public boolean j() {
        return connected;
    }

    public void n(FragmentActivity activity) {
        autoManager = null;
    }

    public void f() {
        connected = false;
    }

    public static class a_2 {
        public final Context context;
        public final Set<String> apis = new HashSet<>();
        public int i = -1;
        public c_2 j;
        public i_2 h;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(String api) {
            apis.add(api);
            return this;
        }

        public f_2 b() {
            return new f_2(apis, h);
        }
    }

    public interface c_2 {
        void x0(c.g.b.b.e.b_2 result);
    }
}

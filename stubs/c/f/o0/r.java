// Stand-in for R8's merged static host c.f.o0.r: Google Play services' Preconditions (h, d, n),
// GoogleSignIn.getClient (G) and ApiExceptionUtil.fromStatus (F).
package c.f.o0;

import android.content.Context;
import android.os.Looper;

import c.g.b.b.b.a.e.a_2;
import c.g.b.b.e.m.b_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class r {
    public static void h(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void d(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T n(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static a_2 G(Context context, GoogleSignInOptions options) {
        return new a_2(context, options);
    }

    public static b_2 F(Status status) {
        return new b_2(status);
    }
}

// Stand-in for Google Play services' ApiException (obfuscated): a failed call's Status.
package c.g.b.b.e.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.code + ": sign-in failed");
        this.status = status;
    }
}

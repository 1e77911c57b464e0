package app.adapters;

import android.widget.Toast;

/**
 * Ad callbacks for the nearby list: closing, failing and leaving the app each show a toast, the
 * failure toast including the error code.
 */
public class NearbyAdListener2 extends c.g.b.b.a.b_2 {
    public final NearbyPlaceAdapter owner;

    public NearbyAdListener2(NearbyPlaceAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void a() {
        Toast.makeText(owner.context, "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(int errorCode) {
        Toast.makeText(owner.context, "Ad failed to load! error code: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void d() {
        Toast.makeText(owner.context, "Ad left application!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}

// Stand-in for Facebook's GraphRequest.Callback made by newMeRequest (obfuscated): passes the object on.
package c.f;

public final class u {
    public final v.e_2 callback;

    public u(v.e_2 callback) {
        this.callback = callback;
    }

    void a(z response) {
        callback.a(response.json, response);
    }
}

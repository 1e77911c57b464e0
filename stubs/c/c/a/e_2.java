// Stand-in for Fast Android Networking's ANRequest (obfuscated): the request c.c.g.a_2 sends. e_3 builds a
// GET, f_2 a multipart POST; f is the response type, x_2/y the JSON/string listener, D the upload progress listener.
package c.c.a;

import c.c.h.b_2;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2<T extends e_2> {
    public final String url;
    /** The multipart files and string parts; null for a GET. */
    public final Map<String, File> files;
    public final Map<String, b_2> parts;
    public final i_2 priority;
    public j_2 f;
    public c.c.f.f_2 x_2;
    public c.c.f.j_2 y;
    public c.c.f.k D;

    public e_2(e_3 builder) {
        url = builder.url;
        files = null;
        parts = null;
        priority = null;
    }

    public e_2(f_2 builder) {
        url = builder.url;
        files = builder.files;
        parts = builder.f;
        priority = builder.a;
    }

    /** GetRequestBuilder */
    public static class e_3<T extends e_3> {
        public final String url;

        public e_3(String url) {
            this.url = url;
        }
    }

    /** MultiPartBuilder: a(key, file) adds a file, f holds the string parts, a the priority. */
    public static class f_2 {
        public final String url;
        public final Map<String, File> files = new LinkedHashMap<>();
        public final HashMap<String, b_2> f = new HashMap<>();
        public i_2 a;

        public f_2(String url) {
            this.url = url;
        }

        public f_2 a(String key, File file) {
            files.put(key, file);
            return this;
        }
    }
}

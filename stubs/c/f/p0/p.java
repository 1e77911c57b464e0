// Stand-in for a Facebook login Fragment (obfuscated) that the profile screen opens; it shows nothing.
package c.f.p0;

import androidx.fragment.app.Fragment;

public class p extends Fragment {
}

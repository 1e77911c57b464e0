// Stand-in for the Google Maps SDK's SupportMapFragment: a Fragment showing a plain map placeholder whose
// delegate (created in onCreate) hands queued and later callbacks their GoogleMap.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c.g.b.b.f.c_2;
import c.g.b.b.k.j_2;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    public final b_2 c_4 = new b_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_4.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(170, 210, 160));
        return placeholder;
    }

    /** Holds the delegate once created (a) and the callbacks queued before that (h). */
    public static final class b_2 {
        public c_2 a;
        public final List<OnMapReadyCallback> h = new ArrayList<>();

        void create() {
            if (a != null) {
                return;
            }
            a_2 delegate = new a_2();
            a = delegate;
            try {
                for (OnMapReadyCallback callback : h) {
                    delegate.b.x5(new j_2(callback));
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            h.clear();
        }
    }

    /** The created delegate; b is the delegate of the one map this fragment shows. */
    public static final class a_2 implements c_2 {
        public final GoogleMap.Delegate b = new GoogleMap().a;
    }
}

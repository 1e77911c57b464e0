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

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    /**
     * Only onCreate reaches the helper; the real fragment forwards its other lifecycle calls to
     * its delegate too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHelper.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain coloured View instead of a map, so no tiles, markers or camera are shown.
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(170, 210, 160));
        return placeholder;
    }

    /** Holds the delegate once created and the callbacks queued before that. */
    public static final class LifecycleHelper {
        public LifecycleDelegate delegate;
        public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

        void create() {
            if (delegate != null) {
                return;
            }
            FragmentLifecycleDelegate created = new FragmentLifecycleDelegate();
            delegate = created;
            try {
                for (OnMapReadyCallback callback : pendingCallbacks) {
                    created.fragmentDelegate.getMapAsync(new MapReadyCallbackWrapper(callback));
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            pendingCallbacks.clear();
        }
    }

    /** The created delegate; fragmentDelegate is the delegate of the one map this fragment shows. */
    public static final class FragmentLifecycleDelegate implements LifecycleDelegate {
        public final GoogleMap.Delegate fragmentDelegate = new GoogleMap().a;
    }
}

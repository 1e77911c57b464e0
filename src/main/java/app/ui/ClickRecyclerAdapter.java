/*
 * Turns taps on RecyclerView rows into position callbacks without consuming any touch events. It
 * is registered as an item touch listener, and each intercepted event over a row is fed to a
 * GestureDetector. The callback fires only when the detector reports a completed single tap.
 * Scrolling and the rows' own handling carry on as normal.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

public class ClickRecyclerAdapter implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public ItemClickCallback listener;

    public ClickRecyclerAdapter(FragmentActivity context, ItemClickCallback callback) {
        this.listener = callback;
        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true on the
        // finger-up event of a single tap, which is the signal checked in onInterceptTouchEvent.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events that fall outside every row give a null child, so they never reach the detector
        // and never trigger a click.
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position comes from the adapter, not from the child's index among visible views,
            // so it matches the data list even after scrolling.
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        // Always returns false so the RecyclerView keeps handling the gesture, such as scrolling,
        // itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }
}

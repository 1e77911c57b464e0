/*
 * Exercises MainActivity's bottom tabs and the home tab's VenueFragment. The fragment helper idles
 * the main looper and returns whatever sits in the container, so each check reads the tab attached
 * by the last click. rows gives -1 until a list has both an adapter and laid-out children, so
 * waits hold until rows are visible, not merely counted. tap and the search-field loop send
 * synthetic touch events so the views' touch handling runs as for a finger, and assertOpened reads
 * one started intent then demands no second, catching double launches. The last tests cover a
 * stopped backend and error listeners called after the activity is destroyed.
 */
package dorlevia.selvorixApp;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.selvorix.fragments.FavouriteErrorListener;
import app.selvorix.fragments.FavouriteFallbackErrorListener;
import app.selvorix.fragments.FavouriteFragment;
import app.selvorix.fragments.LogToastErrorListener;
import app.selvorix.fragments.LoginFragment;
import app.selvorix.fragments.SettingFragment;
import app.selvorix.fragments.ToastErrorListener;
import app.selvorix.fragments.UserProfileFragment;
import app.selvorix.fragments.VenueFragment;
import dorlevia.selvorixApp.Activity.BestPlace_Activity;
import dorlevia.selvorixApp.Activity.CategoryListActivity;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.Location_Activty;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;
import server.Server;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the main screen, its tabs and the home tab. */
public class MainScreenTest extends AppTest {

    @Test
    public void homeTabFillsItsThreeListsAndEachTapOpensItsScreen() {
        // The saved location name fills the search field, which is why the clear icon starts
        // visible.
        pref("location", "Ahmedabad");
        pref("latitude", "23.05136");
        pref("longitude", "72.55981");
        MainActivity main = start(MainActivity.class);
        VenueFragment home = (VenueFragment) fragment(main);
        assertEquals("Ahmedabad", home.mSearch_text.getText().toString());
        assertEquals(View.VISIBLE, home.clear_search_iv.getVisibility());

        // Three categories, ten popular places and ten nearby ones; since rows is -1 until
        // rendered, this waits for laid-out rows in all three lists.
        waitUntil(() -> rows(home.categoryList) == 3 && rows(home.subcategoryList) == 10 && rows(home.nearbyList) == 10);
        assertFalse(home.pDialog.isShowing());
        // Category rows show their venue count with two spaces before "Venues".
        assertTrue(texts(home.categoryList).containsAll(Arrays.asList("Restaurants", "11  Venues", "Cafes", "8  Venues")));
        // The nearest place to the saved coordinates comes first in the nearby list.
        View nearest = home.nearbyList.getChildAt(0);
        assertTrue(texts(nearest).contains("Maple Table"));
        assertTrue(texts(nearest).stream().anyMatch(t -> t.matches("\\(\\d+ Reviews\\)")));
        // The ad slot is hidden on row 0 and shown on row 3.
        assertEquals(View.GONE, nearest.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, home.nearbyList.getChildAt(3).findViewById(R.id.adView).getVisibility());

        // Tapping the second category opens its list with id 2.
        tap(home.categoryList, 1);
        assertOpened(main, CategoryListActivity.class, "2");
        tap(home.subcategoryList, 0);
        // The popular row opens details with the first popular item's id, read from the fragment
        // because the backend decides that order.
        assertOpened(main, DetailActivity.class, home.popularItems.get(0).id);
        tap(home.nearbyList, 0);
        // The nearest place is the one with id 10.
        assertOpened(main, DetailActivity.class, "10");
        home.mSeeAll.performClick();
        assertOpened(main, BestPlace_Activity.class, null);
        home.mTargetpopulerplace.performClick();
        assertOpened(main, PopulerPlace_Activty.class, null);
        home.mPopulerText.performClick();
        assertOpened(main, NearbyPlace_Activty.class, null);
        // One tap (down, a small move, up) opens the location screen once.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up all land at (5, 5), so the small gesture still counts as one tap.
            home.mSearch_text.dispatchTouchEvent(event(action, 5, 5));
        }
        assertOpened(main, Location_Activty.class, null);

        // Clearing empties the field and hides the clear icon along with it.
        home.clear_search_iv.performClick();
        assertEquals("", home.mSearch_text.getText().toString());
        assertEquals(View.GONE, home.clear_search_iv.getVisibility());
        // The home tab is the first screen, so Back leaves the app.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileFavouritesAndSettingsNeedASavedUserId() {
        // No id is saved, so the favourites and settings tabs show a login prompt.
        MainActivity guest = start(MainActivity.class);
        guest.findViewById(R.id.rel_favourite).performClick();
        // The tab's label colour and icon switch to favourites at once, even though the prompt
        // later leaves the home fragment in place.
        assertEquals(context.getColor(R.color.black), guest.favouriteLabel.getCurrentTextColor());
        assertEquals(context.getColor(R.color.light_blue), guest.venueLabel.getCurrentTextColor());
        assertEquals(R.drawable.active_favourites, shadowOf(guest.favouriteIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.venue, shadowOf(guest.venueIcon.getDrawable()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(context.getString(R.string.need_login_for_wish)));
        // Closing the prompt keeps VenueFragment in the container.
        dialog.findViewById(R.id.rele_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fragment(guest) instanceof VenueFragment);

        guest.findViewById(R.id.rel_settings).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Submitting the settings prompt opens LoginFragment instead.
        dialog.findViewById(R.id.rele_submit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fragment(guest) instanceof LoginFragment);

        // With id 1 saved, a new activity opens every tab directly.
        pref("id", "1");
        MainActivity member = start(MainActivity.class);
        member.findViewById(R.id.rel_login).performClick();
        assertTrue(fragment(member) instanceof UserProfileFragment);
        // The profile tab turns its own label black.
        assertEquals(context.getColor(R.color.black), member.orderLabel.getCurrentTextColor());
        member.findViewById(R.id.rel_favourite).performClick();
        assertTrue(fragment(member) instanceof FavouriteFragment);
        member.findViewById(R.id.rel_settings).performClick();
        assertTrue(fragment(member) instanceof SettingFragment);
        member.findViewById(R.id.rel_venue).performClick();
        assertTrue(fragment(member) instanceof VenueFragment);
        // loginDialog stays null because a signed-in user never triggers a prompt.
        assertNull(member.loginDialog);
    }

    @Test
    public void unreachableBackendShowsErrorToastsAndKeepsTheListsEmpty() {
        // With the backend stopped, exactly two toasts appear, the latest naming
        // NoConnectionError.
        Server.stop();
        MainActivity main = start(MainActivity.class);
        VenueFragment home = (VenueFragment) fragment(main);
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        settle();
        // No list ever gets an adapter, and the home progress dialog is left showing.
        assertNull(home.categoryList.getAdapter());
        assertNull(home.subcategoryList.getAdapter());
        assertNull(home.nearbyList.getAdapter());
        assertTrue(home.pDialog.isShowing());
    }

    @Test
    public void requestsThatFailAfterTheScreenIsGoneShowNothing() {
        pref("id", "1");
        // A controller from buildActivity().setup() lets the test destroy the activity itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        VenueFragment home = (VenueFragment) fragment(controller.get());
        controller.get().findViewById(R.id.rel_favourite).performClick();
        FavouriteFragment favourites = (FavouriteFragment) fragment(controller.get());
        // After destroy, the four error listeners are called directly with a NoConnectionError for
        // the detached fragments.
        controller.destroy();
        VolleyError error = new NoConnectionError();
        new ToastErrorListener(home).onErrorResponse(error);
        new LogToastErrorListener(home).onErrorResponse(error);
        new FavouriteErrorListener(favourites).onErrorResponse(error);
        new FavouriteFallbackErrorListener(favourites).onErrorResponse(error);
        // A null latest toast means none of the four listeners showed anything for a screen that
        // is gone.
        assertNull(ShadowToast.getLatestToast());
    }

    private Fragment fragment(MainActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int rows(RecyclerView list) {
        // -1 rather than 0 so a wait for a row count cannot pass before any rows are laid out.
        return list.getAdapter() == null || list.getChildCount() == 0 ? -1 : list.getAdapter().getItemCount();
    }

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** A single tap on the row at the given position, as a finger gives it. */
    private static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // The row's centre, in the list's coordinates, since getLeft and getTop are relative to
        // the parent.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        list.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
    }

    private static void assertOpened(MainActivity main, Class<?> screen, String itemId) {
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(itemId, next.getStringExtra("item_id"));
        // A second intent here would mean one tap started the screen twice.
        assertNull(nextStarted(main));
    }
}

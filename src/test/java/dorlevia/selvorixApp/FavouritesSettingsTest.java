/*
 * Covers the favourites and settings tabs of the main screen and the terms and about pages.
 * openTab starts a fresh MainActivity into the shared main field, clicks a tab and drains the main
 * looper so the tab's fragment is attached before it is returned. nextStarted(main) then reads the
 * intents that screen starts, so each openTab call changes which activity those checks read. The
 * saved user id decides which backend favourites load: user 1 has twelve over two pages, user 2
 * has none.
 */
package dorlevia.selvorixApp;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.selvorix.fragments.FavouriteFragment;
import app.selvorix.fragments.SettingFragment;
import dorlevia.selvorixApp.Activity.AboutUs;
import dorlevia.selvorixApp.Activity.BestPlace_Activity;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.Location_Activty;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;
import dorlevia.selvorixApp.Activity.TermsAndCondition;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Issue 15: the favourites tab, the settings tab and the terms and about pages. */
public class FavouritesSettingsTest extends AppTest {

    /**
     * Holds the activity from the latest openTab; intents started from a tab's rows are read from
     * it.
     */
    private MainActivity main;

    private <T> T openTab(int tab) {
        main = start(MainActivity.class);
        main.findViewById(tab).performClick();
        // Idling the main looper runs the pending fragment transaction; without it
        // findFragmentById could still return the previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        T fragment = (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    /**
     * Counts 0 while the list has no adapter, so wait conditions can compare counts before any
     * reply has set one.
     */
    private static int rows(FavouriteFragment fav) {
        RecyclerView.Adapter<?> adapter = fav.favouriteList.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void starredPlaceAppearsInFavouritesTabAndOpensOnTap() {
        pref("id", "1");
        // Opening place 20 and starring it adds a favourite for user 1 on the backend, which the
        // tab then lists.
        Intent intent = new Intent(context, DetailActivity.class).putExtra("item_id", "20").putExtra("name", "City Museum");
        DetailActivity detail = start(DetailActivity.class, intent);
        // settle lets the detail screen finish loading before its star is clicked.
        settle();
        detail.findViewById(R.id.ic_favourite).performClick();
        waitUntil(() -> server.favourites.stream().anyMatch(f -> f.user_id == 1 && f.item_id == 20));

        FavouriteFragment fav = openTab(R.id.rel_favourite);
        waitUntil(() -> rows(fav) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = fav.favouriteList.getChildAt(0);
        // The row's texts in view order: the name, rating 2.5, and the review count with a leading
        // space.
        assertEquals("[City Museum, 2.5,  (1 Reviews)]", texts(first).toString());

        // A down, then an up 10 ms later at the same point 5 pixels inside the first row, sent
        // through the list as a finger tap would be.
        long t = SystemClock.uptimeMillis();
        float x = first.getLeft() + 5, y = first.getTop() + 5;
        fav.favouriteList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        fav.favouriteList.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("20", opened.getStringExtra("item_id"));
        assertEquals("City Museum", opened.getStringExtra("name"));

        // The back button starts MainActivity again rather than only finishing.
        fav.backButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageUntilTheLast() {
        pref("id", "1");
        FavouriteFragment fav = openTab(R.id.rel_favourite);
        // The first page holds 10 of user 1's favourites.
        waitUntil(() -> rows(fav) == 10);
        shadowOf(Looper.getMainLooper()).idle();
        NestedScrollView scroll = fav.scrollView;
        // Scrolling so the content's bottom meets the view's bottom asks for the next page, and
        // the spinner shows while it loads.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertEquals(View.VISIBLE, fav.loadingBar.getVisibility());
        waitUntil(() -> rows(fav) == 12);
        // After the second page nextPageUrl is the text "null", and the empty text stays hidden
        // because rows exist.
        assertEquals("null", fav.nextPageUrl);
        assertEquals(View.GONE, fav.noFavText.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        // Going back to the top first makes the next scroll a fresh arrival at the bottom, which
        // must now keep the spinner hidden and load nothing.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertEquals(View.GONE, fav.loadingBar.getVisibility());
        settle();
        assertEquals(12, rows(fav));
    }

    @Test
    public void noFavouritesShowsTheEmptyTextAndNoBackendAToast() {
        // User 2 has no favourites: the empty text shows, no rows appear and the dialog is closed.
        pref("id", "2");
        FavouriteFragment fav = openTab(R.id.rel_favourite);
        waitUntil(() -> fav.noFavText.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(fav));
        assertFalse(fav.progressDialog.isShowing());

        // With the backend down the tab shows a connection toast instead, keeps the empty text
        // hidden and still closes its dialog.
        Server.stop();
        FavouriteFragment offline = openTab(R.id.rel_favourite);
        waitUntil(() -> ShadowToast.showedToast("Internet Not Connected"));
        assertEquals(View.GONE, offline.noFavText.getVisibility());
        assertFalse(offline.progressDialog.isShowing());
    }

    @Test
    public void settingsShowsTheLocationAndEachRowOpensItsScreen() {
        pref("id", "1");
        SettingFragment settings = openTab(R.id.rel_settings);
        // With no saved location the label falls back to the locationfirst string.
        assertEquals(context.getString(R.string.locationfirst), settings.mLocationadress.getText().toString());
        // Each pair is a settings row id and the screen its click must start.
        Object[][] rows = {{R.id.rl_location, Location_Activty.class}, {R.id.nearby, NearbyPlace_Activty.class},
                {R.id.rl_populer, PopulerPlace_Activty.class}, {R.id.rl_category, BestPlace_Activity.class},
                {R.id.rl_terms_condition, TermsAndCondition.class}, {R.id.rl_avout, AboutUs.class}};
        for (Object[] row : rows) {
            settings.getView().findViewById((Integer) row[0]).performClick();
            // The rows start their screens from main, so each intent is read there, one per click.
            assertEquals(((Class<?>) row[1]).getName(), nextStarted(main).getComponent().getClassName());
        }

        // A saved location replaces the fallback text once the tab is opened again.
        pref("location", "Old Town, Springfield");
        SettingFragment again = openTab(R.id.rel_settings);
        assertEquals("Old Town, Springfield", again.mLocationadress.getText().toString());
    }

    @Test
    public void termsAndAboutShowTheirAssetPages() throws Exception {
        WebView terms = start(TermsAndCondition.class).webView;
        WebView about = start(AboutUs.class).webView;
        // Each page loads a packaged html file from the assets folder.
        assertEquals("file:///android_asset/tnc.html", shadowOf(terms).getLastLoadedUrl());
        assertEquals("file:///android_asset/aboutus.html", shadowOf(about).getLastLoadedUrl());
        // Opening the assets shows the files named by those urls exist; open throws an IOException
        // if one is missing.
        context.getAssets().open("tnc.html").close();
        context.getAssets().open("aboutus.html").close();
    }
}

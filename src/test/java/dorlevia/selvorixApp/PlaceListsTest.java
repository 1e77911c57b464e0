/*
 * Checks the four place list screens, the category grid, one category's places, popular places and
 * nearby places, each fed by the test backend. category and nearby launch a screen with its input,
 * a category id or saved coordinates copied from a backend item, and rows counts adapter items
 * with no adapter as 0. tapOpensPlace sends a real down/up pair and accepts extra started intents
 * only if they carry FLAG_ACTIVITY_SINGLE_TOP and the same id. pageToEnd scrolls to the bottom,
 * expects the spinner, waits for more rows and repeats up to the total, then checks that one more
 * bottom scroll neither shows the spinner nor loads. The last test feeds response listeners
 * crafted JSON directly.
 */
package dorlevia.selvorixApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.listeners.BestPlaceResponseListener;
import app.listeners.CategoryListResponseListener;
import app.listeners.NearbyPlaceLoadResponseListener;
import app.listeners.NearbyPlaceMoreResponseListener;
import app.listeners.PopularPlaceNextPageListener;
import app.listeners.PopularPlaceResponseListener;
import dorlevia.selvorixApp.Activity.BestPlace_Activity;
import dorlevia.selvorixApp.Activity.CategoryListActivity;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.NearbyPlace_Activty;
import dorlevia.selvorixApp.Activity.PopulerPlace_Activty;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 9: the category grid, one category's places, popular places and nearby places. */
public class PlaceListsTest extends AppTest {

    private CategoryListActivity category(String id) {
        // The category id travels as the item_id extra.
        return start(CategoryListActivity.class, new Intent(context, CategoryListActivity.class).putExtra("item_id", id));
    }

    private NearbyPlace_Activty nearby(Server.Item at) {
        // Saving an item's own coordinates puts that item at distance zero, so it should list
        // first.
        pref("latitude", "" + at.lat);
        pref("longitude", "" + at.lng);
        return start(NearbyPlace_Activty.class);
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the row with a real down/up pair: that place's detail screen opens, never stacked twice. */
    private static void tapOpensPlace(Activity activity, int listId, int position, String placeId) {
        RecyclerView list = activity.findViewById(listId);
        // findViewByPosition looks up by adapter position, which stays right even when the child
        // index differs after scrolling.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the list sees a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(placeId, next.getStringExtra("item_id"));
        // Any further intent must carry FLAG_ACTIVITY_SINGLE_TOP and the same id, so a repeated
        // launch reuses the detail screen already on top instead of stacking another.
        for (Intent more; (more = nextStarted(activity)) != null; ) {
            assertTrue("one tap stacks one detail screen", (more.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
            assertEquals(placeId, more.getStringExtra("item_id"));
        }
    }

    /** Scrolls the list screen to its bottom until it holds all the given rows; checks the spinner. */
    private void pageToEnd(Activity activity, int listId, int total) {
        NestedScrollView scroll = activity.findViewById(R.id.nscrollview);
        View spinner = activity.findViewById(R.id.idPBLoading);
        while (rows(activity, listId) < total) {
            // before is taken each round so the wait only ends once this scroll has added rows.
            int before = rows(activity, listId);
            // settle lets the previous page lay out, so the bottom offset is computed from the
            // current content height.
            settle();
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            assertEquals(View.VISIBLE, spinner.getVisibility());
            waitUntil(() -> rows(activity, listId) > before);
        }
        // Once every row is loaded, one more bottom scroll must keep the spinner hidden and leave
        // the count at total.
        settle();
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertEquals(View.GONE, spinner.getVisibility());
        settle();
        assertEquals(total, rows(activity, listId));
    }

    @Test
    public void categoryGridShowsCountsAndOpensTappedCategory() {
        BestPlace_Activity activity = start(BestPlace_Activity.class);
        GridView grid = activity.findViewById(R.id.item_gride);
        // The backend has three categories.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        settle();
        List<String> shown = texts(grid);
        // The grid prints the count with one space before "Venues", unlike the home list.
        assertTrue(shown.toString(), shown.contains("Cafes") && shown.contains("8 Venues"));
        assertFalse(activity.progressDialog.isShowing());
        // Clicking position 1 opens the category with id 2.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent next = nextStarted(activity);
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("item_id"));
        // The back button finishes this screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryShowsItsPlacesAndOpensTappedPlace() {
        // With all reviews cleared, rows show "(0 Reviews)" and a 0.0 rating.
        server.reviews.clear();
        CategoryListActivity activity = category("2");
        waitUntil(() -> rows(activity, R.id.rcylerview_category) == 8);
        settle();
        List<String> shown = texts(activity.recyclerView);
        assertTrue(shown.toString(), shown.contains("Bean There") && shown.contains("(0 Reviews)") && shown.contains("0.0"));
        assertEquals(View.GONE, activity.noItemsText.getVisibility());
        // The ad slot shows on row 3 and is hidden on row 4.
        assertEquals(View.VISIBLE, activity.recyclerView.getLayoutManager().findViewByPosition(3).findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getLayoutManager().findViewByPosition(4).findViewById(R.id.adView).getVisibility());
        // Row 2 of category 2 is place 14.
        tapOpensPlace(activity, R.id.rcylerview_category, 2, "14");
    }

    @Test
    public void categoryPagesToLastPageAndEmptyCategoryShowsNoPlaces() {
        // Category 1 has 11 places: a first page of 10, then one more.
        CategoryListActivity activity = category("1");
        waitUntil(() -> rows(activity, R.id.rcylerview_category) == 10);
        pageToEnd(activity, R.id.rcylerview_category, 11);

        // A category with no places is added straight to the backend, and id 9 must show the
        // no-items text with the dialog closed.
        Server.Category empty = new Server.Category();
        empty.id = 9;
        empty.name = "Empty";
        server.categories.add(empty);
        CategoryListActivity none = category("9");
        waitUntil(() -> none.noItemsText.getVisibility() == View.VISIBLE);
        assertFalse(none.progressDialog.isShowing());
        assertEquals(0, rows(none, R.id.rcylerview_category));
    }

    @Test
    public void scrollingAgainWhileAPageLoadsAsksForItOnce() {
        // Reaching the bottom, moving one pixel up and back again while that page loads must
        // request it only once.
        CategoryListActivity activity = category("1");
        waitUntil(() -> rows(activity, R.id.rcylerview_category) == 10);
        settle();
        NestedScrollView scroll = activity.findViewById(R.id.nscrollview);
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, bottom);
        scroll.scrollTo(0, bottom - 1);
        scroll.scrollTo(0, bottom);
        waitUntil(() -> rows(activity, R.id.rcylerview_category) == 11);
        settle();
        // items.size checks the activity's own list as well as the adapter; a second request would
        // give 12.
        assertEquals(11, activity.items.size());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void popularShowsFirstPageAndOpensTappedPlace() {
        PopulerPlace_Activty activity = start(PopulerPlace_Activty.class);
        waitUntil(() -> rows(activity, R.id.rcylerview_populer) == 10);
        settle();
        assertFalse(activity.progressDialog.isShowing());
        // The first id and name come from the activity's items, since the backend decides the
        // popular order.
        String first = activity.items.get(0).id;
        assertTrue(texts(activity.recyclerView).contains(activity.items.get(0).name));
        tapOpensPlace(activity, R.id.rcylerview_populer, 0, first);
    }

    @Test
    public void popularPagesToLastPage() {
        PopulerPlace_Activty activity = start(PopulerPlace_Activty.class);
        waitUntil(() -> rows(activity, R.id.rcylerview_populer) == 10);
        pageToEnd(activity, R.id.rcylerview_populer, 25);
        // 25 distinct ids show that the pages neither repeated nor overlapped.
        assertEquals(25, activity.items.stream().map(i -> i.id).distinct().count());
    }

    @Test
    public void nearbyListsClosestFirstAndOpensTappedPlace() {
        // Item 10 serves as the user's position, so it must come first, with its review count
        // taken from the backend.
        Server.Item here = server.items.get(10);
        NearbyPlace_Activty activity = nearby(here);
        waitUntil(() -> rows(activity, R.id.rcylerview_nearby) == 10);
        settle();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(here.name, activity.places.get(0).name);
        long reviews = server.reviews.stream().filter(r -> r.item_id == here.id).count();
        List<String> row = texts(activity.placesList.getLayoutManager().findViewByPosition(0));
        assertTrue(row.toString(), row.contains(here.name) && row.contains("(" + reviews + " Reviews)"));
        tapOpensPlace(activity, R.id.rcylerview_nearby, 0, "" + here.id);
    }

    @Test
    public void nearbyPagesToLastPage() {
        NearbyPlace_Activty activity = nearby(server.items.get(0));
        waitUntil(() -> rows(activity, R.id.rcylerview_nearby) == 10);
        pageToEnd(activity, R.id.rcylerview_nearby, 25);
        // As with popular places, 25 distinct ids show the nearby pages did not overlap.
        assertEquals(25, activity.places.stream().map(i -> i.id).distinct().count());
    }

    @Test
    public void unreachableBackendAndEmptyOrRefusedRepliesCloseTheLoadingDialogs() {
        // All four screens start with the backend down; each must close its dialog and stay empty
        // without any toast.
        Server.stop();
        BestPlace_Activity best = start(BestPlace_Activity.class);
        CategoryListActivity category = category("1");
        PopulerPlace_Activty popular = start(PopulerPlace_Activty.class);
        NearbyPlace_Activty nearby = nearby(server.items.get(0));
        waitUntil(() -> !best.progressDialog.isShowing() && !category.progressDialog.isShowing()
                && !popular.progressDialog.isShowing() && !nearby.progressDialog.isShowing());
        assertTrue(best.places.isEmpty() && category.items.isEmpty() && popular.items.isEmpty() && nearby.places.isEmpty());
        assertNull(ShadowToast.getLatestToast());

        // Replies that carry no places, or refuse without a data object, close the dialogs too
        // and show the server's message.
        String refused = "{\"status\":\"0\",\"msg\":\"No places here\"}";
        // The dialogs are shown again so the direct listener calls below can prove each one closes
        // them.
        for (ProgressDialog dialog : Arrays.asList(best.progressDialog, category.progressDialog, popular.progressDialog, nearby.progressDialog)) {
            dialog.show();
        }
        // An empty data array, a refusal, and an empty nested page with a null next_page_url each
        // close their screen's dialog.
        new BestPlaceResponseListener(best).onResponse("{\"status\":\"1\",\"data\":[]}");
        new CategoryListResponseListener(category).onResponse(refused);
        new NearbyPlaceLoadResponseListener(nearby).onResponse("{\"status\":\"1\",\"data\":{\"data\":[],\"next_page_url\":null}}");
        for (ProgressDialog dialog : Arrays.asList(best.progressDialog, category.progressDialog, nearby.progressDialog)) {
            assertFalse(dialog.isShowing());
        }
        // Refusals to the nearby and popular listeners also close popular's dialog.
        new NearbyPlaceLoadResponseListener(nearby).onResponse(refused);
        new NearbyPlaceMoreResponseListener(nearby).onResponse(refused);
        new PopularPlaceResponseListener(popular).onResponse(refused);
        new PopularPlaceNextPageListener(popular).onResponse(refused);
        assertFalse(popular.progressDialog.isShowing());
        // Four toasts in all, none from the offline start, and the latest carries the reply's msg
        // text.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("No places here", ShadowToast.getTextOfLatestToast());

        // A place without a numeric rating is listed with 0.
        new NearbyPlaceLoadResponseListener(nearby).onResponse("{\"status\":\"1\",\"data\":{\"next_page_url\":null,"
                + "\"data\":[{\"id\":\"7\",\"name\":\"Unrated\",\"ratting\":null,\"totalreview\":\"0\",\"image\":[]}]}}");
        // Waiting for one laid-out child lets the row's texts be read.
        waitUntil(() -> nearby.placesList.getChildCount() == 1);
        assertTrue(texts(nearby.placesList).containsAll(Arrays.asList("Unrated", "0.0")));
    }
}

/*
 * Drives the place detail screen under Robolectric against the test backend in server, checking
 * what one loaded place shows and what each control does. Every test starts from open(), which
 * saves coordinates equal to place 1's position, launches DetailActivity with item_id 1 and blocks
 * until the name is filled, so assertions only run after the detail reply has been applied. Tests
 * that need a signed-in user save an id before calling open(); tests without one exercise the
 * login prompts. Started intents are read back in order with nextStarted, and backend state such
 * as favourites and share counts is checked after each action.
 */
package dorlevia.selvorixApp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.listeners.PlaceDetailResponseListener;
import app.selvorix.fragments.LoginFragment;
import dorlevia.selvorixApp.Activity.DetailActivity;
import dorlevia.selvorixApp.Activity.ReportSpamActivity;
import dorlevia.selvorixApp.Activity.Review_Activity;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the place detail screen, its favourite star, share, directions, reviews and report rows. */
public class DetailTest extends AppTest {

    /** Opens place 1 (Spice Garden) standing at its own coordinates and waits for it to load. */
    private DetailActivity open() {
        // These coordinates equal place 1's own position, which is why the distance field later
        // reads 0.0 miles.
        pref("latitude", "22.99431");
        pref("longitude", "72.51554");
        DetailActivity detail = start(DetailActivity.class, new Intent(context, DetailActivity.class).putExtra("item_id", "1"));
        // Waiting on the name instead of returning at once keeps callers from reading fields
        // before the asynchronous detail reply is applied.
        waitUntil(() -> detail.itemName.getText().toString().equals("Spice Garden"));
        return detail;
    }

    /**
     * Returns the resource id the star's current drawable was created from, so a test can tell the
     * filled star from the outline one without comparing bitmaps.
     */
    private static int starOf(DetailActivity detail) {
        return shadowOf(detail.favouriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensPlaceAndShowsFieldsAndImages() {
        DetailActivity detail = open();
        // The rating text and the bar come from the same value, 3.7; the bar holds a float, so it
        // is compared within 0.01.
        assertEquals("3.7", detail.ratingCount.getText().toString());
        assertEquals(3.7f, detail.ratingBar.getRating(), 0.01f);
        assertEquals("12", detail.reviewText.getText().toString());
        // The review count appears twice: bare in reviewText, and with a leading space and
        // parentheses in bracketReview.
        assertEquals(" (12 reviews)", detail.bracketReview.getText().toString());
        assertEquals("1", detail.bookmark.getText().toString());
        assertEquals("17 Relief Road, Old City", detail.addressText.getText().toString());
        assertEquals("11:00 AM - 11:00 PM", detail.workingTime.getText().toString());
        assertEquals("www.spicegarden.example", detail.sendText.getText().toString());
        assertTrue(detail.placeDescription.getText().toString().startsWith("Spice Garden is a restaurant"));
        assertEquals("• food • outdoor seating • family", detail.tags.getText().toString().trim());
        // the request carries the saved longitude, so the distance to the place's own spot is zero
        assertEquals("0.0 miles", detail.miles.getText().toString());
        // No user id is saved in this test, so the star shows the outline drawable.
        assertEquals(R.drawable.star_bookmark, starOf(detail));
        // The adapter reports three images; the wait that follows holds until the first page has
        // actually received a bitmap, not just been created.
        assertEquals(3, detail.imageViewPager.getAdapter().getCount());
        waitUntil(() -> detail.imageViewPager.getChildCount() > 0
                && ((ImageView) detail.imageViewPager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // the action row fits the default 320dp screen: every control has width and lies within it
        int screen = detail.getWindow().getDecorView().getWidth();
        for (View control : new View[]{detail.favouriteButton, detail.bookmark, detail.locationLayout, detail.mapImage, detail.addButton}) {
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            // The message names the control with its position and width, so a failing layout shows
            // which view overflowed.
            assertTrue(control + " at " + at[0] + " width " + control.getWidth(),
                    control.getWidth() > 0 && at[0] >= 0 && at[0] + control.getWidth() <= screen);
        }
    }

    @Test
    public void starTogglesFavouriteBothWaysAndReloads() {
        pref("id", "1");
        DetailActivity detail = open();
        // With user 1 saved, place 1 starts as a favourite, so the first click removes it.
        assertEquals(R.drawable.star_fill, starOf(detail));
        detail.favouriteButton.performClick();
        waitUntil(() -> "Removed from favourites !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.star_bookmark, starOf(detail));
        assertTrue(server.favourites.stream().noneMatch(f -> f.user_id == 1 && f.item_id == 1));
        // After the toggle the screen restarts itself with the same item_id and
        // FLAG_ACTIVITY_CLEAR_TOP, so a fresh instance replaces the old one instead of stacking on
        // it.
        Intent reload = nextStarted(detail);
        assertEquals("1", reload.getStringExtra("item_id"));
        assertTrue((reload.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        DetailActivity reloaded = start(DetailActivity.class, reload);
        // The bookmark count dropping from 1 to 0 on the new instance shows it read the updated
        // favourites from the backend.
        waitUntil(() -> reloaded.bookmark.getText().toString().equals("0"));

        // A second click goes the other way and restores user 1's favourite row for place 1.
        reloaded.favouriteButton.performClick();
        waitUntil(() -> "Added to favourites !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.star_fill, starOf(reloaded));
        assertTrue(server.favourites.stream().anyMatch(f -> f.user_id == 1 && f.item_id == 1));
    }

    @Test
    public void refusedFavouriteShowsTheServersMessage() {
        // The backend has no user 99, so it refuses the favourite request and the toast carries
        // its message.
        pref("id", "99");
        DetailActivity detail = open();
        detail.favouriteButton.performClick();
        waitUntil(() -> "Place or user not found".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal still closes the progress dialog but, unlike a success, starts no reload.
        assertFalse(detail.progressDialog.isShowing());
        assertNull(nextStarted(detail));
    }

    @Test
    public void placeWithoutANumericRatingShowsZero() throws Exception {
        DetailActivity detail = open();
        // Fetches place 2's reply straight from the backend and sets its ratting to JSON null, so
        // the listener gets a reply that differs from a normal one in that field only.
        JSONObject reply = new JSONObject(new String(new URL(Server.BASE + "api/viewitem?id=2").openStream().readAllBytes(), StandardCharsets.UTF_8));
        reply.getJSONObject("data").put("ratting", JSONObject.NULL);
        ProgressDialog dialog = new ProgressDialog(detail);
        dialog.show();
        // Calling the listener directly bypasses the network and lets the test pass both the
        // edited JSON and a dialog it controls.
        new PlaceDetailResponseListener(detail, dialog).onResponse(reply.toString());
        // A null rating shows as 0.0, while the other fields, such as the address, are still
        // applied and the dialog is closed.
        assertEquals("0.0", detail.ratingCount.getText().toString());
        assertEquals(reply.getJSONObject("data").getString("address"), detail.addressText.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signedOutStarAndReportAskForLogin() {
        // No id is saved, so both the report row and the star stop at a login prompt.
        DetailActivity detail = open();
        detail.reportSpamLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Closing with rele_close dismisses the prompt and starts no report screen.
        dialog.findViewById(R.id.rele_close).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(null, nextStarted(detail));

        detail.favouriteButton.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.need_login_for_wish),
                ((android.widget.TextView) login.findViewById(R.id.txt_desc)).getText().toString());
        // Submitting the prompt instead puts LoginFragment in the container; settle lets that
        // fragment transaction run before it is checked.
        login.findViewById(R.id.rele_submit).performClick();
        settle();
        assertTrue(!login.isShowing());
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
    }

    @Test
    public void rowsShareOpenDirectionsReviewsAndReport() {
        pref("id", "1");
        DetailActivity detail = open();
        // The share count is read before the click because the share row both opens a chooser and
        // raises this count on the backend.
        int shares = server.items.get(0).shares;
        detail.locationLayout.performClick();
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose text is the name, a blank line, then the
        // description.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Spice Garden\n\nSpice Garden is a restaurant"));
        // The count rises asynchronously, after the chooser has already started, so it is awaited
        // rather than asserted.
        waitUntil(() -> server.items.get(0).shares == shares + 1);

        detail.mapImage.performClick();
        Intent directions = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination pair equals the coordinates saved in open(), which are also place 1's
        // own.
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=22.99431,72.51554"), directions.getData());

        detail.reviewsLayout.performClick();
        Intent reviews = nextStarted(detail);
        // The reviews row passes the same item_id on to the reviews screen.
        assertEquals(Review_Activity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("1", reviews.getStringExtra("item_id"));

        detail.reportSpamLayout.performClick();
        // With a user saved, the report row opens the report screen directly instead of the login
        // prompt.
        assertEquals(ReportSpamActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void shareFailureClosesLoadingDialogWithoutCrash() {
        DetailActivity detail = open();
        // Stopping the backend makes the share-count request fail, while the chooser still opens.
        Server.stop();
        detail.locationLayout.performClick();
        assertNotNull(nextStarted(detail));
        // settle lets the failure callback run; it must close the loading dialog and leave the
        // activity running.
        settle();
        assertTrue(!detail.loadingDialog.isShowing());
        assertTrue(!detail.isFinishing());
    }
}

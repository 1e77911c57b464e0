/*
 * Tests Review_Activity against the fake server: loading a place's reviews, the add-review form
 * and its checks, the sign-in prompt for signed-out users, the prompt for a place with no reviews,
 * paging on scroll, and failed or malformed replies. signIn seeds the saved user, and the form
 * reads its name, email and id from there. open passes the place id in the "item_id" extra.
 * Loading and submitting finish asynchronously, so each test waits on the list or a dialog before
 * asserting.
 */
package dorlevia.selvorixApp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.listeners.ReviewResponseListener;
import app.selvorix.fragments.LoginFragment;
import dorlevia.selvorixApp.Activity.Review_Activity;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 12: the reviews of a place, the review form, and paging. */
public class ReviewsTest extends AppTest {

    private void signIn(String id) {
        pref("id", id);
        pref("name", "Demo User");
        pref("email", "demo@example.com");
    }

    /** Opens the reviews of a place the way its detail screen does. */
    private Review_Activity open(String itemId) {
        return start(Review_Activity.class, new Intent(context, Review_Activity.class).putExtra("item_id", itemId));
    }

    private static String text(Dialog dialog, int id) {
        // Throws if the view is missing, so callers pass only ids the dialog must hold.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * addButton must be tapped first because that tap creates reviewDialog. The rating and text
     * are set before the dialog's submit is tapped.
     */
    private static void submit(Review_Activity reviews, String text, float rating) {
        reviews.addButton.performClick();
        reviews.ratingBar.setRating(rating);
        reviews.descriptionEdit.setText(text);
        reviews.reviewDialog.findViewById(R.id.btn_submit).performClick();
    }

    private static void scrollToBottom(Review_Activity reviews) {
        // Scrolling by the child's full height reaches the bottom of the view, which is what asks
        // for the next page.
        reviews.scrollView.scrollTo(0, reviews.scrollView.getChildAt(0).getHeight());
    }

    @Test
    public void writesReviewAndFindsItListedWithItsRating() {
        signIn("1");
        Review_Activity reviews = open("7");
        // Place 7 starts with one review, so a single row means the first load has finished.
        waitUntil(() -> reviews.reviewList.getChildCount() == 1);

        reviews.addButton.performClick();
        assertTrue(reviews.reviewDialog.isShowing());
        assertEquals("Demo User", reviews.userNameText.getText().toString());
        assertEquals("demo@example.com", reviews.userEmailText.getText().toString());
        reviews.ratingBar.setRating(4);
        // The label follows the bar live and shows 4 stars as "4.0".
        assertEquals("4.0", reviews.rateNumberText.getText().toString());
        reviews.descriptionEdit.setText("Lovely terrace & fine tea");
        reviews.reviewDialog.findViewById(R.id.btn_submit).performClick();

        // ProgressDialog is itself an AlertDialog, so the thanks dialog is the first latest dialog
        // that is not a ProgressDialog.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog thanks = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Server.Review stored = server.reviews.get(server.reviews.size() - 1);
        // Ids are stored as numbers 7 and 1 and the rating as the float 4.0. The text, including
        // the ampersand, arrives unchanged.
        assertEquals(Arrays.asList(7, 1, "Lovely terrace & fine tea", 4.0f),
                Arrays.asList(stored.item_id, stored.user_id, stored.review, stored.ratting));

        thanks.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Dismissing the thanks dialog reloads the list. infoLayout is hidden, and the new review
        // becomes the second row.
        waitUntil(() -> reviews.infoLayout.getVisibility() == View.GONE && reviews.reviewList.getChildCount() == 2);
        // The newest review is the first row, read as name, email, rating, relative time and text.
        assertEquals(Arrays.asList("Demo User", "demo@example.com", "4.0", "1 minute ago", "Lovely terrace & fine tea"),
                texts(reviews.reviewList.getChildAt(0)));
    }

    @Test
    public void refusesEmptyTextAndSecondReview() {
        signIn("11"); // reviewed place 7 already
        Review_Activity reviews = open("7");
        waitUntil(() -> reviews.reviewList.getChildCount() == 1);
        int before = server.reviews.size();

        // Text of only spaces counts as empty. The error goes on the field and the dialog stays
        // open, so the next tap reuses the same dialog.
        submit(reviews, "   ", 3);
        assertEquals(context.getString(R.string.review), reviews.descriptionEdit.getError().toString());
        assertTrue(reviews.reviewDialog.isShowing());

        reviews.descriptionEdit.setText("Again");
        reviews.reviewDialog.findViewById(R.id.btn_submit).performClick();
        // The server refuses user 11's second review of place 7. The app shows the allready_given
        // toast, and the stored count stays the same.
        waitUntil(() -> context.getString(R.string.allready_given).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.reviews.size());
    }

    @Test
    public void signedOutGetsLoginDialogThatOpensLogin() {
        Review_Activity reviews = open("7");
        waitUntil(() -> reviews.reviewList.getChildCount() == 1);

        reviews.addButton.performClick();
        Dialog dialog = reviews.dialog;
        assertEquals(context.getString(R.string.warning), text(dialog, R.id.txt_settingtitle));
        dialog.findViewById(R.id.rele_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the warning must not have created the review form.
        assertEquals(null, reviews.reviewDialog);

        reviews.addButton.performClick();
        reviews.dialog.findViewById(R.id.rele_submit).performClick();
        // The warning's submit button puts LoginFragment into R.id.coordinator and closes the
        // warning.
        waitUntil(() -> reviews.getSupportFragmentManager().findFragmentById(R.id.coordinator) instanceof LoginFragment);
        assertFalse(reviews.dialog.isShowing());
    }

    @Test
    public void placeWithoutReviewsOffersTheForm() {
        signIn("1");
        Review_Activity reviews = open("2");
        // Place 2 has no reviews, so instead of rows the screen shows messageDialog and
        // noReviewsText.
        waitUntil(() -> reviews.messageDialog != null && reviews.messageDialog.isShowing());
        assertEquals("No reviews yet", text(reviews.messageDialog, R.id.txt_settingtitle));
        assertEquals(View.VISIBLE, reviews.noReviewsText.getVisibility());
        reviews.messageDialog.findViewById(R.id.rele_close).performClick();
        assertFalse(reviews.messageDialog.isShowing());

        // A fresh screen tests the prompt's other button: submit swaps the prompt for the review
        // form.
        Review_Activity again = open("2");
        waitUntil(() -> again.messageDialog != null && again.messageDialog.isShowing());
        again.messageDialog.findViewById(R.id.rele_submit).performClick();
        assertFalse(again.messageDialog.isShowing());
        assertTrue(again.reviewDialog.isShowing());
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPageUntilTheLast() {
        Review_Activity reviews = open("1"); // 12 reviews: pages of 10 and 2
        waitUntil(() -> reviews.reviews.size() == 10);
        // nextPageUrl holds the link the server returned for the following page.
        assertTrue(reviews.nextPageUrl.endsWith("page=2"));

        scrollToBottom(reviews);
        waitUntil(() -> reviews.reviews.size() == 12);
        // After the last page the app stores the literal text "null", not a null reference. The
        // final scroll below shows that no further load follows.
        assertEquals("null", reviews.nextPageUrl);
        waitUntil(() -> reviews.reviewList.getChildCount() == 12);

        scrollToBottom(reviews);
        // settle gives any stray load time to run. The count stays at 12 and the progress bar
        // stays hidden.
        settle();
        assertEquals(12, reviews.reviews.size());
        assertEquals(View.GONE, reviews.progressBar.getVisibility());
    }

    @Test
    public void unreachableOrUnreadableRepliesCloseTheLoadingDialog() {
        Review_Activity reviews = open("1");
        waitUntil(() -> reviews.reviews.size() == 10);
        reviews.loadingDialog.show();
        // This reply has status "1" but no paging fields inside data. The listener still hides
        // loadingDialog and shows the retry toast.
        new ReviewResponseListener(reviews).onResponse("{\"status\":\"1\",\"data\":{\"data\":[]}}");
        assertFalse(reviews.loadingDialog.isShowing());
        assertEquals(context.getString(R.string.retry), ShadowToast.getTextOfLatestToast());

        // With the server stopped the request fails before any reply. The toast then carries the
        // error's class name.
        Server.stop();
        Review_Activity offline = open("1");
        waitUntil(() -> !offline.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
    }
}

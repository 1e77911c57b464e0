/*
 * Opens ReportSpamActivity with a saved user and current place, ticks reasons, submits, and checks
 * both what the fake server stored and what the screen shows. Call submitted only with a valid
 * form, because it waits for exactly one stored report. Reasons are stored as one comma-joined
 * string in tick order. Every tick or untick shows a toast, which the tests use to tell the two
 * apart.
 */
package dorlevia.selvorixApp;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import dorlevia.selvorixApp.Activity.ReportSpamActivity;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 13: reporting a place. */
public class ReportTest extends AppTest {

    /** Signed in as user 1, with place 3 as the place last opened (both saved by the app before this screen). */
    private ReportSpamActivity open() {
        pref("id", "1");
        pref("item_id", "3");
        return start(ReportSpamActivity.class);
    }

    private Server.Report submitted(ReportSpamActivity report, String description) {
        report.infoEdit.setText(description);
        report.submitButton.performClick();
        // Submitting returns before the request reaches the server, so the test polls the fake
        // server. A form the screen refuses would leave this condition unmet.
        waitUntil(() -> server.reports.size() == 1);
        return server.reports.get(0);
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null rather than throwing when the dialog lacks the view, so a poll that hits a
        // different dialog just keeps polling.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void reportsTwoReasonsAndLeavesAfterSuccess() {
        ReportSpamActivity report = open();
        report.phoneCheckBox.performClick();
        assertEquals("Cheked Wrong phone number", ShadowToast.getTextOfLatestToast());
        report.placeClosedCheckBox.performClick();

        Server.Report stored = submitted(report, "Shut since May & no answer");
        // The fields are item id, user id, description and reasons. Place 3 and user 1 come from
        // open(). The two ticked reasons join with a comma and no space, in the order they were
        // ticked.
        assertEquals(Arrays.asList("3", "1", "Shut since May & no answer", "Wrong phone number,Place is closed"),
                Arrays.asList(stored.item_id, stored.user_id, stored.description, stored.report_error));

        // The reply is handled after the report is stored, so the test polls until the latest
        // dialog's title reads "Success".
        waitUntil(() -> "Success".equals(text(ShadowDialog.getLatestDialog(), R.id.txt_settingtitle)));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Thank you, your report was submitted", text(result, R.id.txt_desc));
        result.findViewById(R.id.rele_close).performClick();
        assertFalse(result.isShowing());
        assertTrue(report.isFinishing());
    }

    @Test
    public void refusesWithoutDescriptionOrReasonAndBackCloses() {
        ReportSpamActivity report = open();
        report.phoneCheckBox.performClick();
        report.submitButton.performClick();
        // A ticked reason without a description is refused with an error on the text field, not
        // with a toast.
        assertEquals(context.getString(R.string.moreinfo), report.infoEdit.getError().toString());

        // A second screen over the same saved prefs tests the opposite case: a description but no
        // reason.
        ReportSpamActivity none = open();
        none.infoEdit.setText("Something is off");
        none.submitButton.performClick();
        assertEquals(context.getString(R.string.select_optionfirst), ShadowToast.getTextOfLatestToast());
        // The empty check runs after settle, so an empty list means no request was sent, not one
        // still on its way.
        settle();
        assertTrue(server.reports.isEmpty());

        none.findViewById(R.id.btn_back).performClick();
        assertTrue(none.isFinishing());
    }

    @Test
    public void untickedReasonIsDropped() {
        ReportSpamActivity report = open();
        report.addressCheckBox.performClick();
        report.productIncorrectCheckBox.performClick();
        // Ticking address a second time removes it, which leaves only "Incorrect information" to
        // be stored.
        report.addressCheckBox.performClick();
        assertEquals("Uncheked Wrong address", ShadowToast.getTextOfLatestToast());

        assertEquals("Incorrect information", submitted(report, "Menu is old").report_error);
    }
}

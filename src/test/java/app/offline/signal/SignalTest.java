/*
 * Tests the offline signal classes under Robolectric. AsyncSignalPairTask must join a JSON future
 * and a SignalData future into one SignalPair or pass on the first failure.
 * OfflineDatabaseCallback must run a function on a database and log failures under the Ads tag
 * instead of throwing them.
 */
package app.offline.signal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.ExecutionException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The four app.offline.signal classes through their own code. */
@RunWith(RobolectricTestRunner.class)
public class SignalTest {
    @Test
    public void taskPairsBothResults() throws Exception {
        JSONObject json = new JSONObject().put("signal", 1);
        SignalData data = new SignalData();
        // Both futures return at once, so call() finishes without waiting, and the pair must hold
        // the very same objects.
        SignalPair pair = (SignalPair) new AsyncSignalPairTask(() -> json, () -> data).call();
        assertSame(json, pair.json);
        assertSame(data, pair.data);
    }

    @Test
    public void taskPassesOnAFailedFuture() throws Exception {
        // The ExecutionException thrown by call() must still carry the original
        // SignalCodeException with its code 3.
        SignalFuture failed = () -> { throw new ExecutionException(new SignalCodeException("no signal", 3)); };
        try {
            new AsyncSignalPairTask(() -> new JSONObject(), failed).call();
            fail();
        } catch (ExecutionException e) {
            assertEquals(3, ((SignalCodeException) e.getCause()).code);
        }
        SignalFuture refused = () -> { throw new ExecutionException(new SignalException("refused")); };
        try {
            // The second future throws AssertionError if it is reached. This case therefore proves
            // that a failed first future stops call() before the second one is waited on.
            new AsyncSignalPairTask(refused, () -> { throw new AssertionError("waited for the signal"); }).call();
            fail();
        } catch (ExecutionException e) {
            assertEquals("refused", e.getCause().getMessage());
        }
    }

    @Test
    public void callbackRunsItsFunctionAndLogsFailures() {
        // A null path gives an in-memory database, so the created table exists only for this test.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        new OfflineDatabaseCallback(db -> db.execSQL("CREATE TABLE signals (id INTEGER)")).onSuccess(database);
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{"signals"})) {
            assertEquals(1, cursor.getCount());
        }

        // Neither a throwing function nor onFailure may throw out of the callback. Their messages
        // are checked afterwards in the Ads log.
        new OfflineDatabaseCallback(db -> { throw new SignalException("disk full"); }).onSuccess(database);
        new OfflineDatabaseCallback(db -> { }).onFailure(new SignalException("no database"));
        String logs = ShadowLog.getLogsForTag("Ads").toString();
        assertTrue(logs, logs.contains("Error executing function on offline signal database: disk full"));
        assertTrue(logs, logs.contains("Failed to get offline signal database: no database"));
    }
}

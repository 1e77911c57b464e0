/*
 * Callback for an asynchronous fetch of the offline signal database. On success it runs the held
 * function on that database. A failure of either the fetch or the function is logged, not
 * rethrown.
 */
package app.offline.signal;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDatabaseCallback implements DatabaseCallback
{
    public final DatabaseFunction function;

    public OfflineDatabaseCallback(DatabaseFunction function)
    {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result)
    {
        SQLiteDatabase database = (SQLiteDatabase) result;
        try
        {
            function.apply(database);
        }
        catch (Exception e)
        {
            // String.valueOf turns a null message into the text "null", so the length check skips
            // appending only when the message is empty.
            String valueOf = String.valueOf(e.getMessage());
            Log2.log(valueOf.length() != 0 ? "Error executing function on offline signal database: ".concat(valueOf) : new String("Error executing function on offline signal database: "));
        }
    }

    @Override
    public void onFailure(Throwable e)
    {
        String valueOf = String.valueOf(e.getMessage());
        Log2.log(valueOf.length() != 0 ? "Failed to get offline signal database: ".concat(valueOf) : new String("Failed to get offline signal database: "));
    }
}

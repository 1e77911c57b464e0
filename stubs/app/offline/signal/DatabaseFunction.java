// Stand-in for the Mobile Ads SDK's function run on the offline signal database.
package app.offline.signal;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseFunction
{
    void apply(SQLiteDatabase database) throws Exception;
}

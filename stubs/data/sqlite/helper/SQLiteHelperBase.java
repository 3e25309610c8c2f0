// Stand-in for the helper base class (data.sqlite.helper), which is not served: it hands on to the
// served SQLiteAssetHelper, which copies assets/databases/<name> into place on first open.
package data.sqlite.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SQLiteHelperBase extends SQLiteAssetHelper {
    public SQLiteHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}

package zenvaTor.slGlobOnline.platformLockLo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.resources.StringDecoder;
import renleRio.asDesSta.common.util.AppLogger;

/** The engine's local key-value storage: one table of keys and values in a SQLite database of the app. */
public class enclosingSt {

    static final String tag = StringDecoder.decodeKeyFirst((byte) -56, new byte[]{}, new byte[]{});
    static String dbName;
    static String tableName;
    private static SQLiteDatabase database;

    static String databaseName() {
        return dbName;
    }

    /** Opens (and on the first run creates) the database and its table; false when it cannot be opened. */
    public static boolean init(String databaseName, String table) {
        dbName = databaseName;
        tableName = table;
        try {
            database = new DatabaseHelper(conceptLiMemb.getContext()).getWritableDatabase();
            return true;
        } catch (SQLiteException e) {
            AppLogger.logWarning(tag, e.getMessage());
            return false;
        }
    }

    public static void setItem(String key, String value) {
        ContentValues row = new ContentValues();
        row.put("key", key);
        row.put("value", value);
        database.insertWithOnConflict(tableName, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The value stored under the key, or null. */
    public static String getItem(String key) {
        try (Cursor cursor = database.query(tableName, new String[]{"value"}, "key=?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void removeItem(String key) {
        database.delete(tableName, "key=?", new String[]{key});
    }
}

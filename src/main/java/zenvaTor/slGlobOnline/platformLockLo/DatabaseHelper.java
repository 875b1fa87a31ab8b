/*
 * SQLiteOpenHelper for a database named by enclosingSt.databaseName() at schema version 1.
 * onCreate builds one table named enclosingSt.tableName, and onUpgrade only logs the old and new
 * versions, leaving the schema as it is.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import renleRio.asDesSta.common.util.AppLogger;

class DatabaseHelper extends SQLiteOpenHelper {

    DatabaseHelper(Context context) {
        // SQLiteOpenHelper calls onUpgrade only when this version number exceeds the one stored in
        // an existing database file.
        super(context,

                enclosingSt.databaseName(),

                null,

                1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The statement is a decoded prefix, then tableName, then a decoded suffix, so tableName
        // must be a usable SQL identifier.
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -56) + 

                enclosingSt.tableName + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -56));

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        AppLogger.logVerbose(enclosingSt.tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -56) + 

                oldVersion + StringDecoder.decode((byte) -56, new byte[]{}, new byte[]{}) + 

                newVersion + StringDecoder.decode((byte) -56, new byte[]{}, new byte[]{}));

    }

}

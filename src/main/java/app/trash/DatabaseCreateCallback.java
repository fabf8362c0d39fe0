/*
 * A Room callback that runs the default create handling and then logs a debug line under the
 * CommonDataBase tag when the database is first created.
 */
package app.trash;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.LogUtils;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        LogUtils.dTag("CommonDataBase", "super.onCreate(db)");
    }
}

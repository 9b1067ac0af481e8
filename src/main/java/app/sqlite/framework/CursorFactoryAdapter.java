/*
 * SQLiteDatabase.CursorFactory whose cursors are built from a captured SupportSQLiteQuery (id 0)
 * or a Function4 (any other id). The platform's database, cursor driver, edit table and query are
 * passed with that target to FrameworkSQLiteDatabase.a or FrameworkSQLiteDatabase.b. The Cursor
 * that comes back is returned to SQLiteDatabase.
 */
package app.sqlite.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final int classId;
    public final Object target;

    public CursorFactoryAdapter(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.classId) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                // The target is cast to Function4 only here, so an instance built with a non-zero
                // id must hold a Function4, not a query.
                return FrameworkSQLiteDatabase.b((Function4) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}

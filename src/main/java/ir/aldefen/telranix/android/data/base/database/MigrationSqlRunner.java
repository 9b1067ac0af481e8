package ir.aldefen.telranix.android.data.base.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Executes four SQL statements in order on the given database. */
public abstract class MigrationSqlRunner {

    /**
     * Statements run in argument order. If one throws, the later ones never run.
     */
    public static void executeStatements(SupportSQLiteDatabase db, String sql1, String sql2, String sql3, String sql4) {
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }
}

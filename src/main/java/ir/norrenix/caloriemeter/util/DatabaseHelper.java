package ir.norrenix.caloriemeter.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the day's totals by Persian date, the advices, and the downloaded food
 * files.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "caloriemeter.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE daily (date TEXT PRIMARY KEY, calories REAL NOT NULL DEFAULT 0,"
                + " protein REAL NOT NULL DEFAULT 0, fat REAL NOT NULL DEFAULT 0,"
                + " steps INTEGER NOT NULL DEFAULT 0, water INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE advice (id INTEGER PRIMARY KEY, text TEXT NOT NULL)");
        db.execSQL("CREATE TABLE food_file (food_id INTEGER PRIMARY KEY, size INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds glasses (negative to take some back) to the water of the given day. */
    public void addWater(Context context, int glasses, String date) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("INSERT OR IGNORE INTO daily (date) VALUES (?)", new Object[]{date});
        db.execSQL("UPDATE daily SET water = water + ? WHERE date = ?", new Object[]{glasses, date});
    }

    /** The day's total of one column of the daily table (calories, protein, fat, steps, water). */
    public double getDailyTotal(String column, String date) {
        try (Cursor c = getReadableDatabase().query("daily", new String[]{column}, "date = ?",
                new String[]{date}, null, null, null)) {
            return c.moveToFirst() ? c.getDouble(0) : 0;
        }
    }

    /** The advice text of the given id, or an empty text when there is none. */
    public String getAdvice(int id) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT text FROM advice WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** Records that the file of a food was downloaded, with its size in bytes. */
    public void saveFile(int foodId, int size) {
        ContentValues values = new ContentValues();
        values.put("food_id", foodId);
        values.put("size", size);
        getWritableDatabase().insertWithOnConflict("food_file", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}

package ir.aldefen.telranix.android.data.base.database;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/** Stores the column under its name and returns a new set of the given capacity. */
public abstract class ColumnRegistry {

    /**
     * Replaces any column already stored under name. Capacity only sizes the new empty set.
     */
    public static HashSet putColumn(HashMap map, String name, TableInfo.Column column, int capacity) {
        map.put(name, column);
        return new HashSet(capacity);
    }
}

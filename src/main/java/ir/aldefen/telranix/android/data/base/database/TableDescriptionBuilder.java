package ir.aldefen.telranix.android.data.base.database;

import androidx.room.util.TableInfo;

/** Joins two table descriptions with the given prefix and separator. */
public abstract class TableDescriptionBuilder {

    /**
     * Builds prefix + expected + separator + actual, using each TableInfo's toString.
     */
    public static String buildDescription(String prefix, TableInfo expected, String separator, TableInfo actual) {
        return new StringBuilder(prefix)
                .append(expected)
                .append(separator)
                .append(actual)
                .toString();
    }
}

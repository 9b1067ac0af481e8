/*
 * Passes the two ints ahead of the String to a_2.c and returns its int.
 */
package app.search;

public abstract class StringFinder {
    public static int findIndex(String value, int first, int second) {
        return com.revenuecat.purchases.ui.revenuecatui.components.a_2.c(first, second, value);
    }
}

/*
 * Forwards a long and two ints to a_2.d, returning its int unchanged.
 */
package app.search;

public abstract class LongFinder {
    public static int findIndex(long value, int first, int second) {
        return com.revenuecat.purchases.ui.revenuecatui.components.a_2.d(value, first, second);
    }
}

/*
 * Forwards a boolean and two ints to a_2.f, returning its int unchanged.
 */
package app.search;

public abstract class BooleanFinder {
    public static int findIndex(boolean value, int first, int second) {
        return com.revenuecat.purchases.ui.revenuecatui.components.a_2.f(value, first, second);
    }
}

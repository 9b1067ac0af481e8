/*
 * Forwards a List and two ints to a_2.e, returning its int unchanged.
 */
package app.search;

import java.util.List;

public abstract class ListFinder {
    public static int findIndex(List list, int first, int second) {
        return com.revenuecat.purchases.ui.revenuecatui.components.a_2.e(list, first, second);
    }
}

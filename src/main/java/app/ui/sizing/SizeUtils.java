package app.ui.sizing;

/**
 * Being abstract with one static method, it is never instantiated.
 */
public abstract class SizeUtils {
    // Forwards to the RevenueCat components helper.
    public static int scaleSize(float value, int first, int second) {
        return com.revenuecat.purchases.ui.revenuecatui.components.a_2.b(value, first, second);
    }
}

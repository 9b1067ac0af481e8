// Stand-in for the resource class of RevenueCat's purchases-ui (not served): its "add" icon is the app's own.
package com.revenuecat.purchases.ui.revenuecatui;

public final class R {
    public static final class drawable {
        public static final int add = ir.aldefen.telranix.android.redesign.R.drawable.add;
    }
}

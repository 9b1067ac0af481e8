// Stand-in for an R8-outlined logging helper that the shipped app kept in this RevenueCat package (not a
// RevenueCat API): the remote repositories call a_2.w(code, prefix, middle, body, tag) to log a failed call.
package com.revenuecat.purchases.ui.revenuecatui.components;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void w(int code, String prefix, String middle, String body, String tag) {
        Log.w(tag, prefix + code + middle + body);
    }
}

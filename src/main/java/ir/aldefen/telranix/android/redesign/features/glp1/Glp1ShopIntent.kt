/*
 * Builds an intent that opens ShopActivity on the GLP-1 shop feature, with the tracking source
 * Unknown and the premium popup off. The caller must still start it.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import android.content.Intent
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

fun glp1ShopIntent(context: Context): Intent {
    return Intent(context, ShopActivity::class.java).apply {
        putExtra("from", TrackingSource.Unknown)
        putExtra("shopFeatureType", ShopFeatureType.GLP1)
        putExtra("isPremiumPopup", false)
    }
}

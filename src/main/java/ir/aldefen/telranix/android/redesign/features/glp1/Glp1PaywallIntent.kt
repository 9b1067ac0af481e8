/*
 * Builds an explicit intent for ShopActivity with three extras, under plain string keys. Together
 * they ask for the shop to open as the premium popup for the GLP-1 feature, with an unknown
 * tracking source.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import android.content.Intent
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

/** Intent that opens the shop as the GLP-1 premium popup. */
internal fun glp1PaywallIntent(context: Context): Intent =
    Intent(context, ShopActivity::class.java).apply {
        putExtra(
            "from",
            TrackingSource.Unknown,
        )
        putExtra("shopFeatureType", ShopFeatureType.GLP1)
        putExtra("isPremiumPopup", true)
    }

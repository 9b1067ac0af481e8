/*
 * Opens this app's store page with an ACTION_VIEW intent, whose URI comes from the
 * myket_detail_place_holder resource filled in with the package name.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ir.aldefen.telranix.android.redesign.R

internal object MyketAppRating : InAppRatingAbstraction {
    override fun rateApplication(activity: Activity) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                activity.getString(
                    R.string.myket_detail_place_holder,
                    activity.packageName
                )
            )
        )
        // No target package is set, so any app that handles the URI may open it; if none does,
        // nothing happens.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}

/*
 * Opens this app's store page for rating through an ACTION_EDIT intent, whose URI comes from a
 * string resource filled in with the running package name.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ir.aldefen.telranix.android.redesign.R

internal object CafeBazaarAppRating : InAppRatingAbstraction {
    override fun rateApplication(activity: Activity) {
        val intent = Intent(
            Intent.ACTION_EDIT,
            Uri.parse(
                activity.getString(
                    R.string.cafe_bazaar_detail_place_holder,
                    activity.packageName
                )
            )
        )
        intent.setPackage("ir.mservices.market")
        // Returns null when no installed activity in that package handles the intent; nothing
        // happens then, instead of ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}

/*
 * One store's way of asking the user for a rating, given a host Activity.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

import android.app.Activity

interface InAppRatingAbstraction {
    fun rateApplication(activity: Activity)
}

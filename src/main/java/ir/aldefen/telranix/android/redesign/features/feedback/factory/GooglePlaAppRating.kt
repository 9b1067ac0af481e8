/*
 * Starts the Google Play in-app review. requestReviewFlow fetches a ReviewInfo asynchronously, and
 * its completion listener launches the review flow on the same activity the call received.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

internal object GooglePlaAppRating : InAppRatingAbstraction {

    private fun launchReviewWhenComplete(
        manager: ReviewManager,
        activity: Activity,
        task: Task<*>
    ) {
        // On failure no review is shown and no error is surfaced. The result is read only after
        // success, because Task.getResult throws on a failed task.
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            manager.launchReviewFlow(activity, reviewInfo)
        }
    }

    override fun rateApplication(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val requestReviewFlow = manager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener {
            launchReviewWhenComplete(
                manager,
                activity,
                it
            )
        }
    }

}

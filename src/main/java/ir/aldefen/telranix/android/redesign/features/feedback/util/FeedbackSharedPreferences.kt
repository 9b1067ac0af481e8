/*
 * Keeps the rate-us popup state in a SharedPreferences file that SharePrefManager opens under the
 * name feedback_shared_pref. The state is a show-popup flag, the trigger that asked for it, a
 * rated flag and one dismissal flag for each trigger. Each setter writes with apply(), which saves
 * in the background, and each getter returns false while its key is absent.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.util

import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsAfterWhat

class FeedbackSharedPreferences(context: Context) {
    private val feedbackSharedPref = "feedback_shared_pref"
    private val showRateUsPopup = "show_rate_us_popup"
    private val userRated = "user_rated"
    private val dismissAfterFoodLog = "dismissed_after_food_log"
    private val dismissAfterPurchase = "dismissed_after_Purchase"
    private val dismissAfterSetGoal = "dismissed_after_set_goal"
    private val rateUsAfterWhat = "rate_us_after_what"

    /**
     * The preferences object is opened once here, in the constructor, and every method shares it.
     */
    private val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(
        feedbackSharedPref, context, false
    )

    /**
     * Stays false until userDismissedAfterPurchase() has run once.
     */
    fun isUserDismissedAfterPurchase(): Boolean {
        return sharedPref.getBoolean(dismissAfterPurchase, false)
    }

    fun isUserRated(): Boolean {
        return sharedPref.getBoolean(userRated, false)
    }

    /**
     * The flag and the trigger are saved in two separate edits. A null trigger leaves any trigger
     * stored earlier in place.
     */
    fun setShowPopUp(showPopUp: Boolean, rateUsAfterWhat: RateUsAfterWhat?) {
        sharedPref.edit().putBoolean(this@FeedbackSharedPreferences.showRateUsPopup, showPopUp)
            .apply()
        rateUsAfterWhat?.let {
            // The qualifier picks the key field, because the lambda's parameter is named
            // rateUsAfterWhat too and would hide it. The stored value is the enum constant's name.
            sharedPref.edit().putString(this@FeedbackSharedPreferences.rateUsAfterWhat, it.name)
                .apply()
        }
    }

    /**
     * Only ever writes true, and no method here clears it.
     */
    fun setUserRated() {
        sharedPref.edit().putBoolean(userRated, true).apply()
    }


    fun userDismissedAfterFoodLog() {
        sharedPref.edit().putBoolean(dismissAfterFoodLog, true).apply()
    }

    fun userDismissedAfterPurchase() {
        sharedPref.edit().putBoolean(dismissAfterPurchase, true).apply()
    }

    fun userDismissedAfterSetGoal() {
        sharedPref.edit().putBoolean(dismissAfterSetGoal, true).apply()
    }


}

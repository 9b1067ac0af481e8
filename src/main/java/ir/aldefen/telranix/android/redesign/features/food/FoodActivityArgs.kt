/*
 * Turns the activity's extras Bundle into typed arguments. Every field has a default that is used
 * when its key is missing. Booleans count as true only when their key is present and holds true. A
 * string key that is present but holds null throws IllegalArgumentException instead of falling
 * back to its default. A meal that is present but null throws the same way.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.io.Serializable

/**
 * time is -1 when absent. aiSource holds the name of a FoodLogSource constant, which FoodActivity
 * parses. aiMeal is kept as a raw string, unlike meal.
 */
data class FoodActivityArgs(
    val meal: Meal = Meal.LUNCH,
    val time: Long = -1,
    val openAiOnboarding: Boolean = false,
    val openAiResult: Boolean = false,
    val openVoiceOnboarding: Boolean = false,
    val aiRequestId: String = "",
    val aiAnalysisId: String = "",
    val aiImageUrl: String = "",
    val aiMeal: String = "",
    val aiSource: String = "AI_IMAGE"
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): FoodActivityArgs {
            var meal: Meal
            // MiscHelpers.hasBundleKey decides whether meal is read at all; otherwise it is LUNCH.
            if (MiscHelpers.hasBundleKey(bundle, "bundle", FoodActivityArgs::class.java, "meal")) {
                // Meal is an enum and therefore Serializable, so this check passes and the
                // UnsupportedOperationException branch is not reached for it.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java) || Serializable::class.java.isAssignableFrom(
                        Meal::class.java
                    )
                ) {
                    // A value of another type under "meal" fails this cast with
                    // ClassCastException.
                    meal =
                        bundle.get("meal") as Meal?
                            ?: throw IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Meal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                meal = Meal.LUNCH
            }
            // This keeps -1 for a missing key, where getLong alone would return 0.
            val time: Long = if (bundle.containsKey("time")) {
                bundle.getLong("time")
            } else {
                -1
            }

            return FoodActivityArgs(
                meal = meal,
                time = time,
                openAiOnboarding = bundle.containsKey("openAiOnboarding") && bundle.getBoolean(
                    "openAiOnboarding"
                ),
                openAiResult = bundle.containsKey("openAiResult") && bundle.getBoolean("openAiResult"),
                openVoiceOnboarding = bundle.containsKey("openVoiceOnboarding") && bundle.getBoolean(
                    "openVoiceOnboarding"
                ),
                aiRequestId = if (bundle.containsKey("aiRequestId")) {
                    // Present-but-null throws rather than becoming "". The three string fields
                    // below follow the same rule.
                    bundle.getString("aiRequestId")
                        ?: throw IllegalArgumentException("Argument \"aiRequestId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                aiAnalysisId = if (bundle.containsKey("aiAnalysisId")) {
                    bundle.getString("aiAnalysisId")
                        ?: throw IllegalArgumentException("Argument \"aiAnalysisId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                aiImageUrl = if (bundle.containsKey("aiImageUrl")) {
                    bundle.getString("aiImageUrl")
                        ?: throw IllegalArgumentException("Argument \"aiImageUrl\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                aiMeal = if (bundle.containsKey("aiMeal")) {
                    bundle.getString("aiMeal")
                        ?: throw IllegalArgumentException("Argument \"aiMeal\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                aiSource = if (bundle.containsKey("aiSource")) {
                    // This default matches the AI_IMAGE fallback FoodActivity uses when the name
                    // does not parse.
                    bundle.getString("aiSource")
                        ?: throw IllegalArgumentException("Argument \"aiSource\" is marked as non-null but was passed a null value.")
                } else {
                    "AI_IMAGE"
                }
            )
        }
    }
}

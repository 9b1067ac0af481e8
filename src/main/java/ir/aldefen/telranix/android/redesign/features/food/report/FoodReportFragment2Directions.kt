/*
 * Builds the navigation requests that leave the food report screen: each companion function takes
 * typed arguments, many with defaults, and wraps them in an immutable action object. Each action
 * object reports a fixed action resource id and, whenever `arguments` is read, packs its fields
 * into a new Bundle under string keys that the receiving destination reads back by the same names.
 * Equality, hashing and text form are all value-based, so two actions built from the same inputs
 * compare equal. Array-typed arguments are compared, hashed and printed by their contents.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable

/**
 * Used only as a holder for the companion factories and the nested action classes; being abstract,
 * it is never instantiated itself.
 */
abstract class FoodReportFragment2Directions() {
    companion object {
        /**
         * Only foodLogId is required; a call with just an id yields type FOOD_LOG, aiItemOnly and
         * openAiResultOnEdit false, three empty AI strings, foodLogCount 1 and aiSource
         * "AI_IMAGE".
         */
        fun actionFoodReportFragmentToFoodLogActionsGraph(
            foodLogId: String,
            foodLogType: FoodLogType = FoodLogType.FOOD_LOG,
            aiItemOnly: Boolean = false,
            aiAnalysisIdOnLastItem: String = "",
            aiImageUrl: String = "",
            aiMeal: String = "",
            openAiResultOnEdit: Boolean = false,
            foodLogCount: Int = 1,
            aiSource: String = "AI_IMAGE",
        ): NavDirections =
            ActionFoodReportFragmentToFoodLogActionsGraph(
                foodLogId,
                foodLogType,
                aiItemOnly,
                aiAnalysisIdOnLastItem,
                aiImageUrl,
                aiMeal,
                openAiResultOnEdit,
                foodLogCount,
                aiSource
            )

        /**
         * All three arguments are required here, unlike the other factories.
         */
        fun actionFoodReportFragmentToAddFoodGraph(
            meal: Meal,
            time: Long,
            from: TrackingSource,
        ): NavDirections = ActionFoodReportFragmentToAddFoodGraph(meal, time, from)

        /**
         * The arrays are stored as passed and are not checked for emptiness, so an empty array is
         * sent as an empty parcelable array.
         */
        fun actionFoodReportFragmentToFoodFactsBottomSheetFragment(
            foodFactList: Array<FoodFactNameAmountModel>,
            foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>,
        ): NavDirections =
            ActionFoodReportFragmentToFoodFactsBottomSheetFragment(foodFactList,
                foodFactListWithSuggestions)

        /**
         * Every parameter has a default, so a no-argument call targets the CALORIE feature from an
         * Unknown source with all three flags false.
         */
        fun actionFoodReportFragmentToShopActivity(
            from: TrackingSource = TrackingSource.Unknown,
            shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
            isPremiumPopup: Boolean = false,
            fromNotification: Boolean = false,
            showBackBtn: Boolean = false,
        ): NavDirections = ActionFoodReportFragmentToShopActivity(from, shopFeatureType,
            isPremiumPopup, fromNotification, showBackBtn)
    }

    /**
     * Carries the food log id plus the AI-related options, all as read-only private fields.
     */
    class ActionFoodReportFragmentToFoodLogActionsGraph(
        private val foodLogId: String,
        private val foodLogType: FoodLogType,
        private val aiItemOnly: Boolean,
        private val aiAnalysisIdOnLastItem: String,
        private val aiImageUrl: String,
        private val aiMeal: String,
        private val openAiResultOnEdit: Boolean,
        private val foodLogCount: Int,
        private val aiSource: String,
    ) : NavDirections {
        /**
         * Evaluated on every read, but always returns the same generated resource id for this
         * action.
         */
        override val actionId: Int get() =
            R.id.action_foodReportFragment_to_food_log_actions_graph

        /**
         * A fresh Bundle is built on each read, so changing a returned Bundle does not alter this
         * action or later reads; each key must match the argument name declared for the
         * destination.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putString("foodLogId", this@ActionFoodReportFragmentToFoodLogActionsGraph.foodLogId)
            // Parcelable is tried before Serializable; an enum that is not Parcelable takes the
            // Serializable branch, since Java enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(FoodLogType::class.java)) {
                val result = this@ActionFoodReportFragmentToFoodLogActionsGraph.foodLogType as
                        Parcelable
                this.putParcelable("foodLogType", result)
            } else if (Serializable::class.java.isAssignableFrom(FoodLogType::class.java)) {
                val result = this@ActionFoodReportFragmentToFoodLogActionsGraph.foodLogType as
                        Serializable
                // With no else branch, a type implementing neither interface leaves the
                // "foodLogType" key out of the Bundle.
                this.putSerializable("foodLogType", result)
            }

            this.putBoolean("aiItemOnly", this@ActionFoodReportFragmentToFoodLogActionsGraph.aiItemOnly)

            this.putString("aiAnalysisIdOnLastItem",
                this@ActionFoodReportFragmentToFoodLogActionsGraph.aiAnalysisIdOnLastItem)

            this.putString("aiImageUrl", this@ActionFoodReportFragmentToFoodLogActionsGraph.aiImageUrl)

            this.putString("aiMeal", this@ActionFoodReportFragmentToFoodLogActionsGraph.aiMeal)

            this.putBoolean("openAiResultOnEdit",
                this@ActionFoodReportFragmentToFoodLogActionsGraph.openAiResultOnEdit)

            // Stored as an int, so the destination must read it with the int getter to get the
            // count back.
            this.putInt("foodLogCount", this@ActionFoodReportFragmentToFoodLogActionsGraph.foodLogCount)

            this.putString("aiSource", this@ActionFoodReportFragmentToFoodLogActionsGraph.aiSource)
        }

        /**
         * Every one of the nine fields takes part in the comparison, so two actions differing only
         * in aiSource are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFoodReportFragmentToFoodLogActionsGraph) return false
            if (foodLogId != other.foodLogId) return false
            if (foodLogType != other.foodLogType) return false
            if (aiItemOnly != other.aiItemOnly) return false
            if (aiAnalysisIdOnLastItem != other.aiAnalysisIdOnLastItem) return false
            if (aiImageUrl != other.aiImageUrl) return false
            if (aiMeal != other.aiMeal) return false
            if (openAiResultOnEdit != other.openAiResultOnEdit) return false
            if (foodLogCount != other.foodLogCount) return false
            if (aiSource != other.aiSource) return false
            return true
        }

        /**
         * Folds fields in declaration order with multiplier 31; if foodLogCount is 2 instead of 1
         * and every other field matches, the result is exactly 31 larger (mod 2^32), because only
         * aiSource is folded in after it.
         */
        override fun hashCode(): Int {
            var result = foodLogId.hashCode()
            result = 31 * result + foodLogType.hashCode()
            result = 31 * result + aiItemOnly.hashCode()
            result = 31 * result + aiAnalysisIdOnLastItem.hashCode()
            result = 31 * result + aiImageUrl.hashCode()
            result = 31 * result + aiMeal.hashCode()
            result = 31 * result + openAiResultOnEdit.hashCode()
            result = 31 * result + foodLogCount.hashCode()
            result = 31 * result + aiSource.hashCode()
            return result
        }

        /**
         * Includes every field, including aiImageUrl and the other AI strings, so whatever those
         * strings hold appears in any log of this action.
         */
        override fun toString(): String {
            return "ActionFoodReportFragmentToFoodLogActionsGraph(foodLogId=$foodLogId," +
                    " foodLogType=$foodLogType, aiItemOnly=$aiItemOnly, aiAnalysisIdOnLastItem=$aiAnalysisIdOnLastItem, aiImageUrl=$aiImageUrl, aiMeal=$aiMeal, openAiResultOnEdit=$openAiResultOnEdit, foodLogCount=$foodLogCount, aiSource=$aiSource)"
        }
    }

    /**
     * Carries the meal, a time value and the tracking source for the add-food flow.
     */
    class ActionFoodReportFragmentToAddFoodGraph(
        private val meal: Meal,
        private val time: Long,
        private val from: TrackingSource,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_foodReportFragment_to_add_food_graph

        override val arguments: Bundle get() = Bundle().apply {
            // Bundle lookups are by key, so the order of these puts does not affect what the
            // destination reads.
            this.putLong("time", this@ActionFoodReportFragmentToAddFoodGraph.time)
            if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
                val result = this@ActionFoodReportFragmentToAddFoodGraph.meal as Parcelable
                this.putParcelable("meal", result)
            } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                val result = this@ActionFoodReportFragmentToAddFoodGraph.meal as Serializable
                this.putSerializable("meal", result)
            } else {
                // This exception is thrown when `arguments` is read, not when the action is
                // constructed, so an unsupported Meal type fails only at navigation time.
                throw UnsupportedOperationException(Meal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike the meal branch, there is no else here: a TrackingSource that is neither
            // Parcelable nor Serializable is silently left out.
            if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                val result = this@ActionFoodReportFragmentToAddFoodGraph.from as Parcelable
                this.putParcelable("from", result)
            } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                val result = this@ActionFoodReportFragmentToAddFoodGraph.from as Serializable
                this.putSerializable("from", result)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFoodReportFragmentToAddFoodGraph) return false
            if (meal != other.meal) return false
            if (time != other.time) return false
            // Last comparison is returned directly instead of through an if, giving the same
            // result as the longer form.
            return from == other.from
        }

        override fun hashCode(): Int {
            var result = meal.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + from.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFoodReportFragmentToAddFoodGraph(meal=$meal, time=$time, from=$from)"
        }
    }

    /**
     * Carries two arrays of food-fact models for the bottom sheet.
     */
    class ActionFoodReportFragmentToFoodFactsBottomSheetFragment(
        private val foodFactList: Array<FoodFactNameAmountModel>,
        private val foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>,
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_foodReportFragment_to_foodFactsBottomSheetFragment

        override val arguments: Bundle get() = Bundle().apply {
            // putParcelableArray takes an array of Parcelable, so this compiles only while
            // FoodFactNameAmountModel implements Parcelable.
            this.putParcelableArray("foodFactList",
                this@ActionFoodReportFragmentToFoodFactsBottomSheetFragment.foodFactList)

            // Same Parcelable requirement applies to FoodFactWithSuggestionModel.
            this.putParcelableArray("foodFactListWithSuggestions",
                this@ActionFoodReportFragmentToFoodFactsBottomSheetFragment.foodFactListWithSuggestions)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFoodReportFragmentToFoodFactsBottomSheetFragment) return false
            // Arrays use identity for ==, so contentEquals makes two actions built from separate
            // arrays with equal elements compare equal.
            if (!foodFactList.contentEquals(other.foodFactList)) return false
            if (!foodFactListWithSuggestions.contentEquals(other.foodFactListWithSuggestions)) return false
            return true
        }

        /**
         * contentHashCode keeps hashing consistent with the content-based equals above.
         */
        override fun hashCode(): Int {
            var result = foodFactList.contentHashCode()
            result = 31 * result + foodFactListWithSuggestions.contentHashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the elements themselves rather than the array reference.
            return "ActionFoodReportFragmentToFoodFactsBottomSheetFragment(foodFactList=${foodFactList.contentToString()}, foodFactListWithSuggestions=${foodFactListWithSuggestions.contentToString()})"
        }
    }

    /**
     * Carries the source, feature type and three display flags for the shop screen.
     */
    class ActionFoodReportFragmentToShopActivity(
        private val from: TrackingSource,
        private val shopFeatureType: ShopFeatureType,
        private val isPremiumPopup: Boolean,
        private val fromNotification: Boolean,
        private val showBackBtn: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_foodReportFragment_to_shopActivity

        override val arguments: Bundle get() = Bundle().apply {
            // Same Parcelable-then-Serializable choice as elsewhere, and again the key is omitted
            // when neither applies.
            if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                val result = this@ActionFoodReportFragmentToShopActivity.from as Parcelable
                this.putParcelable("from", result)
            } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                val result = this@ActionFoodReportFragmentToShopActivity.from as Serializable
                this.putSerializable("from", result)
            }
            // ShopFeatureType follows the same rule; an enum type lands in the Serializable
            // branch.
            if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
                val result = this@ActionFoodReportFragmentToShopActivity.shopFeatureType as
                        Parcelable
                this.putParcelable("shopFeatureType", result)
            } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
                val result = this@ActionFoodReportFragmentToShopActivity.shopFeatureType as
                        Serializable
                this.putSerializable("shopFeatureType", result)
            }

            // The three flags are written last as plain booleans, read back under these exact
            // keys.
            this.putBoolean("isPremiumPopup",
                this@ActionFoodReportFragmentToShopActivity.isPremiumPopup)

            this.putBoolean("fromNotification",
                this@ActionFoodReportFragmentToShopActivity.fromNotification)

            this.putBoolean("showBackBtn", this@ActionFoodReportFragmentToShopActivity.showBackBtn)
        }

        /**
         * All five fields must match for two shop actions to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFoodReportFragmentToShopActivity) return false
            if (from != other.from) return false
            if (shopFeatureType != other.shopFeatureType) return false
            if (isPremiumPopup != other.isPremiumPopup) return false
            if (fromNotification != other.fromNotification) return false
            return showBackBtn == other.showBackBtn
        }

        /**
         * Same 31-multiplier folding as the other actions, over the five fields in declaration
         * order.
         */
        override fun hashCode(): Int {
            var result = from.hashCode()
            result = 31 * result + shopFeatureType.hashCode()
            result = 31 * result + isPremiumPopup.hashCode()
            result = 31 * result + fromNotification.hashCode()
            result = 31 * result + showBackBtn.hashCode()
            return result
        }

        override fun toString(): String {
            // Lists all five fields.
            return "ActionFoodReportFragmentToShopActivity(from=$from, shopFeatureType=$shopFeatureType, isPremiumPopup=$isPremiumPopup, fromNotification=$fromNotification, showBackBtn=$showBackBtn)"
        }
    }
}

/*
 * Builds the navigation requests that lead from the foods screen to six destinations: food log,
 * personal food log, personal new food, quick food log, AI-text food log and suggest-new-food.
 * Each nested data class pairs a fixed action id from R.id with a Bundle that is built from its
 * constructor fields whenever arguments is read. The companion functions fill in defaults and
 * return the result typed only as NavDirections. The bundle keys are plain strings, and each must
 * match the name the destination reads.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

/**
 * Only nested classes and a companion live here, and nothing in the code creates an instance, so
 * the abstract class works as a namespace for the directions.
 */
abstract class FoodsBottomSheetFragmentDirections {
    /**
     * As a data class, equality and hashCode cover all seven fields. Two requests built with the
     * same values therefore compare equal.
     */
    data class ActionFoodsFragmentToAddFoodLogBottomSheetFragment(
        val foodId: String?,
        val size: Float,
        val time: Long,
        val from: TrackingSource,
        val fromAiResult: Boolean,
        val fromAiText: Boolean,
        val foodLogSource: FoodLogSource
    ) : NavDirections {
        /**
         * This id is fixed per class and never depends on the arguments. A changed or removed
         * action in the navigation resource breaks the build, not the runtime.
         */
        override val actionId: Int = R.id.action_foodsFragment_to_addFoodLogBottomSheetFragment

        override val arguments: Bundle
            /**
             * The casts below are only reached after a runtime check on the class, so the warning
             * about a cast that can never succeed is silenced rather than acted on.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is made on every read of arguments. Changes to one returned bundle
                // never show up in a later read.
                val result = Bundle()
                // A null foodId is still stored, so the key is present with a null value.
                result.putString("foodId", this.foodId)
                result.putFloat("size", this.size)
                result.putLong("time", this.time)
                // The type is checked at runtime, preferring Parcelable over Serializable. If
                // TrackingSource implements neither, neither branch runs and the bundle has no
                // "from" key at all.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                result.putBoolean("fromAiResult", this.fromAiResult)
                result.putBoolean("fromAiText", this.fromAiText)
                // The same Parcelable-then-Serializable choice applies to foodLogSource. If
                // neither interface applies, "foodLogSource" is left out.
                if (Parcelable::class.java.isAssignableFrom(FoodLogSource::class.java)) {
                    result.putParcelable("foodLogSource", this.foodLogSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FoodLogSource::class.java)) {
                    result.putSerializable("foodLogSource", this.foodLogSource as Serializable)
                }
                return result
            }
    }

    /**
     * This destination takes the first four arguments of the food-log request, without the AI
     * flags or the log source.
     */
    data class ActionFoodsFragmentToAddPersonalFoodLogBottomSheetFragment(
        val foodId: String?,
        val size: Float,
        val time: Long,
        val from: TrackingSource
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_foodsFragment_to_addPersonalFoodLogBottomSheetFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("foodId", this.foodId)
                result.putFloat("size", this.size)
                result.putLong("time", this.time)
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                return result
            }
    }

    /**
     * This holds only two nullable strings, so there is no type check and both keys are always
     * written, null or not.
     */
    data class ActionFoodsFragmentToAddPersonalNewFoodFragment(
        val foodId: String?,
        val foodBarcode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_foodsFragment_to_addPersonalNewFoodFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("foodId", this.foodId)
                result.putString("foodBarcode", this.foodBarcode)
                return result
            }
    }

    /**
     * Time and source are the only arguments here, and "from" follows the same conditional rule as
     * above.
     */
    data class ActionFoodsFragmentToAddQuickFoodLogBottomSheetFragment(
        val time: Long,
        val from: TrackingSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_foodsFragment_to_addQuickFoodLogBottomSheetFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putLong("time", this.time)
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                return result
            }
    }

    /**
     * The fields and bundle keys are identical to the food-log request. Only actionId differs, so
     * the destination is chosen by the action alone.
     */
    data class ActionFoodsFragmentToAiTextAddFoodLogBottomSheetFragment(
        val foodId: String?,
        val size: Float,
        val time: Long,
        val from: TrackingSource,
        val fromAiResult: Boolean,
        val fromAiText: Boolean,
        val foodLogSource: FoodLogSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_foodsFragment_to_aiTextAddFoodLogBottomSheetFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("foodId", this.foodId)
                result.putFloat("size", this.size)
                result.putLong("time", this.time)
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                result.putBoolean("fromAiResult", this.fromAiResult)
                result.putBoolean("fromAiText", this.fromAiText)
                if (Parcelable::class.java.isAssignableFrom(FoodLogSource::class.java)) {
                    result.putParcelable("foodLogSource", this.foodLogSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FoodLogSource::class.java)) {
                    result.putSerializable("foodLogSource", this.foodLogSource as Serializable)
                }
                return result
            }
    }

    /**
     * A null foodName is written as a present key with a null value.
     */
    data class ActionFoodsFragmentToSuggestNewFoodBottomSheetFragment(
        val foodName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_foodsFragment_to_suggestNewFoodBottomSheetFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("foodName", this.foodName)
                return result
            }
    }

    companion object {
        /**
         * With no arguments, this yields foodId null, size -1.0f, time -1L, from
         * TrackingSource.Unknown, both flags false and foodLogSource SEARCH. A receiver then reads
         * -1 for size and time unless the caller supplied real values.
         */
        fun actionFoodsFragmentToAddFoodLogBottomSheetFragment(
            foodId: String? = null,
            size: Float = -1.0f,
            time: Long = -1L,
            from: TrackingSource = TrackingSource.Unknown,
            fromAiResult: Boolean = false,
            fromAiText: Boolean = false,
            foodLogSource: FoodLogSource = FoodLogSource.SEARCH
        ): NavDirections = ActionFoodsFragmentToAddFoodLogBottomSheetFragment(
            foodId,
            size,
            time,
            from,
            fromAiResult,
            fromAiText,
            foodLogSource
        )

        /**
         * The defaults match the food-log factory for the four fields the two share.
         */
        fun actionFoodsFragmentToAddPersonalFoodLogBottomSheetFragment(
            foodId: String? = null,
            size: Float = -1.0f,
            time: Long = -1L,
            from: TrackingSource = TrackingSource.Unknown
        ): NavDirections =
                ActionFoodsFragmentToAddPersonalFoodLogBottomSheetFragment(foodId, size, time, from)

        /**
         * Both strings default to null. A call with no arguments still produces a bundle holding
         * both keys.
         */
        fun actionFoodsFragmentToAddPersonalNewFoodFragment(
            foodId: String? = null,
            foodBarcode: String? = null
        ): NavDirections =
                ActionFoodsFragmentToAddPersonalNewFoodFragment(foodId, foodBarcode)

        /**
         * Unlike the other factories, this one has no defaults, so every caller must pass a time
         * and a source.
         */
        fun actionFoodsFragmentToAddQuickFoodLogBottomSheetFragment(time: Long,
                from: TrackingSource): NavDirections =
                ActionFoodsFragmentToAddQuickFoodLogBottomSheetFragment(time, from)

        /**
         * The defaults are the same as the food-log factory. Callers choose between the two only
         * by which destination they want.
         */
        fun actionFoodsFragmentToAiTextAddFoodLogBottomSheetFragment(
            foodId: String? = null,
            size: Float = -1.0f,
            time: Long = -1L,
            from: TrackingSource = TrackingSource.Unknown,
            fromAiResult: Boolean = false,
            fromAiText: Boolean = false,
            foodLogSource: FoodLogSource = FoodLogSource.SEARCH
        ): NavDirections = ActionFoodsFragmentToAiTextAddFoodLogBottomSheetFragment(
            foodId,
            size,
            time,
            from,
            fromAiResult,
            fromAiText,
            foodLogSource
        )

        /**
         * There is no default, so the caller must pass foodName explicitly, even when it is null.
         */
        fun actionFoodsFragmentToSuggestNewFoodBottomSheetFragment(foodName: String?):
                NavDirections = ActionFoodsFragmentToSuggestNewFoodBottomSheetFragment(foodName)
    }
}

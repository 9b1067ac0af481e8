/*
 * Builds navigation requests that leave the dashboard screen. Each nested class pairs one fixed
 * action id with the values its destination receives, and the companion object offers one factory
 * per action, filling defaults for optional values. The navigation library reads actionId and then
 * the arguments getter, which builds a new Bundle on every read from the fields captured at
 * construction. Actions with no values use ActionOnlyNavDirections instead of a nested class.
 * Every nested class defines equals, hashCode and toString over all of its fields, so two requests
 * built from equal values compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import java.io.Serializable
import java.util.Arrays
import java.util.Date

/**
 * The private constructor means this class cannot be created. It only groups the nested request
 * types and the companion factories, which are called as DashboardFragment2Directions.actionX().
 */
abstract class DashboardFragment2Directions private constructor() {
    /**
     * Request for the activity goal action, carrying a TrackingSource and a TargetPageEnum. The
     * water and step goal requests below have the same fields, Bundle keys and equality, and
     * differ only in actionId and toString text.
     */
    class ActionDashboardFragmentToActivityGoalFragment(
        from: TrackingSource,
        fromPage: TargetPageEnum
    ) : NavDirections {
        /**
         * Set once in init and never changed afterwards. It is the resource id the navigation
         * library resolves to the action to run.
         */
        public override val actionId: Int

        private val from: TrackingSource
        private val fromPage: TargetPageEnum

        init {
            this.from = from
            this.fromPage = fromPage
            // The id is fixed per class, so the constructor takes no action id and this argument
            // set cannot be pointed at another action.
            this.actionId = R.id.action_dashboardFragment_to_activityGoalFragment
        }

        /**
         * A new Bundle is built on each read, so changes a caller makes to a returned Bundle do
         * not affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The check is on the declared class, not on the runtime object. Parcelable is
                // tried first, so a type that is both is stored with putParcelable. If
                // TrackingSource were neither, no branch runs and the "from" key is left out
                // without any error; the Date and Meal cases below throw instead.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                // The same rule applies to fromPage under the "fromPage" key. A reader of this
                // Bundle gets the values back only under these exact key strings.
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", this.fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", this.fromPage as Serializable)
                }
                return result
            }

        /**
         * Returns true only when the other object has this exact class and both fields match by
         * their own equals. A different request class holding identical from and fromPage values
         * is never equal to this one.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing KClass, rather than using is, also rejects subclasses. Nested Kotlin
            // classes are final by default, so in practice this only excludes other types.
            if (other == null || this::class != other::class) {
                return false
            }
            // After the class check above, this cast cannot fail. The local variable shadows the
            // parameter, so the field reads below go through the typed reference.
            var other: ActionDashboardFragmentToActivityGoalFragment = other as ActionDashboardFragmentToActivityGoalFragment
            if (this.from != other.from) {
                return false
            }
            if (this.fromPage != other.fromPage) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.from.hashCode()
            // Combines the hashes with the 31 multiplier in the same field order that equals uses.
            // For example, if from hashes to 5 and fromPage to 7, the result is 31 * 5 + 7 = 162.
            // Int overflow wraps, which does no harm to a hash.
            result = 31 * result + this.fromPage.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToActivityGoalFragment(from=" + this.from + ", fromPage=" + this.fromPage + ")"
        }
    }

    /**
     * Request for the water goal action. It has the same fields, keys and equality as the activity
     * goal request, with its own action id.
     */
    class ActionDashboardFragmentToWaterGoalFragment(
        from: TrackingSource,
        fromPage: TargetPageEnum
    ) : NavDirections {
        public override val actionId: Int

        private val from: TrackingSource
        private val fromPage: TargetPageEnum

        init {
            this.from = from
            this.fromPage = fromPage
            this.actionId = R.id.action_dashboardFragment_to_waterGoalFragment
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The same Parcelable-then-Serializable choice applies here, so a type that is
                // neither silently drops its key.
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", this.fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", this.fromPage as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            // The class check above guarantees this cast succeeds.
            var other: ActionDashboardFragmentToWaterGoalFragment = other as ActionDashboardFragmentToWaterGoalFragment
            if (this.from != other.from) {
                return false
            }
            if (this.fromPage != other.fromPage) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.from.hashCode()
            result = 31 * result + this.fromPage.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToWaterGoalFragment(from=" + this.from + ", fromPage=" + this.fromPage + ")"
        }
    }

    /**
     * Request carrying two arrays of food fact models. Unlike the other requests, its values are
     * written only as Parcelable arrays, with no Serializable fallback.
     */
    class ActionDashboardFragmentToFoodFactsBottomSheetFragment(
        foodFactList: Array<FoodFactNameAmountModel>,
        foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>
    ) : NavDirections {
        public override val actionId: Int

        /**
         * Holds the array reference that was passed in. Later edits the caller makes to that array
         * show up in the next arguments read and in equals and hashCode.
         */
        private val foodFactList: Array<FoodFactNameAmountModel>

        private val foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>

        init {
            this.foodFactList = foodFactList
            this.foodFactListWithSuggestions = foodFactListWithSuggestions
            this.actionId = R.id.action_dashboardFragment_to_foodFactsBottomSheetFragment
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // JVM arrays are covariant, so this cast succeeds when the element class
                // implements Parcelable. Otherwise it throws ClassCastException when arguments is
                // read, not when the request is constructed.
                result.putParcelableArray("foodFactList", this.foodFactList as Array<Parcelable>)
                result.putParcelableArray("foodFactListWithSuggestions", this.foodFactListWithSuggestions as Array<Parcelable>)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            var other: ActionDashboardFragmentToFoodFactsBottomSheetFragment = other as ActionDashboardFragmentToFoodFactsBottomSheetFragment
            // Arrays are compared element by element with contentEquals, because == on arrays
            // compares references. Two requests holding separate but equal arrays are therefore
            // equal.
            if (!this.foodFactList.contentEquals(other.foodFactList)) {
                return false
            }
            if (!this.foodFactListWithSuggestions.contentEquals(other.foodFactListWithSuggestions)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Arrays.hashCode hashes the contents in order, which keeps it consistent with
            // contentEquals. An empty array hashes to 1, so two empty arrays give 31 * 1 + 1 = 32.
            var result: Int = Arrays.hashCode(this.foodFactList)
            result = 31 * result + Arrays.hashCode(this.foodFactListWithSuggestions)
            return result
        }

        public override fun toString(): String {
            // contentToString prints the elements, for example [a, b], instead of the array's type
            // and identity hash.
            return "ActionDashboardFragmentToFoodFactsBottomSheetFragment(foodFactList=" + foodFactList.contentToString() + ", foodFactListWithSuggestions=" + foodFactListWithSuggestions.contentToString() + ")"
        }
    }

    /**
     * Request for the exercise log actions graph. It carries the log id as a String and an
     * ExerciseLogType, which goes through the Parcelable-or-Serializable choice.
     */
    class ActionDashboardFragmentToExerciseLogActionsGraph(
        exerciseLogId: String,
        exerciseLogType: ExerciseLogType
    ) : NavDirections {
        public override val actionId: Int

        private val exerciseLogId: String
        private val exerciseLogType: ExerciseLogType

        init {
            this.exerciseLogId = exerciseLogId
            this.exerciseLogType = exerciseLogType
            this.actionId = R.id.action_dashboardFragment_to_exercise_log_actions_graph
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // A String is written directly with putString and needs no type check.
                result.putString("exerciseLogId", this.exerciseLogId)
                if (Parcelable::class.java.isAssignableFrom(ExerciseLogType::class.java)) {
                    result.putParcelable("exerciseLogType", this.exerciseLogType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseLogType::class.java)) {
                    result.putSerializable("exerciseLogType", this.exerciseLogType as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            // The class check above guarantees this cast succeeds.
            var other: ActionDashboardFragmentToExerciseLogActionsGraph = other as ActionDashboardFragmentToExerciseLogActionsGraph
            if (this.exerciseLogId != other.exerciseLogId) {
                return false
            }
            if (this.exerciseLogType != other.exerciseLogType) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.exerciseLogId.hashCode()
            result = 31 * result + this.exerciseLogType.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToExerciseLogActionsGraph(exerciseLogId=" + this.exerciseLogId + ", exerciseLogType=" + this.exerciseLogType + ")"
        }
    }

    /**
     * Request for the food log actions graph, carrying eight values. All eight are required, since
     * the companion factory gives none of them a default.
     */
    class ActionDashboardFragmentToFoodLogActionsGraph(
        foodLogId: String,
        foodLogType: FoodLogType,
        aiImageUrl: String,
        aiMeal: String,
        openAiResultOnEdit: Boolean,
        foodLogCount: Int,
        aiAnalysisIdOnLastItem: String,
        aiSource: String
    ) : NavDirections {
        public override val actionId: Int

        private val foodLogId: String
        private val foodLogType: FoodLogType
        private val aiImageUrl: String
        private val aiMeal: String
        private val openAiResultOnEdit: Boolean
        private val foodLogCount: Int
        private val aiAnalysisIdOnLastItem: String
        private val aiSource: String

        init {
            this.foodLogId = foodLogId
            this.foodLogType = foodLogType
            this.aiImageUrl = aiImageUrl
            this.aiMeal = aiMeal
            this.openAiResultOnEdit = openAiResultOnEdit
            this.foodLogCount = foodLogCount
            this.aiAnalysisIdOnLastItem = aiAnalysisIdOnLastItem
            this.aiSource = aiSource
            this.actionId = R.id.action_dashboardFragment_to_food_log_actions_graph
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                result.putString("foodLogId", this.foodLogId)
                if (Parcelable::class.java.isAssignableFrom(FoodLogType::class.java)) {
                    result.putParcelable("foodLogType", this.foodLogType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FoodLogType::class.java)) {
                    result.putSerializable("foodLogType", this.foodLogType as Serializable)
                }
                // Each String parameter is non-null by type, so every putString here receives a
                // value and all of these keys are present in the Bundle.
                result.putString("aiImageUrl", this.aiImageUrl)
                result.putString("aiMeal", this.aiMeal)
                // Primitives use typed setters, so a reader must fetch them with getBoolean and
                // getInt under the same keys. If a key were missing, those getters would return
                // false or 0.
                result.putBoolean("openAiResultOnEdit", this.openAiResultOnEdit)
                result.putInt("foodLogCount", this.foodLogCount)
                result.putString("aiAnalysisIdOnLastItem", this.aiAnalysisIdOnLastItem)
                result.putString("aiSource", this.aiSource)
                return result
            }

        /**
         * Checks all eight fields in declaration order and returns false at the first mismatch.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            var other: ActionDashboardFragmentToFoodLogActionsGraph = other as ActionDashboardFragmentToFoodLogActionsGraph
            if (this.foodLogId != other.foodLogId) {
                return false
            }
            if (this.foodLogType != other.foodLogType) {
                return false
            }
            if (this.aiImageUrl != other.aiImageUrl) {
                return false
            }
            if (this.aiMeal != other.aiMeal) {
                return false
            }
            if (this.openAiResultOnEdit != other.openAiResultOnEdit) {
                return false
            }
            if (this.foodLogCount != other.foodLogCount) {
                return false
            }
            if (this.aiAnalysisIdOnLastItem != other.aiAnalysisIdOnLastItem) {
                return false
            }
            if (this.aiSource != other.aiSource) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.foodLogId.hashCode()
            result = 31 * result + this.foodLogType.hashCode()
            result = 31 * result + this.aiImageUrl.hashCode()
            result = 31 * result + this.aiMeal.hashCode()
            // Boolean.hashCode returns 1231 for true and 1237 for false, so flipping
            // openAiResultOnEdit changes the hash.
            result = 31 * result + java.lang.Boolean.hashCode(this.openAiResultOnEdit)
            // The Int count is added directly as its own hash. For example, with a running result
            // of 100 and foodLogCount 3, this step gives 31 * 100 + 3 = 3103.
            result = 31 * result + this.foodLogCount
            result = 31 * result + this.aiAnalysisIdOnLastItem.hashCode()
            result = 31 * result + this.aiSource.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToFoodLogActionsGraph(foodLogId=" + this.foodLogId + ", foodLogType=" + this.foodLogType + ", aiImageUrl=" + this.aiImageUrl + ", aiMeal=" + this.aiMeal + ", openAiResultOnEdit=" + this.openAiResultOnEdit + ", foodLogCount=" + this.foodLogCount + ", aiAnalysisIdOnLastItem=" + this.aiAnalysisIdOnLastItem + ", aiSource=" + this.aiSource + ")"
        }
    }

    /**
     * Request for the add activity log graph, carrying a single Date.
     */
    class ActionDashboardFragmentToAddActivityLogGraph(date: Date) : NavDirections {
        public override val actionId: Int

        /**
         * Holds the caller's own Date instance. Date is mutable, so changing it after construction
         * changes what arguments, equals and hashCode see.
         */
        private val date: Date

        init {
            this.date = date
            this.actionId = R.id.action_dashboardFragment_to_add_activity_log_graph
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // java.util.Date implements Serializable but not Parcelable, so the
                // putSerializable branch runs. The throwing branch is reached only by a type that
                // is neither.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("date", this.date as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("date", this.date as Serializable?)
                } else {
                    throw UnsupportedOperationException(Date::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            var other: ActionDashboardFragmentToAddActivityLogGraph = other as ActionDashboardFragmentToAddActivityLogGraph
            // Date equality compares the millisecond time value, so two separate Date objects for
            // the same instant are equal.
            if (this.date != other.date) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            return this.date.hashCode()
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToAddActivityLogGraph(date=" + this.date + ")"
        }
    }

    /**
     * Request for the add food graph, carrying a Meal, a time as a Long and a TrackingSource.
     */
    class ActionDashboardFragmentToAddFoodGraph(
        meal: Meal,
        time: Long,
        from: TrackingSource
    ) : NavDirections {
        public override val actionId: Int

        private val meal: Meal
        private val time: Long
        private val from: TrackingSource

        init {
            this.meal = meal
            this.time = time
            this.from = from
            this.actionId = R.id.action_dashboardFragment_to_add_food_graph
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // Unlike "from" below, a Meal that is neither Parcelable nor Serializable makes
                // the getter throw UnsupportedOperationException instead of leaving the key out.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putParcelable("meal", this.meal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    result.putSerializable("meal", this.meal as Serializable?)
                } else {
                    throw UnsupportedOperationException(Meal::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // time is stored exactly as given, including the -1 default that the companion
                // factory supplies.
                result.putLong("time", this.time)
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            var other: ActionDashboardFragmentToAddFoodGraph = other as ActionDashboardFragmentToAddFoodGraph
            if (this.meal != other.meal) {
                return false
            }
            if (this.time != other.time) {
                return false
            }
            if (this.from != other.from) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.meal.hashCode()
            // Long.hashCode XORs the high and low 32 bits together. The default time of -1 hashes
            // to 0: every bit of -1 is set, so after the XOR only the high 32 bits stay set, and
            // the low 32 bits that become the Int are all zero.
            result = 31 * result + java.lang.Long.hashCode(this.time)
            result = 31 * result + this.from.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToAddFoodGraph(meal=" + this.meal + ", time=" + this.time + ", from=" + this.from + ")"
        }
    }

    /**
     * Request for the shop activity, carrying a TrackingSource, a ShopFeatureType and three flags.
     */
    class ActionDashboardFragmentToShopActivity(
        from: TrackingSource,
        shopFeatureType: ShopFeatureType,
        isPremiumPopup: Boolean,
        fromNotification: Boolean,
        showBackBtn: Boolean
    ) : NavDirections {
        public override val actionId: Int

        private val from: TrackingSource
        private val shopFeatureType: ShopFeatureType
        private val isPremiumPopup: Boolean
        private val fromNotification: Boolean
        private val showBackBtn: Boolean

        init {
            this.from = from
            this.shopFeatureType = shopFeatureType
            this.isPremiumPopup = isPremiumPopup
            this.fromNotification = fromNotification
            this.showBackBtn = showBackBtn
            this.actionId = R.id.action_dashboardFragment_to_shopActivity
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                // shopFeatureType goes through the same Parcelable-then-Serializable check, and
                // its key is left out if neither applies.
                if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
                    result.putParcelable("shopFeatureType", this.shopFeatureType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
                    result.putSerializable("shopFeatureType", this.shopFeatureType as Serializable)
                }
                // The three flags are always written, so these keys exist even when every flag is
                // false.
                result.putBoolean("isPremiumPopup", this.isPremiumPopup)
                result.putBoolean("fromNotification", this.fromNotification)
                result.putBoolean("showBackBtn", this.showBackBtn)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            // The class check above guarantees this cast succeeds.
            var other: ActionDashboardFragmentToShopActivity = other as ActionDashboardFragmentToShopActivity
            if (this.from != other.from) {
                return false
            }
            if (this.shopFeatureType != other.shopFeatureType) {
                return false
            }
            if (this.isPremiumPopup != other.isPremiumPopup) {
                return false
            }
            if (this.fromNotification != other.fromNotification) {
                return false
            }
            if (this.showBackBtn != other.showBackBtn) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.from.hashCode()
            result = 31 * result + this.shopFeatureType.hashCode()
            // Each flag adds 1231 or 1237 to the hash. With all three false, as the companion
            // defaults give, each of these last three steps adds 1237.
            result = 31 * result + java.lang.Boolean.hashCode(this.isPremiumPopup)
            result = 31 * result + java.lang.Boolean.hashCode(this.fromNotification)
            result = 31 * result + java.lang.Boolean.hashCode(this.showBackBtn)
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToShopActivity(from=" + this.from + ", shopFeatureType=" + this.shopFeatureType + ", isPremiumPopup=" + this.isPremiumPopup + ", fromNotification=" + this.fromNotification + ", showBackBtn=" + this.showBackBtn + ")"
        }
    }

    /**
     * Request for the step goal action. It has the same fields, keys and equality as the activity
     * and water goal requests, with its own action id.
     */
    class ActionDashboardFragmentToStepGoalFragment(
        from: TrackingSource,
        fromPage: TargetPageEnum
    ) : NavDirections {
        public override val actionId: Int

        private val from: TrackingSource
        private val fromPage: TargetPageEnum

        init {
            this.from = from
            this.fromPage = fromPage
            this.actionId = R.id.action_dashboardFragment_to_stepGoalFragment
        }

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putParcelable("fromPage", this.fromPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageEnum::class.java)) {
                    result.putSerializable("fromPage", this.fromPage as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            // The class check above guarantees this cast succeeds.
            var other: ActionDashboardFragmentToStepGoalFragment = other as ActionDashboardFragmentToStepGoalFragment
            if (this.from != other.from) {
                return false
            }
            if (this.fromPage != other.fromPage) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = this.from.hashCode()
            result = 31 * result + this.fromPage.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionDashboardFragmentToStepGoalFragment(from=" + this.from + ", fromPage=" + this.fromPage + ")"
        }
    }

    /**
     * Factories returning NavDirections, one per action. Their default values let a caller leave
     * out optional arguments, while required ones must be passed.
     */
    companion object {
        /**
         * An action with no values returns ActionOnlyNavDirections, whose arguments Bundle is
         * empty.
         */
        fun actionDashboardFragmentToReGenerateDietGraph(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_re_generate_diet_graph)
        }

        fun actionDashboardFragmentToCalorieNetReportFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_calorieNetReportFragment)
        }

        fun actionDashboardFragmentToAutoGenerateCalorieMeterPlanFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_autoGenerateCalorieMeterPlanFragment)
        }

        /**
         * Both values are optional. A call with no arguments yields TrackingSource.Unknown and
         * TargetPageEnum.DEFAULT, which are then written into the Bundle like any other value.
         */
        fun actionDashboardFragmentToActivityGoalFragment(
            from: TrackingSource = TrackingSource.Unknown,
            fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
        ): NavDirections {
            return ActionDashboardFragmentToActivityGoalFragment(from, fromPage)
        }

        fun actionDashboardFragmentToWaterGoalFragment(
            from: TrackingSource = TrackingSource.Unknown,
            fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
        ): NavDirections {
            return ActionDashboardFragmentToWaterGoalFragment(from, fromPage)
        }

        /**
         * Both arrays are required and are passed on as the same references, not as copies.
         */
        fun actionDashboardFragmentToFoodFactsBottomSheetFragment(
            foodFactList: Array<FoodFactNameAmountModel>,
            foodFactListWithSuggestions: Array<FoodFactWithSuggestionModel>
        ): NavDirections {
            return ActionDashboardFragmentToFoodFactsBottomSheetFragment(
                foodFactList,
                foodFactListWithSuggestions
            )
        }

        fun actionDashboardFragmentToExerciseLogActionsGraph(
            exerciseLogId: String,
            exerciseLogType: ExerciseLogType
        ): NavDirections {
            return ActionDashboardFragmentToExerciseLogActionsGraph(exerciseLogId, exerciseLogType)
        }

        /**
         * Every argument is required and passed by position. Five of them are Strings, so swapping
         * two of those would still compile and put values under the wrong keys.
         */
        fun actionDashboardFragmentToFoodLogActionsGraph(
            foodLogId: String,
            foodLogType: FoodLogType,
            aiImageUrl: String,
            aiMeal: String,
            openAiResultOnEdit: Boolean,
            foodLogCount: Int,
            aiAnalysisIdOnLastItem: String,
            aiSource: String
        ): NavDirections {
            return ActionDashboardFragmentToFoodLogActionsGraph(
                foodLogId, foodLogType,
                aiImageUrl, aiMeal, openAiResultOnEdit, foodLogCount, aiAnalysisIdOnLastItem,
                aiSource
            )
        }

        /**
         * The Date is required and has no default.
         */
        fun actionDashboardFragmentToAddActivityLogGraph(date: Date): NavDirections {
            return ActionDashboardFragmentToAddActivityLogGraph(date)
        }

        /**
         * Only meal is required; time defaults to -1 and from to TrackingSource.Unknown.
         */
        fun actionDashboardFragmentToAddFoodGraph(
            meal: Meal,
            time: Long = -1,
            from: TrackingSource = TrackingSource.Unknown
        ): NavDirections {
            return ActionDashboardFragmentToAddFoodGraph(meal, time, from)
        }

        /**
         * All five values have defaults, so a no-argument call gives TrackingSource.Unknown,
         * ShopFeatureType.CALORIE and three false flags.
         */
        fun actionDashboardFragmentToShopActivity(
            from: TrackingSource = TrackingSource.Unknown,
            shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
            isPremiumPopup: Boolean = false,
            fromNotification: Boolean = false,
            showBackBtn: Boolean = false
        ): NavDirections {
            return ActionDashboardFragmentToShopActivity(
                from, shopFeatureType, isPremiumPopup,
                fromNotification, showBackBtn
            )
        }

        fun actionDashboardFragmentToStepGoalFragment(
            from: TrackingSource = TrackingSource.Unknown,
            fromPage: TargetPageEnum = TargetPageEnum.DEFAULT
        ): NavDirections {
            return ActionDashboardFragmentToStepGoalFragment(from, fromPage)
        }

        /**
         * This action carries no values, so its destination receives an empty Bundle, the same as
         * the other action-only factories above.
         */
        fun actionGoToWeightGraph(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_go_to_weight_graph)
        }
    }
}

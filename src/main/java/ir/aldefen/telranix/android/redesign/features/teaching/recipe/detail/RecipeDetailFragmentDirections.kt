/*
 * Describes the navigation routes out of the recipe detail screen as NavDirections values, each
 * carrying a destination action id and the arguments that route needs. A caller picks a route
 * through one of the companion factory functions and hands the result to a navigation controller.
 * The controller then reads actionId and the arguments Bundle, which the data classes rebuild from
 * their fields on each access. Each argument-carrying route is a data class whose equals, hashCode
 * and toString are overridden so array fields compare, hash and print by their elements rather
 * than by array identity. The shopping list graph route takes no arguments and uses
 * ActionOnlyNavDirections.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.redesign.R

/**
 * The private constructor keeps this type from being instantiated; routes are obtained only
 * through the nested classes and companion factories.
 */
class RecipeDetailFragmentDirections private constructor() {

    /**
     * Route to the bottom sheet that changes a recipe fact amount; unitId is the only nullable
     * field and may be stored as a null string in the Bundle.
     */
    data class ActionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment(
            public val foodUnitsArray: Array<RecipeFoodUnitRatioUnitModel>,
            public val unitId: String?,
            public val amount: Float,
            public val unitName: String
    ) : NavDirections {
        /**
         * The action id is fixed per route class and is what the navigation graph resolves to a
         * destination.
         */
        public override val actionId: Int = R.id.action_recipeDetailFragment2_to_changeRecipeFactAmountBottomSheetFragment

        /**
         * putParcelableArray takes Array<Parcelable>, so the typed array is cast; because JVM
         * arrays are covariant, the cast holds at runtime only if the element type implements
         * Parcelable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("foodUnitsArray", this.foodUnitsArray as Array<Parcelable>)
            result.putString("unitId", this.unitId)
            result.putFloat("amount", this.amount)
            result.putString("unitName", this.unitName)
            return result
        }

        override fun toString(): String {
            return "ActionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment(foodUnitsArray=${foodUnitsArray.contentToString()}, unitId=$unitId, amount=$amount, unitName=$unitName)"
        }

        /**
         * Arrays are compared by contents, so two routes built from equal but distinct arrays
         * count as equal; the default data class equals would compare array references instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment) return false
            if (!foodUnitsArray.contentEquals(other.foodUnitsArray)) return false
            if (unitId != other.unitId) return false
            // Float compareTo is used instead of == so equality agrees with Float.hashCode: NaN
            // equals NaN, while 0.0f and -0.0f give a nonzero compareTo and the routes are
            // unequal.
            if (amount.compareTo(other.amount) != 0) return false
            if (unitName != other.unitName) return false
            return true
        }

        /**
         * Combines the field hashes in declaration order with the multiplier 31, covering the same
         * fields checked in equals so that equal routes hash alike.
         */
        override fun hashCode(): Int {
            var result = foodUnitsArray.contentHashCode()
            // A null unitId contributes 0 here, since hashCode on a nullable reference yields 0
            // for null.
            result = 31 * result + unitId.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + unitName.hashCode()
            return result
        }
    }

    /**
     * Route to the cooking screen; videoPath may be null, and the instruction steps travel as a
     * parcelable array.
     */
    data class ActionRecipeDetailFragment2ToRecipeCookingFragment(
            public val videoPath: String?,
            public val instructions: Array<InstructionModel>,
            public val imagePath: String,
            public val recipeName: String,
            public val recipeId: String,
            public val recipeBookmarked: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_recipeDetailFragment2_to_recipeCookingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoPath", this.videoPath)
            // Instructions go through the same Parcelable array cast as the other array-carrying
            // routes.
            result.putParcelableArray("instructions", this.instructions as Array<Parcelable>)
            result.putString("imagePath", this.imagePath)
            result.putString("recipeName", this.recipeName)
            result.putString("recipeId", this.recipeId)
            result.putBoolean("recipeBookmarked", this.recipeBookmarked)
            return result
        }

        override fun toString(): String {
            return "ActionRecipeDetailFragment2ToRecipeCookingFragment(videoPath=$videoPath, instructions=${instructions.contentToString()}, imagePath=$imagePath, recipeName=$recipeName, recipeId=$recipeId, recipeBookmarked=$recipeBookmarked)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRecipeDetailFragment2ToRecipeCookingFragment) return false
            if (videoPath != other.videoPath) return false
            if (!instructions.contentEquals(other.instructions)) return false
            if (imagePath != other.imagePath) return false
            if (recipeName != other.recipeName) return false
            if (recipeId != other.recipeId) return false
            if (recipeBookmarked != other.recipeBookmarked) return false
            return true
        }

        override fun hashCode(): Int {
            // A null videoPath hashes to 0, so routes without a video still produce a stable hash.
            var result = videoPath.hashCode()
            result = 31 * result + instructions.contentHashCode()
            result = 31 * result + imagePath.hashCode()
            result = 31 * result + recipeName.hashCode()
            result = 31 * result + recipeId.hashCode()
            result = 31 * result + recipeBookmarked.hashCode()
            return result
        }
    }

    /**
     * Route to the video player; it has no array field, so its arguments need no cast and no
     * suppressed warning.
     */
    data class ActionRecipeDetailFragment2ToRecipeVideoPlayerFragment(
            public val imagePath: String,
            public val videoPath: String,
            public val name: String,
            public val seekTime: Long
    ) : NavDirections {
        public override val actionId: Int = R.id.action_recipeDetailFragment2_to_recipeVideoPlayerFragment

        /**
         * Each access builds a fresh Bundle, so changes made to one returned Bundle do not reach
         * later reads of arguments.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("imagePath", this.imagePath)
            result.putString("videoPath", this.videoPath)
            result.putString("name", this.name)
            result.putLong("seekTime", this.seekTime)
            return result
        }

        override fun toString(): String {
            return "ActionRecipeDetailFragment2ToRecipeVideoPlayerFragment(imagePath=$imagePath, videoPath=$videoPath, name=$name, seekTime=$seekTime)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRecipeDetailFragment2ToRecipeVideoPlayerFragment) return false
            if (imagePath != other.imagePath) return false
            if (videoPath != other.videoPath) return false
            if (name != other.name) return false
            if (seekTime != other.seekTime) return false
            return true
        }

        override fun hashCode(): Int {
            var result = imagePath.hashCode()
            result = 31 * result + videoPath.hashCode()
            result = 31 * result + name.hashCode()
            // Long hashing folds the high and low 32 bits together with XOR; for a seekTime of 5
            // the high half is zero, so the contribution is 5.
            result = 31 * result + java.lang.Long.hashCode(seekTime)
            return result
        }
    }

    /**
     * Route to the bottom sheet that adds a recipe food to a meal, carrying its unit ratios, the
     * chosen amount and unit, and a calorie value as an Int.
     */
    data class ActionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment(
            public val foodUnitRatios: Array<RecipeFoodUnitRatioModel>,
            public val foodId: String,
            public val foodName: String,
            public val amount: Float,
            public val foodFactCalorie: Int,
            public val unitId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_recipeDetailFragment2_to_addRecipeFoodToMealBottomSheetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("foodUnitRatios", this.foodUnitRatios as Array<Parcelable>)
            result.putString("foodId", this.foodId)
            result.putString("foodName", this.foodName)
            result.putFloat("amount", this.amount)
            // Stored as an int, so reading this key with a differently typed Bundle getter returns
            // that getter's default instead of the value.
            result.putInt("foodFactCalorie", this.foodFactCalorie)
            result.putString("unitId", this.unitId)
            return result
        }

        override fun toString(): String {
            return "ActionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment(foodUnitRatios=${foodUnitRatios.contentToString()}, foodId=$foodId, foodName=$foodName, amount=$amount, foodFactCalorie=$foodFactCalorie, unitId=$unitId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment) return false
            if (!foodUnitRatios.contentEquals(other.foodUnitRatios)) return false
            if (foodId != other.foodId) return false
            if (foodName != other.foodName) return false
            if (amount.compareTo(other.amount) != 0) return false
            if (foodFactCalorie != other.foodFactCalorie) return false
            if (unitId != other.unitId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = foodUnitRatios.contentHashCode()
            result = 31 * result + foodId.hashCode()
            result = 31 * result + foodName.hashCode()
            result = 31 * result + amount.hashCode()
            // An Int is its own hash, so foodFactCalorie is added without a hashCode call; with a
            // running result of 7 and a calorie of 120, this step yields 31 * 7 + 120 = 337.
            result = 31 * result + foodFactCalorie
            result = 31 * result + unitId.hashCode()
            return result
        }
    }

    /**
     * Route to the bottom sheet that adds ingredients to a shopping list, with the chosen items as
     * its only argument.
     */
    data class ActionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment(
            public val items: Array<ShoppingListModel>
    ) : NavDirections {
        public override val actionId: Int = R.id.action_recipeDetailFragment2_to_addIngredientToShoppingListBottomSheetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("items", this.items as Array<Parcelable>)
            return result
        }

        override fun toString(): String {
            return "ActionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment(items=${items.contentToString()})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment) return false
            if (!items.contentEquals(other.items)) return false
            return true
        }

        override fun hashCode(): Int {
            // With a single field, the hash is just the array's content hash; an empty items array
            // gives 1, because content hashing starts from 1 before folding in elements.
            var result = items.contentHashCode()
            return result
        }
    }

    /**
     * Factories return the plain NavDirections type, so callers depend only on actionId and
     * arguments and not on the concrete route class.
     */
    public companion object {
        public fun actionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment(
            foodUnitsArray: Array<RecipeFoodUnitRatioUnitModel>,
            unitId: String?,
            amount: Float,
            unitName: String
        ): NavDirections =
                ActionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment(foodUnitsArray,
                unitId, amount, unitName)

        public fun actionRecipeDetailFragment2ToRecipeCookingFragment(
            videoPath: String?,
            instructions: Array<InstructionModel>,
            imagePath: String,
            recipeName: String,
            recipeId: String,
            recipeBookmarked: Boolean
        ): NavDirections = ActionRecipeDetailFragment2ToRecipeCookingFragment(videoPath, instructions,
                imagePath, recipeName, recipeId, recipeBookmarked)

        /**
         * Every parameter has a default, "-" for the strings and 0 for seekTime, so the video
         * route can be requested with no arguments at all.
         */
        public fun actionRecipeDetailFragment2ToRecipeVideoPlayerFragment(
            imagePath: String = "-",
            videoPath: String = "-",
            name: String = "-",
            seekTime: Long = 0
        ): NavDirections = ActionRecipeDetailFragment2ToRecipeVideoPlayerFragment(imagePath,
                videoPath, name, seekTime)

        public fun actionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment(
            foodUnitRatios: Array<RecipeFoodUnitRatioModel>,
            foodId: String,
            foodName: String,
            amount: Float,
            foodFactCalorie: Int,
            unitId: String
        ): NavDirections = ActionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment(foodUnitRatios,
                foodId, foodName, amount, foodFactCalorie, unitId)

        public fun actionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment(items:
                Array<ShoppingListModel>): NavDirections =
                ActionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment(items)

        /**
         * The shopping list graph route carries only an action id; ActionOnlyNavDirections
         * supplies an empty arguments Bundle.
         */
        public fun actionRecipeDetailFragment2ToShoppingListGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_recipeDetailFragment2_to_shopping_list_graph)
    }
}

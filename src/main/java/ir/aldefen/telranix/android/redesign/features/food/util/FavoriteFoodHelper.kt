package ir.aldefen.telranix.android.redesign.features.food.util

import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel

/**
 * A utility class that provides helper functions for handling favorite and default food items.
 *
 * This class contains two helper functions to update the `isStar` property of FoodModel objects.
 * - `getFavoriteFood` marks favorite food items by matching object IDs between the favorite list and the food list.
 * - `updateFavoriteFood` resets the `isStar` property for food items.
 */
sealed class FavoriteFoodHelper {
    companion object {

        /**
         * Marks favorite food items by matching object IDs between the given list of favorite food and the list of food items.
         *
         * This function iterates through the `favoriteList` and checks if there is a matching item in the `foodList`
         * with the same `objectId`. If a match is found, it sets the `isStar` property of that food item to `true`.
         *
         * @param favoriteList A list of FoodModel objects representing the user's favorite food items.
         * @param foodList A list of FoodModel objects representing all available food items.
         */
        fun getFavoriteFood(favoriteList: List<FoodModel>, foodList: List<FoodModel>) {
            // Only sets isStar and never clears it, so foods no longer in favoriteList stay
            // starred unless updateFavoriteFood runs first. Items are changed in place and nothing
            // is returned.
            favoriteList.forEach { favoriteFoodModel ->
                val favoriteObjectId = favoriteFoodModel.objectId
                // Every foodList item with a matching objectId is starred, so duplicates are all
                // marked; cost grows as favorites times foods.
                foodList.forEach { foodModel ->
                    if (foodModel.objectId == favoriteObjectId) {
                        foodModel.isStar = true
                    }
                }
            }
        }

        /**
         * Resets the `isStar` property of food items to `false`.
         *
         * This function iterates through the provided list of food items and resets the `isStar` property for each
         * item that is marked as a favorite (`isStar` == `true`).
         *
         * @param foodList A list of FoodModel objects.
         */
        fun updateFavoriteFood(foodList: List<FoodModel>) {
            // Clears every star in place; run it before getFavoriteFood to rebuild the marks from
            // a fresh favorite list.
            foodList.forEach { foodModel ->
                if (foodModel.isStar) {
                    foodModel.isStar = false
                }
            }
        }
    }
}

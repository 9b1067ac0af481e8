/*
 * Stores sync timestamps and flags for food data in one encrypted shared-preferences file, which
 * is opened when the object is built. Each getter reads one key. Catalogue-style keys fall back to
 * 0, and log keys fall back to DateConvertHelper.getDefaultUserLogUpdatedAt(), so a fresh or
 * cleared store reports those defaults. Each setter writes one key through apply(), which updates
 * the in-memory values at once and saves them to disk in the background.
 */
package ir.aldefen.telranix.android.data.food.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.data.util.SharePrefManager

class FoodSharePrefManager(private val context: Context) {

    private val foodSharedPref = "food_shared_pref_new"
    private val foodLogUpdatedAtKey = "foodlog_update_at"
    private val foodUpdatedAtKey = "food_update_at"
    private val foodUnitUpdatedAtKey = "food_unit_update_at"
    private val foodCategoryUpdatedAtKey = "food_category_update_at"
    private val foodFactUpdatedAtKey = "food_fact_update_at"
    private val favoriteFoodUpdatedAtKey = "favorite_food_update_at"
    private val quickFoodLogUpdatedAtKey = "quick_food_log_update_at"
    private val foodBarcodeUpdatedAtKey = "food_barcode_update_at"
    private val personalFoodUpdatedAt = "personal_food_updated_at_fix"
    private val personalFoodLogUpdatedAt = "personal_food_log_updated_at"
    private val isFirstFoodLogAddedKey = "is_first_food_log_key"
    private val foodV2Updated = "food_v2_updated"
    /**
     * This is the fallback for the favorite, category and personal-food timestamps, so a key that
     * was never set reads as 0.
     */
    private var defaultValue = 0L
    private val sharedPref: SharedPreferences =
        SharePrefManager.getEncryptedSharePref(foodSharedPref, context, false)

    fun clearFoodPreference() {
        // Removes every key in this file, so afterwards every getter returns its default until the
        // matching setter runs again.
        sharedPref.edit().clear().apply()
    }

    fun getFavoriteFoodUpdatedAt() = sharedPref.getLong(favoriteFoodUpdatedAtKey, defaultValue)

    fun getFoodCategoryUpdatedAt() = sharedPref.getLong(foodCategoryUpdatedAtKey, defaultValue)

    /**
     * Log timestamps start from a helper-supplied default instead of 0, and the personal and quick
     * log getters use the same default.
     */
    fun getFoodLogUpdatedAt() = sharedPref.getLong(
        foodLogUpdatedAtKey,
        DateConvertHelper.getDefaultUserLogUpdatedAt()
    )

    /**
     * This class only ever sets this flag to true, and only clearFoodPreference resets it to the
     * false default.
     */
    fun getIsFirstFoodLogAdded() = sharedPref.getBoolean(isFirstFoodLogAddedKey, false)

    fun getPersonalFoodLogUpdatedAt() = sharedPref.getLong(personalFoodLogUpdatedAt, DateConvertHelper.getDefaultUserLogUpdatedAt())

    fun getPersonalFoodUpdatedAt() = sharedPref.getLong(personalFoodUpdatedAt, defaultValue)

    fun getQuickFoodLogUpdatedAt() = sharedPref.getLong(
        quickFoodLogUpdatedAtKey,
        DateConvertHelper.getDefaultUserLogUpdatedAt()
    )

    fun setFavoriteFoodUpdateAt(updatedAt: Long?) {
        sharedPref.edit().apply {
            // The !! makes a null argument throw NullPointerException before anything is written,
            // and setFoodLogUpdateAt behaves the same way.
            putLong(favoriteFoodUpdatedAtKey, updatedAt!!)
            apply()
        }
    }

    fun setFoodCategoryUpdatedAt(updatedAt: Long) {
        sharedPref.edit().apply {
            putLong(this@FoodSharePrefManager.foodCategoryUpdatedAtKey, updatedAt)
            apply()
        }
    }

    fun setFoodFoodV2Updated(updated: Boolean) {
        sharedPref.edit().apply {
            putBoolean(foodV2Updated, updated)
            apply()
        }
    }

    fun setFoodLogUpdateAt(updatedAt: Long?) {
        sharedPref.edit().apply {
            putLong(foodLogUpdatedAtKey, updatedAt!!)
            apply()
        }
    }

    fun setIsFirstFoodLogAdded() {
        sharedPref.edit().putBoolean(isFirstFoodLogAddedKey, true).apply()
    }

    fun setPersonalFoodLogUpdatedAt(updatedAt: Long?) {
        sharedPref.edit().apply {
            // Unlike the favorite and food-log setters, this one stores a null argument as 0
            // instead of throwing.
            putLong(personalFoodLogUpdatedAt, updatedAt ?: 0L)
            apply()
        }
    }

    fun setPersonalFoodUpdatedAt(updatedAt: Long) {
        sharedPref.edit().apply {
            putLong(personalFoodUpdatedAt, updatedAt)
            apply()
        }
    }

    fun setQuickFoodLogUpdateAt(updatedAt: Long) {
        sharedPref.edit().apply {
            putLong(quickFoodLogUpdatedAtKey, updatedAt)
            apply()
        }
    }
}

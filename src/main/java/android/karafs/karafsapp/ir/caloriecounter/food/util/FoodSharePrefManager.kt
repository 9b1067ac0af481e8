/*
 * Keeps "updated at" Long values for each kind of food data (food logs, foods, units, categories,
 * favorites, quick logs, recipes, recipe categories, barcodes, facts, personal foods and personal
 * food logs) in one SharedPreferences store obtained from SharePrefManager. It also keeps a
 * first-food-log flag and an add-food notification frequency in the same store. Each value has a
 * getter and setter pair over a private key constant. Getters fall back to 0, false or the
 * NOTIFICATION_FREQ_0 name when a key is unset, and setters write through an editor with apply().
 * clearFoodPreference wipes every key at once.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.util

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.InnerNotificationProbability
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager

class FoodSharePrefManager(val context: Context) {

    /**
     * Store name passed to SharePrefManager; changing it opens a different store and leaves values
     * saved under the old name unread.
     */
    private val foodSharedPref = "food_shared_pref_new"
    /**
     * Key strings for values already on the device; renaming one makes its getter return the
     * fallback until the value is saved again.
     */
    private val foodLogUpdatedAtKey = "foodlog_update_at"
    private val foodUpdatedAtKey = "food_update_at"
    private val foodUnitUpdatedAtKey = "food_unit_update_at"
    private val foodCategoryUpdatedAtKey = "food_category_update_at"
    private val foodFactUpdatedAtKey = "food_fact_update_at"
    private val favoriteFoodUpdatedAtKey = "favorite_food_update_at"
    private val quickFoodLogUpdatedAtKey = "quick_food_log_update_at"
    private val foodRecipeUpdatedAtKey = "food_recipe_update_at"
    private val foodRecipeCategoryUpdatedAtKey = "food_recipe_category_update_at"
    private val foodBarcodeUpdatedAtKey = "food_barcode_update_at"
    private val personalFoodUpdatedAt = "personal_food_updated_at_fix"
    private val personalFoodLogUpdatedAt = "personal_food_log_updated_at"
    private val isFirstFoodLogAddedKey = "is_first_food_log_key"
    private val addFoodNotificationFrequency = "add_food_notification_frequency"

    /**
     * Fallback for every Long getter, so an unset timestamp reads as 0; nothing in this class
     * reassigns it.
     */
    private var defaultValue = 0L

    /**
     * Public and created at construction, so other code can read or edit these keys directly,
     * bypassing the setters below.
     */
    val sharedPref: SharedPreferences = SharePrefManager.getEncryptedSharePref(foodSharedPref, context, false)


    /**
     * Removes every key in this store, including the first-log flag and the notification
     * frequency, not only timestamps. After apply(), in-memory reads already see the empty store
     * while the disk write finishes in the background.
     */
    fun clearFoodPreference() {
        sharedPref.edit().clear().apply()
    }

    /**
     * Returns 0 if no food log timestamp was saved or after clearFoodPreference; the other
     * timestamp getters follow the same rule for their own keys.
     */
    fun getFoodLogUpdatedAt(): Long {
        return sharedPref.getLong(foodLogUpdatedAtKey, defaultValue)
    }


    fun getFoodUpdatedAt(): Long {
        return sharedPref.getLong(foodUpdatedAtKey, defaultValue)
    }

    fun getFoodUnitUpdatedAt(): Long {
        return sharedPref.getLong(foodUnitUpdatedAtKey, defaultValue)
    }

    fun getFoodCategoryUpdatedAt(): Long {
        return sharedPref.getLong(foodCategoryUpdatedAtKey, defaultValue)
    }

    fun getFavoriteFoodUpdatedAt(): Long {
        return sharedPref.getLong(favoriteFoodUpdatedAtKey, defaultValue)
    }

    fun getPersonalFoodUpdatedAt(): Long {
        return sharedPref.getLong(personalFoodUpdatedAt, defaultValue)
    }

    fun getPersonalFoodLogUpdatedAt(): Long {
        return sharedPref.getLong(personalFoodLogUpdatedAt, defaultValue)
    }

    fun getQuickFoodLogUpdatedAt(): Long {
        return sharedPref.getLong(quickFoodLogUpdatedAtKey, defaultValue)
    }

    fun getFoodRecipeUpdatedAt(): Long {
        return sharedPref.getLong(foodRecipeUpdatedAtKey, defaultValue)
    }

    fun getFoodRecipeCategoryUpdatedAt(): Long {
        return sharedPref.getLong(foodRecipeCategoryUpdatedAtKey, defaultValue)
    }

    fun getFoodBarcodeUpdatedAt(): Long {
        return sharedPref.getLong(foodBarcodeUpdatedAtKey, defaultValue)
    }


    /**
     * Stays false until setIsFirstFoodLogAdded runs; only clearFoodPreference brings it back to
     * false.
     */
    fun getIsFirstFoodLogAdded() =
        sharedPref.getBoolean(isFirstFoodLogAddedKey, false)


    fun setPersonalFoodUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(personalFoodUpdatedAt, updatedAt)
        editor.apply()
    }

    /**
     * A null argument is stored as 0, the same value the getter returns for a missing key, so null
     * and never-set look identical to readers.
     */
    fun setPersonalFoodLogUpdatedAt(updatedAt: Long?) {
        val editor = sharedPref.edit()
        editor.putLong(personalFoodLogUpdatedAt, updatedAt ?: 0)
        editor.apply()
    }


    fun setFoodUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodUpdatedAtKey, updatedAt)
        editor.apply()
    }

    /**
     * Unlike setPersonalFoodLogUpdatedAt, a null argument throws NullPointerException at the !!
     * before anything is written.
     */
    fun setFoodLogUpdateAt(updatedAt: Long?) {
        val editor = sharedPref.edit()
        editor.putLong(foodLogUpdatedAtKey, updatedAt!!)
        editor.apply()
    }

    fun setFoodUnitUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodUnitUpdatedAtKey, updatedAt)
        editor.apply()
    }

    fun setFoodCategoryUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodCategoryUpdatedAtKey, updatedAt)
        editor.apply()
    }

    /**
     * A null argument throws NullPointerException here as well, leaving the stored value
     * unchanged.
     */
    fun setFavoriteFoodUpdateAt(updatedAt: Long?) {
        val editor = sharedPref.edit()
        editor.putLong(favoriteFoodUpdatedAtKey, updatedAt!!)
        editor.apply()
    }

    fun setQuickFoodLogUpdateAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(quickFoodLogUpdatedAtKey, updatedAt)
        editor.apply()
    }

    fun setFoodRecipeUpdateAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodRecipeUpdatedAtKey, updatedAt)
        editor.apply()
    }

    fun setFoodRecipeCategoryUpdateAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodRecipeCategoryUpdatedAtKey, updatedAt)
        editor.apply()
    }

    fun setFoodBarcodeUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodBarcodeUpdatedAtKey, updatedAt)
        editor.apply()
    }

    fun setFoodFactUpdatedAt(updatedAt: Long) {
        val editor = sharedPref.edit()
        editor.putLong(foodFactUpdatedAtKey, updatedAt)
        editor.apply()
    }

    /**
     * Takes no argument, so this can only set the flag to true.
     */
    fun setIsFirstFoodLogAdded() {
        sharedPref.edit().putBoolean(isFirstFoodLogAddedKey, true).apply()
    }

    fun getFoodFactUpdatedAt(): Long {
        return sharedPref.getLong(foodFactUpdatedAtKey, defaultValue)
    }

    /**
     * When unset, returns the name of NOTIFICATION_FREQ_0. The result is a raw string, so any
     * mapping back to InnerNotificationProbability relies on it matching a constant name.
     */
    fun getAddFoodNotificationFrequency(): String? {
        return sharedPref.getString(
            addFoodNotificationFrequency,
            InnerNotificationProbability.NOTIFICATION_FREQ_0.name
        )
    }

    /**
     * Stores the string as given without checking it against InnerNotificationProbability names.
     * The parameter shadows the key field, so this.addFoodNotificationFrequency selects the key.
     */
    fun setAddFoodNotificationFrequency(addFoodNotificationFrequency: String) {
        sharedPref.edit().putString(this.addFoodNotificationFrequency, addFoodNotificationFrequency)
            .apply()
    }


}

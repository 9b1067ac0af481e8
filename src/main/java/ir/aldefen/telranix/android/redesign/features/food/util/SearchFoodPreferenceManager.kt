/*
 * Keeps a search history of food ids in a shared-preferences store from SharePrefManager. Each key
 * is a food id and each value is a JSON SearchHistoryFoodId holding the meal and save time; Gson
 * writes entries in saveFoodId and reads them back in getAddDateSearchFood and getSizeOfList.
 */
package ir.aldefen.telranix.android.redesign.features.food.util

import android.content.Context

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.util.SharePrefManager
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

class SearchFoodPreferenceManager(private val context: Context) {

    private val sharedPrefFoodSearch = "search_pref_food_search_new"

    private val sharedPref =
        SharePrefManager.getEncryptedSharePref(sharedPrefFoodSearch, context, false)

    fun clearSearchFoodPreference() {
        sharedPref.edit().run {
            clear()
            apply()
        }
    }

    fun getAddDateSearchFood(keyName: String?): Long {
        return Gson()
            .fromJson(sharedPref.getString(keyName, "1"), SearchHistoryFoodId::class.java)
            .updatedAt
    }

    fun containsSearchFood(keyName: String) = sharedPref.contains(keyName)

    fun getAllListOfSearchFood(): MutableMap<String, *> {
        return sharedPref.all
    }

    fun removeValueFromSearchFoods(keyName: String) {
        sharedPref.edit().run {
            remove(keyName)
            apply()
        }
    }

    fun saveFoodId(meal: Meal, foodId: String) {
        val jsonData = Gson().toJson(
            SearchHistoryFoodId(meal, System.currentTimeMillis())
        )
        // The food id is the key, so saving the same food again replaces its earlier meal and
        // timestamp instead of adding an entry.
        sharedPref.edit().putString(foodId, jsonData).apply()
    }

    fun getSizeOfList(meal: Meal): Int {
        // Every stored value is cast to String before parsing, so all entries must be the JSON
        // that saveFoodId writes.
        val resultMap = getAllListOfSearchFood().filter { (_, value) ->
            Gson().fromJson(value as String, SearchHistoryFoodId::class.java).meal == meal
        }
        return resultMap.size
    }
}

/*
 * Keeps the shopping list's last-update timestamp in an encrypted preferences file named
 * shopping_list_preference. init must run before the other calls. Until it does, reads return a
 * fixed fallback timestamp, and writes and clears do nothing.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import ir.aldefen.telranix.android.data.util.SharePrefManager

object ShoppingListPreferenceManager {
    private var sharedPref: SharedPreferences? = null

    fun init(context: Context): ShoppingListPreferenceManager {
        // Only the first init opens the file. Later calls reuse it and return the same object so
        // calls can be chained.
        if (sharedPref == null) {
            sharedPref =
                SharePrefManager.getEncryptedSharePref(
                    "shopping_list_preference", context, false
                )
        }
        return this
    }

    fun getShoppingListUpdatedAt(): String {
        return sharedPref?.getString(
            "shopping_list_updated_at",
            "2012-05-14T08:13:54.086Z"
        ) ?: "2012-05-14T08:13:54.086Z"
    }

    /**
     * A null updatedAt stores the fallback timestamp; it does not remove the key.
     */
    fun setShoppingListUpdateAt(updatedAt: String?) = sharedPref?.edit()
        ?.putString(
            "shopping_list_updated_at",
            updatedAt ?: "2012-05-14T08:13:54.086Z"
        )?.apply()

    fun clearShoppingListPreference() = sharedPref?.edit { clear() }

}

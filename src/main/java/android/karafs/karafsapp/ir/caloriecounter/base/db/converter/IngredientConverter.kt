/*
 * Stores a list of recipe ingredients in one Room text column as a Gson JSON array, and parses the
 * array back into Ingredient objects on read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.Ingredient
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class IngredientConverter {

    @TypeConverter
    fun fromIngredientList(list: List<Ingredient?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toIngredientList(value: String): List<Ingredient?> {
        // The TypeToken keeps the Ingredient element type past erasure for Gson.
        val listType: Type = object : TypeToken<List<Ingredient>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

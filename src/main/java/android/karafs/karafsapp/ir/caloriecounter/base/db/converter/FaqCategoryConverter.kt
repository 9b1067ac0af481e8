/*
 * Stores a list of FAQ category models in one Room text column as a Gson JSON array, and parses
 * that array back into the list when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqCategoryLocalModel
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FaqCategoryConverter {

    @TypeConverter
    fun fromFaqCategoryList(list: List<FaqCategoryLocalModel?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqCategoryList(value: String): List<FaqCategoryLocalModel> {
        // The TypeToken subclass carries the element type past erasure, so Gson builds
        // FaqCategoryLocalModel objects instead of maps.
        val listType: Type = object : TypeToken<List<FaqCategoryLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

/*
 * Stores a list of FAQ sub-category models in one Room text column as a Gson JSON array. The array
 * is parsed back into the list when a row is read, so both methods must agree on the element type.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqCategoryLocalModel
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FaqSubCategoryConverter {

    @TypeConverter
    fun fromFaqSubCategoryList(list: List<FaqCategoryLocalModel.FaqSubCategoryLocalModel?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqSubCategoryList(value: String): List<FaqCategoryLocalModel.FaqSubCategoryLocalModel> {
        // The TypeToken captures the element type past erasure, so Gson builds sub-category models
        // instead of maps.
        val listType: Type = object : TypeToken<List<FaqCategoryLocalModel.FaqSubCategoryLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

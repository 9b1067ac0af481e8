/*
 * Stores a list of FAQ question models (the type nested inside the sub-category model) in one Room
 * text column as a Gson JSON array. The array is parsed back into the list when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqCategoryLocalModel
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FaqQuestionConverter {

    @TypeConverter
    fun fromFaqQuestionList(list: List<FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqQuestionList(value: String): List<FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel> {
        // The TypeToken subclass keeps the nested element type available at runtime, so Gson
        // builds question models instead of maps.
        val listType: Type = object : TypeToken<List<FaqCategoryLocalModel.FaqSubCategoryLocalModel.FaqQuestionLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

/*
 * Room converters that turn a list of FaqCategoryLocalModel into Gson JSON text and back. The
 * TypeToken keeps the element type, so Gson builds FaqCategoryLocalModel objects instead of
 * generic maps.
 */
package ir.aldefen.telranix.android.data.base.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.aldefen.telranix.android.data.faq.local.model.FaqCategoryLocalModel

class FaqCategoryConverter {

    @TypeConverter
    fun fromFaqCategoryList(list: List<FaqCategoryLocalModel>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqCategoryList(value: String): List<FaqCategoryLocalModel> {
        val listType = object : TypeToken<List<FaqCategoryLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }
}

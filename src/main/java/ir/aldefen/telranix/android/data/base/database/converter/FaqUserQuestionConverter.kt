/*
 * Stores a list of FaqUserQuestionLocalModel as one JSON text column and rebuilds it on read. Gson
 * needs the TypeToken because list element types are erased at runtime.
 */
package ir.aldefen.telranix.android.data.base.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionLocalModel

class FaqUserQuestionConverter {

    @TypeConverter
    fun fromFaqUserQuestionList(list: List<FaqUserQuestionLocalModel>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqUserQuestionList(value: String): List<FaqUserQuestionLocalModel> {
        val listType = object : TypeToken<List<FaqUserQuestionLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }
}

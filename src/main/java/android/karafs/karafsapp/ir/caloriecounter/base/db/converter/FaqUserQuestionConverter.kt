/*
 * Lets Room keep a list of user-question models in one text column. Gson writes the list as a JSON
 * array and parses it back on read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionLocalModel
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FaqUserQuestionConverter {

    @TypeConverter
    fun fromFaqUserQuestionList(list: List<FaqUserQuestionLocalModel?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toFaqUserQuestionList(value: String): List<FaqUserQuestionLocalModel?> {
        // The element type comes from the TypeToken, so Gson builds FaqUserQuestionLocalModel
        // objects instead of generic maps.
        val listType: Type = object : TypeToken<List<FaqUserQuestionLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

/*
 * Lets Room keep a list of answer models in one text column. Gson writes the list as a JSON array,
 * and the array is rebuilt into AnswerLocalModel objects on read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionLocalModel
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FaqAnswerConverter {

    @TypeConverter
    fun fromAnswerList(list: List<FaqUserQuestionLocalModel.AnswerLocalModel>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toAnswerList(value: String): List<FaqUserQuestionLocalModel.AnswerLocalModel> {
        // The anonymous TypeToken keeps the element type past erasure, so Gson creates
        // AnswerLocalModel objects rather than generic maps.
        val listType: Type = object : TypeToken<List<FaqUserQuestionLocalModel.AnswerLocalModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

}

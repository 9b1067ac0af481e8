/*
 * Lets Room keep a list of category strings in one text column: Gson writes the list as a JSON
 * array, and the same array is parsed back into a list when a row is read.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CategoryConverter {

    @TypeConverter
    fun fromCategoryList(list: List<String?>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toCategoryList(value: String?): List<String?>? {
        val listType: Type = object : TypeToken<List<String>?>() {}.type
        return Gson().fromJson(value, listType)
    }

}

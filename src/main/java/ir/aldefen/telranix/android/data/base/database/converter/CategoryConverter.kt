/*
 * Room converters that store a nullable string list as JSON text through Gson, building a fresh
 * Gson on each call. A null list is written as the text null, not as SQL NULL.
 */
package ir.aldefen.telranix.android.data.base.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryConverter {

    @TypeConverter
    fun fromCategoryList(list: List<String>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toCategoryList(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>?>() {}.type
        val gson = Gson()
        return gson.fromJson(value, listType)
    }

    companion object {
        @TypeConverter
        fun toCategoryList(value: String?): List<String>? {
            val listType = object : TypeToken<List<String>?>() {}.type
            val gson = Gson()
            return gson.fromJson(value, listType)
        }
    }
}

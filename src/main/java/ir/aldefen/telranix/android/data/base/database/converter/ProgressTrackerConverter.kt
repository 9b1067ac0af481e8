/*
 * Room converters that store a list of ProgressTrackerResponse as Gson JSON text and parse it back
 * into that element type on read.
 */
package ir.aldefen.telranix.android.data.base.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.aldefen.telranix.android.data.user.profile.remote.model.ProgressTrackerResponse

class ProgressTrackerConverter {

    @TypeConverter
    fun fromProgressTrackerList(list: List<ProgressTrackerResponse>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toProgressTrackerList(value: String): List<ProgressTrackerResponse> {
        // Empty text or an empty JSON array returns a new ArrayList without parsing; for empty
        // text, Gson would otherwise return null.
        if (value.isEmpty() || value == "[]") {
            return ArrayList()
        }
        val listType = object : TypeToken<List<ProgressTrackerResponse>>() {}.type
        return Gson().fromJson(value, listType)
    }
}

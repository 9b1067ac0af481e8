package ir.aldefen.telranix.android.data.tracking.remote.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

/**
 * Converts domain tracking logs into the network model by decoding each log's JSON data string
 * into a string map.
 */
object TrackingRemoteMapper {
    private fun parseData(item: String): HashMap<String, String> {
        // The anonymous TypeToken keeps the generic map type at runtime for Gson; malformed JSON
        // throws here.
        val result: HashMap<String, String> = Gson().fromJson(item, object : TypeToken<HashMap<String, String>>() {}.type)
        return result
    }

    fun mapFromDomain(dataModel: TrackingLog):TrackingLogRemoteModel{
        return  TrackingLogRemoteModel(dataModel.date, parseData(dataModel.data))
    }
}

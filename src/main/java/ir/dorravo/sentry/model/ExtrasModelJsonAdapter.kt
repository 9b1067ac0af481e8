/*
 * Converts ExtrasModel to and from a JSON object with Moshi. fromJson walks the object once,
 * storing each known value in a local with a matching set flag, skips unknown keys, and builds the
 * result from a default instance. toJson needs a non-null value and passes each property to a
 * boxed, nullable adapter.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtrasModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasModel>() {
    /**
     * The order here sets the indexes selectName returns: 0 for the event count and 1 for the
     * flag. Reordering these names requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events count",
        "uses Proguard")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "eventsCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesProguard")

    override fun toString(): String = "GeneratedJsonAdapter(${"ExtrasModel"})"

    override fun fromJson(reader: JsonReader): ExtrasModel {
        var eventsCount: Int? = null
        var usesProguard: Boolean? = null
        var usesProguardSet: Boolean = false
        var eventsCountSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null stores null but still marks
            // the key as set.
            when (reader.selectName(options)) {
                0 -> {
                    eventsCount = nullableIntAdapter.fromJson(reader)
                    eventsCountSet = true
                }
                1 -> {
                    usesProguard = nullableBooleanAdapter.fromJson(reader)
                    usesProguardSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key falls back to the default instance's value, which is null for both
        // properties, so {} yields ExtrasModel(null, null).
        return ExtrasModel().copy(eventsCount = if (eventsCountSet) eventsCount else
            ExtrasModel().eventsCount,usesProguard = if (usesProguardSet) usesProguard else
            ExtrasModel().usesProguard)        }

    override fun toJson(writer: JsonWriter, value: ExtrasModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("events count")
        nullableIntAdapter.toJson(writer, value.eventsCount)
        writer.name("uses Proguard")
        nullableBooleanAdapter.toJson(writer, value.usesProguard)
        writer.endObject()
    }
}

/*
 * Reads and writes ModulesModel as a one-key JSON object through Moshi. fromJson keeps the last
 * value seen for the known key, skips every other key and falls back to the default when the key
 * is missing. toJson rejects a null model and writes the key through a nullable string adapter.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModulesModelJsonAdapter(moshi: Moshi) : JsonAdapter<ModulesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metrix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "metrixVersion")

    override fun toString(): String = "GeneratedJsonAdapter(${"ModulesModel"})"

    override fun fromJson(reader: JsonReader): ModulesModel {
        var metrixVersion: String? = null
        var metrixVersionSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for the only known name and -1 for anything else. For example,
            // in {"x":[1,2]} the name x gives -1 and its whole array is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    metrixVersion = nullableStringAdapter.fromJson(reader)
                    metrixVersionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModulesModel().copy(metrixVersion = if (metrixVersionSet) metrixVersion else
            ModulesModel().metrixVersion)
    }

    override fun toJson(writer: JsonWriter, value: ModulesModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Metrix")
        // With the writer's serializeNulls off, a null version drops the name as well, giving {}.
        nullableStringAdapter.toJson(writer, value.metrixVersion)
        writer.endObject()
    }
}

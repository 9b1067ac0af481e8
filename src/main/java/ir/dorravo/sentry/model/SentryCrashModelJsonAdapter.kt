/*
 * Maps a crash report between SentryCrashModel and JSON with Moshi, delegating each nested object
 * and the exception list to adapters that Moshi resolves for those types. fromJson reads the
 * object in one pass, keeping each known value and a set flag in locals, skips unknown keys, and
 * builds the model from a default instance once the object is closed. toJson writes all seven keys
 * in declaration order and needs a non-null model. Key order in the option table must match the
 * index branches in fromJson.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SentryCrashModelJsonAdapter(moshi: Moshi) : JsonAdapter<SentryCrashModel>() {
    /**
     * Indexes 0 to 6 follow this list. The dotted exception key is matched as one literal name,
     * not as a path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "release", "modules", "contexts",
        "tags", "extra", "sentry.interfaces.Exception")

    /**
     * Shared by message and release, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableModulesModelAdapter: JsonAdapter<ModulesModel?> = moshi.adapter(ModulesModel::class.java,
            emptySet(), "modules")

    private val nullableContextModelAdapter: JsonAdapter<ContextModel?> = moshi.adapter(ContextModel::class.java,
            emptySet(), "contexts")

    private val nullableTagsModelAdapter: JsonAdapter<TagsModel?> = moshi.adapter(TagsModel::class.java,
            emptySet(), "tags")

    private val nullableExtrasModelAdapter: JsonAdapter<ExtrasModel?> = moshi.adapter(ExtrasModel::class.java,
            emptySet(), "extra")

    /**
     * Builds the List<ExceptionModel> type at runtime so Moshi can find an adapter for a JSON
     * array of exception objects.
     */
    private val nullableListOfExceptionModelAdapter: JsonAdapter<List<ExceptionModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ExceptionModel::class.java), emptySet(), "exception")

    override fun toString(): String = "GeneratedJsonAdapter(${"SentryCrashModel"})"

    override fun fromJson(reader: JsonReader): SentryCrashModel {
        var message: String? = null
        var release: String? = null
        var modules: ModulesModel? = null
        var contexts: ContextModel? = null
        var tags: TagsModel? = null
        var extra: ExtrasModel? = null
        var exception: List<ExceptionModel>? = null

        //checking if value is set
        var messageSet: Boolean = false
        var releaseSet: Boolean = false
        var modulesSet: Boolean = false
        var contextsSet: Boolean = false
        var tagsSet: Boolean = false
        var extraSet: Boolean = false
        var exceptionSet: Boolean = false


        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole value. A nested value of the wrong shape
            // therefore throws out of this loop instead of being skipped.
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                1 -> {
                    release = nullableStringAdapter.fromJson(reader)
                    releaseSet = true
                }
                2 -> {
                    modules = nullableModulesModelAdapter.fromJson(reader)
                    modulesSet = true
                }
                3 -> {
                    contexts = nullableContextModelAdapter.fromJson(reader)
                    contextsSet = true
                }
                4 -> {
                    tags = nullableTagsModelAdapter.fromJson(reader)
                    tagsSet = true
                }
                5 -> {
                    extra = nullableExtrasModelAdapter.fromJson(reader)
                    extraSet = true
                }
                6 -> {
                    exception = nullableListOfExceptionModelAdapter.fromJson(reader)
                    exceptionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, even
                    // when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"message":"boom","extra":{"events count":3},"x":1} this returns message "boom" and
        // extra ExtrasModel(3, null). The key x is skipped, and the other five properties stay
        // null as in the default instance.
        return SentryCrashModel().copy(message = if (messageSet) message else
            SentryCrashModel().message,release = if (releaseSet) release else
            SentryCrashModel().release,modules = if (modulesSet) modules else
            SentryCrashModel().modules,contexts = if (contextsSet) contexts else
            SentryCrashModel().contexts,tags = if (tagsSet) tags else
            SentryCrashModel().tags,extra = if (extraSet) extra else
            SentryCrashModel().extra,exception = if (exceptionSet) exception else
            SentryCrashModel().exception)
    }

    override fun toJson(writer: JsonWriter, value: SentryCrashModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every name is written even for null values. With serializeNulls off, the writer drops a
        // null's name too, so SentryCrashModel(message = "boom") becomes {"message":"boom"}.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("release")
        nullableStringAdapter.toJson(writer, value.release)
        writer.name("modules")
        nullableModulesModelAdapter.toJson(writer, value.modules)
        writer.name("contexts")
        nullableContextModelAdapter.toJson(writer, value.contexts)
        writer.name("tags")
        nullableTagsModelAdapter.toJson(writer, value.tags)
        writer.name("extra")
        nullableExtrasModelAdapter.toJson(writer, value.extra)
        writer.name("sentry.interfaces.Exception")
        nullableListOfExceptionModelAdapter.toJson(writer, value.exception)
        writer.endObject()
    }
}

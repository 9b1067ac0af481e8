/*
 * Turns loosely typed property maps into kotlinx JSON for RudderStack events. toRudderJson walks
 * the top-level map and hands each value to toRudderJsonElement, which recurses through nested
 * maps, iterables and arrays.
 */
package ir.aldefen.telranix.android.redesign.analytics

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Converts a loosely-typed `Map<String, Any?>` property bag into the [JsonObject] RudderStack
 * expects. Entries whose value is null are dropped.
 */
internal fun Map<String, Any?>.toRudderJson(): JsonObject =
    buildJsonObject {
        for ((key, value) in this@toRudderJson) {
            // A null value yields null here, so the key is left out rather than written as JSON
            // null.
            val element = value.toRudderJsonElement() ?: continue
            put(key, element)
        }
    }

/**
 * Returns null only for a null receiver. Enums become their name, and any unmatched type becomes
 * its toString text.
 */
internal fun Any?.toRudderJsonElement(): JsonElement? =
    when (this) {
        null -> null
        is JsonElement -> this
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Enum<*> -> JsonPrimitive(name)
        is Map<*, *> ->
            buildJsonObject {
                for ((key, nestedValue) in this@toRudderJsonElement) {
                    // Nested nulls are dropped like top-level ones, while inside lists they become
                    // JsonNull so element positions are kept.
                    val nested = nestedValue.toRudderJsonElement() ?: continue
                    put(key.toString(), nested)
                }
            }
        is Iterable<*> -> JsonArray(map { it.toRudderJsonElement() ?: JsonNull })
        is Array<*> -> JsonArray(map { it.toRudderJsonElement() ?: JsonNull })
        else -> JsonPrimitive(toString())
    }

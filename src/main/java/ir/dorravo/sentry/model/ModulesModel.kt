/*
 * Holds one optional version string, read and written under a single JSON key.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ModulesModel(
        @Json(name = "Metrix") var metrixVersion: String? = null
)

/*
 * Round-trips two JSON models through Moshi, checking that keys with spaces or capitals map to the
 * Kotlin properties in both directions.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class SentryModelJsonTest {

    private val moshi = Moshi.Builder().build()

    // Moshi finds the generated adapter of a @JsonClass model by its name; unknown keys are skipped
    @Test
    fun extrasAreReadAndWrittenUnderTheirSpacedKeys() {
        val adapter = moshi.adapter(ExtrasModel::class.java)
        val extras = adapter.fromJson("""{"events count":3,"other":{"a":1},"uses Proguard":true}""")
        assertEquals(ExtrasModel(eventsCount = 3, usesProguard = true), extras)
        // Written back, only the two mapped keys come out, in this order; the unknown "other"
        // object read in is gone.
        assertEquals("""{"events count":3,"uses Proguard":true}""", adapter.toJson(extras))
    }

    @Test
    fun modulesKeepTheMetrixVersionString() {
        val adapter = moshi.adapter(ModulesModel::class.java)
        // The version string passes through unchanged in both directions.
        assertEquals(ModulesModel("1.2.0"), adapter.fromJson("""{"Metrix":"1.2.0"}"""))
        assertEquals("""{"Metrix":"1.2.0"}""", adapter.toJson(ModulesModel("1.2.0")))
    }
}

// throwIllegalStateException and throwIllegalStateExceptionForNullCheck are internal to the Compose modules
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.unit.Dp
import com.google.android.exoplayer2.util.Log
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum

/**
 * Small shared helpers for string building, hashing, camera surface combinations and logging.
 */
object ValueHelpers {

    // ── sb.append(a); sb.append(b); sb.append(c); sb.append(d) ──

    fun appendIntAndStrings(sb: StringBuilder, a: Int, b: String, c: String, d: String) {
        // The Int goes through append(Int) as decimal text, so a=7, b=" of ", c="10", d="!" adds
        // "7 of 10!" after whatever sb already holds.
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    // ── prefix + value + suffix ──

    fun appendDoubleAndStrings(sb: StringBuilder, date: String, value: Double, ms: String) {
        // append(Double) renders the value, so 1.5 becomes "1.5" and a whole value like 2.0 keeps
        // its ".0".
        sb.append(date); sb.append(value); sb.append(ms)
    }

    /**
     * Writes into the caller's builder and returns nothing, so the caller reads the text from sb
     * afterwards.
     */
    fun appendLongAndStrings(sb: StringBuilder, date: String, retry: Long, ms: String) {
        sb.append(date); sb.append(retry); sb.append(ms)
    }

    // ── sb.append(w); sb.append(m); sb.append(d); sb.append(f), then throw ──

    fun appendIntStringsThenThrow(sb: StringBuilder, w: Int, m: String, d: String, f: String) {
        // Reuses the four-part append so the message has the same layout as appendIntAndStrings.
        appendIntAndStrings(sb, w, m, d, f)
        // Never returns normally: the full builder content, including any text in sb before the
        // call, becomes the IllegalStateException message.
        throwIllegalStateException(sb.toString())
    }

    // ── (hash + base) * mul ──

    fun hashDpWithSeed(elevation: Float, base: Int, mul: Int) =
        (Dp(elevation).hashCode() + base) * mul

    /**
     * Color reads the Long as its packed ULong bits, and the sum and product wrap on Int overflow
     * instead of failing; for example, hash 10, base 1 and mul 31 give (10 + 1) * 31 = 341.
     */
    fun hashColorWithSeed(containerColor: Long, base: Int, mul: Int) =
        (Color(containerColor.toULong()).hashCode() + base) * mul

    // ── surfaceSet.addSurfaceConfig(config); combinations.add(newSet) ──

    fun addConfigAndCombinationToList(
        type1: SurfaceConfig.ConfigType, size1: SurfaceConfig.ConfigSize,
        surfaceSet: SurfaceCombination, combinations: ArrayList<SurfaceCombination>,
        newSet: SurfaceCombination
    ): SurfaceCombination {
        // The config is added to surfaceSet in place before newSet is appended to combinations.
        surfaceSet.addSurfaceConfig(SurfaceConfig.create(type1, size1))
        combinations.add(newSet)
        // Returns a fresh empty combination for the next set, while combinations keeps its
        // reference to newSet.
        return SurfaceCombination()
    }

    // ── combinations.add(current); return SurfaceCombination() ──

    fun addCombinationToList(
        combinations: ArrayList<SurfaceCombination>,
        current: SurfaceCombination
    ): SurfaceCombination {
        // The list holds a reference to current, so later changes to current still show in
        // combinations; keep filling the returned empty combination instead.
        combinations.add(current)
        return SurfaceCombination()
    }

    // ── withProperty(tag).build() ──

    fun withProtobufTag(index: Int, builder: FieldDescriptor.Builder) =
        builder.withProperty(AtProtobuf.builder().tag(index).build()).build()

    // ── s.substring(start, s.length - prefixLen) ──

    fun substringTrimEnds(prefixLen: Int, start: Int, s: String) =
        s.substring(start, s.length - prefixLen)

    // ── StringBuilder(first).append(...).toString() ──

    fun concatIntsAndStrings(lower: Int, age: Int, pre: String, inStr: String) =
        StringBuilder(pre).append(lower).append(inStr).append(age).toString()

    /**
     * Output order is inStr, value, hrOfDay, so ("at ", 9, "h") gives "at 9h".
     */
    fun concatIntAndStrings(value: Int, inStr: String, hrOfDay: String) =
        StringBuilder(inStr).append(value).append(hrOfDay).toString()

    /**
     * source and page are written through their toString(), so the text depends on how those types
     * render themselves.
     */
    fun concatSourceAndPage(dash: String, source: TrackingSource, empty: String, page: TargetPageEnum, prefix: String) =
        StringBuilder(dash).append(source).append(empty).append(page).append(prefix).toString()

    // ── 2-5 string concatenations ──

    @JvmStatic
    fun concatTwoStrings(inStr: String, slash: String) =
        StringBuilder(inStr).append(slash).toString()

    /**
     * Arguments appear in the output in parameter order with no separator, so ("a", "b", "c")
     * gives "abc".
     */
    fun concatThreeStrings(prefix: String, postfixStr: String, sharedPrefix: String) =
        StringBuilder(prefix).append(postfixStr).append(sharedPrefix).toString()

    fun concatFourStrings(negativeWord: String, suggested: String, onlyDrank: String, dash: String) =
        StringBuilder(negativeWord).append(suggested).append(onlyDrank).append(dash).toString()

    /**
     * No separator is inserted, so any spacing must come from the arguments themselves.
     */
    fun concatFiveStrings(drank: String, timeRange: String, onlySkips: String, iso: String, dash: String) =
        StringBuilder(drank).append(timeRange).append(onlySkips).append(iso).append(dash).toString()

    // ── sb.append(a); sb.append(b); return ──

    fun appendStringAndChar(sb: StringBuilder, s: String, char: Char): String {
        // Returns the whole builder content, not just the part added here, so any earlier text in
        // sb is included.
        sb.append(s); sb.append(char); return sb.toString()
    }

    fun appendListAndString(sb: StringBuilder, empty: List<*>, dots: String): String {
        // The list is written through its toString(), so an empty list adds "[]" and a list of 1
        // and 2 adds "[1, 2]".
        sb.append(empty); sb.append(dots); return sb.toString()
    }

    // ── StringBuilder(a).append(b).append(c).append(d).append(e) ──

    fun buildIntPairString(hour: Int, min: Int, timeHrLabel: String, timeLabelStr: String, timeSep: String) =
        StringBuilder(timeHrLabel).append(hour).append(timeLabelStr).append(min).append(timeSep)

    /**
     * Returns the StringBuilder itself rather than a String, so the caller can keep appending, for
     * example ("took ", 1500, " ms") and then toString() gives "took 1500 ms".
     */
    fun buildStringLongString(label: String, millis: Long, suffix: String) =
        StringBuilder(label).append(millis).append(suffix)

    fun newCheckedBuilder(value: String, expression: String) = StringBuilder()

    /**
     * deno is written by append(Float), so 0.5f appears as "0.5".
     */
    fun buildStringFloatString(phrase: String, word: String, splitter: String, deno: Float, space: String) =
        StringBuilder(phrase).append(word).append(splitter).append(deno).append(space)

    fun buildFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String) =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    // ── Other ──

    fun newCheckedHashMap(result: Result<Any?>): HashMap<Any?, Any?> {
        // getOrThrow rethrows the stored exception when result is a failure; on success the value
        // is discarded and only then is the empty map created.
        result.getOrThrow()
        return HashMap()
    }

    /**
     * The Nothing return type lets callers use this where an expression is expected, such as after
     * ?:, because it always throws.
     */
    fun throwNullCheckException(name: String): Nothing =
        throwIllegalStateExceptionForNullCheck(name)

    fun logWarningWithInt(field: Int, message: String, tag: String) {
        // field is added to the end of message, so "retries=" and 3 log "retries=3" under tag.
        Log.w(tag, message + field)
    }

    // ── surfaces.addSurfaceConfig(a); surfaces.addSurfaceConfig(b) ──

    fun addTwoConfigsToCombination(
        type1: SurfaceConfig.ConfigType, size1: SurfaceConfig.ConfigSize,
        surfaces: SurfaceCombination,
        type2: SurfaceConfig.ConfigType, size2: SurfaceConfig.ConfigSize
    ) {
        // The configs are added in argument order, first (type1, size1) and then (type2, size2),
        // to the same combination.
        surfaces.addSurfaceConfig(SurfaceConfig.create(type1, size1))
        surfaces.addSurfaceConfig(SurfaceConfig.create(type2, size2))
    }

    // ── sb.append(a); sb.append(b); sb.append(c); sb.append(d) ──

    fun appendFloatsAndStrings(sb: StringBuilder, start: Float, label: String, max: Float, suffix: String) {
        // Floats go through append(Float), so 0.0f appears as "0.0".
        sb.append(start); sb.append(label); sb.append(max); sb.append(suffix)
    }

    fun appendIntsAndStrings(sb: StringBuilder, hour: Int, timeLabel: String, min: Int, timeSuffix: String) {
        // min is not padded, so 9, ":", 5, "" gives "9:5" rather than "9:05".
        sb.append(hour); sb.append(timeLabel); sb.append(min); sb.append(timeSuffix)
    }
}

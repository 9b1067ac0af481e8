// RecyclerView.exceptionLabel is package-private in RecyclerView
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.zzep
import com.google.protobuf.CodedOutputStream
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.ui.revenuecatui.components.properties.ColorStyle
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import java.util.Arrays
import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * A Boolean is appended as the text "true" or "false", between the second and third strings.
 */
fun StringBuilder.appendStringsAndBoolean(
    first: String,
    second: String,
    flag: Boolean,
    third: String,
) {
    append(first)
    append(second)
    append(flag)
    append(third)
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while it has a host activity. The owner is then built from the activity, not the fragment.
 */
fun viewModelOwnerOf(fragment: Fragment, scope: ViewModelOwner.Companion): ViewModelOwner {
    val activity = fragment.requireActivity()
    return scope.from(activity)
}

fun mutableProperty1(
    classArg: Class<*>,
    first: String,
    second: String,
    flags: Int,
): KMutableProperty1<*, *> {
    // Wraps the class, the two strings and the flags in a property reference and passes it through
    // Kotlin's Reflection factory, which returns the KMutableProperty1 callers use.
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(classArg, first, second, flags))
}

/**
 * The returned string is the whole buffer, including anything appended before this call. The
 * fragment is written through its toString.
 */
fun StringBuilder.appendFragmentAndString(fragment: Fragment, first: String): String {
    append(fragment)
    append(first)
    return toString()
}

fun StringBuilder.appendBoolStringBoolString(
    flag: Boolean,
    first: String,
    flag2: Boolean,
    second: String,
) {
    append(flag)
    append(first)
    append(flag2)
    append(second)
}

/**
 * Like the other builder helpers, this returns the entire contents of the builder, not just the
 * two pieces appended.
 */
fun appendLongAndString(value: Long, first: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(first)
    return builder.toString()
}

fun StringBuilder.appendIntAndChar(value: Int, ch: Char): String {
    append(value)
    append(ch)
    return toString()
}

fun StringBuilder.appendBoolAndStrings(
    value: Boolean,
    first: String,
    second: String,
    third: String,
) {
    append(value)
    append(first)
    append(second)
    append(third)
}

/**
 * The order differs from the parameters: the output is first, then second, then the char. For
 * example, ('!', "a", "b") gives "ab!".
 */
fun concatCharAndStrings(ch: Char, first: String, second: String): String {
    return StringBuilder(first).append(second).append(ch).toString()
}

fun concatFragment(first: String, fragment: Fragment, second: String): String {
    return StringBuilder(first).append(fragment).append(second).toString()
}

fun appendExceptionLabel(
    recyclerView: RecyclerView,
    builder: StringBuilder,
): String {
    // Appends the RecyclerView's own label text and returns the whole buffer.
    builder.append(recyclerView.exceptionLabel())
    return builder.toString()
}

fun appendLogLevelName(logLevel: LogLevel, builder: StringBuilder): String {
    // Uses the enum constant's declared name, so an overridden toString does not change the
    // output.
    builder.append(logLevel.name)
    return builder.toString()
}

fun concatObject(first: String, value: Any?): String {
    return StringBuilder(first).append(value).toString()
}

fun formatArray(
    args: Array<Any?>,
    requiredArgs: Int,
    format: String,
): String {
    // Arrays.copyOf trims or pads args to requiredArgs, padding with nulls, before formatting in
    // the default locale. For example, one arg x with requiredArgs 2 and "%s-%s" gives "x-null";
    // extra args beyond requiredArgs are dropped.
    return String.format(format, *Arrays.copyOf(args, requiredArgs))
}

fun formatArrayInto(
    args: Array<Any?>,
    requiredArgs: Int,
    format: String,
    builder: StringBuilder,
): String {
    val formatted = String.format(format, *Arrays.copyOf(args, requiredArgs))
    builder.append(formatted)
    return builder.toString()
}

fun concatList(first: String, list: List<*>, second: String): String {
    return StringBuilder(first).append(list).append(second).toString()
}

fun appendFourStrings(
    builder: StringBuilder,
    first: String,
    second: String,
    third: String,
    fourth: String,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun appendListAndChar(builder: StringBuilder, list: List<*>, ch: Char): String {
    builder.append(list)
    builder.append(ch)
    return builder.toString()
}

/**
 * The companion parameter only provides access to Blue; the returned style is always solid blue.
 */
fun blueSolidStyle(
    blue: Color.Companion,
): ColorStyle.Solid {
    return ColorStyle.Solid(blue.Blue)
}

fun inflaterFrom(parent: ViewGroup): LayoutInflater {
    // Uses the parent's context, so views inflated with this inflater take that context's theme.
    return LayoutInflater.from(parent.context)
}

fun getStartOfDayMillis(companion: DateHelper.Companion): Long {
    // A new Date reads the clock on each call, so each call returns the start of the current day
    // as epoch milliseconds.
    val date = Date()
    return companion.getStartOfDayDateTime(date).time
}

// DateHelper and its callers read it as DateHelper.getStartOfDayMillis()
@JvmName("startOfDayMillis")
fun DateHelper.Companion.getStartOfDayMillis(): Long = getStartOfDayMillis(this)

fun computeTagSize3(fieldNumber: Int, size: Int, messageSize: Int): Int {
    return zzep.zzC(fieldNumber) + size + messageSize
}

fun computeUInt32SizeSum(value: Int, tagSize: Int, size: Int, messageSize: Int): Int {
    // computeUInt32SizeNoTag gives the varint byte count, treating the int as unsigned: 1 byte for
    // 0 to 127, 2 bytes for 128 to 16383, and 5 bytes for negatives. For example, value 300 with
    // 1, 4 and 6 gives 2+1+4+6=13.
    return CodedOutputStream.computeUInt32SizeNoTag(value) + tagSize + size + messageSize
}

/**
 * Integer.hashCode returns the int itself, so this is (first+second)*third with wrapping Int
 * overflow. For example, (3, 4, 31) gives 217.
 */
fun hashInts(first: Int, second: Int, third: Int): Int {
    return (Integer.hashCode(first) + second) * third
}

fun computeShadedUInt32SizeSum(value: Int, tagSize: Int, size: Int, messageSize: Int): Int {
    // Same sum as computeUInt32SizeSum, but it uses Tink's shaded copy of CodedOutputStream; the
    // varint sizes match.
    return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) +
        tagSize + size + messageSize
}

fun hashDate(date: Date, value: Int, multiplier: Int): Int {
    // Date.hashCode folds the epoch milliseconds into an int, so two dates with equal times hash
    // alike; the result then wraps on overflow.
    return (date.hashCode() + value) * multiplier
}

/**
 * Returns the builder rather than a string, so callers can keep appending.
 */
fun newBuilderOf(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Returns a new ClassCastException with no message; it does not throw it.
 */
fun newClassCastException(obj: Any): ClassCastException {
    obj.javaClass
    return ClassCastException()
}

fun hasBundleKey(bundle: Bundle, classArg: Class<*>, key: String): Boolean {
    // containsKey unparcels the bundle, and the class loader set here is the one used to rebuild
    // Parcelable or Serializable values. It stays on the bundle for later reads too.
    bundle.classLoader = classArg.classLoader
    return bundle.containsKey(key)
}

/**
 * The form the screens, the navigation Args classes and MathDelegate call: MiscHelpers.x(...).
 * hasBundleKey's name is the argument's name, as the Args classes pass it.
 */
object MiscHelpers {
    /**
     * The fully qualified name is needed: an unqualified call would resolve to this member and
     * recurse forever.
     */
    fun getStartOfDayMillis(companion: DateHelper.Companion): Long = app.messages.getStartOfDayMillis(companion)

    /**
     * Forwards only the bundle, the class and the key to the top-level function, which is again
     * reached by its qualified name to avoid calling itself.
     */
    fun hasBundleKey(bundle: Bundle, name: String, classArg: Class<*>, key: String): Boolean =
        app.messages.hasBundleKey(bundle, classArg, key)

    /**
     * Only this member has JvmStatic. Java calls the other two through MiscHelpers.INSTANCE.
     */
    @JvmStatic
    fun hashInts(first: Int, second: Int, third: Int): Int = app.messages.hashInts(first, second, third)
}

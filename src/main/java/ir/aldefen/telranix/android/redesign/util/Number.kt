/*
 * Builds Persian ordinal words for integers below 1000 by splitting the number into hundreds, tens
 * and units and joining the parts through recursion.
 */
package ir.aldefen.telranix.android.redesign.util

private val yekan = arrayOf("اول", "دوم", "سوم", "چهارم", "پنجم", "ششم", "هفتم", "هشتم", "نهم")
private val dahgan =
    arrayOf("بیستم", "سیم", "چهلم", "پنجاهم", "شصتم", "هفتادم", "هشتادم", "نودم")
private val sadgan = arrayOf(
    "یکصدم",
    "دویستم",
    "سیصدم",
    "چهارصدم",
    "پانصدم",
    "ششصدم",
    "هفتصدم",
    "هشتصدم",
    "نهصدم"
)
private val dah = arrayOf(
    "دهم",
    "یازدهم",
    "دوازدهم",
    "سیزدهم",
    "چهاردهم",
    "پانزدهم",
    "شانزدهم",
    "هفدهم",
    "هیجدهم",
    "نوزدهم"
)

/**
 * depth is zero only at the top call; every inner part gets the joining separator. For 25:
 * dahgan[0] without its last character, then ordinalWords(5, 1) adds the separator and yekan[4].
 * An inner 1 uses its own word instead of yekan[0]. Values of 1000 or more give only the
 * separator, which is empty at the top level, and the recursion never receives 0 because exact
 * tens and hundreds return early.
 */
private fun ordinalWords(n: Int, depth: Int): String {
    if (n <= 0) return "اول"
    val sep = if (depth > 0) " و " else ""
    return when {
        n < 10 -> "$sep${if (depth > 0 && n == 1) "یکم" else yekan[n - 1]}"
        n < 20 -> "$sep${dah[n - 10]}"
        n < 100 -> if (n % 10 == 0) "$sep${dahgan[n / 10 - 2]}"
        else "$sep${dahgan[n / 10 - 2].dropLast(1)}${ordinalWords(n % 10, depth + 1)}"
        n < 1000 -> if (n % 100 == 0) "$sep${sadgan[n / 100 - 1]}"
        else "$sep${sadgan[n / 100 - 1].dropLast(1)}${ordinalWords(n % 100, depth + 1)}"
        else -> sep
    }
}
fun Int.toFaWords(): String = ordinalWords(this, 0)

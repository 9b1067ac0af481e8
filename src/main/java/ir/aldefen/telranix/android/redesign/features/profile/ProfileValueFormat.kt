package ir.aldefen.telranix.android.redesign.features.profile

import ir.aldefen.telranix.android.redesign.util.toPersianDigits
import java.util.Locale

/**
 * Display formatting for profile values.
 *
 * Usage: ProfileValueFormat.contact(user.phoneNumber, user.email)
 */
internal object ProfileValueFormat {
    /**
     * Country-code prefixes stripped from Iranian mobile numbers when the
     * rest is 10 digits starting with `9`.
     */
    private val IRAN_PREFIXES = listOf("+98", "0098", "98")

    /**
     * Contact value: the phone with spaces and hyphens dropped, an Iranian
     * country prefix from [IRAN_PREFIXES] replaced by `0`, rendered in
     * Persian digits; a missing or blank phone falls back to the trimmed
     * email, or empty.
     */
    @JvmStatic
    fun contact(
        phone: String?,
        email: String?,
    ): String {
        // Only spaces and hyphens are dropped, so brackets or dots block prefix matching.
        val normalizedPhone = phone
            ?.filterNot { it == ' ' || it == '-' }
            ?.takeIf(String::isNotBlank)
        // Prefixes are tried in list order, and the length check applies to the remainder.
        // "+989121234567" becomes "09121234567". "09121234567" matches no prefix and is kept as
        // is.
        val maskedPhone = normalizedPhone?.let { raw ->
            val localNumber = IRAN_PREFIXES.firstNotNullOfOrNull { prefix ->
                raw.removePrefix(prefix).takeIf { raw.startsWith(prefix) && it.length == 10 && it.startsWith("9") }
            }
            if (localNumber != null) "0$localNumber" else raw
        }?.toPersianDigits()
        // A blank phone falls back to the email, which gets no digit conversion; a whitespace-only
        // email gives "".
        return maskedPhone ?: email?.trim().orEmpty()
    }

    /**
     * Zero-padded `YYYY/MM/DD` date text.
     */
    @JvmStatic
    fun birthDate(
        year: Int,
        month: Int,
        day: Int,
    ): String =
        "%04d/%02d/%02d".format(Locale.US, year, month, day)

    /**
     * Persian-digit text of [value], or empty for null.
     */
    @JvmStatic
    fun digits(value: Any?): String = value?.toString()?.toPersianDigits().orEmpty()
}

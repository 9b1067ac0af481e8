package ir.aldefen.telranix.android.redesign.util

/** The screens' names for writing a number's digits in Persian ([toPersianDigits]). */
object PersianDigitHelper {
    @JvmStatic fun convert(text: String): String = text.toPersianDigits()
    @JvmStatic fun convertToPersian(text: String): String = text.toPersianDigits()
    @JvmStatic fun convertToPersianDigit(text: String): String = text.toPersianDigits()
    @JvmStatic fun convertToPersianDigits(text: String): String = text.toPersianDigits()
    @JvmStatic fun toPersianDigits(text: String): String = text.toPersianDigits()
}

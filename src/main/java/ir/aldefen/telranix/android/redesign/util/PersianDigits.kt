/*
 * Replaces each ASCII digit with the Persian digit at the same index; other characters stay
 * unchanged.
 */
package ir.aldefen.telranix.android.redesign.util

fun String.toPersianDigits(): String =
    map { c ->
        when (c) {
            in '0'..'9' -> "۰۱۲۳۴۵۶۷۸۹"[c - '0']
            else -> c
        }
    }.joinToString("")

package ir.aldefen.telranix.android.redesign.features.shop.util

import java.text.DecimalFormat

/**
 * Utility class for formatting prices in a consistent way across the app
 * Formats numbers with thousand separators (e.g., 3,000,000)
 */
object PriceFormatter {
    /**
     * The grouping symbol comes from the default locale, so the separator may not be a comma.
     */
    private val formatter = DecimalFormat("#,###")

    /**
     * Formats a price integer with thousand separators
     * @param price The price value to format
     * @return Formatted price string (e.g., "3,000,000")
     */
    @JvmStatic
    fun format(price: Int): String {
        return formatter.format(price)
    }

    /**
     * Formats a price double with thousand separators
     * @param price The price value to format
     * @return Formatted price string (e.g., "3,000,000")
     */
    @JvmStatic
    fun formatDouble(price: Double): String {
        // toLong truncates toward zero, so 2999.99 formats as "2,999" and NaN as "0".
        return formatter.format(price.toLong())
    }

    /**
     * Formats a price from a nullable Int with thousand separators
     * @param price The price value to format (can be null)
     * @return Formatted price string (e.g., "3,000,000") or empty string if null
     */
    @JvmStatic
    fun formatNullable(price: Int?): String {
        // Null gives an empty string, not "0".
        return price?.let { format(it) } ?: ""
    }
}

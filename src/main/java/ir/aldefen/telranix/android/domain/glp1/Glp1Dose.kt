/*
 * Stores a dose as whole micrograms and converts to and from milligrams with half-up rounding.
 */
package ir.aldefen.telranix.android.domain.glp1

import java.math.BigDecimal
import java.math.RoundingMode

data class Glp1Dose(
    val micrograms: Long
) {
    /**
     * Rounds to two decimals and drops trailing zeros: 2500 gives 2.5, and 1234 gives 1.23.
     */
    val milligrams: BigDecimal
        get() = BigDecimal.valueOf(micrograms)
            .divide(BigDecimal(MICROGRAMS_PER_MILLIGRAM))
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()

    companion object {
        // Returns null for unparsable text; "0.25" becomes 250 micrograms.
        fun ofMilligrams(value: String): Glp1Dose? = value.toBigDecimalOrNull()
            ?.multiply(BigDecimal(MICROGRAMS_PER_MILLIGRAM))
            ?.setScale(0, RoundingMode.HALF_UP)
            ?.toLong()
            ?.let(::Glp1Dose)

        // Rounds half up to a whole microgram, so 0.5 becomes 1.
        fun ofMicrograms(value: Double): Glp1Dose = Glp1Dose(
            BigDecimal.valueOf(value)
                .setScale(0, RoundingMode.HALF_UP)
                .toLong(),
        )

        private const val MICROGRAMS_PER_MILLIGRAM = 1_000L
    }
}

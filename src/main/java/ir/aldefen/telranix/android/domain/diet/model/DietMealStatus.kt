/*
 * Turns a meal's status text into an enum constant, falling back to PENDING.
 */
package ir.aldefen.telranix.android.domain.diet.model

enum class DietMealStatus(val value: String) {
    PENDING("pending"),
    CONSUMED("consumed");

    companion object {
        fun getByValue(value: String): DietMealStatus {
            DietMealStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Any text that matches no value, including a different letter case, gives PENDING
            // rather than an error.
            return PENDING
        }
    }
}

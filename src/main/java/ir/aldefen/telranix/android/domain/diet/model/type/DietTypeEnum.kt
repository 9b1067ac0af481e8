/*
 * Names the daily, hourly and Ramadan diet schedules by string code.
 */
package ir.aldefen.telranix.android.domain.diet.model.type

enum class DietTypeEnum(val value: String) {
    DAILY("daily"), HOURLY("hourly"), RAMADAN("ramadan");

    companion object {
        fun getByValue(value: String?): DietTypeEnum? {
            // A null or unknown code returns null, so callers must handle a missing type.
            return entries.firstOrNull { it.value == value }
        }
    }
}

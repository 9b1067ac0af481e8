/*
 * Sort choices offered for the workout lists, each with its display text.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

enum class SortOption(val text: String) {
    ALPHABET("الفبا"),
    POPULARITY("محبوب‌ترین"),
    TIME("جدیدترین"),
    DEFAULT("به ترتیب"),
}

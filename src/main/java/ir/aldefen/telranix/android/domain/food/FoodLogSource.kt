/*
 * Lists the input channels a food log entry can be created through.
 */
package ir.aldefen.telranix.android.domain.food

enum class FoodLogSource {
    AI_IMAGE,
    AI_TEXT,
    VOICE,
    QUICK_ADD,
    SEARCH,
}

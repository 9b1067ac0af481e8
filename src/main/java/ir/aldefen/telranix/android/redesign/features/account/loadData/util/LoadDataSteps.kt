/*
 * Lists the data-loading steps in order; each value rises by 9, except DIETS, which rises by 10 to
 * reach 100.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData.util

enum class LoadDataSteps(val value: Int) {
    USER_DATA(9),
    GENERAL_DATA(18),
    EXERCISE_CATEGORY(27),
    EXERCISE(36),
    SHOPPING_LIST(45),
    HATED_FOODS(54),
    DISEASES(63),
    UNITS(72),
    FOODS(81),
    SPECIAL_TYPES(90),
    DIETS(100)
}

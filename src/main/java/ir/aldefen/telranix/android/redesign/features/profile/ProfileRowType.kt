/*
 * Names each profile row; the adapter diffs rows and reports clicks by this type.
 */
package ir.aldefen.telranix.android.redesign.features.profile

enum class ProfileRowType {
    NAME,
    GENDER,
    BIRTHDAY,
    HEIGHT,
    DISEASES,
    HATED_FOODS,
    GLP1,
    SUBSCRIPTION,
}

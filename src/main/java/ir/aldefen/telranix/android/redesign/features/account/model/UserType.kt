/*
 * Three user states; their declaration order fixes each ordinal value.
 */
package ir.aldefen.telranix.android.redesign.features.account.model

enum class UserType{
    DEFAULT,
    NEW_USER,
    COMPLETE_USER
}

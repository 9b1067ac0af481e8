/*
 * Marks a token as either VALID or INVALID, with no other states.
 */
package ir.aldefen.telranix.android.redesign.features.splash.model

enum class TokenStateEnum {

    VALID,

    INVALID
}

/*
 * Two-value sex field stored on a user log.
 */
package ir.aldefen.telranix.android.domain.user.userlog.model

enum class Sex {
    MALE,
    FEMALE
}

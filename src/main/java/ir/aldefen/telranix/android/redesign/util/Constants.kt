/*
 * Holds a shared default Sex value, which is MALE.
 */
package ir.aldefen.telranix.android.redesign.util

import ir.aldefen.telranix.android.domain.user.userlog.model.Sex

object Constants {

    val DEFAULT_SEX = Sex.MALE

}

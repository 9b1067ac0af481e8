/*
 * Holds three mutable Boolean flags for an exercise bookmark; sync and del default to false.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userExerciseBookmark.domain.model

class UserExerciseBookmark(var deleted: Boolean, var sync: Boolean = false, var del: Boolean = false) {
}

/*
 * Carries an optional type string, which is null when not given.
 */
package android.karafs.karafsapp.ir.caloriecounter.notification

data class PayLoad(val type: String? = null)

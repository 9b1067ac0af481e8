/*
 * Function annotation that carries a string tag and is retained at run time so reflection can read
 * it.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewHolderPayloadBinder(val tag: String)

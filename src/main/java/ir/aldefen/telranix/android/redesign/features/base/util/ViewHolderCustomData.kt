/*
 * Marker for functions, retained at run time so reflection can detect it.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewHolderCustomData

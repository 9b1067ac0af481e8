/*
 * Class annotation that carries a layout resource id and is retained at run time so reflection can
 * read it.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

import androidx.annotation.LayoutRes

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ViewHolderLayout(@LayoutRes val id: Int)

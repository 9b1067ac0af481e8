/*
 * Generic holder pairing a count with a covariant, non-null payload.
 */
package ir.aldefen.telranix.android.domain

data class PagingModel<out T : Any>(val count: Int, val data: T)

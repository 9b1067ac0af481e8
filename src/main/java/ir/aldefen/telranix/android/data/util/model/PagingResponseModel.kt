/*
 * Pairs a total count with one page of items of any non-null type.
 */
package ir.aldefen.telranix.android.data.util.model

data class PagingResponseModel<T : Any>(val count: Int, val items: T)

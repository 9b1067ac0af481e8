/*
 * Describes one terminal by id, name and logo URL; only description may be null.
 */
package ir.aldefen.telranix.android.domain.shop.packages.model

import java.io.Serializable

data class Terminal(
    val id: String,
    val name: String,
    val logoUrl: String,
    val description: String?,
) : Serializable

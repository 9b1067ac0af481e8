package ir.aldefen.telranix.android.domain.glp1

import java.io.Serializable
import java.util.UUID

/**
 * One row in the GLP-1 administration log. `dose` is a free-text label
 * (e.g. "5 mg", "0.5 mg").
 */
data class Glp1Administration(
    val id: String = UUID.randomUUID().toString(),
    val treatmentId: String,
    val date: Long,
    val dose: String,
    val site: Glp1Site? = null,
) : Serializable

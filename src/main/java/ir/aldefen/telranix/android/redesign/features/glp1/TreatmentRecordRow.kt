package ir.aldefen.telranix.android.redesign.features.glp1

/** A single entry in the treatment records list. */
data class TreatmentRecordRow constructor(
    val id: String,
    val title: String,
    val subtitle: String,
    val value: String,
    val hasActions: Boolean,
)

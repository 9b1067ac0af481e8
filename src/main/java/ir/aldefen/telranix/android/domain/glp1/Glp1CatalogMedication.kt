package ir.aldefen.telranix.android.domain.glp1

/** Catalog medication with its allowed doses. */
data class Glp1CatalogMedication(
    val id: String,
    val code: String?,
    val nameFa: String,
    val mode: Glp1Mode,
    val allowedDoses: List<Glp1Dose>,
    val allowsCustomDose: Boolean,
    val isOtherOption: Boolean,
    val displayOrder: Int?,
)

package ir.aldefen.telranix.android.redesign.features.glp1

/** One selectable row or chip, rendered by [Glp1OptionsAdapter]. */
internal data class Glp1Option(
    val label: String,
    val selected: Boolean,
    val subtitle: String? = null,
    val enabled: Boolean = true,
    val chip: Boolean = false,
    val checkbox: Boolean = false,
    val action: () -> Unit,
)

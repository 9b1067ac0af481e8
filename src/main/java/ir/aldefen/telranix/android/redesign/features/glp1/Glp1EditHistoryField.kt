package ir.aldefen.telranix.android.redesign.features.glp1

/** One row in [Glp1EditHistoryBottomSheet]. */
data class Glp1EditHistoryField(val label: String, val value: String, val onClick: () -> Unit)

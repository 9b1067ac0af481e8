package ir.aldefen.telranix.android.domain.glp1

/** A page of dose-history records together with the total count. */
data class Glp1DoseRecordPage(val total: Int, val records: List<Glp1DoseRecord>)

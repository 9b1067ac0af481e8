package ir.aldefen.telranix.android.redesign.features.glp1

/**
 * Lexical order on the day string picks the latest record; a null day sorts as empty, so it loses
 * to any dated record.
 */
fun Glp1TreatmentUiState.logSummary(): Glp1LogSummary {
    val course = courseSnapshot
    val latestDose = course?.latestDose
    val latestRecord = history.maxByOrNull { it.day.orEmpty() }
    // A course's latest dose wins even when its site is null; history is used only when there is
    // no latest dose.
    val site = if (latestDose != null) latestDose.site else latestRecord?.site
    return Glp1LogSummary(
        medication = course?.medication?.nameFa ?: current?.medicationName,
        currentDose = (course?.currentDose ?: current?.currentDose)?.label(),
        lastInjectionDay = latestDose?.day ?: latestRecord?.day,
        lastInjectionSite = site?.name?.apiInjectionSite(),
        timeZone = course?.timeZone ?: current?.timeZone,
    )
}

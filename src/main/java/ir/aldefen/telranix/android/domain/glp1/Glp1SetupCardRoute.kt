package ir.aldefen.telranix.android.domain.glp1

/** Where the GLP-1 setup card routes. */
enum class Glp1SetupCardRoute {
  INTRO,
  PAYWALL,
  COMPANION,
  RETRY,
  NONE,
  ;

  companion object {
    /** True when the entry is neither disabled nor active and a paywall is needed. */
    fun needsLogCenterPaywall(
      entry: Glp1CourseEntry,
      access: Glp1TreatmentAccess?,
    ): Boolean {
      // Disabled and active entries never show the log-center paywall.
      if (entry == Glp1CourseEntry.DISABLED || entry == Glp1CourseEntry.ACTIVE) return false
      return needsPaywall(access)
    }

    /**
     * Null access never needs a paywall; it also needs a missing treatment access and a set trial
     * end.
     */
    fun needsPaywall(access: Glp1TreatmentAccess?): Boolean =
      access != null && !access.hasTreatmentAccess && access.trialEndsAt != null

    fun resolve(
      entry: Glp1CourseEntry,
      access: Glp1TreatmentAccess?,
    ): Glp1SetupCardRoute {
      if (entry == Glp1CourseEntry.DISABLED) return NONE
      // The paywall outranks INTRO, RETRY and COMPANION, but not DISABLED.
      if (needsPaywall(access)) return PAYWALL
      if (entry == Glp1CourseEntry.NONE) return INTRO
      if (entry == Glp1CourseEntry.UNKNOWN) return RETRY
      return COMPANION
    }
  }
}

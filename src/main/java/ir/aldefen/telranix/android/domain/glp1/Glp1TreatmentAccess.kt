/*
 * Holds whether the user has treatment access, plus a trial end date that may be null.
 */
package ir.aldefen.telranix.android.domain.glp1

import java.util.Date

data class Glp1TreatmentAccess(val hasTreatmentAccess: Boolean, val trialEndsAt: Date?)

/*
 * The timing states. Reordering the entries changes their ordinals and any comparison that relies
 * on them.
 */
package ir.aldefen.telranix.android.domain.glp1

enum class Glp1TimingStatus { UNKNOWN, UPCOMING, DUE, OVERDUE, CHECKIN }

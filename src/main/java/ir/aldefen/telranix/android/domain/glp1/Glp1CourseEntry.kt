package ir.aldefen.telranix.android.domain.glp1

/** The resolved course-status entry. */
enum class Glp1CourseEntry { ACTIVE, PAUSED, NONE, UNKNOWN, DISABLED }

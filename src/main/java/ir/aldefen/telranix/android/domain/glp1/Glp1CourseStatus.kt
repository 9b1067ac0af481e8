package ir.aldefen.telranix.android.domain.glp1

/** Course states. */
enum class Glp1CourseStatus { ACTIVE, PAUSED, ENDED }

/*
 * Names three usage states that callers choose between: CURRENT, PLANNED or NONE.
 */
package ir.aldefen.telranix.android.domain.glp1

enum class Glp1Usage {
    CURRENT,
    PLANNED,
    NONE,
}
